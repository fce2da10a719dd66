/*
 * Fills the receipt's sender block from the business settings in the wrapper's DataHolder: the
 * business name, the logo path, and an ordered list of address, contact, website and tax lines.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class From(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendFromDetails(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        val dataHolder = wrapper.dataHolder
        printData.from.company = StringUtil.trim(dataHolder.busName)
        printData.from.logo = StringUtil.trim(dataHolder.logoPath)
        printData.from.addr = getAddress(dataHolder)
    }
    
    private fun getAddress(dataHolder: DataHolder) : List<String> {
        val list = mutableListOf<String?>().apply {
            add(dataHolder.busAddr1)
            add(dataHolder.busAddr2)
            add(dataHolder.busAddr3)
            // Mobile and phone lines are labelled only when a value exists, so a blank number adds
            // no line rather than a bare label.
            if (!StringUtil.isEmptyStrict(dataHolder.mobile))
                add("Mobile: ${StringUtil.trim(dataHolder.mobile)}")

            if (!StringUtil.isEmptyStrict(dataHolder.phone))
                add("Telephone: ${StringUtil.trim(dataHolder.phone)}")
            // The email line also obeys the layout setting that hides the business email.
            if (!dataHolder.layoutHideBusinessEmail && !StringUtil.isEmptyStrict(dataHolder.email))
                add("Email: ${StringUtil.trim(dataHolder.email)}")
            add(dataHolder.website)
            add(getBusinessTax(dataHolder))
        }
        return ArrayUtils.getNonEmptyList(list)
    }
    
    private fun getBusinessTax(dataHolder: DataHolder) : String {
        val taxNoLabel = StringUtil.trim(dataHolder.busTaxLabel)
        val taxNo = StringUtil.trim(dataHolder.busTaxNo)
        // Without a tax number no tax line is made, even when a label is set; the empty string
        // goes to getNonEmptyList along with the other lines.
        if (StringUtil.isEmpty(taxNo)) return ""

        return StringBuilder().apply {
            // A blank label falls back to 'Tax: ', so label 'VAT No' with number 123 gives 'VAT
            // No: 123', while no label gives 'Tax: 123'.
            if (!StringUtil.isEmpty(taxNoLabel)) {
                append(taxNoLabel)
                append(": ")
            } else {
                append("Tax: ")
            }
            append(taxNo)
        }.toString()
    }
}
