package com.evvitec.invoice.business.utilities;

/**
 * Central place for App related constants
 */

public class AppUtils
{
    /**
     * This is the same text as this class's own package, written out as a literal.
     */
    public final static String APP_PACKAGE_NAME = "com.evvitec.invoice.business";

    public final static String APP_NAME_SLUG = "InvoiceTemple";
}
