/*
 * Holds one transaction row; isStmt, stmtType and stmtDes mark stmt rows, while quantity, rate and
 * total stay text.
 */
package com.evvitec.invoice.business.models.docs.inventory

data class SkTransaction(
    var entry: Int,
    val isStmt: Boolean,
    val stmtType: String,
    val stmtDes: String,
    val docId: String,
    var skDate: Long,
    var qty: String,
    var rate: String,
    var total: String
)
