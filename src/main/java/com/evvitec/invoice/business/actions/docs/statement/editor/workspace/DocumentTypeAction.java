/*
 * Converts a document type string into a DocType with a single static method that compares it with
 * the literal estimate through StringUtil.Companion.equals.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace;

import com.evvitec.invoice.business.models.docs.statement.editor.DocType;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class DocumentTypeAction {

    public static DocType findInvoiceType(String docType) {
        // Anything other than "estimate" is treated as an invoice
        if (StringUtil.Companion.equals(docType, "estimate")) {
            return DocType.ESTIMATE;
        }
        return DocType.INVOICE;
    }

}
