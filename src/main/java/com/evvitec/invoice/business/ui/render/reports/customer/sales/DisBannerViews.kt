/*
 * Manages the tappable banner that summarises the submitted report range. initDisFormViews must
 * run before populateDisFormViews, because the lateinit views would otherwise throw when read.
 * Tapping the banner asks the form views to show.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import android.view.View
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DisBannerViews(parent: CustSalesSupportActions) : HelperChild(parent) {

    private lateinit var layoutParam: View
    private lateinit var txtDuration: TextView
    private lateinit var txtClientName: TextView

    fun initDisFormViews() {
        layoutParam = getActivity().findViewById(R.id.layoutParam)
        layoutParam.setOnClickListener {
            getParent().formViews.showFormViews(true)
        }
        txtDuration = layoutParam.findViewById(R.id.txtDuration)
        txtClientName = layoutParam.findViewById(R.id.txtClientName)
        // The client-name line is always hidden on this report.
        txtClientName.visibility = View.GONE
    }

    fun populateDisFormViews() {
        // The text comes from submitParam, not param, so the banner shows the submitted range.
        txtDuration.text = getDuration(submitParam)
    }

    /**
     * The result is built as the type label, a space, then the dates in brackets. For example,
     * with LAST_7_DAYS and both dates readable as S and E, the result is "Last 7 Days (S - E)". An
     * empty part drops the separator. If both dates are empty, the result is just the label and a
     * trailing space.
     */
    private fun getDuration(param: CustSalesReportParam) : String {
        val builder = StringBuilder()
        builder.append(DateUtil.getReadableDate(param.startTime))
        val str = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(str)) {
            if (!StringUtil.isEmpty(builder.toString()))
                builder.append(" - ")
            builder.append(str)
        }
        val res = StringBuilder()
                .append(p.dateAct.getDateTypeName(param.dateType))
                .append(' ')
                .append(if (!StringUtil.isEmpty(builder.toString()))"($builder)" else "")
                .toString()
        return res
    }
}
