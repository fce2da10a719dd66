/*
 * Fills the statement header of the report result with the date range, the business name and the
 * business address lines from the data holder.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

class StatementInfo(parent: CustSalesReportDataAction): HelperChild( parent ) {

    fun appendStatementHeader(param: CustSalesReportParam, result: CustSalesReportResult, dataHolder: DataHolder) {
        result.duration = getDurationText(param)
        result.busName = dataHolder.busName
        result.fromAddress = getFromAddress(dataHolder)
    }

    /**
     * Joins the readable start and end dates, for example "start - end". If the start text is
     * empty, the end date appears alone with no separator. If the end is empty, only the start
     * appears.
     */
    private fun getDurationText( param: CustSalesReportParam) : String {
        val builder = StringBuilder()

        builder.append(DateUtil.getReadableDate( param.startTime))

        val endDate = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(endDate)) {
            if (!StringUtil.isEmpty(builder.toString())) {
                builder.append(" - ")
            }
            builder.append(endDate)
        }
        return builder.toString()
    }

    /**
     * Collects the three business address lines and passes them through ArrayUtils.getNonEmptyList
     * before storing them as the from-address.
     */
    private fun getFromAddress( dataHolder: DataHolder) : List<String>{
        val addressList = ArrayList<String>()
        addressList.add(dataHolder.busAddr1)
        addressList.add(dataHolder.busAddr2)
        addressList.add(dataHolder.busAddr3)
        return ArrayUtils.getNonEmptyList(addressList)
    }

}
