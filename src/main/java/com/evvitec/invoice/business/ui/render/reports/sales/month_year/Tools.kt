/*
 * Wires the five report tool buttons to share, download, email and print actions for the current
 * report. initToolsViews sets each button's icon, label and click listener. A click first copies
 * the report PDF into the share folder, then branches on ButtonType. Download and Email open popup
 * menus to choose CSV or PDF.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

import android.view.MenuItem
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

class Tools(parent: SalesReportSupportActions) : HelperChild(parent) {

    /**
     * A single dialog helper serves both the progress dialog and the result alerts of the two
     * download paths.
     */
    private var myAlertDialog = MyAlertDialog()

    fun initToolsViews() {
        initToolButtonViews(activity.findViewById(R.id.btnPdf), R.drawable.ic_action_pdf, "PDF", ButtonType.PDF)
        initToolButtonViews(activity.findViewById(R.id.btnCsv), R.drawable.ic_action_csv, "CSV", ButtonType.CSV)
        initToolButtonViews(
            activity.findViewById(R.id.btnEmail),
            R.drawable.ic_action_email_black,
            "Email",
            ButtonType.EMAIL
        )
        initToolButtonViews(
            activity.findViewById(R.id.btnDownload),
            R.drawable.ic_action_download_black,
            "Download",
            ButtonType.DOWNLOAD
        )
        initToolButtonViews(
            activity.findViewById(R.id.btnPrint),
            R.drawable.ic_action_print_black,
            "Print",
            ButtonType.PRINT
        )
    }

    /**
     * v is the included button layout, and its icon and label children are found by the ids
     * imgView and txtLabel, so every tool button layout needs both.
     */
    private fun initToolButtonViews(v: View, drawableId: Int, labelText: String, buttonType: ButtonType) {
        val imgView = v.findViewById<ImageView>(R.id.imgView)
        imgView.setImageResource(drawableId)

        val txtLabel = v.findViewById<TextView>(R.id.txtLabel)
        txtLabel.text = labelText

        v.setOnClickListener { onToolBtnClick(v, buttonType) }
    }

    /**
     * The share copy of the PDF is made on every click, CSV included, so the PDF share, email and
     * print paths find a file for the current param.
     */
    private fun onToolBtnClick(v: View, buttonType: ButtonType) {
        // copy to share folder
        p.fileManager.copyToSharePDF(p.param)
        when (buttonType) {
            ButtonType.PDF -> {
                p.shareActions.pdfShare.sharePDF(p.param)
            }
            ButtonType.CSV -> {
                parent.shareActions.csvShare.shareCSV(p.param, p.printData)
            }
            ButtonType.DOWNLOAD -> {
                showDownloadMenu(v)
            }
            ButtonType.EMAIL -> {
                showEmailMenu(v)
            }
            // Prints the share-folder copy made at the start of this method, using the file name
            // derived from the same param.
            ButtonType.PRINT -> {
                PrintAction.printPdf(
                    activity,
                    parent.fileManager.getSharePDF(p.param),
                    parent.fileManager.getSharePDFFileName(p.param)
                )
            }
        }
    }

    /**
     * The view is asserted non-null because the popup anchors to the clicked button.
     */
    private fun showDownloadMenu(view: View?) {
        val menu = PopupMenu(activity, view!!)
        menu.inflate(R.menu.menu_cust_report_download)

        menu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {

                R.id.menuDownloadCsv -> downloadCSV()

                R.id.menuDownloadPdf -> downloadPDF()

            }
            true
        }
        menu.show()
    }

    private fun showEmailMenu(view: View?) {
        val menu = PopupMenu(activity, view!!)
        menu.inflate(R.menu.menu_cust_report_email)

        menu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {

                R.id.menuEmailCsv -> parent.shareActions.emailShare.sendEmailCSV(p.param, parent.printData)

                R.id.menuEmailPdf -> parent.shareActions.emailShare.sendEmailPdf(p.param)

            }
            true
        }
        menu.show()
    }

    private fun downloadPDF() {
        // The result arrives through the listener. A path that StringUtil.isEmpty reports empty
        // titles the alert Download Failed; otherwise the title is Downloaded. The alert message
        // is the path.
        parent.fileManager.downloadPDF(activity, p.param, object : PublicDownloads.CustomListener {
            override fun onFinished(downloadedPath: String?) {
                val title: String = if (StringUtil.isEmpty(downloadedPath)) {
                    "Download Failed"
                } else {
                    "Downloaded"
                }
                myAlertDialog.openAlertDialog(activity, title, "" + downloadedPath)
            }
        })
    }

    private fun downloadCSV() {
        // The CSV is written from printData, so without a stored result there is nothing to
        // export. The toast ends the attempt before any progress dialog opens.
        if (p.printData == null) {
            ToastMaker.showToastLong(activity, "Unable to download. Internal Error. 211")
            return
        }
        // The callback dismisses this dialog before showing the failure toast or the success
        // alert, so it closes on either outcome.
        val progressDialog = myAlertDialog.openTextProgressDialog(activity, "Loading", "Preparing CSV...")
        parent.fileManager.downloadCSV(activity, p.param, p.printData!!) { downloadedPath: String? ->
            progressDialog.dismiss()
            if (StringUtil.isEmpty(downloadedPath)) {
                ToastMaker.showToastLong(activity, "Failed to download CSV file...")
            } else {
                myAlertDialog.openAlertDialog(activity, "Download Success", "Location: $downloadedPath")
            }
        }
    }

    fun populateToolsViews() {}

    /**
     * Each value stands for one tool button. It is fixed in initToolsViews and matched in
     * onToolBtnClick.
     */
    private enum class ButtonType {
        PDF,
        CSV,
        DOWNLOAD,
        EMAIL,
        PRINT
    }
}
