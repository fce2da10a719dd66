/*
 * Gives access to an AppCompatActivity whose exact type the implementer chooses.
 */
package com.evvitec.invoice.business.interfaces.abstracts.support;

import androidx.appcompat.app.AppCompatActivity;

public interface SupportActivityInterface<T extends AppCompatActivity> {

    T getActivity();
}
