/*
 * Shares a payment receipt for an invoice and partial payment, either as a PDF file or as an image
 * rendered from that PDF. Both paths start from the share PDF returned by the receipt file
 * manager. The PDF path shares it directly, optionally with message text. The image path hands the
 * PDF and a target image file to a background renderer and shares the image that comes back.
 * Failures show up only as long toasts.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.share

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.pdf_image.GeneratePDFImageAsync
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File

class DocShare(parent: ReceiptShareActions) : HelperChild(parent) {
    fun sharePDF(invoice: Invoice, partialPayment: PartialPayment, allowText: Boolean) {
        val pdfFile = p.receiptFileManager.getSharePDF(invoice, partialPayment)
        if (pdfFile != null && pdfFile.exists()) {
            // When allowText is set, the message is built for this same invoice and payment and
            // shared along with the file.
            if (allowText) {
                val message = parent.messageTextActions.getMessage(invoice, partialPayment)
                p.shareManager.sharePDFWithText(pdfFile, message)
            } else {
                p.shareManager.sharePDF(pdfFile)
            }
        } else {
            ToastMaker.showToastLong(p.context, "Error: Unable to share pdf file. Code 999")
        }
    }

    fun shareImageAsync(invoice: Invoice, partialPayment: PartialPayment, callback: () -> Unit) {

        val pdfFile = parent.receiptFileManager.getSharePDF(invoice, partialPayment)
        val imageFile = parent.receiptFileManager.getShareImageFile(invoice, partialPayment)

        // Renders the PDF to an image in the background, then shares the result
        GeneratePDFImageAsync(p.context, { image: File? ->
            if (image != null && FileUtil.checkFileExist(image)) {
                p.shareManager.shareImage(image)
            } else {
                ToastMaker.showToastLong(p.context, "Unable to share image file")
            }
            // Runs after both the success branch and the failure branch, so the caller is notified
            // on every outcome of the render.
            callback()
        }).execute(pdfFile, imageFile)
    }
}
