/*
 * Computes percentage widths for the item-table columns, returning one entry per shown column in
 * the order Header and Content read them.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html.item_table

import com.evvitec.invoice.business.lib.utils.NumUtils
import com.evvitec.invoice.business.models.pdf.print.ItemTableShow
import kotlin.math.floor

class Widths(parent: ItemTable): HelperItemTable(parent) {

    fun getWidths(extraColumns: ItemTableShow): List<Double> {
        var columnNo = 4
        // Four columns always show: description, qty, price and amount.
        if(extraColumns.slNo) columnNo++
        if(extraColumns.customF1) columnNo++
        if(extraColumns.customF2) columnNo++
        if(extraColumns.itemDiscount) columnNo++
        if(extraColumns.tax1) columnNo++
        if(extraColumns.tax2) columnNo++
        if(extraColumns.tax3) columnNo++

        val result = ArrayList<Double>()
        // floor leaves a remainder; for example, seven columns get 14 each with 2 percent spare,
        // and the second entry absorbs that spare.
        val defaultWidth = floor(100.0 / columnNo)
        val idNoWidth = if(extraColumns.slNo) 5.0 else defaultWidth
        val descriptionWidth = NumUtils.getPercent2Fixed(defaultWidth, 70)
        val customF1Width = if(extraColumns.customF1) NumUtils.getPercent2Fixed(defaultWidth, 80) else defaultWidth
        val customF2Width = if(extraColumns.customF2) NumUtils.getPercent2Fixed(defaultWidth, 80) else defaultWidth

        // the second column takes whatever width the others leave unused
        val defaultColWith = defaultWidth
        // With no optional columns there are 4 columns at 25 each, and the id and custom widths
        // equal 25, so this is 25 plus 25 minus the description width. The list then becomes [50
        // minus description, description, 25, 25], which sums to 100.
        val remainAmount = defaultColWith + (defaultWidth - idNoWidth) + (defaultWidth - descriptionWidth)  + (defaultWidth - customF1Width) + (defaultWidth - customF2Width)
        val wAfterRemain = NumUtils.get2Fixed(100 - ((columnNo * defaultColWith) - remainAmount))

        if (extraColumns.slNo) result.add(idNoWidth)
        result.add(wAfterRemain)

        if(extraColumns.customF1) result.add(customF1Width)
        if(extraColumns.customF2) result.add(customF2Width)

        result.add(descriptionWidth)
        result.add(defaultColWith)

        if (extraColumns.itemDiscount) result.add(defaultColWith)
        if (extraColumns.tax1) result.add(defaultColWith)
        if (extraColumns.tax2) result.add(defaultColWith)
        if (extraColumns.tax3) result.add(defaultColWith)

        result.add(defaultColWith)
        return result
    }

}
