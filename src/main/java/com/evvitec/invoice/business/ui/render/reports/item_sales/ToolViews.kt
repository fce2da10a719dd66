/*
 * Sets up the item sales report toolbar, in which five buttons share one click handler that
 * branches on a ButtonType. Every click first calls parent.fileManager.copyToSharePDF() and then
 * shares, prints, or opens a popup menu anchored on the clicked button. The PDF download reports
 * its result in an alert dialog; the CSV download shows a progress dialog and then either a toast
 * or an alert. The toolbar view is looked up when the object is constructed, so the activity
 * layout must already be set by then.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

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

class ToolViews(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    /**
     * Shared by both download paths, for the result alerts and for the CSV progress dialog.
     */
    val myAlertDialog : MyAlertDialog = MyAlertDialog()
    /**
     * Selects the branch taken in onToolBtnClick; each button is bound to exactly one value in
     * initToolViews.
     */
    private enum class ButtonType { PDF, CSV, DOWNLOAD, EMAIL, PRINT }

    private val layoutToolbar = activity.findViewById<View>(R.id.layoutToolbar)

    /**
     * Each toolbar button layout is expected to contain an imgView and a txtLabel child, because
     * initToolButtonViews looks both up inside it.
     */
    fun initToolViews()
    {
        var v : View

        v = layoutToolbar.findViewById<View>(R.id.btnPdf)
        initToolButtonViews(v, R.drawable.ic_action_pdf, "PDF", ButtonType.PDF)

        v = layoutToolbar.findViewById<View>(R.id.btnCsv)
        initToolButtonViews(v, R.drawable.ic_action_csv, "CSV", ButtonType.CSV)

        v = layoutToolbar.findViewById<View>(R.id.btnDownload)
        initToolButtonViews(v, R.drawable.ic_action_download_black, "Download", ButtonType.DOWNLOAD)

        v = layoutToolbar.findViewById<View>(R.id.btnEmail)
        initToolButtonViews(v, R.drawable.ic_action_email_black, "Email", ButtonType.EMAIL)

        v = layoutToolbar.findViewById<View>(R.id.btnPrint)
        initToolButtonViews(v, R.drawable.ic_action_print_black, "Print", ButtonType.PRINT)
    }

    private fun initToolButtonViews(v:View, drawableId : Int, labelText : String, buttonType:ButtonType)
    {
        val imgView = v.findViewById<ImageView>(R.id.imgView)
        imgView.setImageResource(drawableId)

        val txtLabel = v.findViewById<TextView>(R.id.txtLabel)
        txtLabel.setText(labelText)

        // The lambda captures both the view and the type, so the clicked view can later serve as
        // the popup menu's anchor.
        v.setOnClickListener { onToolBtnClick(v, buttonType) }
    }

    private fun onToolBtnClick(v:View, buttonType:ButtonType) {

        // This runs for every button, including CSV and the two menu buttons, before the branch is
        // chosen. PRINT then reads getSharePDF() and relies on this copy having been made. For
        // DOWNLOAD and EMAIL the copy happens even if the menu is later dismissed.
        parent.fileManager.copyToSharePDF()

        when(buttonType)
        {
            ButtonType.PDF -> parent.shareActions.fileShare.sharePDF()
            ButtonType.CSV -> parent.shareActions.fileShare.shareCSV(parent.printData)
            ButtonType.DOWNLOAD -> showDownloadMenu(v)
            ButtonType.EMAIL -> showEmailMenu(v)
            ButtonType.PRINT -> PrintAction.printPdf(activity, parent.fileManager.getSharePDF(), parent.fileManager.sharePDFFileName)
        }
    }

    // Shows a popup menu to download the report as PDF or CSV
    private fun showDownloadMenu(view: View?) {
        val menu = PopupMenu(activity, view)
        menu.inflate(R.menu.menu_cust_report_download)
        menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menuDownloadPdf -> downloadPDF()
                R.id.menuDownloadCsv -> downloadCSV()
                else -> {}
            }
            // Returning true marks every menu click as handled, including ids that match no
            // branch.
            true
        }
        menu.show()
    }

    // Shows a popup menu to email the report as PDF or CSV
    private fun showEmailMenu(view: View?) {
        val menu = PopupMenu(activity, view)
        menu.inflate(R.menu.menu_cust_report_email)
        menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menuEmailPdf -> parent.shareActions.emailShare.sendEmailPDF()
                R.id.menuEmailCsv -> parent.shareActions.emailShare.sendEmailCSV(parent.printData)
                else -> {}
            }
            true
        }
        menu.show()
    }

    // Saves the generated PDF and shows the resulting location
    private fun downloadPDF() {
        val fileManager = parent.fileManager
        fileManager.downloadPDF(activity, object: PublicDownloads.CustomListener{
            override fun onFinished(downloadedPath: String?) {
                // The title is chosen by StringUtil.isEmpty on the returned path. The message is
                // the path concatenated into a string.
                val s = if(StringUtil.isEmpty(downloadedPath)) "Download Failed" else "Downloaded"
                myAlertDialog.openAlertDialog(activity, s, ""+downloadedPath)
            }

        })
    }

    // Saves the report as CSV while a progress dialog is shown
    private fun downloadCSV() {

        // Returns before any progress dialog is opened, so nothing is left on screen to dismiss.
        if(parent.printData==null) {
            ToastMaker.showToastLong(activity, "Unable to download. Internal Error. 211")
            return}

        val progressDialog = myAlertDialog.openTextProgressDialog(activity, "Loading", "Preparing CSV...")
        parent.fileManager.downloadCSV(activity, parent.printData!!) { downloadedPath ->
            progressDialog.dismiss()
            if(StringUtil.isEmpty(downloadedPath))
            {
                ToastMaker.showToastLong(activity, "Failed to download CSV file...")
            }
            else
            {
                myAlertDialog.openAlertDialog(activity, "Download Success","Location: $downloadedPath")
            }
        }
    }

    fun populateToolViews()
    {

    }

    fun showToolbar(show: Boolean)
    {
        // INVISIBLE hides the toolbar but keeps its layout space, so the views around it do not
        // shift.
        layoutToolbar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
