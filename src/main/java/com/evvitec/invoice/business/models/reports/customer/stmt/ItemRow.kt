/*
 * Models one row of the customer statement table, used for the header, each content line and the
 * footer, with every cell held as a String.
 */
package com.evvitec.invoice.business.models.reports.customer.stmt

import com.opencsv.bean.CsvBindByPosition

/**
 * Each annotation binds a field to a fixed opencsv column, 0 through 7, so changing a position
 * changes the CSV column order.
 */
data class ItemRow(

    @CsvBindByPosition(position = 0)
    private val sl: String,

    @CsvBindByPosition(position = 1)
    private val invoiceNo: String,

    @CsvBindByPosition(position = 2)
    private val invDate: String,

    @CsvBindByPosition(position = 3)
    private val totalAmt: String,

    @CsvBindByPosition(position = 4)
    private val paidAmt: String,

    @CsvBindByPosition(position = 5)
    private val taxAmt: String,

    @CsvBindByPosition(position = 6)
    private val disAmt: String,

    @CsvBindByPosition(position = 7)
    private val balAmt: String
) {
    /**
     * The fields are private, so these getters are their only public read access; Kotlin makes no
     * accessors for private properties, which keeps these names from clashing on the JVM.
     */
    fun getSl(): String {
        return sl
    }

    fun getInvoiceNo(): String {
        return invoiceNo
    }

    fun getInvDate(): String {
        return invDate
    }

    fun getTotalAmt(): String {
        return totalAmt
    }

    fun getPaidAmt(): String {
        return paidAmt
    }

    fun getTaxAmt(): String {
        return taxAmt
    }

    fun getDisAmt(): String {
        return disAmt
    }

    fun getBalAmt(): String {
        return balAmt
    }
}
