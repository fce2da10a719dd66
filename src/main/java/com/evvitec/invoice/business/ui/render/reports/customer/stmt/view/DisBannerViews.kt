/*
 * Drives the summary banner on the statement report screen: it shows the submitted period and
 * client name, and tapping it opens the parameter form. The three views are lateinit, so
 * initDisFormViews must run before populateDisFormViews. The banner text is built from
 * submitParam, and the client name comes from a DAO lookup by its clientId.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import android.view.View
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DisBannerViews(parent: CustStmtReportSupportActions) : HelperChild(parent) {

    private lateinit var layoutParam: View
    private lateinit var txtDuration: TextView
    private lateinit var txtClientName: TextView

    fun initDisFormViews() {
        layoutParam = activity.findViewById(R.id.layoutParam)
        layoutParam.setOnClickListener { parent.formViews.showFormViews(true) }

        // Both text views are looked up inside layoutParam rather than the whole activity, so they
        // must be its descendants.
        txtDuration = layoutParam.findViewById(R.id.txtDuration)
        txtClientName = layoutParam.findViewById(R.id.txtClientName)
    }

    fun populateDisFormViews() {
        txtDuration.text = getDuration(submitParam)
        txtClientName.text = "Client: ".plus(p.commonDAO.myClientDao.getClientName(submitParam.clientId))
    }

    /**
     * Builds a string of the form "label (start - end)". The dash appears only when both dates are
     * non-empty, and the parentheses only when at least one date is. For example, with only the
     * end readable you get "Last 30 Days (end)". With neither readable you get the label followed
     * by a trailing space.
     */
    private fun getDuration(param: CustStmtReportParam): String {
        val period = StringBuilder()
        period.append(DateUtil.getReadableDate(param.startTime))

        val to = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(to)) {
            if (!StringUtil.isEmpty(period.toString())) period.append(" - ")
            period.append(to)
        }

        return p.dateAct.getDateTypeName(param.dateType) +
                " " + if (!StringUtil.isEmpty(period.toString())) "($period)" else ""
    }
}
