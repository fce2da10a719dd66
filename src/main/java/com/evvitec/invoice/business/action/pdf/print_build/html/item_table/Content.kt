/*
 * Builds the item body of the statement. Each ItemRow becomes its own single-row table wrapped in
 * a div, and all of them are collected in one item-content div. Each cell picks its width from the
 * list Widths produces by counting which optional columns LayoutOptions switches on. That index
 * arithmetic must match both the order in which Widths adds entries and the cells in Header.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html.item_table

import com.evvitec.invoice.business.models.pdf.print.ItemRow
import com.evvitec.invoice.business.models.pdf.print.LayoutOptions
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.ArrayUtils

class Content(parent: ItemTable) : HelperItemTable(parent) {

    /**
     * Returns an empty string when ArrayUtils reports no item rows, so no empty item-content div
     * is emitted; otherwise rows are appended in list order.
     */
    fun getContentTables(printData: PrintStatementData, widths: List<Double>): String {
        val data = printData.itemRows
        if (ArrayUtils.isEmpty(data))
            return ""

        val content = StringBuilder()

        data.forEachIndexed { index, itemRow ->
            content.append(getItemContentTableSingleDiv(itemRow, index, widths, printData.layoutOptions))
        }
        return parent.putInDivHtml(content.toString(), "item-content")
    }

    /**
     * Emits one td per visible column, in the same order as the header cells, then wraps the cells
     * in a tr, a table and a div carrying the item-row and page-break classes.
     */
    private fun getItemContentTableSingleDiv(
        itemRow: ItemRow, rowIndex: Int, widths: List<Double>, layout: LayoutOptions): String {
        val builder = StringBuilder()
        // Column indexes follow the order produced by Widths: sl, description, f1, f2, qty, price, disc, tax, amount
        if (layout.showItemSlNo) builder.append(
            parent.putInTdPlainWithStyle(itemRow.sl, "text-center", buildStyleCss(widths[0]))
        )
        builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.description,
                "text-left",
                buildStyleCss(widths[if (layout.showItemSlNo) 1 else 0])
            )
        )
        if (layout.showF1) builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.f1,
                "text-center",
                buildStyleCss(widths[if (layout.showItemSlNo) 2 else 1])
            )
        )
        // The f2 index skips sl and f1 only when they are shown: it is 3 with both shown, 2 with
        // just one of them, and 1 with neither.
        if (layout.showF2) builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.f2,
                "text-center",
                buildStyleCss(widths[if (layout.showItemSlNo) (if (layout.showF1) 3 else 2)
                else if (layout.showF1) 2 else 1])
            )
        )
        // The base offset is 2 with the serial column and 1 without, plus one each for f1 and f2.
        // With all three shown, qty lands on index 4; with none, on index 1.
        builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.qty, "",
                buildStyleCss(
                    widths[

                    (if (layout.showItemSlNo) 2 else 1)
                            + (if (layout.showF1) 1 else 0) + (if (layout.showF2) 1 else 0)
                            + 0
                ]
            ))
        )
        builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.price, "",
                buildStyleCss(
                    widths[
                        (if (layout.showItemSlNo) 2 else 1)
                                + (if (layout.showF1) 1 else 0) + (if (layout.showF2) 1 else 0)
                                + 1
                    ]))
        )
        // Discount sits right after qty and price, hence base plus 2.
        if (layout.showItemDisc) builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.discount, "",
                buildStyleCss(
                    widths[
                            (if (layout.showItemSlNo) 2 else 1)
                                    + (if (layout.showF1) 1 else 0) + (if (layout.showF2) 1 else 0)
                                    + 2
            ]))
        )
        // Tax moves one further when the discount column is present; for example, base 1 with
        // discount gives index 4.
        if (layout.showItemTax) builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.tax, "",
                buildStyleCss(
                    widths[
                            (if (layout.showItemSlNo) 2 else 1)
                                    + (if (layout.showF1) 1 else 0) + (if (layout.showF2) 1 else 0)
                                    + (if (layout.showItemDisc) 1 else 0) + 2
            ]))
        )
        // Amount is always the last entry. With every optional column shown its index is
        // 2+1+1+1+1+2 = 8, the ninth width.
        builder.append(
            parent.putInTdPlainWithStyle(
                itemRow.amount, "",
                buildStyleCss(
                    widths[
                            (if (layout.showItemSlNo) 2 else 1)
                                    + (if (layout.showF1) 1 else 0) + (if (layout.showF2) 1 else 0)
                                    + (if (layout.showItemDisc) 1 else 0)
                                    + (if (layout.showItemTax) 1 else 0) + 2
            ]))
        )

        // Rows alternate tr classes by zero-based index, so the first row gets even.
        val content = parent.putInDivHtml(
            parent.putInTable(
                parent.putInTr(builder.toString(), if (rowIndex % 2 == 0) "even" else "odd"), "row-table"
            ), "item-row page-break"
        )
        return content
    }

}
