/*
 * Fills the receipt's client block from the client held in the receipt wrapper, using the trimmed
 * client name and a list of address lines.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ClientInfo
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ClientDetails(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendClient(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        // With no client in the wrapper, printData.client is left as it was and no client block is
        // built.
        val client = wrapper.client ?: return
        printData.client = ClientInfo(
                name = StringUtil.trim(client.clientName),
                addr = getClientAddress(client)
        )
    }

    private fun getClientAddress(client: Client) : List<String> {
        // The contact name comes first, then the three address lines in print order;
        // getNonEmptyList turns these nullable candidates into the printed address list.
        val list = mutableListOf<String?>().apply {
            add(client.contactName)
            add(client.clientAddressLine1)
            add(client.clientAddressLine2)
            add(client.clientAddressLine3)
        }
        return ArrayUtils.getNonEmptyList(list)
    }
}
