/*
 * Formats discount text for printed statements: the per-item discount column and the label of the
 * summary discount row. Item discount amounts come from the parent's invoice calculator. The
 * discount mode is read from the invoice through DiscountUtil, so the column text depends on the
 * invoice-wide mode rather than on the item. Currency formatting is done by a DiscountHelper
 * created from the parent's context.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.docs.statement.discount.DiscountHelper
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import java.math.BigDecimal

class DiscountPDF(parent: PrintBuildActions): HelperChild(parent) {
    var discountHelper = DiscountHelper(p.context)


    /**
     * With PER_ITEM_PERCENT and a 10 percent item, the text is the currency-formatted amount
     * followed by " (", the scale-4 formatted 10 and "%)". PER_ITEM_FLAT gives only the amount.
     * Any other type gives an empty string.
     */
    fun getItemDiscountColumn(invoice: Invoice, invoiceItem: InvoiceItem, showCurrencySymbol: Boolean): String {
        val str1 = StringBuilder()

        val discount: BigDecimal = p.invoiceCalculator.discountCalc.getItemDiscountAmt(invoice, invoiceItem)
        val discountPerc: BigDecimal = BigUtils.getBigDecimalNo(invoiceItem.discountPercentage)
        val discountType = DiscountUtil.getDiscountType(invoice)

        if (discountType === DiscountType.PER_ITEM_PERCENT) {
            // In percent mode the zero test is on the percentage, not the amount, so a zero amount
            // with a non-zero percentage is still printed.
            if (discountPerc.compareTo(BigDecimal.ZERO) != 0) {
                str1.append(discountHelper.inverseDiscountCurrency(discount, showCurrencySymbol))

                str1.append(" (")
                str1.append(BigUtils.formatDecimalScale4(discountPerc))
                str1.append("%)")
            }
        } else if (discountType === DiscountType.PER_ITEM_FLAT) {
            if (discount.compareTo(BigDecimal.ZERO) != 0) {
                str1.append(discountHelper.inverseDiscountCurrency(discount, showCurrencySymbol))
            }
        }
        return str1.toString()
    }

    /**
     * Only GLOBAL_PERCENT appends the invoice-level percentage in parentheses. For every other
     * type the label comes back unchanged.
     */
    fun getSummaryDiscountLabel(invoice: Invoice, discountType: DiscountType, label: String): String {
        val str = StringBuilder()
        str.append(label)

        if (discountType === DiscountType.GLOBAL_PERCENT) {
            str.append(" (")
            str.append(BigUtils.formatDecimalScale4(invoice.discountPercentage))
            str.append("%)")
        }
        return str.toString()
    }
}
