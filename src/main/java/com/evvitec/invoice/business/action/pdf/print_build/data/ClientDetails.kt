/*
 * Fills the client section of a printed statement with the trimmed client name, a billing address
 * block and a shipping address block. With no client on the statement, none of these fields is
 * written. Each address block collects nullable fields in print order and passes them to
 * ArrayUtils.getNonEmptyList for the returned list.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class ClientDetails(parent: PrintBuildActions): HelperChild(parent) {

    fun appendClientDetails(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        // This early return leaves clientName and both address fields on printData holding
        // whatever they held before.
        val client = statementWrapper.client ?: return

        printData.clientName = StringUtil.trim(client.clientName)
        printData.clientAddress = this.getClientAddress(client)
        printData.shippingAddress = this.getShippingAddress(client)
    }

    /**
     * Line order is client name, contact, then three address lines, so the client name is printed
     * both here and as clientName. The null guard returns an empty list, although
     * appendClientDetails only calls this with a non-null client.
     */
    private fun getClientAddress(client: Client?): List<String> {
        val addressLines: MutableList<String?> = ArrayList()
        if (client == null) {
            return ArrayList()
        }

        addressLines.add(client.clientName)
        addressLines.add(client.contactName)
        addressLines.add(client.clientAddressLine1)
        addressLines.add(client.clientAddressLine2)
        addressLines.add(client.clientAddressLine3)

        return ArrayUtils.getNonEmptyList(addressLines)
    }

    private fun getShippingAddress(client: Client?): List<String> {
        val addressLines: MutableList<String?> = ArrayList()
        if (client == null) {
            return ArrayList()
        }

        // Unlike the billing block, this block starts with the shipping contact rather than the
        // client name.
        addressLines.add(client.shippingContact)
        addressLines.add(client.shippingAddressLine1)
        addressLines.add(client.shippingAddressLine2)
        addressLines.add(client.shippingAddressLine3)

        return ArrayUtils.getNonEmptyList(addressLines)
    }
}
