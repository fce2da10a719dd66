/*
 * Builds and holds what the PDF settings screen helpers share: the current user, the resource,
 * currency and data-holder helpers, the settings controller with its props, and the four view
 * helpers.
 */
package com.evvitec.invoice.business.ui.render.prefs.pdf_settings

import android.content.Context

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.currency.CurrencyManager
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.controller.prefs.pdf_settings.PdfSettingsController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.ui.activities.pref.PdfSettingsActivity

class PdfSettingsSupportActions(activity: PdfSettingsActivity) :
    SupportParentActivityHelper<PdfSettingsActivity>(activity) {

    val user: User = UserUtil.getCurrentUserThrowable(activity as Context)
    val resourceAction = ResourceAction(activity as Context)
    val currencyManager = CurrencyManager(activity as Context)
    val dataHolderActions = DataHolderActions(activity as Context, user)

    val controller = PdfSettingsController(activity as Context, user)
    /**
     * A single props object from the controller; each helper reads and edits this same instance.
     */
    val props = controller.props.props

    /**
     * The helpers are built last and each receives this object; HelperChild reads props while it
     * is constructed, so these lines must stay below props.
     */
    val views = Views(this)
    val listViews = ListViews(this)
    val switchViews = SwitchViews(this)
    val amountWords = AmountWords(this)
}
