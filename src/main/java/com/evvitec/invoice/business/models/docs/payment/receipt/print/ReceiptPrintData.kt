/*
 * Gathers what one receipt print needs: identifiers, client, sender, payment and both template
 * sections; client starts null, every other value starts empty.
 */
package com.evvitec.invoice.business.models.docs.payment.receipt.print

class ReceiptPrintData {

    var client:ClientInfo? = null
    var themeId = ""
    var stmtId = ""
    var paymentId = ""
    var letterHead = ""
    var receiptNo = ""
    var template1 = Template1()
    var template2 = Template2()

    var from = FromDetails("", "", null)
    var payment = PaymentInfo("", "", "", "")
}
