/*
 * Models one row of the item sales table: five mutable String cells bound to CSV columns 0 through
 * 4, used for the header, the contents and the footer.
 */
package com.evvitec.invoice.business.models.reports.item

import com.opencsv.bean.CsvBindByPosition

data class ItemRow(

    @CsvBindByPosition(position = 0)
    var sl: String,

    @CsvBindByPosition(position = 1)
    var itemName: String,

    @CsvBindByPosition(position = 2)
    var qty: String,

    @CsvBindByPosition(position = 3)
    var rate: String,

    @CsvBindByPosition(position = 4)
    var salesAmt: String
)
