/*
 * One report table row with every value held as a String, so header, body and footer rows share
 * one type.
 */
package com.evvitec.invoice.business.models.reports.customer.sales

import com.opencsv.bean.CsvBindByPosition

/**
 * CsvBindByPosition binds each field to a zero-based CSV column, from sl at 0 to balAmt at 6.
 */
data class ItemRow(
    @CsvBindByPosition(position = 0)
    var sl : String,
    @CsvBindByPosition(position = 1)
    var clientName : String,
    @CsvBindByPosition(position = 2)
    var totalAmt : String,
    @CsvBindByPosition(position = 3)
    var paidAmt : String,
    @CsvBindByPosition(position = 4)
    var taxAmt : String,
    @CsvBindByPosition(position = 5)
    var disAmt : String,
    @CsvBindByPosition(position = 6)
    var balAmt : String
)
