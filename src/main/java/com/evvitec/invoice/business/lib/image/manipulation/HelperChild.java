package com.evvitec.invoice.business.lib.image.manipulation;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

/**
 * A helper class parent with all functionalities to manipulate or help with child class
 */
public class HelperChild extends SimpleHelper<ImageManipulation> {

    /**
     * Ties each helper to its owning ImageManipulation through SimpleHelper.
     */
    public HelperChild(ImageManipulation parent) {
        super(parent);
    }
}
