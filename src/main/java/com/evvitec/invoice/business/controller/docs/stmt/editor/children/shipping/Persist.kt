/*
 * Writes edited shipping props back onto the statement entity and saves it through the
 * controller's StatementActions.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.shipping

import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildShipProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: ChildShipController): HelperChild(parent){
    fun saveShipping(props: ChildShipProps) {
        val stmt = props.stmt
        val amt = props.amt
        val date = props.date
        val via = props.via
        val trackNo = props.trackNo
        val fob = props.fob

        // The amount text is converted back to scale-2 decimal form, which reverses getProps
        // turning the stored amount into display text.
        stmt.shippingAmt = BigUtils.getTextDecimalScale2(amt)
        stmt.shippingDate = date
        // The text fields are trimmed again because edits made after getProps may have added
        // surrounding spaces.
        stmt.shippingVia = StringUtil.trim(via)
        stmt.trackingNo = StringUtil.trim(trackNo)
        stmt.fob = StringUtil.trim(fob)

        // The save runs once, after all five fields are set, so a single save stores all of them.
        p.statementActions.save.saveRegularInvoice(stmt)
    }
}
