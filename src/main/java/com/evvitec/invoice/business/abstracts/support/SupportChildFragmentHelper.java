/*
 * Base class for a helper attached to a SupportParentFragmentHelper. getActivity goes through the
 * parent to its fragment, so it is null whenever the fragment has no host activity.
 */
package com.evvitec.invoice.business.abstracts.support;

import androidx.fragment.app.FragmentActivity;

public abstract class SupportChildFragmentHelper<T extends SupportParentFragmentHelper> {
    private T parent;

    public SupportChildFragmentHelper(T parent) {
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }

    public T getP() {
        return parent;
    }

    public FragmentActivity getActivity() {
        return parent.getActivity();
    }
}
