/*
 * Holds one invoice item's state within a statement, with quantity, price, tax and discount fields
 * stored as strings next to their enum modes.
 */
package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.enums.statement.discount.DiscountType

/**
 * Only the first four properties are read-only. Equals and hashCode cover every property, so
 * changing a var breaks lookups of an instance already held in a hash set or map.
 */
data class ChildItemProps(
    val isNew: Boolean,
    val stmtId: String,
    val stmtType: StatementType,
    val invoiceItem: InvoiceItem,
    var qty: String,
    var price: String,
    var desc: String,
    var checked: Boolean = false,
    var currencyCode: String,
    var currencySymbol: String,
    var taxMode: TaxMode,
    var taxType: TaxType,
    var txLabel1: String,
    var txLabel2: String,
    var txLabel3: String,
    var txRate1: String,
    var txRate2: String,
    var txRate3: String,
    var disType: DiscountType,
    var disFlat: String,
    var disPercent: String,
    var customField1: CustomFieldHolder,
    var customField2: CustomFieldHolder
)
