/*
 * Fills the sender section of a printed statement from the business profile in DataHolder: the
 * trimmed company name, an address block and a logo path. The address block lists the address
 * lines, the labelled mobile, telephone and optional email lines, the website and a tax line. It
 * then passes them to ArrayUtils.getNonEmptyList. The logo path is replaced by an empty string
 * when it is blank or FileUtil.checkFileExist rejects it.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StringUtil

class FromDetails(parent: PrintBuildActions): HelperChild(parent) {

    fun appendFromDetails(printData: PrintStatementData, dataHolder: DataHolder) {
        printData.companyName = StringUtil.trim(dataHolder.busName)
        printData.businessAddress = getBusinessAddress(dataHolder)
        printData.logoPath = this.getLogoPath(dataHolder)
    }

    private fun getBusinessAddress(dataHolder: DataHolder): List<String> {
        val addressLines: MutableList<String?> = ArrayList()

        addressLines.add(dataHolder.busAddr1)
        addressLines.add(dataHolder.busAddr2)
        addressLines.add(dataHolder.busAddr3)

        // The contact lines carry fixed English prefixes and are added only when the value passes
        // isEmptyStrict, so a prefix never appears on its own.
        if (!StringUtil.isEmptyStrict(dataHolder.mobile)) {
            addressLines.add("Mobile: " + StringUtil.getNotNullValue(dataHolder.mobile))
        }

        if (!StringUtil.isEmptyStrict(dataHolder.phone)) {
            addressLines.add("Telephone: " + StringUtil.getNotNullValue(dataHolder.phone))
        }

        // The layoutHideBusinessEmail setting also suppresses the email line, even when an address
        // is stored.
        if (!dataHolder.layoutHideBusinessEmail && !StringUtil.isEmptyStrict(dataHolder.email)) {
            addressLines.add("Email: " + StringUtil.getNotNullValue(dataHolder.email))
        }

        // The website and tax lines are added without checks. getBusinessTax returns an empty
        // string when there is no tax number.
        addressLines.add(dataHolder.website)
        addressLines.add(getBusinessTax(dataHolder))

        return ArrayUtils.getNonEmptyList(addressLines)
    }

    /**
     * Label "VAT" with number "123" gives "VAT: 123", and a blank label gives "Tax: 123". A blank
     * tax number gives an empty string whatever the label is.
     */
    private fun getBusinessTax(dataHolder: DataHolder): String {
        val str = StringBuilder()

        val busTaxLabel = StringUtil.trim(dataHolder.busTaxLabel)
        val busTaxNo = StringUtil.trim(dataHolder.busTaxNo)

        if (StringUtil.isEmpty(busTaxNo)) {
            return ""
        }

        if (!StringUtil.isEmpty(busTaxLabel)) {
            str.append(busTaxLabel)
            str.append(":").append(" ")
        }
        else {
            str.append("Tax:").append(" ")
        }
        str.append(busTaxNo)

        return str.toString()
    }

    private fun getLogoPath(dataHolder: DataHolder): String {
        // Trimmed before both checks, and the trimmed form is what gets returned.
        val logoPath = StringUtil.trim(dataHolder.logoPath)

        return if (StringUtil.isEmpty(logoPath) || !FileUtil.checkFileExist(logoPath)) ""
        else logoPath
    }
}
