/*
 * Base class for a helper attached to a SupportParentActivityHelper. getParent and getP return the
 * same parent, and getActivity asks that parent on each call rather than storing the activity.
 */
package com.evvitec.invoice.business.abstracts.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SupportChildActivityHelper<T extends SupportParentActivityHelper> {
    private T parent;

    public SupportChildActivityHelper(T parent) {
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }

    public T getP() {
        return parent;
    }

    public AppCompatActivity getActivity() {
        return parent.getActivity();
    }
}
