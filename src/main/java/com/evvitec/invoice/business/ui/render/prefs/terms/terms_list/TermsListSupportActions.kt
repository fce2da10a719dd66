/*
 * Holds the shared state for the terms list screen. It creates the current user, a
 * DataHolderActions and a TermsListController for that user, a RichAlertDialog, and the props from
 * the controller, then the Views, ListView and Tools helpers. ListView reads p.props.requestFrom
 * in its init, so props must be set before it. ListView calls p.tools only from user actions, so
 * creating Tools after ListView works.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.terms_list

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.controller.prefs.terms.terms_list.TermsListController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.pref.TermsListProps
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.ui.activities.pref.TermsListActivity

class TermsListSupportActions(activity: TermsListActivity) : SupportParentActivityHelper<TermsListActivity>(activity) {
    val user: User
    val dataHolderActions: DataHolderActions
    val controller: TermsListController
    val richAlertDialog: RichAlertDialog
    val props: TermsListProps

    val views: Views
    val listView: ListView
    val tools: Tools

    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        dataHolderActions = DataHolderActions(activity, user)
        controller = TermsListController(activity, user)
        richAlertDialog = RichAlertDialog(activity)
        props = controller.getProps(activity)

        views = Views(this)
        listView = ListView(this)
        tools = Tools(this)
    }
}
