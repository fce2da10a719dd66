/*
 * Base class for helpers bound to a SimpleHelperParent. getContext asks that parent each time, so
 * a null parent makes it throw.
 */
package com.evvitec.invoice.business.abstracts.helper;

import android.content.Context;

public abstract class SimpleHelperWithContext<T extends SimpleHelperParent> {
    private T parent;

    public SimpleHelperWithContext(T parent) {
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }

    public Context getContext() {
        return parent.getContext();
    }
}
