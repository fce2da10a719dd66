/*
 * Formats discount text for printed statements: the per-item discount column and the label of the
 * summary discount row. Item amounts come from the parent's invoice calculator and are formatted
 * by DiscountHelper. The discount type is read from the invoice, so an item column is filled only
 * under the per-item percent or per-item flat modes.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.docs.statement.discount.DiscountHelper
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import java.math.BigDecimal

class DiscountPDF(parent: PrintBuildActions) : HelperChild(parent) {

    /**
     * The helper is built from the parent's context when this object is constructed, so p must
     * already be usable at that point.
     */
    var discountHelper: DiscountHelper = DiscountHelper(p.context)

    fun getItemDiscountColumn(invoice: Invoice, invoiceItem: InvoiceItem, showCurrencySymbol: Boolean): String {
        val discountVal = StringBuilder()

        // 1. Get discount amount
        val discountAmount: BigDecimal = p.invoiceCalculator
            .discountCalc
            .getItemDiscountAmt(invoice, invoiceItem)
        // 2. Discount percentage
        val discountPercentage = BigUtils.getBigDecimalNo(invoiceItem.discountPercentage)
        // 3. Get discount type
        val discountType = DiscountUtil.getDiscountType(invoice)

        // Check the discount type
        if (discountType == DiscountType.PER_ITEM_PERCENT) {
            // Percentage
            if (discountPercentage.compareTo(BigDecimal.ZERO) != 0) {
                // Percent mode prints the amount and then the rate. For example, a rate of 10
                // gives the formatted discount amount followed by " (10%)". A zero rate leaves the
                // column empty even if the amount is non-zero.
                discountVal.append(discountHelper.inverseDiscountCurrency(discountAmount, showCurrencySymbol))
                discountVal.append(" (").append(BigUtils.getTextDecimal4TrimZeros(discountPercentage)).append("%)")
            }
        } else if (discountType == DiscountType.PER_ITEM_FLAT) {
            // Flat
            if (discountAmount.compareTo(BigDecimal.ZERO) != 0) {
                // Flat mode shows only the amount, and only when it is non-zero.
                discountVal.append(discountHelper.inverseDiscountCurrency(discountAmount, showCurrencySymbol))
            }
        }
        // Any other discount type, such as a global discount, returns an empty string, so every
        // item column is left blank.
        return discountVal.toString()
    }

    fun getSummaryDiscountLabel(invoice: Invoice, discountType: DiscountType, label: String): String {
        val discountLabel = StringBuilder(label)
        // Only global percent discounts get the rate appended, giving the label followed by " (",
        // the trimmed rate and "%)". All other types return the label unchanged.
        if (discountType == DiscountType.GLOBAL_PERCENT) {
            val discPer = invoice.discountPercentage
            discountLabel.append(" (").append(BigUtils.getTextDecimal4TrimZeros(discPer)).append("%)")
        }
        return discountLabel.toString()
    }
}
