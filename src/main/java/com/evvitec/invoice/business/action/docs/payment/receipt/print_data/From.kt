/*
 * Fills the receipt's "from" block from the business settings in DataHolder: the trimmed business
 * name, the logo path and an address list. The list starts with the raw address lines, then adds
 * labeled contact lines, the website and a tax line. The whole list goes through
 * ArrayUtils.getNonEmptyList at the end.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class From(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendFromDetails(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        val dataHolder = wrapper.dataHolder
        printData.from.company = StringUtil.trim(dataHolder.busName)
        printData.from.logo = StringUtil.trim(dataHolder.logoPath)
        printData.from.addr = getAddress(dataHolder)
    }

    private fun getAddress(dataHolder: DataHolder): List<String?> {
        val list = mutableListOf<String?>()
        list.add(dataHolder.busAddr1)
        list.add(dataHolder.busAddr2)
        list.add(dataHolder.busAddr3)

        // The mobile and telephone lines are added only when a value is set. The email line also
        // needs layoutHideBusinessEmail to be false.
        if (!StringUtil.isEmptyStrict(dataHolder.mobile)) {
            list.add("Mobile: " + StringUtil.trim(dataHolder.mobile))
        }

        if (!StringUtil.isEmptyStrict(dataHolder.phone)) {
            list.add("Telephone: " + StringUtil.trim(dataHolder.phone))
        }

        if (!dataHolder.layoutHideBusinessEmail && !StringUtil.isEmptyStrict(dataHolder.email)) {
            list.add("Email: " + StringUtil.trim(dataHolder.email))
        }

        // The website and tax line are added as they are and left to the final getNonEmptyList
        // pass.
        list.add(dataHolder.website)
        list.add(getBusinessTax(dataHolder))
        return ArrayUtils.getNonEmptyList(list)
    }

    /**
     * With label "GST" and number "123" this gives "GST: 123", and with no label it gives "Tax:
     * 123". With no tax number it returns "" whatever the label is.
     */
    private fun getBusinessTax(dataHolder: DataHolder): String {
        val taxLabel = StringUtil.trim(dataHolder.busTaxLabel)
        val taxNo = StringUtil.trim(dataHolder.busTaxNo)
        if (StringUtil.isEmpty(taxNo)) {
            return ""
        }

        val builder = StringBuilder()
        if (!StringUtil.isEmpty(taxLabel)) {
            builder.append(taxLabel).append(": ")
        } else {
            builder.append("Tax: ")
        }

        builder.append(taxNo)
        return builder.toString()
    }
}
