/*
 * Base class shared by the tax display helpers, providing two row utilities. appendTaxRowSafe adds
 * a row only when it is non-null. buildTaxRow computes a percentage amount and packs it with a
 * labelled rate into a TaxRow.
 */
package com.evvitec.invoice.business.actions.docs.statement.tax

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.pdf.TaxRow
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.math.BigDecimal

/**
 * Parent -> child pattern
 */
open class HelperChild(
    parent: TaxDisplay
) : SimpleHelper<TaxDisplay>(parent) {

    fun appendTaxRowSafe(
        existList: MutableList<TaxRow>,
        newTaxRow: TaxRow?
    ) {
        if (newTaxRow != null) {
            existList.add(newTaxRow)
        }
    }

    fun buildTaxRow(
        amtWithDiscount: BigDecimal,
        percentNum: String,
        label: String,
        showCurrencySymbol: Boolean
    ): TaxRow {
        val amtDecimalNo2 = BigUtils.getBigDecimalNo2(BigUtils.calcPercentAmt(
            amtWithDiscount, BigUtils.getBigDecimalNo4(percentNum)
        )).toPlainString()
        // A blank slot label falls back to "Tax", so a row never shows the bare percent part
        // alone.
        val taxLabel = if (StringUtil.isEmpty(label))
            "Tax"
        else
            label

        val percentRoundNo = BigUtils.getTextDecimal4TrimZeros(percentNum) // clean up the user's trailing 00

        val taxRow = TaxRow().apply {
            // Label "GST" with rate "5" gives "GST (5%)". The amount keeps the plain string from
            // getBigDecimalNo2, while formattedAmt holds the currency text for the PDF.
            this.label = taxLabel + " (" + percentRoundNo + "%)"
            this.percent = percentNum
            this.amount = amtDecimalNo2
            this.formattedAmt = FormatterUtil2.formatCurrencyPDF(amtDecimalNo2, showCurrencySymbol)
        }

        return taxRow
    }

}
