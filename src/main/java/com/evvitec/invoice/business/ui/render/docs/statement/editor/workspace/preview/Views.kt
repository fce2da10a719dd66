/*
 * Thin layer that forwards view setup and population to the parent's PdfProcessor2.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview

class Views( parent: PreviewSupportActions ) : HelperChild( parent ) {

  fun initViews() {
    parent.pdfProcessor2.initViews()
  }

  fun populateViews() {
    parent.pdfProcessor2.populateViews()
  }
}
