/*
 * Receives the outcome of PDF generation: success, or an error whose cause may be null.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

interface PdfGenListener {
    fun success()
    fun error(t: Throwable?)
}
