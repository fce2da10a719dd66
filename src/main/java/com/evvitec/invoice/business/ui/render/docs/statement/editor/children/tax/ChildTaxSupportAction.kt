/*
 * Builds the shared state for the tax child editor screen: the current user, a controller, the
 * props that the controller loads for the child statement parameter, and two lookup tables that
 * map a position or a radio button to a TaxType. The helper objects are created last and receive
 * this instance, after the maps, the radio helper and the props already exist.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.tax

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.tax.ChildTaxController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.helper.SimpleRadioButton
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTaxProps
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildTaxActivity

class ChildTaxSupportAction(
    activity: ChildTaxActivity
): SupportParentActivityHelper<ChildTaxActivity>(activity) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)


    /**
     * Maps positions 0, 1 and 2 to STANDARD, DUAL and TRIPLE. Looking up any other key returns
     * null.
     */
    val taxTypeMap: Map<Int, TaxType> = buildTaxTypeMap()
    /**
     * Uses the same order, keyed by button: ONE is STANDARD, TWO is DUAL and THREE is TRIPLE. So
     * position 1 and button TWO both give DUAL.
     */
    val taxTypeRadioMap: Map<SimpleRadioButton.ButtonNo, TaxType> = buildTaxTypeRadioMap()
    val simpleRadioButton = SimpleRadioButton()

    //---------------------------------------------------

    val controller: ChildTaxController = ChildTaxController(activity, user )

    val props: ChildTaxProps = controller.getProps(StatementChildParamUtil
        .getChildStmtParam(activity, user))

    //---------------------------------------------------

    val views: Views = Views(this)
    val modes: Modes = Modes(this)
    val global: Global = Global(this)
    val perItem: PerItem = PerItem(this)

    //---------------------------------------------------

    private fun buildTaxTypeMap() :  Map<Int, TaxType> {
        // Builds a new HashMap on each call. It is called only once, from the taxTypeMap
        // initializer.
        val map = HashMap<Int, TaxType>()
        map.put(0, TaxType.STANDARD)
        map.put(1, TaxType.DUAL)
        map.put(2, TaxType.TRIPLE)
        return map
    }

    //---------------------------------------------------

    private fun buildTaxTypeRadioMap() : Map<SimpleRadioButton.ButtonNo, TaxType> {
        val map = HashMap<SimpleRadioButton.ButtonNo, TaxType>()
        map.put(SimpleRadioButton.ButtonNo.ONE, TaxType.STANDARD)
        map.put(SimpleRadioButton.ButtonNo.TWO, TaxType.DUAL)
        map.put(SimpleRadioButton.ButtonNo.THREE, TaxType.TRIPLE)
        return map
    }

    //---------------------------------------------------
}
