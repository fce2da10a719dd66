/*
 * Holds one row of a transactions report as plain strings, with opencsv binding each property to a
 * fixed column, positions 0 through 6.
 */
package com.evvitec.invoice.business.models.reports.transactions

import com.opencsv.bean.CsvBindByPosition

/**
 * Values are stored already formatted, so amounts keep their currency suffix and dates their short
 * display form, as the inline samples show.
 */
data class ItemRow(
    @CsvBindByPosition(position = 0)
    var sl: String, // 001, 002
    @CsvBindByPosition(position = 1)
    var clientName: String,
    @CsvBindByPosition(position = 2)
    var invNo: String, // INV-001
    @CsvBindByPosition(position = 3)
    var paidDate: String, // "7/22/20"
    @CsvBindByPosition(position = 4)
    var paidAmt: String, // "5000.521$"
    @CsvBindByPosition(position = 5)
    var method: String, // Bank Transfer
    @CsvBindByPosition(position = 6)
    var invAmt: String // "20000.00$"
) {
}
