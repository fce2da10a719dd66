/*
 * Base class that wraps one AppCompatActivity subclass, fixed at construction, so that child
 * helpers can reach it through getActivity.
 */
package com.evvitec.invoice.business.abstracts.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SupportParentActivityHelper<T extends AppCompatActivity> {
    private T activity;

    public SupportParentActivityHelper(T activity) {
        this.activity = activity;
    }

    public T getActivity() {
        return activity;
    }
}
