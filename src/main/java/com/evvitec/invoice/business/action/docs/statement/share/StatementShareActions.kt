/*
 * Shares a statement's PDF, or an image made from that PDF, through ShareManager, and holds the
 * services that its email and SMS helpers reach through this parent. Both share paths first ask
 * StatementFileManager for the statement's share PDF. The PDF path shows a long toast and stops if
 * that file does not exist. The image path hands the PDF and a target image file to
 * GeneratePDFImageAsync and shares the result from that task's completion handler.
 */
package com.evvitec.invoice.business.action.docs.statement.share

import android.content.Context
import android.widget.Toast
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.share.email.EmailActions
import com.evvitec.invoice.business.action.docs.statement.share.sms.SmsActions
import com.evvitec.invoice.business.action.pdf.StatementFileManager
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.action.share.ShareManager
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.pdf_image.GeneratePDFImageAsync
import com.evvitec.invoice.business.utilities.FileUtil
import java.io.File

class StatementShareActions(context: Context, user: User) : SimpleHelperParent(context) {
    val shareManager = ShareManager(context)
    val commonDAO = CommonDAO(context, user)
    val statementFileManager = StatementFileManager(context)
    val dataHolderActions = DataHolderActions(context, user)
    /**
     * Property initializers run in declaration order, so the four services above are already
     * assigned when these helpers are built with this.
     */
    val emailActions = EmailActions(this)
    val smsActions = SmsActions(this)

    fun sharePDFOnly(invoice: Invoice) {
        val pdfFile = statementFileManager.getSharePDF(invoice)
        // A missing PDF ends the call with a toast, and nothing is passed to ShareManager.
        if (!FileUtil.checkFileExist(pdfFile)) {
            Toast.makeText(context, "Unable to share. Internal Error!", Toast.LENGTH_LONG).show()
            return
        }
        shareManager.sharePDF(pdfFile)
    }

    /**
     * The callback is invoked after either branch of the completion handler, so it runs whether
     * the image was shared or the failure toast was shown.
     */
    fun shareImageAsync(invoice: Invoice, callback: () -> Unit) {
        val pdfFile = statementFileManager.getSharePDF(invoice)
        val imageFile = statementFileManager.getShareImageFile(invoice)

        val onSuccess = { file: File? ->
            if (file != null && FileUtil.checkFileExist(file)) {
                shareManager.shareImage(file)
            } else {
                ToastMaker.showToastLong(context, "Unable to share image file")
            }
            callback()
        }
        // The PDF and the target image file are the task's two arguments, and onSuccess runs when
        // the task finishes with whatever file it reports.
        GeneratePDFImageAsync(context, onSuccess).execute(pdfFile, imageFile)
    }

}
