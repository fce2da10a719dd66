/*
 * Assembles the state shared by the template chooser: the current user, a template controller, a
 * billing manager, an alert dialog and the props the controller returns. It then builds four
 * helper children and hands this object to each one. Through it they read the props and call one
 * another.
 */
package com.evvitec.invoice.business.ui.render.prefs.invoice_template

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.controller.prefs.invoice_template.InvoiceTemplateController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.props.prefs.ChooseTemplateProps
import com.evvitec.invoice.business.ui.activities.pref.ChooseInvoiceTemplateActivity

class ChooseInvTemplateSupportActions(activity: ChooseInvoiceTemplateActivity) :
    SupportParentActivityHelper<ChooseInvoiceTemplateActivity>(activity) {
    
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val controller = InvoiceTemplateController(activity, user)
    val localBillingManager = LocalBillingManager(activity, user)
    val richAlertDialog = RichAlertDialog(activity)
    val props: ChooseTemplateProps


    
    val views: Views
    val ctrlView: CtrlView
    val listView: ListView
    val preview: Preview

    init {
        // Props are assigned before any child is built, because ListView's init reads themes and
        // currentTheme from them.
        props = controller.getProps()
        views = Views(this)
        ctrlView = CtrlView(this)
        listView = ListView(this)
        preview = Preview(this)
    }

}
