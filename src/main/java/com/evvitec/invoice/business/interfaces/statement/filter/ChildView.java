/*
 * Declares steps to bind a child to a View, fill it and clear it.
 */
package com.evvitec.invoice.business.interfaces.statement.filter;

import android.view.View;

public interface ChildView {

    void initViews(View v);

    void populateViews();

    void clear();
}
