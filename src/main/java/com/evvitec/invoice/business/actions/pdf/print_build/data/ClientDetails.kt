/*
 * Copies the statement's client name, billing address and shipping address into the print data.
 * Each address is built from the client's fields in a fixed print order and then filtered through
 * ArrayUtils.getNonEmptyList before it is stored.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ClientDetails(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendClientDetails(
        printData: PrintStatementData,
        statementWrapper: StatementWrapper) {

        // Client details
        val client = statementWrapper.client ?: return

        // This line is reached only when the wrapper has a client; otherwise the early return
        // leaves all three client fields of printData unchanged.
        printData.clientName = StringUtil.trim(client.clientName)
        printData.clientAddress = getClientAddress(client)
        printData.shippingAddress = getShippingAddress(client)
    }

    /**
     * Client address
     */
    private fun getClientAddress(client: Client?): List<String> {
        val address: MutableList<String?> = ArrayList()
        // The null guard serves direct calls; appendClientDetails itself only ever passes a
        // non-null client.
        if (client == null) {
            return ArrayList()
        }
        // The billing block begins with the client name, followed by the contact and three address
        // lines, so the name appears both here and in clientName.
        address.add(client.clientName)
        address.add(client.contactName)
        address.add(client.clientAddressLine1)
        address.add(client.clientAddressLine2)
        address.add(client.clientAddressLine3)
        return ArrayUtils.getNonEmptyList(address)
    }

    /**
     * Shipping address
     */
    private fun getShippingAddress(client: Client?): List<String> {
        val address: MutableList<String?> = ArrayList()
        if (client == null) {
            return ArrayList()
        }
        // The shipping block has no client name: the shipping contact comes first, then the three
        // shipping address lines.
        address.add(client.shippingContact)
        address.add(client.shippingAddressLine1)
        address.add(client.shippingAddressLine2)
        address.add(client.shippingAddressLine3)
        return ArrayUtils.getNonEmptyList(address)
    }
}
