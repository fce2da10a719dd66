/*
 * Saves an edited partial payment onto its statement. When the props ask for it, the method and
 * its description are also recorded as the user's defaults.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.payment

import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPaymentEditProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: ChildPaymentEditController): HelperChild(parent) {

    fun savePayment(props: ChildPaymentEditProps): PartialPayment {
        val partialPayment = props.partialPayment

        // The amount is stored in BigUtils' scale-2 text form, not as it was typed.
        partialPayment.paidAmt = BigUtils.getTextDecimalScale2(props.payableAmt)
        partialPayment.method = StringUtil.trim(props.method)
        partialPayment.othersDes = StringUtil.trim(props.othersDes)
        partialPayment.description = StringUtil.trim(props.remarks)
        partialPayment.paymentDate = props.payDate

        // The payment is saved and the invoice refreshed before any default is updated. The same
        // partialPayment object is returned, so callers see the fields set above.
        p.statementActions.payment.savePartialAndRefreshInvoice(partialPayment, props.stmt)

        if (props.saveAsDefault) {
            // This writes into the controller's shared data holder, so later getProps calls on
            // that controller prefill from these values.
            p.dataHolder.payMethod = StringUtil.trim(props.method)
            p.dataHolder.payOthersDes = StringUtil.trim(props.othersDes)
            p.dataHolderActions.saveDataHolder(p.dataHolder)
        }

        return partialPayment
    }
}
