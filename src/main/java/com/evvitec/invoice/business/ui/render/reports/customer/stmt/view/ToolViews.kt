/*
 * Wires the report toolbar's PDF, CSV, Download, Email and Print buttons to the parent's file
 * manager and share actions. initToolViews must run before showToolbar because it assigns the
 * lateinit toolbar view. Every button click first copies the PDF to its share location and then
 * acts on the button type. Download and Email open popup menus for choosing PDF or CSV. Download
 * results show up in an alert dialog or a toast.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.PrintAction
import com.evvitec.invoice.business.actions.pdf.PublicDownloads
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ToolViews(parent: CustStmtReportSupportActions) : HelperChild(parent) {

    /**
     * Assigned only in initToolViews; calling showToolbar before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutToolbar: View
    /**
     * One helper instance serves both the download result alerts and the CSV progress dialog.
     */
    private val myAlertDialog = MyAlertDialog()

    fun initToolViews() {
        layoutToolbar = activity.findViewById(R.id.layoutToolbar)

        layoutToolbar.findViewById<View>(R.id.btnPdf).also {
            initToolButtonViews(it, R.drawable.ic_action_pdf, "PDF", ButtonType.PDF)
        }
        layoutToolbar.findViewById<View>(R.id.btnCsv).also {
            initToolButtonViews(it, R.drawable.ic_action_csv, "CSV", ButtonType.CSV)
        }
        layoutToolbar.findViewById<View>(R.id.btnDownload).also {
            initToolButtonViews(it, R.drawable.ic_action_download_black, "Download", ButtonType.DOWNLOAD)
        }
        layoutToolbar.findViewById<View>(R.id.btnEmail).also {
            initToolButtonViews(it, R.drawable.ic_action_email_black, "Email", ButtonType.EMAIL)
        }
        layoutToolbar.findViewById<View>(R.id.btnPrint).also {
            initToolButtonViews(it, R.drawable.ic_action_print_black, "Print", ButtonType.PRINT)
        }
    }

    /**
     * Each button view contains its own imgView and txtLabel, so the lookups run inside that
     * button. The click passes the button itself so a popup menu can anchor to it.
     */
    private fun initToolButtonViews(v: View, drawableId: Int, labelText: String, buttonType: ButtonType){
        v.findViewById<ImageView>(R.id.imgView).setImageResource(drawableId)
        v.findViewById<TextView>(R.id.txtLabel).text = labelText

        v.setOnClickListener { onToolBtnClick(v, buttonType) }
    }

    private fun onToolBtnClick(v: View, buttonType: ButtonType) {
        // Runs before the dispatch for every button type, so the print branch reads sharePDF and
        // sharePDFFileName only after this copy.
        parent.fileManager.copyToSharePDF()

        when(buttonType) {
            ButtonType.PDF -> parent.shareActions.fileShare.sharePDF()
            ButtonType.CSV -> parent.shareActions.fileShare.shareCSV(parent.printData)
            ButtonType.DOWNLOAD -> showDownloadMenu(v)
            ButtonType.EMAIL -> showEmailMenu(v)
            ButtonType.PRINT -> PrintAction.printPdf(activity, parent.fileManager.sharePDF, parent.fileManager.sharePDFFileName)
        }
    }

    private fun showDownloadMenu(view: View) {
        val menu = PopupMenu(activity, view)
        menu.inflate(R.menu.menu_cust_report_download)
        // The listener returns true for any item, so a click counts as handled even when its id
        // matches neither branch.
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuDownloadPdf -> downloadPDF()
                R.id.menuDownloadCsv -> downloadCSV()
            }
            true
        }
        menu.show()
    }

    private fun showEmailMenu(view: View) {
        val menu = PopupMenu(activity, view)
        menu.inflate(R.menu.menu_cust_report_email)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuEmailPdf -> parent.shareActions.emailShare.sendEmailPDF()
                R.id.menuEmailCsv -> parent.shareActions.emailShare.sendEmailCSV(parent.printData)
            }
            true
        }
        menu.show()
    }

    private fun downloadPDF() {
        // The callback gets the saved path. A path that StringUtil.isEmpty rejects selects the
        // "Download Failed" title, and the path text is used as the message.
        parent.fileManager.downloadPDF(activity, object : PublicDownloads.CustomListener {
            override fun onFinished(downloadedPath: String?) {
                val s = if (StringUtil.isEmpty(downloadedPath)) "Download Failed" else "Downloaded"
                myAlertDialog.openAlertDialog(activity, s,  "" + downloadedPath)
            }
        })
    }

    private fun downloadCSV() {
        // The early return ensures the non-null assertion below is only reached after this null
        // check passes.
        if (parent.printData == null) {
            ToastMaker.showToastLong(activity, "Unable to download. Internal Error. 211")
            return
        }

        // The progress dialog stays open until the callback dismisses it. An empty result string
        // counts as failure and shows a toast; otherwise the string is shown as the saved
        // location.
        val dialog = myAlertDialog.openTextProgressDialog(activity, "Loading", "Preparing CSV...")
        parent. fileManager.downloadCSV(activity, parent.printData!!) { s ->
            dialog.dismiss()
            if (StringUtil.isEmpty(s)) {
                ToastMaker.showToastLong(activity, "Failed to download CSV file...")
            } else {
                myAlertDialog.openAlertDialog(activity, "Download Success", "Location: $s")
            }
        }
    }

    fun populateToolViews() {

    }

    fun showToolbar(show: Boolean) {
        // INVISIBLE hides the toolbar but keeps its space in the layout, unlike GONE.
        layoutToolbar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Selects the branch in onToolBtnClick; each initToolButtonViews call binds one value to its
     * button.
     */
    private enum class ButtonType {
        PDF, CSV, DOWNLOAD, EMAIL, PRINT
    }
}
