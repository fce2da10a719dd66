/*
 * Contract for producing an HTML string from a PDF theme.
 */
package com.evvitec.invoice.business.actions.pdf;

import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme;

public interface PdfInterface {
  String generateHtml(PdfTheme pdfTheme);
}
