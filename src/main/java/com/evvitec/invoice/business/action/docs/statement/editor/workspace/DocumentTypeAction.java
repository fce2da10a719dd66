/*
 * Maps a document type string to DocType: "estimate" selects ESTIMATE, and any string that does
 * not compare equal to it falls back to INVOICE.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace;

import com.evvitec.invoice.business.models.docs.statement.editor.DocType;
import com.evvitec.invoice.business.utilities.StringUtil;

public class DocumentTypeAction {

    public static DocType findInvoiceType(String type) {

        if (StringUtil.Companion.equals(type, "estimate")) {
            return DocType.ESTIMATE;
        }

        return DocType.INVOICE;
    }

}
