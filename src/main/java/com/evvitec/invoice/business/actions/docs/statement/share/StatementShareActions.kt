/*
 * Shares a statement's prepared PDF, either as the PDF itself or as an image rendered from it, and
 * holds the shared services that its email and SMS helpers reach back into. Both share paths look
 * up files through the statement file manager by invoice. When no usable file exists, they show a
 * toast instead of sharing.
 */
package com.evvitec.invoice.business.actions.docs.statement.share

import android.content.Context
import android.widget.Toast

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.share.email.EmailActions
import com.evvitec.invoice.business.actions.docs.statement.share.sms.SmsActions
import com.evvitec.invoice.business.actions.pdf.StatementFileManager
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.actions.share.ShareManager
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
     * These helpers are given this object and reach the managers and DAO above through it, so they
     * are declared after those fields, because property initializers run in declaration order.
     */
    val emailActions = EmailActions(this)
    val smsActions = SmsActions(this)

    fun sharePDFOnly(invoice: Invoice) {
        val shareFile = statementFileManager.getSharePDF(invoice)
        if (!FileUtil.checkFileExist(shareFile)) {
            Toast.makeText(context, "Unable to share. Internal Error!", Toast.LENGTH_LONG).show()
            return
        }
        shareManager.sharePDF(shareFile)
    }

    fun shareImageAsync(invoice: Invoice, callback: () -> Unit) {
        val pdfFile = statementFileManager.getSharePDF(invoice)
        val imageFile = statementFileManager.getShareImageFile(invoice)
        // The callback runs once the image step finishes, whether or not an image was produced, so
        // callers can end any waiting state on both outcomes.
        GeneratePDFImageAsync(context, fun(imageFileResult: File?) {
            if (imageFileResult != null && FileUtil.checkFileExist(imageFileResult)) {
                shareManager.shareImage(imageFileResult)
            } else {
                ToastMaker.showToastLong(context, "Unable to share image file")
            }
            callback.invoke()
        }).execute(pdfFile, imageFile)
    }
}
