/*
 * Pads a monthly sales list to exactly twelve rows, one per month counted from the report start
 * time. Existing rows are indexed by a "MM-yyyy" key of their statement date. Each month slot then
 * takes the matching row or a zero placeholder, and the slots are numbered from 1.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.reports.sales.ItemRow
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil
import org.joda.time.DateTime

class FillGaps(parent: SalesReportDataAction) : HelperChild(parent) {


    fun getFillGapsContentList(param: SalesReportParam, contList: MutableList<ItemRow>): MutableList<ItemRow> {

        // Without data or a start month there is nothing to pad, so the list comes back unchanged.
        if (ArrayUtils.isEmpty(contList) || param.startTime == 0L) {
            return contList
        }

        val cList = mutableListOf<ItemRow>()

        // Gather Data of Content List
        val contentList = getContList(contList)

        // Fill the gap below
        val contSlugs = getMonthsSlugs(param.startTime)

        var slugCounter = 1
        for (i in contSlugs.indices) {
            val slug = contSlugs[i]

            val itemRow = getItemRowFilled(slug, contentList, contList)
            // A matched row is the same object as in the input list, so its serial number is
            // overwritten in place.
            itemRow.sl = slugCounter.toString() + ""
            cList.add(itemRow)

            slugCounter++
        }

        return cList
    }

    // Data Preparation
    private fun getContList(contList: MutableList<ItemRow>): List<KeyValue> {

        // Pairs each row's month key with that row's index in contList, stored as a string that
        // getItemRowFilled parses back.
        val list = mutableListOf<KeyValue>()

        var counter = 0
        for (row in contList) {

            val key = DateUtil.getReadableDate(row.stmtDate, "MM-yyyy")
            val value = counter.toString() + ""
            list.add(KeyValue(key, value))
            counter++
        }

        return list
    }

    /**
     * Returns the start time followed by the eleven next months, each one calendar month after the
     * previous, so twelve values in all.
     */
    private fun getMonthsSlugs(_monthStart: Long): List<Long> {

        val list = mutableListOf<Long>()
        var monthStart: Long = _monthStart

        if (monthStart == 0L) {
            return list
        }

        var i = 0
        while (i <= 11) {

            if (i == 0) {
                list.add(monthStart)

            } else {
                val dt = DateTime(monthStart).plusMonths(1)
                monthStart = dt.millis
                list.add(monthStart)
            }

            i++
        }

        return list
    }

    /**
     * For duplicate month keys, firstOrNull picks the earlier row. Example: rows only for months
     * one and three of the range give a middle slot that is a placeholder labelled with its month
     * and zero amounts. Rows falling outside the twelve months are dropped.
     */
    private fun getItemRowFilled(timeStamp: Long, contSlugs: List<KeyValue>, contList: MutableList<ItemRow>): ItemRow {

        val dateKey = DateUtil.getReadableDate(timeStamp, "MM-yyyy")
        val kv = contSlugs.firstOrNull { StringUtil.equals(it.key, dateKey) }

        kv?.let {

            val position = StringUtil.parseIntegerSafe(it.value, -1)

            if (position != -1 && position < contList.size) {
                return contList[position]
            }
        }

        // Show Fake Row
        val stmtDate = DateUtil.getReadableDate(timeStamp, "MMM, yyyy")
        // The empty serial is replaced by the caller, and a stmtDate of 0 marks the row as a
        // placeholder.
        return ItemRow("", stmtDate, "0", "0", "0", "0", "0", 0)
    }

}
