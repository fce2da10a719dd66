/*
 * Action strings that name broadcasts; a sender and its receiver must use the same constant, and
 * each value must stay distinct so receivers do not match another action.
 */
package com.evvitec.invoice.business.utilities;

/**
 * Central place for Broadcast related constants.
 */
public class BroadcastUtils
{
    public interface BROADCAST_ACTION
    {
        String BILLS_INIT_CHECK_ACTIVITY = "bills_init_check";

        String SYNC_INVOICE_SERVICE = "sync_invoices_service";

        String SYNC_BILLS_ACCOUNT_ACTIVITY = "sync_bills_account";

        String SWITCH_ACCOUNT_ACTIVITY = "switch_account_service";

        String SEND_RECEIPT_SERVICE = "send_receipt_via_invoice_temple";
    }
}
