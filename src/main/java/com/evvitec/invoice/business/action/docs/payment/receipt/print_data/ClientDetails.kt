/*
 * Fills the receipt's client block from the wrapper's client. It sets the trimmed client name and
 * an address list built from the contact name and three address lines. The list is passed through
 * ArrayUtils.getNonEmptyList before it is stored.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ClientInfo
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class ClientDetails(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendClient(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        // With no client, printData.client is left as it was.
        val client = wrapper.client ?: return
        printData.client = ClientInfo(
            name = StringUtil.trim(client.clientName),
            addr = getClientAddress(client)
        )
    }

    /**
     * The order of entries sets the printed line order, with the contact name first and the
     * address lines after it.
     */
    private fun getClientAddress(client: Client): List<String?> {
        return ArrayUtils.getNonEmptyList(
            mutableListOf(
                client.contactName,
                client.clientAddressLine1,
                client.clientAddressLine2,
                client.clientAddressLine3
            )
        )
    }
}
