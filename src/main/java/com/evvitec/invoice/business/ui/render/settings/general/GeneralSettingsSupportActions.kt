/*
 * Holds the shared state for the general settings screen: the current user, a controller built for
 * that user, a radio dialog picker and the settings props taken from the controller. The init
 * block assigns these before views and rows are created. This order matters because HelperChild
 * reads p.props in its own constructor, so building views or rows earlier would read props before
 * it was set.
 */
package com.evvitec.invoice.business.ui.render.settings.general

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.settings.general.GeneralSettingsController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RadioDialogPicker
import com.evvitec.invoice.business.models.props.settings.GeneralSettingsProps
import com.evvitec.invoice.business.ui.activities.settings.GeneralSettingsActivity

class GeneralSettingsSupportActions(activity: GeneralSettingsActivity) : SupportParentActivityHelper<GeneralSettingsActivity>(activity) {

    private val user: User
    val controller : GeneralSettingsController
    val radioDialogPicker : RadioDialogPicker<String>

    val props: GeneralSettingsProps

    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        controller = GeneralSettingsController(activity, user)
        radioDialogPicker = RadioDialogPicker(activity)

        // Fetched once; the rows write picker choices back into this same props object.
        props = controller.props.getProps()
    }

    val views = Views(this)
    val rows = Rows(this)

}
