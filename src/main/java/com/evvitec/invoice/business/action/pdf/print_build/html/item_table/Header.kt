/*
 * Builds the item table's header row as th cells taken from printData.itemHeader, set out as one
 * single-row table inside a div marked item-header and page-break. The cell sequence and width
 * indexes mirror the per-row cells in Content, and both read the list produced by Widths. A column
 * added or reordered in any one of the three must be changed in all of them.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html.item_table

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class Header(parent: ItemTable) : HelperItemTable(parent) {

    /**
     * ItemTable passes in the same widths list it gives Content, so header cells and row cells get
     * identical percentages.
     */
    fun getItemHeaderTableDiv(printData: PrintStatementData, widths: List<Double>): String {
        val op = printData.layoutOptions
        val builder = StringBuilder()
        val headers = printData.itemHeader
        // Column indexes follow the order produced by Widths: sl, description, f1, f2, qty, price, disc, tax, amount
        if (op.showItemSlNo) builder.append(
                parent.putInThPlainWithStyle(headers.sl, "text-center", buildStyleCss(widths[0]))
            )
        builder.append(
                parent.putInThPlainWithStyle(headers.description, "text-left", buildStyleCss(widths[if (op.showItemSlNo) 1 else 0]))
            )
        // f1 follows description, so it is index 2 with the serial column and 1 without.
        if (op.showF1) builder.append(
            parent.putInThPlainWithStyle(headers.f1, "text-center",
                buildStyleCss(widths[if (op.showItemSlNo) 2 else 1])
            )
        )
        if (op.showF2) builder.append(
            parent.putInThPlainWithStyle(headers.f2, "text-center",
                buildStyleCss(widths[
                        if (op.showItemSlNo) (if (op.showF1) 3 else 2)
                                    else if (op.showF1) 2 else 1]))
        )
        // The qty index equals the count of columns before it: description, plus serial, f1 and f2
        // when shown. For example, serial and f2 only gives 2+0+1 = 3.
        builder.append(
                parent.putInThPlainWithStyle(headers.qty, "",
                    buildStyleCss(widths[
                            (if (op.showItemSlNo) 2 else 1)
                                    + (if (op.showF1) 1 else 0) + (if (op.showF2) 1 else 0)
                                    + 0
            ]))
        )
        builder.append(
                parent.putInThPlainWithStyle(headers.price, "",
                    buildStyleCss(widths[
                            (if (op.showItemSlNo) 2 else 1)
                                    + (if (op.showF1) 1 else 0) + (if (op.showF2) 1 else 0)
                                    + 1
                ]))
            )
        // Discount and tax share the base offset; tax adds one more when discount is shown.
        if (op.showItemDisc) builder.append(
                parent.putInThPlainWithStyle(headers.discount,"",
                    buildStyleCss(widths[
                                    (if (op.showItemSlNo) 2 else 1)
                                            + (if (op.showF1) 1 else 0) + (if (op.showF2) 1 else 0)
                                            + 2
                ]))
            )
        if (op.showItemTax) builder.append(
                parent.putInThPlainWithStyle(headers.tax, "",
                    buildStyleCss(widths[
                                    (if (op.showItemSlNo) 2 else 1)
                                            + (if (op.showF1) 1 else 0) + (if (op.showF2) 1 else 0)
                                            + (if (op.showItemDisc) 1 else 0) + 2
                ]))
            )
        // Amount closes the row at base, plus the shown disc and tax columns, plus 2 for qty and
        // price.
        builder.append(
                parent.putInThPlainWithStyle(headers.amount, "",
                    buildStyleCss(widths[
                                    (if (op.showItemSlNo) 2 else 1)
                                            + (if (op.showF1) 1 else 0) + (if (op.showF2) 1 else 0)
                                            + (if (op.showItemDisc) 1 else 0) + (if (op.showItemTax) 1 else 0) + 2
                ]))
            )

        // The header tr gets an empty class, unlike content rows, which alternate between even and
        // odd.
        return parent.putInDivHtml(
            (parent.putInTable(parent.putInTr(builder.toString(), ""), "row-table")), "item-header " +
                    "page-break"
        )
    }

}
