/*
 * Base class that keeps the Android Context given at construction and returns it through
 * getContext.
 */
package com.evvitec.invoice.business.abstracts.helper;

import android.content.Context;

public abstract class SimpleHelperParent {
    private Context context;

    public SimpleHelperParent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
