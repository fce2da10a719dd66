/*
 * Pairs an Invoice, its DataHolder and a PartialPayment with an isNewPayment flag, and keeps the
 * editable payment values as body properties.
 */
package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.enums.statement.StatementType

data class ChildPaymentEditProps(
    val stmt: Invoice,
    val stmtId: String,
    val stmtType: StatementType,
    val dataHolder: DataHolder,
    val isNewPayment: Boolean,
    val partialPayment: PartialPayment
) {
    /**
     * Body properties are left out of equals, hashCode, toString and copy, and copy resets them to
     * these defaults.
     */
    var payDate: Long = 0L
    var saveAsDefault: Boolean = false
    var stmtTypeName: String = ""
    var payableAmt: String = ""
    var method = ""
    var othersDes = ""
    var remarks = ""
}
