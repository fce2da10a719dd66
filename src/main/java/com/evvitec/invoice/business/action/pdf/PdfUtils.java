/*
 * Holds fixed English label and header strings for the invoice and estimation layouts as constants
 * in the nested LABELS interface.
 */
package com.evvitec.invoice.business.action.pdf;

public class PdfUtils {

    public interface LABELS{
        String INVOICE_DATE = "Invoice Date";
        String DUE_DATE = "Due Date";
        String PO_NUMBER = "PO No";
        String INVOICE_NUMBER = "Invoice No";
        String INVOICE_HEADER = "INVOICE";
        String ESTIMATION_HEADER = "ESTIMATION";
        String ESTIMATION_DATE = "Date";
        String ESTIMATION_NUMBER = "Est No";
    }

}
