/*
 * One sales report table row: seven text columns that OpenCSV binds by position 0 to 6.
 */
package com.evvitec.invoice.business.models.reports.sales

import com.opencsv.bean.CsvBindByPosition

/**
 * stmtDate has no position binding, so it is left out of the CSV columns and defaults to 0.
 */
data class ItemRow(
    @CsvBindByPosition(position = 0)
    var sl : String,
    @CsvBindByPosition(position = 1)
    var description : String,
    @CsvBindByPosition(position = 2)
    var totalAmt : String,
    @CsvBindByPosition(position = 3)
    var paidAmt : String,
    @CsvBindByPosition(position = 4)
    var taxAmt: String,
    @CsvBindByPosition(position = 5)
    var disAmt: String,
    @CsvBindByPosition(position = 6)
    var balAmt: String,
    var stmtDate : Long =0L
)
