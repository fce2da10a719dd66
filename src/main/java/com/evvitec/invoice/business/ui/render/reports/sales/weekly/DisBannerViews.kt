/*
 * Drives the summary banner for the report. It is a tappable row that reopens the date form, plus
 * a text line describing the range. initDisFormViews must run before populateDisFormViews because
 * the views are lateinit. The text is built from submitParam, not the editable param, so it
 * reflects only the last submitted filter.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import android.view.View
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DisBannerViews(parent: SalesDailyWeeklySupportActions) : HelperChild(parent) {
    private lateinit var layoutParam: View
    private lateinit var txtDuration: TextView
    private lateinit var txtClientName: TextView

    fun initDisFormViews() {
        layoutParam = activity.findViewById(R.id.layoutParam)
        layoutParam.setOnClickListener { parent.formViews.showFormViews(true) }
        txtDuration = layoutParam.findViewById(R.id.txtDuration)
        txtClientName = layoutParam.findViewById(R.id.txtClientName)
        // The client-name line is hidden for this report.
        txtClientName.visibility = View.GONE
    }

    fun populateDisFormViews() {
        txtDuration.text = getDuration(submitParam)
    }

    /**
     * Builds "Label (start - end)". For example, readable dates A and B under LAST_7_DAYS give
     * "Last 7 Days (A - B)". If both dates read empty, the result is the label followed by a
     * space.
     */
    private fun getDuration(param: SalesReportParam): String {
        val builder = StringBuilder()
        builder.append(DateUtil.getReadableDate(param.startTime))
        val readableDate = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(readableDate)) {
            // The separator is added only when a start text exists, so an end date alone gives
            // "(B)".
            if (!StringUtil.isEmpty(builder.toString())) builder.append(" - ")
            builder.append(readableDate)
        }
        return (p.dateAct.getDateTypeName(param.dateType)
                + ' '
                + if (!StringUtil.isEmpty(builder.toString())) "($builder)" else "")
    }
}
