/*
 * Base class that wraps one Fragment. getFragment and getFr return the same fragment, and
 * getActivity returns the fragment's current host, which is null while the fragment is detached.
 */
package com.evvitec.invoice.business.abstracts.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class SupportParentFragmentHelper<T extends Fragment> {
    private T fragment;

    public SupportParentFragmentHelper(T fragment) {
        this.fragment = fragment;
    }

    public T getFragment() {
        return fragment;
    }

    public T getFr() {
        return fragment;
    }

    public FragmentActivity getActivity() {
        return fragment.getActivity();
    }
}
