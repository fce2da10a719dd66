/*
 * Expands a monthly report to twelve consecutive months starting at the report start time. A
 * fetched row is reused when its MM-yyyy month matches, and a zero row is inserted for each month
 * that has no data. Serial numbers are then rewritten as 1 to 12. The fetched rows are matched by
 * their stmtDate only.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.reports.sales.ItemRow
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import org.joda.time.DateTime

class FillGaps(
    parent: SalesReportDataAction
) : HelperChild(parent) {

    fun getFillGapsContentList(param: SalesReportParam, contList: List<ItemRow>): List<ItemRow> {

        val filledContList = ArrayList<ItemRow>()
        // An empty fetched list or a zero start time returns the input as it is. A range with no
        // sales therefore gets no zero rows.
        if (ArrayUtils.isEmpty(contList) || param.startTime == 0L) {
            return contList
        }

        // Pairs each row's MM-yyyy slug with that row's index in contList, kept as a string. If
        // two rows share a month, the lookup below always takes the first one.
        val contSlugs = getContList(contList)

        val months = getMonthsSlugs(param.startTime)

        var i = 0
        for (slugNumb in months) {
            i += 1
            val filledRow = getItemRowFilled(slugNumb, contSlugs, contList)
            // This also overwrites sl on reused rows, so the ItemRow objects from contList are
            // changed in place.
            filledRow.sl = i.toString() + ""
            filledContList.add(filledRow)
        }

        return filledContList
    }

    private fun getContList(contList: List<ItemRow>): List<KeyValue> {

        val keyValues = ArrayList<KeyValue>()

        var i = 0
        for (row in contList) {
            val stmtDate = row.stmtDate
            val slug = DateUtil.getReadableDate(stmtDate, "MM-yyyy")
            val slugNumberS = i.toString() + ""
            val keyValue = KeyValue(slug, slugNumberS)
            keyValues.add(keyValue)
            i += 1
        }

        return keyValues
    }

    /**
     * Returns twelve timestamps, each one calendar month after the previous one, or none for zero.
     * Joda's plusMonths clamps the day of the month, so a start on the 31st moves to the end of
     * February and then stays on that day in later months.
     */
    private fun getMonthsSlugs(firstMonth: Long): List<Long> {

        val monthsSlugs = ArrayList<Long>()
        if (firstMonth == 0L) {
            return monthsSlugs
        }

        var thisMonth: Long = firstMonth
        for (i in 0..11) {

            if (i == 0) {
                monthsSlugs.add(firstMonth)
            } else {
                thisMonth = DateTime(thisMonth).plusMonths(1).millis
                monthsSlugs.add(thisMonth)
            }

        }

        return monthsSlugs
    }

    /**
     * Looks up the month by linear search. If a match is found, it returns the fetched row at the
     * stored index, provided the index parses and is in range. Otherwise it builds a zero row with
     * a blank serial, a MMM, yyyy label and stmtDate 0.
     */
    private fun getItemRowFilled(timeStamp: Long, contSlugs: List<KeyValue>, contList: List<ItemRow>): ItemRow {

        val monthSlug = DateUtil.getReadableDate(timeStamp, "MM-yyyy")
        var itemRow: ItemRow
        var keyValue: KeyValue? = null
        for (kv in contSlugs) {
            if (StringUtil.equals(kv.key, monthSlug)) {
                keyValue = kv
                break
            }
        }

        if (keyValue != null) {
            val index = StringUtil.parseIntegerSafe(keyValue.value, -1)
            if (index != -1 && index < contList.size) {
                itemRow = contList[index]
                return itemRow
            }
        }

        // else - first return if matching monthSlug found, if not - create an empty row
        val date = DateUtil.getReadableDate(timeStamp, "MMM, yyyy")
        itemRow = ItemRow("", date, "0", "0", "0", "0", "0", 0L)

        return itemRow
    }

}
