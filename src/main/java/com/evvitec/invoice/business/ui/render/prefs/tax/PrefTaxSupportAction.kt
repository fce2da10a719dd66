/*
 * Builds the shared state for the tax preferences screen. It loads the current user, creates a
 * PrefTaxController for that user and reads the tax props from it. It then creates the Views,
 * Modes, Global and PerItem helpers, passing this object to each. The helpers come last, so user,
 * controller, props and both lookup maps are already set when they are constructed. The two fixed
 * maps turn a position index or a radio button number into a TaxType.
 */
package com.evvitec.invoice.business.ui.render.prefs.tax

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.prefs.tax.PrefTaxController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.helper.SimpleRadioButton
import com.evvitec.invoice.business.helper.SimpleRadioButton.ButtonNo
import com.evvitec.invoice.business.models.props.prefs.PrefTaxProps
import com.evvitec.invoice.business.ui.activities.pref.PrefTaxActivity

import java.util.HashMap

class PrefTaxSupportAction(activity: PrefTaxActivity) : SupportParentActivityHelper<PrefTaxActivity>(activity) {
    val user: User
    val taxTypeMap: Map<Int, TaxType>
    val taxTypeRadioMap: Map<ButtonNo, TaxType>
    val simpleRadioButton: SimpleRadioButton
    val controller: PrefTaxController
    val props: PrefTaxProps

    val views: Views
    val modes: Modes
    val global: Global
    val perItem: PerItem

    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        taxTypeMap = buildTaxTypeMap()
        taxTypeRadioMap = buildTaxTypeRadioMap()
        simpleRadioButton = SimpleRadioButton()
        // The controller is built for the user loaded just above, so the user lookup must stay
        // first.
        controller = PrefTaxController(activity, user)
        // Props come from the controller, so this step must follow the controller's creation.
        props = controller.getProps()

        views = Views(this)
        modes = Modes(this)
        global = Global(this)
        // If any helper were created above the fields it reads, it would see them unset during its
        // own init.
        perItem = PerItem(this)
    }

    /**
     * Keys 0, 1 and 2 map to STANDARD, DUAL and TRIPLE in that order; any other index gives null
     * on lookup.
     */
    private fun buildTaxTypeMap(): Map<Int, TaxType> {
        val map: MutableMap<Int, TaxType> = HashMap()
        map[0] = TaxType.STANDARD
        map[1] = TaxType.DUAL
        map[2] = TaxType.TRIPLE
        return map
    }

    /**
     * This uses the same order as the index map, so ButtonNo.TWO and index 1 both give DUAL.
     */
    private fun buildTaxTypeRadioMap(): Map<ButtonNo, TaxType> {
        val map: MutableMap<ButtonNo, TaxType> = HashMap()
        map[ButtonNo.ONE] = TaxType.STANDARD
        map[ButtonNo.TWO] = TaxType.DUAL
        map[ButtonNo.THREE] = TaxType.TRIPLE
        return map
    }


}
