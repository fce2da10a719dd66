/*
 * Computes the percent width of each visible item-table column, in the order sl, description, f1,
 * f2, qty, price, disc, tax, amount, leaving out hidden optional columns. Header and Content index
 * into this list by counting shown columns. The description width absorbs whatever the other
 * columns leave over.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html.item_table

import com.evvitec.invoice.business.lib.utils.NumUtils
import com.evvitec.invoice.business.models.pdf.print.LayoutOptions
import kotlin.math.floor

class Widths(parent: ItemTable) : HelperItemTable(parent) {

    fun getWidths(extraColumns: LayoutOptions): List<Double> {
        // Four columns are always present: description, qty, price and amount.
        var tHs = 4
        if (extraColumns.showItemSlNo )
            tHs++
        if (extraColumns.showItemTax) tHs++
        if (extraColumns.showItemDisc) tHs++
        if (extraColumns.showF1) tHs++
        if (extraColumns.showF2) tHs++

        val j = ArrayList<Double>()
        // floor can leave a remainder. With all five options on, tHs is 9 and w is 11, and 100 -
        // 99 leaves 1 extra for description.
        val w = floor(100.0 / tHs)
        val w0 = if (extraColumns.showItemSlNo) 5.0 else w
        val w1 = NumUtils.getPercent2Fixed(w, 70)
        val w2 = if (extraColumns.showF1) NumUtils.getPercent2Fixed(w, 80) else w
        val w3 = if (extraColumns.showF2) NumUtils.getPercent2Fixed(w, 80) else w

        // The description column takes the width left over by the narrowed columns
        val wlast =
            NumUtils.get2Fixed(100 - w * tHs + w  + (w - w0) + (w - w1) + (w - w2) + (w - w3))
        // Entries must be added in this order, because Header and Content compute their indexes
        // from it.
        if (extraColumns.showItemSlNo ) j.add(w0)
        j.add(wlast)
        if (extraColumns.showF1) j.add(w2)
        if (extraColumns.showF2) j.add(w3)
        j.add(w1)
        j.add(w)
        if (extraColumns.showItemDisc) j.add(w)
        if (extraColumns.showItemTax) j.add(w)
        j.add(w)
        return j
    }

}
