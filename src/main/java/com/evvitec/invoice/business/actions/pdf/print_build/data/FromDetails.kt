/*
 * Fills the seller block of the print data: the trimmed business name, a list of address and
 * contact lines, and a logo path. The lines follow a fixed order: three address lines, then
 * labelled mobile, telephone and email entries, then the website and a tax line. The finished list
 * is filtered through ArrayUtils.getNonEmptyList. The logo path is blanked when the stored file is
 * missing.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class FromDetails(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendFromDetails(printData: PrintStatementData, dataHolder: DataHolder) {
        printData.companyName = (StringUtil.trim(dataHolder.busName))
        printData.businessAddress = (getBusinessAddress(dataHolder))
        printData.logoPath = (getLogoPath(dataHolder))
    }

    /**
     * Business address
     */
    private fun getBusinessAddress(dataHolder: DataHolder): List<String> {
        val businessAddr: MutableList<String?> = ArrayList()

        businessAddr.add(dataHolder.busAddr1)
        businessAddr.add(dataHolder.busAddr2)
        businessAddr.add(dataHolder.busAddr3)
        // A contact line gets its prefix only when the value is non-empty under isEmptyStrict, so
        // a missing number adds no bare "Mobile: " line.
        if (!StringUtil.isEmptyStrict(dataHolder.mobile)) {
            businessAddr.add("Mobile: " + StringUtil.getNotNullValue(dataHolder.mobile))
        }
        if (!StringUtil.isEmptyStrict(dataHolder.phone)) {
            businessAddr.add("Telephone: " + StringUtil.getNotNullValue(dataHolder.phone))
        }
        // The email line is also dropped when the layout hides the business email.
        if (!dataHolder.layoutHideBusinessEmail && !StringUtil.isEmptyStrict(dataHolder.email)) {
            businessAddr.add("Email: " + StringUtil.getNotNullValue(dataHolder.email))
        }
        // The website and the tax line are added as they are; getBusinessTax returns an empty
        // string when there is no tax number.
        businessAddr.add(dataHolder.website)
        businessAddr.add(getBusinessTax(dataHolder))
        return ArrayUtils.getNonEmptyList(businessAddr)
    }

    private fun getBusinessTax(dataHolder: DataHolder): String {
        val labelTaxNo = StringUtil.trim(dataHolder.busTaxLabel)
        val taxNo = StringUtil.trim(dataHolder.busTaxNo)
        // Without a tax number there is no line at all, even if a label is set.
        if (StringUtil.isEmpty(taxNo)) {
            return ""
        }
        val businessTax = StringBuilder()
        // With label "VAT" and number "X1" the result is "VAT: X1"; with an empty label it becomes
        // "Tax: X1".
        if (!StringUtil.isEmpty(labelTaxNo)) {
            businessTax.append(labelTaxNo)
            businessTax.append(": ")
        } else {
            businessTax.append("Tax: ")
        }
        businessTax.append(taxNo)
        return businessTax.toString()
    }

    /**
     * Logo path
     */
    private fun getLogoPath(dataHolder: DataHolder): String {
        // 1. Check if logo exist
        val logoFile = StringUtil.trim(dataHolder.logoPath)
        // One empty result covers both cases: no logo configured, and a configured file that no
        // longer exists on disk.
        if (StringUtil.isEmpty(logoFile) || !FileUtil.checkFileExist(logoFile)) {
            return ""
        }
        return logoFile
    }
}
