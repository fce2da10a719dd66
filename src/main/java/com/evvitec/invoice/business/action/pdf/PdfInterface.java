/*
 * Contract for anything that renders HTML from a PdfTheme.
 */
package com.evvitec.invoice.business.action.pdf;

import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme;

public interface PdfInterface {

    String generateHtml(PdfTheme pdfTheme);

}
