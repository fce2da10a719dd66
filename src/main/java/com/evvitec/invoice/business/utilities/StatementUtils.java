/*
 * Fixed English caption text and small codes for laying out statements such as invoices,
 * estimates, purchase records and purchase orders. Nothing is computed here: the nested interfaces
 * only group constants, and callers read them directly, as in LABELS.HEADERS.INVOICE_NO.
 */
package com.evvitec.invoice.business.utilities;

public class StatementUtils {

    /**
     * Interface fields are implicitly public static final compile-time constants, so their values
     * are inlined into the classes that read them, and changing one means recompiling those
     * readers.
     */
    public interface LABELS {
        String AMOUNT_WORD_H1 = "Total Amount";
        String AMOUNT_WORD_H2 = "in words";

        String BILL_TO_SUPPLIER = "Supplier";
        String BILL_TO_CLIENT = "Bill To";

        String NOTES = "Notes";
        String TERMS = "Terms";
        String PAYMENT_INSTRUCTIONS = "Payment Instructions";

        String ITEM_CUSTOM_F1 = "Field 1";
        String ITEM_CUSTOM_F2 = "Field 2";

        String ITEM_SL_NO = "Sl.";
        String ITEM_DESCRIPTION = "Description";
        String ITEM_QTY = "Qty";
        String ITEM_RATE = "Rate";
        String ITEM_AMOUNT = "Amount";
        String ITEM_DISCOUNT = "Discount";
        String ITEM_TAX = "Tax";

        String ITEM_TOTAL_QTY = "Total Quantity";

        String PO_NUMBER = "PO No";

        // Summary labels...
        String SUMMARY_SUBTOTAL = "Subtotal";
        String SUMMARY_SHIPPING = "Shipping";
        String SUMMARY_TOTAL = "Total";
        String SUMMARY_PAID = "Paid";
        String SUMMARY_PAID_ON = "Paid on";
        String SUMMARY_BALANCE_DUE = "Balance Due";


        // Payment instruction fields...
        String PAY_CHEQUE_TO = "Pay Cheque to";
        String PAY_BANK = "Send to bank";
        String PAY_PAYPAL = "Via Paypal";
        String PAY_WALLET = "Via Wallet";

        String PAY_ADDITIONAL_DETAILS = "Additional Details";


        String SHIPPING_ADDRESS = "Shipping Address";
        String SHIP_DATE = "Ship Date";
        String SHIP_VIA = "Ship Via";
        String SHIP_FOB = "FOB";
        String SHIP_TRACK = "Track";
        String SHIP_AMT = "Ship Amt";


        /**
         * Title and header captions for each document kind; EST_DATE, PUR_DATE and PO_DATE hold
         * the same text, so the kind cannot be told apart from the label value alone.
         */
        interface HEADERS {

            String ESTIMATE = "ESTIMATE";
            String EST_DATE = "Date";
            String EST_NO = "Est No";

            String INVOICE = "INVOICE";
            String INVOICE_DATE = "Invoice Date";
            String DUE_DATE = "Due Date";
            String INVOICE_NO = "Invoice No";

            String PURCHASE_RECORD = "PURCHASE RECORD";
            String PUR_DATE = "Date";
            String PUR_NO = "Purchase No";

            String PO = "PURCHASE ORDER";
            String PO_DATE = "Date";
            String PO_NO = "PO No";
            String PO_DUE_DATE = "Delivery Date";

        }


    }

    public interface PAYMENT_METHOD {

        /**
         * Kept as a string code, so any stored or compared value must match it exactly, case
         * included.
         */
        String DEFAULT_METHOD = "m1";
    }

    /**
     * Plain int selectors, so the values must stay distinct and any new pattern needs an unused
     * number.
     */
    public interface AMOUNT_WORD_PATTERN {
        int INTERNATIONAL = 0;
        int INDIAN = 1;
    }
}
