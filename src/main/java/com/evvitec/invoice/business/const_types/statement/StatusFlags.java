/*
 * Holds the integer status codes for invoices, estimates, purchase orders and purchases.
 * getFlagText turns a code into the English label shown for it.
 */
package com.evvitec.invoice.business.const_types.statement;

public class StatusFlags {
       /*
               flags for invoice and estimate
            1 - SENT
            2 - STARRED
            3 - PAID
            4 - PARTIALLY_PAID
            5 - OVERDUE
            6 - UNPAID
            8 - ESTIMATE_OPEN
            9 - ESTIMATE_CLOSED
            10 - PO_OPEN
            11 - PO_PARTIAL
            12 - PO_DELIVERED
            13 - PO_CANCELED
            7 - INV_DRAFT
            14 - PUR_UNPAID
            15 - PUR_PARTIAL
            16 - PUR_PAID
    */

    public static final int ALL = 0;
    /**
     * Codes run without gaps from 1 to 16, and ALL at 0 gets an empty label. INV_DRAFT is 7,
     * although the note above lists it later.
     */
    public static final int SENT = 1;
    public static final int STARRED = 2;
    public static final int INV_PAID = 3;
    public static final int INV_PARTIAL_PAID = 4;
    public static final int INV_OVERDUE = 5;
    public static final int INV_UNPAID = 6;
    public static final int INV_DRAFT = 7;
    public static final int EST_OPEN = 8;
    public static final int EST_CLOSE = 9;
    public static final int PO_OPEN = 10;
    public static final int PO_PARTIAL = 11;
    public static final int PO_DELIVERED = 12;
    public static final int PO_CANCELED = 13;
    public static final int PUR_UNPAID = 14;
    public static final int PUR_PARTIAL = 15;
    public static final int PUR_PAID = 16;

    private StatusFlags() {

    }

    public static String getFlagText(int flag) {
        // Because str starts empty, ALL and any code outside 0 to 16 both return an empty label
        // rather than failing.
        String str = "";
        switch (flag) {
            case ALL:
                break;
            case SENT:
                str = "Sent";
                break;
            case STARRED:
                str = "Starred";
                break;
            case INV_PAID:
                str = "Paid";
                break;
            case INV_PARTIAL_PAID:
                str = "Partially paid";
                break;
            case INV_OVERDUE:
                str = "Overdue";
                break;
            case INV_UNPAID:
                str = "Unpaid";
                break;
            case INV_DRAFT:
                str = "Draft";
                break;
            case EST_OPEN:
                str = "Open";
                break;
            case EST_CLOSE:
                str = "closed";
                break;
            // Purchase order codes get delivery wording, so PO_OPEN reads Ordered rather than
            // Open.
            case PO_OPEN:
                str = "Ordered";
                break;
            case PO_PARTIAL:
                str = "Partially Delivered";
                break;
            case PO_DELIVERED:
                str = "Delivered";
                break;
            case PO_CANCELED:
                str = "Canceled";
                break;
            // Purchase codes reuse the invoice payment wording, so a label alone can't tell
            // INV_PAID from PUR_PAID. Callers that need the type must keep the code.
            case PUR_UNPAID:
                str = "Unpaid";
                break;
            case PUR_PARTIAL:
                str = "Partially paid";
                break;
            case PUR_PAID:
                str = "Paid";
                break;
        }
        return str;
    }
}
