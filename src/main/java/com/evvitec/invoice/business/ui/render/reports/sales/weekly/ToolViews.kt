/*
 * Sets up and handles the report toolbar: PDF, CSV, download, email and print buttons.
 * initToolViews gives each button included in the toolbar layout its icon, label and a click
 * handler. A click first calls copyToSharePDF on the file manager and then branches by button
 * type. Share and print use the submitted parameters. The download and email menus use the
 * editable param, and the CSV actions pass the report data that PdfProcessor2 stored on the
 * parent. Results are shown through alert dialogs or toasts.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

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

class ToolViews(parent: SalesDailyWeeklySupportActions): HelperChild(parent) {

    /**
     * One dialog helper serves every download result and progress dialog this class opens.
     */
    val myAlertDialog = MyAlertDialog()

    //                                     -- Tool Views  ----
    private val layoutToolbar: View

    init {
        layoutToolbar = activity.findViewById(R.id.layoutToolbar)
    }

    fun initToolViews() {
        // Each toolbar button is an included layout that must contain imgView and txtLabel
        // children, which initToolButtonViews fills in.
        val view1 = layoutToolbar.findViewById<View>(R.id.btnPdf)
        initToolButtonViews(view1, R.drawable.ic_action_pdf, "PDF", ButtonType.PDF)

        val view2 = layoutToolbar.findViewById<View>(R.id.btnCsv)
        initToolButtonViews(view2, R.drawable.ic_action_csv, "CSV", ButtonType.CSV)

        val view3 = layoutToolbar.findViewById<View>(R.id.btnDownload)
        initToolButtonViews(view3, R.drawable.ic_action_download_black, "Download", ButtonType.DOWNLOAD)

        val view4 = layoutToolbar.findViewById<View>(R.id.btnEmail)
        initToolButtonViews(view4, R.drawable.ic_action_email_black, "Email", ButtonType.EMAIL)

        val view5 = layoutToolbar.findViewById<View>(R.id.btnPrint)
        initToolButtonViews(view5, R.drawable.ic_action_print_black, "Print", ButtonType.PRINT)
    }

    private fun initToolButtonViews(v: View, viewRes: Int, title: String, buttonType: ButtonType) {
        val img: ImageView = v.findViewById(R.id.imgView)
        val txt: TextView = v.findViewById(R.id.txtLabel)
        img.setImageResource(viewRes)
        txt.text = title
        v.setOnClickListener { onToolBtnClick(v, buttonType) }
    }

    fun populateToolViews() {
    }

    fun showToolbar(show: Boolean) {
        // INVISIBLE keeps the toolbar's space in the layout, so the content below does not move
        // when it is hidden.
        layoutToolbar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun onToolBtnClick(v: View, buttonType: ButtonType) {

        // This runs before every button's action, including DOWNLOAD and EMAIL, which only open a
        // menu at this point.
        parent.fileManager.copyToSharePDF(param)

        when(buttonType) {

            ButtonType.PDF ->
                parent.shareActions.pdfShare.sharePDF(submitParam)

            // printData is passed as is, so it is null if no report has been generated yet.
            ButtonType.CSV ->
                parent.shareActions.csvShare.shareCSV(submitParam, parent.printData)

            ButtonType.DOWNLOAD ->
                showDownloadMenu(v)

            ButtonType.EMAIL ->
                showEmailMenu(v)

            // The PDF path and file name both come from the file manager for submitParam.
            ButtonType.PRINT ->
                PrintAction.printPdf(activity,
                    parent.fileManager.getSharePDF(submitParam),
                    parent.fileManager.getSharePDFFileName(submitParam))

        }
    }

    private fun showDownloadMenu(view: View) {

        val popupMenu = PopupMenu(activity, view)
        popupMenu.inflate(R.menu.menu_cust_report_download)

        popupMenu.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {

                R.id.menuDownloadCsv ->
                    downloadCSV()

                R.id.menuDownloadPdf ->
                    downloadPDF()
            }

            // Returning true marks the click as handled for every menu item, including ids the
            // when does not match.
            true
        }


        popupMenu.show()
    }

    private fun showEmailMenu(view: View) {

        val popupMenu = PopupMenu(activity, view)
        popupMenu.inflate(R.menu.menu_cust_report_email)

        popupMenu.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {

                R.id.menuEmailCsv ->
                    p!!.shareActions.emailShare.sendEmailCSV(
                        param, parent.printData)

                R.id.menuEmailPdf ->
                    p!!.shareActions.emailShare.sendEmailPdf(param)
            }

            // Every email menu click is reported as handled, whether or not it matched an id.
            true
        }


        popupMenu.show()
    }

    private fun downloadPDF() {
        parent.fileManager.downloadPDF(activity, param, object : PublicDownloads.CustomListener {
            override fun onFinished(downloadedPath: String?) {

                // A null or empty path counts as a failure. A null path shows "null" in the dialog
                // body, because "" + null yields that string.
                var t = if (StringUtil.isEmpty(downloadedPath)) "Download Failed" else "Downloaded"
                myAlertDialog.openAlertDialog(activity, t, "" + downloadedPath)
            }
        })
    }

    private fun downloadCSV()
    {
        // CSV export needs the data loaded by the last PDF generation. Without it, a toast is
        // shown and nothing is written.
        if (parent.printData == null) {
            ToastMaker.showToastLong(activity, "Unable to download. Internal Error. 211")
            return
        }

        // The progress dialog stays open until the download callback runs, and it is closed before
        // the result toast or dialog appears.
        val progress = myAlertDialog.openTextProgressDialog(activity, "Loading", "Preparing CSV...")
        parent.fileManager.downloadCSV(activity, param, parent.printData!!) {
            progress.dismiss()
            if (StringUtil.isEmpty(it)) {
                ToastMaker.showToastLong(activity, "Failed to download CSV file...")
            }
            else {
                myAlertDialog.openAlertDialog(
                    activity, "Download Success", "Location: $it")
            }
        }
    }

    private enum class ButtonType {
        PDF,
        CSV,
        DOWNLOAD,
        EMAIL,
        PRINT,
    }
}
