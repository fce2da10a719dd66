/*
 * Mutable holder gathering everything a printed statement needs: identifiers, company and client
 * details, info rows, ship and item tables, side panels, summary blocks, amount words, signature,
 * labels and layout options. Each lateinit property must be assigned before it is read, or Kotlin
 * throws UninitializedPropertyAccessException; the nullable ones start as null.
 */
package com.evvitec.invoice.business.models.pdf.print

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.general.KeyValue2

class PrintStatementData {

    lateinit var stmtId: String
    lateinit var stmtNo: String
    lateinit var statementType: StatementType

    lateinit var companyName: String
    lateinit var businessAddress: List<String>
    lateinit var logoPath: String

    var clientName: String? = null
    var clientAddress: List<String>? = null
    var shippingAddress: List<String>? = null

    lateinit var stmtInfoList: List<TdRow>

    var shipHeader: ShipRow? = null
    var shipField: ShipRow? = null

    lateinit var itemHeader: ItemRow
    lateinit var itemRows: List<ItemRow>

    var totalQty: TotalQty? = null

    lateinit var sidePay: List<KeyValue2>
    var sideTerms: KeyValue? = null
    var sideNote: KeyValue? = null

    /**
     * summary1 and summary2 hold lists of rows, while summary3 holds a single row.
     */
    lateinit var summary1: List<TdRow>
    lateinit var summary2: List<TdRow>
    lateinit var summary3: TdRow

    var amountWordInfo: AmountWordInfo? = null
    var signatureInfo: SignatureInfo? = null

    lateinit var customLabels: CustomLabels

    lateinit var layoutOptions: LayoutOptions
}
