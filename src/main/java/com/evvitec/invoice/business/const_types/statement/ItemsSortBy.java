/*
 * Integer keys naming the field that statement items are sorted by; the private constructor blocks
 * instances.
 */
package com.evvitec.invoice.business.const_types.statement;

public class ItemsSortBy {

    private ItemsSortBy() {

    }

    public static final int ISSUED_DATE = 1;
    public static final int DUE_DATE = 2;

    public static final int STATEMENT_NO = 3;

    public static final int CLIENT = 4;

    public static final int AMT_TOTAL = 5;

    public static final int AMT_PAID = 6;
}
