/*
 * Sets up the five toolbar buttons (PDF, CSV, Download, Email, Print) of the customer sales report
 * and routes their clicks to the parent's file manager and share helpers. initToolViews gives each
 * button its icon, label and click listener. Every click first calls fileManager.copyToSharePDF()
 * and then branches on the button type. Download and Email open popup menus that pick PDF or CSV.
 * The CSV paths read parent.printData, and showToolbar switches the whole toolbar's visibility.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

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

class ToolViews(parent: CustSalesSupportActions) : HelperChild(parent) {

    /**
     * Looked up once, when the object is built, so the activity's layout must already be set by
     * then; every button is searched inside this view.
     */
    private val layoutToolbar: View = activity.findViewById(R.id.layoutToolbar)
    /**
     * One dialog helper, shared by the download results and the CSV progress dialog.
     */
    val myAlertDialog: MyAlertDialog = MyAlertDialog()

    /**
     * Each button view is expected to hold an R.id.imgView and an R.id.txtLabel child, which
     * initToolButtonViews fills in.
     */
    fun initToolViews() {
        val viewPdf = layoutToolbar.findViewById<View>(R.id.btnPdf)
        initToolButtonViews(viewPdf, R.drawable.ic_action_pdf, "PDF", ButtonType.PDF)

        val viewCSV = layoutToolbar.findViewById<View>(R.id.btnCsv)
        initToolButtonViews(viewCSV, R.drawable.ic_action_csv, "CSV", ButtonType.CSV)

        val viewDownload = layoutToolbar.findViewById<View>(R.id.btnDownload)
        initToolButtonViews(
            viewDownload,
            R.drawable.ic_action_download_black,
            "Download",
            ButtonType.DOWNLOAD
        )

        val viewEmail = layoutToolbar.findViewById<View>(R.id.btnEmail)
        initToolButtonViews(viewEmail, R.drawable.ic_action_email_black, "Email", ButtonType.EMAIL)

        val viewPrint = layoutToolbar.findViewById<View>(R.id.btnPrint)
        initToolButtonViews(viewPrint, R.drawable.ic_action_print_black, "Print", ButtonType.PRINT)
    }

    private fun initToolButtonViews(
        v: View,
        drawableId: Int,
        labelText: String?,
        buttonType: ButtonType
    ) {
        v.findViewById<ImageView>(R.id.imgView).setImageResource(drawableId)
        v.findViewById<TextView>(R.id.txtLabel).text = labelText
        // The lambda captures both the view and its type, so one handler serves all five buttons;
        // the view is needed later to anchor the popup menus.
        v.setOnClickListener { onToolBtnClick(v, buttonType) }
    }

    private fun onToolBtnClick(v: View, buttonType: ButtonType) {
        // This runs on every click before the branch is chosen, CSV included, so Print reads
        // getSharePDF() and sharePDFFileName only after the copy step.
        parent.fileManager.copyToSharePDF()
        when (buttonType) {
            ButtonType.CSV -> parent.shareActions.fileShare.shareCSV(parent.printData)
            ButtonType.PDF -> parent.shareActions.fileShare.sharePDF()
            ButtonType.DOWNLOAD -> showDownloadMenu(v)
            ButtonType.PRINT -> PrintAction.printPdf(
                activity,
                parent.fileManager.getSharePDF(),
                parent.fileManager.sharePDFFileName
            )
            ButtonType.EMAIL -> showEmailMenu(v)
            else -> {}
        }
    }

    private fun showDownloadMenu(view: View) {
        val popupMenu = PopupMenu(activity, view)
        popupMenu.inflate(R.menu.menu_cust_report_download)
        // The listener returns true for every item, so each click counts as handled, even for ids
        // not matched below.
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menuDownloadPdf -> downloadPDF()
                R.id.menuDownloadCsv -> downloadCSV()
                else -> {}
            }
            true
        }
        popupMenu.show()
    }

    private fun downloadPDF() {
        val fileManager = parent.fileManager
        // The callback receives the saved path; a null or empty path is reported as "Download
        // Failed", and anything else as "Downloaded" with the path as the dialog body.
        fileManager.downloadPDF(activity, object : PublicDownloads.CustomListener {
            override fun onFinished(downloadedPath: String?) {
                val msg =
                    if (StringUtil.isEmpty(downloadedPath)) "Download Failed" else "Downloaded"
                myAlertDialog.openAlertDialog(activity, msg, "" + downloadedPath)
            }
        })
    }

    private fun downloadCSV() {
        val printData = parent.printData
        // Without print data, the user gets a toast and no progress dialog is opened.
        if (printData == null) {
            ToastMaker.showToastLong(activity, "Unable to download. Internal Error. 211")
            return
        }

        // The progress dialog opens before the export starts and is dismissed first thing in the
        // callback, whether the export worked or failed.
        val dialog = myAlertDialog.openTextProgressDialog(activity, "Loading", "Preparing CSV...")
        val fileManager = parent.fileManager
        fileManager.downloadCSV(activity, printData) { downloadedFilePath ->
            dialog.dismiss()

            if (StringUtil.isEmpty(downloadedFilePath)) {
                ToastMaker.showToastLong(activity, "Failed to download CSV file...")
            } else {
                myAlertDialog.openAlertDialog(
                    activity,
                    "Download Success",
                    "Location: $downloadedFilePath"
                )
            }
        }
    }

    private fun showEmailMenu(view: View) {
        val popupMenu = PopupMenu(activity, view)
        popupMenu.inflate(R.menu.menu_cust_report_email)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menuEmailPdf -> parent.shareActions.emailShare.sendEmailPDF()
                R.id.menuEmailCsv -> parent.shareActions.emailShare
                    .sendEmailCSV(parent.printData)
            }
            true
        }
        popupMenu.show()
    }

    fun populateToolViews() {}

    /**
     * INVISIBLE hides the toolbar but keeps its space in the layout, where GONE would let other
     * views move up.
     */
    fun showToolbar(show: Boolean) {
        layoutToolbar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private enum class ButtonType {
        PDF,
        CSV,
        DOWNLOAD,
        EMAIL,
        PRINT
    }
}
