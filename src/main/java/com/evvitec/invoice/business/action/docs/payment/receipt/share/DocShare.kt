/*
 * Shares a payment receipt as its PDF or as an image file. It uses the file manager, share manager
 * and context taken from the parent actions object, and reports failures as long toasts.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.share

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.pdf_image.GeneratePDFImageAsync
import com.evvitec.invoice.business.utilities.FileUtil
import java.io.File

class DocShare(parent: ReceiptShareActions): HelperChild(parent) {


    /**
     * A null or missing file stops here with a toast, and nothing is shared. With allowText, the
     * message built for this invoice and payment is sent along with the PDF.
     */
    fun sharePDF(invoice: Invoice, partialPayment: PartialPayment, allowText: Boolean) {
        val file = p.receiptFileManager.getSharePDF(invoice, partialPayment)

        if (file == null || !file.exists()) {
            ToastMaker.showToastLong(p.context, "Error: Unable to share pdf file. Code 999")
            return
        }

        if (allowText) {
            p.shareManager.sharePDFWithText(
                    file,
                    parent.messageTextActions.getMessage(invoice, partialPayment)
            )
        }
        else {
            p.shareManager.sharePDF(file)
        }
    }


    fun shareImageAsync(
        invoice: Invoice,
        partialPayment: PartialPayment,
        callback: () -> Unit) {
        val pdf = parent.receiptFileManager
            .getSharePDF(invoice, partialPayment)
        val image = parent.receiptFileManager.getShareImageFile(invoice, partialPayment)

        // The result arrives later in this lambda. callback runs after both the success branch and
        // the failure branch, so the caller learns of completion either way.
        GeneratePDFImageAsync(p.context) { file: File? ->
            if (file != null && FileUtil.checkFileExist(file)) {
                p.shareManager.shareImage(file)
            }
            else {
                ToastMaker.showToastLong(p.context, "Unable to share image file")
            }

            callback.invoke()
        }
        .execute(pdf, image)
    }

}
