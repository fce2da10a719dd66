/*
 * Builds all state for the receipt share activity: the current user, the DAO and action objects,
 * the statement parameter, the partial payment named by the "payment_id" extra, and then the
 * helpers that use them. Kotlin runs property initializers from top to bottom, and HelperChild
 * copies param.stmt and partialPayment when each helper is constructed. The helpers must therefore
 * stay declared below those properties.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.deliver.statement.send.email.EmailActions
import com.evvitec.invoice.business.actions.docs.payment.receipt.ReceiptFileManager
import com.evvitec.invoice.business.actions.docs.payment.receipt.share.ReceiptShareActions
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.ui.activities.docs.payment.receipt.ReceiptShareActivity

class ReceiptShareSupportActions(activity: ReceiptShareActivity) : SupportParentActivityHelper<ReceiptShareActivity>(activity) {

    val user = UserUtil.getCurrentUserThrowable(activity)
    val commonDAO = CommonDAO(activity, user)
    val receiptFileManager = ReceiptFileManager(activity)
    val receiptShareActions = ReceiptShareActions(activity, user)
    val emailActions = EmailActions(activity, user)
    val dataHolderActions = DataHolderActions(activity, user)

    val param = StatementChildParamUtil.getChildStmtParam(activity, user)
    /**
     * A missing extra throws BusinessException while this object is being built, so no helpers are
     * created.
     */
    val paymentId = activity.intent.getStringExtra("payment_id")
            ?: throw BusinessException("Invalid partial payment id. Internal error.")
    /**
     * The `!!` throws if no payment matches both the statement id and the payment id.
     */
    val partialPayment = commonDAO.myPaymentDao.getPartialPayment(param.stmtId, paymentId)!!


    var tools = Tools(this)
    var views = Views(this)
    val broadcastAct = BroadcastAct(this)
    /**
     * Progress and PdfProcessor2 call findViewById in their initializers, so the activity's
     * content view must be set before this object is constructed.
     */
    val progress = Progress(this)
    val receiptCompose = ReceiptCompose(this)
    val pdfProcessor2 = PdfProcessor2(this)
    val webViewAct = WebViewAct(this)
    val pdfProcessor = PdfProcessor(this)

}
