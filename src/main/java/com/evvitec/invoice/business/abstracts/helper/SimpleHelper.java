/*
 * Base class for helpers that hold one parent of any type; getParent and getP return the same
 * reference.
 */
package com.evvitec.invoice.business.abstracts.helper;

public abstract class SimpleHelper<T> {
    private T parent;

    public SimpleHelper(T parent) {
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }

    public T getP() {
        return parent;
    }
}
