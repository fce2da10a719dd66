/*
 * Groups an Invoice and its type with a TaxMode, per-item and global TaxFields, and a
 * saveAsDefault flag.
 */
package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.models.props.prefs.TaxFields

/**
 * Not a data class, so instances compare by reference and have no copy or componentN.
 */
class ChildTaxProps(val stmt: Invoice, val stmtId: String, val stmtType: StatementType,
                    var taxMode: TaxMode, var perItemFields: TaxFields, var globalFields: TaxFields,
                    var saveAsDefault: Boolean)
