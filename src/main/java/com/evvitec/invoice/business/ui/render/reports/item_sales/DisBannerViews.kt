/*
 * Runs the banner above the item sales report, where tapping the title opens the date form and
 * tapping sort opens the sort form. The subtitle summarises the submitted dates, taken from
 * submitParam rather than the param the date form edits.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DisBannerViews(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    private val layoutBanner = activity.findViewById<View>(R.id.layoutBanner)

    private val layoutTitle: View = layoutBanner.findViewById(R.id.layoutTitle)

    private val txtTitle: TextView = layoutBanner.findViewById(R.id.txtTitle)

    private val txtSubtitle: TextView = layoutBanner.findViewById(R.id.txtSubtitle)

    private val btnSort: ImageButton = layoutBanner.findViewById(R.id.btnSort)

    fun initDisFormViews() {
        txtTitle.text = "Invoice/Sales Date"

        layoutTitle.setOnClickListener {
            DelayUtils.delay200 {
                parent.dateForm.showFormViews(true)
            }
        }
        btnSort.setOnClickListener {
            DelayUtils.delay200 {
                p.sortForm.showFormViews(true)
            }
        }
    }

    /**
     * Call again after a submit, because the subtitle does not refresh itself.
     */
    fun populateDisFormViews() {
        txtSubtitle.text = getDuration(submitParam)
    }

    /**
     * Example: type name "Custom", start "A", end "B" gives "Custom (A - B)". The " - " is added
     * only when the start is non-empty, and with both dates empty the result is the type name
     * followed by a single trailing space.
     */
    private fun getDuration(param: ItemSalesReportParam): String {
        val sb = StringBuilder()
        val startDate = DateUtil.getReadableDate(param.startTime)
        sb.append(startDate)
        val endDate = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(endDate)) {
            if (!StringUtil.isEmpty(sb.toString())) {
                sb.append(" - ")
            }
            sb.append(endDate)
        }
        var detail = p.dateAct.getDateTypeName(param.dateType)
        detail += " " + if (StringUtil.isEmpty(sb.toString())) "" else "($sb)"
        return detail
    }
}
