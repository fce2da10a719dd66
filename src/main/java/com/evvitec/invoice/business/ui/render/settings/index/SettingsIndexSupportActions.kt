/*
 * Holds the settings index screen's Views and Rows helpers. Building Rows looks up the row
 * container, so the activity's layout must already exist.
 */
package com.evvitec.invoice.business.ui.render.settings.index

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.ui.activities.settings.SettingsIndexActivity

class SettingsIndexSupportActions(activity: SettingsIndexActivity) :
        SupportParentActivityHelper<SettingsIndexActivity>(activity) {

    val views = Views(this)

    val rows = Rows(this)

}
