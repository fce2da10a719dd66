/*
 * Fills the report banner with a summary of the submitted date range and opens the date or sort
 * panel when tapped. Each tap waits through DelayUtils.delay200 before showing the panel. The
 * subtitle is built only from submitParam, so it changes after ParamAct.submitForm calls
 * populateDisFormViews.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.transactions.TransReportParam
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DisBannerViews(parent: TransReportSupportActions) : HelperChild(parent) {

    private val layoutBanner: View = activity.findViewById(R.id.layoutBanner)
    private val layoutTitle: View = layoutBanner.findViewById(R.id.layoutTitle)
    private val txtTitle: TextView = layoutBanner.findViewById(R.id.txtTitle)
    private val txtSubtitle: TextView = layoutBanner.findViewById(R.id.txtSubtitle)
    private val btnSort: ImageButton = layoutBanner.findViewById(R.id.btnSort)

    fun initDisFormViews() {
        txtTitle.text = "Paid date";
        layoutTitle.setOnClickListener { DelayUtils.delay200 { parent.dateForm.showFormViews(true) } }
        btnSort.setOnClickListener { DelayUtils.delay200 { p.sortForm.showFormViews(true) } }
    }

    fun populateDisFormViews(){
        // Uses submitParam, not the editor param, so the subtitle does not change while the date
        // form is being edited.
        txtSubtitle.text = getDuration(submitParam)
    }

    /**
     * Builds "<type name> (<start> - <end>)". If only one date is readable, that date alone goes
     * in the parentheses. If neither is, the parentheses are dropped and the name is followed by a
     * single trailing space.
     */
    private fun getDuration(param: TransReportParam): String {
        val duration = StringBuilder()
        duration.append(DateUtil.getReadableDate(param.startTime))
        val end = DateUtil.getReadableDate(param.endTime)
        if(!StringUtil.isEmpty(end)){
            // The separator is added only when a start date exists, so an end date alone appears
            // as "(end)".
            if(!StringUtil.isEmpty(duration.toString())) duration.append(" - ")
            duration.append(end)
        }
        val prefix = p.dateAct.getDateTypeName(param.dateType)
        return "$prefix " + (if(!StringUtil.isEmpty(duration.toString())) "($duration)" else "")
    }
}
