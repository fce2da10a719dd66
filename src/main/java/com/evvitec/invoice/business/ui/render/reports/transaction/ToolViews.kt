/*
 * Wires the report toolbar's PDF, CSV, Download, Email and Print buttons to sharing, saving,
 * emailing and printing the generated report. Each button view gets an icon and a label. Every
 * click first calls copyToSharePDF on the file manager, then branches by ButtonType. Download and
 * Email open popup menus that offer CSV or PDF. The CSV actions read parent.printData, which
 * PdfProcessor2 sets while populating the report, so they depend on that having run. Download
 * results come back through callbacks and are reported with a dialog or a toast.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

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

class ToolViews(parent: TransReportSupportActions): HelperChild(parent) {
    private val layoutToolbar: View = activity.findViewById(R.id.layoutToolbar)
    /**
     * Picks the action in onToolBtnClick; each toolbar button is bound to exactly one value.
     */
    private enum class ButtonType { PDF, CSV, DOWNLOAD, EMAIL, PRINT }
    val myAlertDialog = MyAlertDialog()

    fun initToolViews() {
        run {
            val btnPdf = layoutToolbar.findViewById<View>(R.id.btnPdf)
            initToolButtonViews(btnPdf, R.drawable.ic_action_pdf, "PDF", ButtonType.PDF)

            val btnCsv = layoutToolbar.findViewById<View>(R.id.btnCsv)
            initToolButtonViews(btnCsv, R.drawable.ic_action_csv, "CSV", ButtonType.CSV)

            val btnDownload = layoutToolbar.findViewById<View>(R.id.btnDownload)
            initToolButtonViews(btnDownload, R.drawable.ic_action_download_black, "Download", ButtonType.DOWNLOAD)

            val btnEmail = layoutToolbar.findViewById<View>(R.id.btnEmail)
            initToolButtonViews(btnEmail, R.drawable.ic_action_email_black, "Email", ButtonType.EMAIL)

            val btnPrint = layoutToolbar.findViewById<View>(R.id.btnPrint)
            initToolButtonViews(btnPrint, R.drawable.ic_action_print_black, "Print", ButtonType.PRINT)
        }
    }

    fun populateToolViews() {

    }

    fun showToolbar(show: Boolean) {
        // INVISIBLE rather than GONE keeps the toolbar's space, so the rest of the layout does not
        // shift while it is hidden.
        layoutToolbar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Each toolbar button view must contain imgView and txtLabel children, or the lookups fail.
     */
    private fun initToolButtonViews(v: View, drawableId: Int, labelText: String, buttonType: ButtonType) {
        v.findViewById<ImageView>(R.id.imgView).setImageResource(drawableId)
        v.findViewById<TextView>(R.id.txtLabel).text = labelText
        v.setOnClickListener { onToolBtnClick(v, buttonType) }
    }

    private fun onToolBtnClick(v: View, buttonType: ButtonType) {
        // Runs for every button, including CSV and the menu buttons, so the share copy is ready
        // before any branch that reads sharePDF or sharePDFFileName.
        parent.fileManager.copyToSharePDF()
        when(buttonType) {
            ButtonType.PDF -> parent.shareActions.fileShare.sharePDF()
            ButtonType.CSV -> parent.shareActions.fileShare.shareCSV(parent.printData)
            ButtonType.DOWNLOAD -> showDownloadMenu(v)
            ButtonType.EMAIL -> showEmailMenu(v)
            ButtonType.PRINT -> {
                PrintAction.printPdf(activity,
                        parent.fileManager.sharePDF,
                        parent.fileManager.sharePDFFileName)
            }
        }
    }

    private fun showDownloadMenu(view: View) { //Creating the instance of PopupMenu
        val popup = PopupMenu(activity, view)
        popup.inflate(R.menu.menu_cust_report_download) //Inflating the Popup using xml file
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menuDownloadCsv -> { downloadCSV() }
                R.id.menuDownloadPdf -> { downloadPDF() }
            }
            // Returning true marks the click as handled, even for an item id that neither branch
            // matches.
            true
        }
        popup.show() //showing popup menu
    }

    private fun showEmailMenu(view: View) { //Creating the instance of PopupMenu
        val popup = PopupMenu(activity, view)
        popup.inflate(R.menu.menu_cust_report_email) //Inflating the Popup using xml file
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menuEmailCsv -> { parent.shareActions.emailShare.sendEmailCSV(parent.printData) }
                R.id.menuEmailPdf -> { parent.shareActions.emailShare.sendEmailPDF() }
            }
            true
        }
        popup.show() //showing popup menu
    }

    private fun downloadPDF() {
        val fileManager = parent.fileManager

        fileManager.downloadPDF(activity, object : PublicDownloads.CustomListener {
            override fun onFinished(downloadedPath: String?) {
                // A null or empty path counts as a failure; the message still shows the path text,
                // so a null path appears as "null".
                val title = if(StringUtil.isEmpty(downloadedPath)) "Download Failed" else "Downloaded"
                myAlertDialog.openAlertDialog(activity, title, "$downloadedPath")
            }
        })
    }

    private fun downloadCSV() {
        // Stops here when no report data has been stored yet, which is what makes the later
        // non-null assertion hold.
        if(parent.printData == null) {
            ToastMaker.showToastLong(activity, "Unable to download. Internal Error. 211")
            return
        }
        val dialog = myAlertDialog.openTextProgressDialog(activity, "Loading", "Preparing CSV...")
        val fileManager = parent.fileManager

        // The progress dialog is dismissed first in the callback, whatever the outcome.
        fileManager.downloadCSV(activity, parent.printData!!) { s ->
            dialog.dismiss()

            if(StringUtil.isEmpty(s)) {
                ToastMaker.showToastLong(activity, "Failed to download CSV file...")
                // Leaves only the callback lambda, which skips the success dialog; the outer
                // method has already returned.
                return@downloadCSV
            }
            myAlertDialog.openAlertDialog(activity, "Download Success", "Location: $s")
        }
    }
}
