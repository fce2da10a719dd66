/*
 * Wires five tool buttons on the receipt share screen to share, email, print and download steps.
 * initToolsViews looks up each button in the activity layout, fills its icon and label, and
 * attaches a click listener that carries a request id. On a tap, onToolBtnClick first calls
 * copyToShare on the receipt file manager, then branches on that id. The PDF and Email buttons
 * open popup menus whose items choose among the parent's share, email and compose actions, while
 * Image, Print and Download act at once. The invoice and partial payment used throughout come from
 * the HelperChild base.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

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

class Tools(parent: ReceiptShareSupportActions) : HelperChild(parent) {

    /**
     * One dialog helper is kept for the whole class and is used only to report a finished
     * download.
     */
    private val alertDialog = MyAlertDialog()

    /**
     * Must run after the activity layout is set, because each button is looked up by id in the
     * activity and then passed on as a non-null View.
     */
    fun initToolsViews() {
        val btnPdf = activity.findViewById<View>(R.id.btnPdf)
        initToolButtonViews(
            btnPdf,
            R.drawable.ic_action_pdf,
            "PDF",
            BUTTON_PDF
        )
        val btnImage = activity.findViewById<View>(R.id.btnImage)
        initToolButtonViews(
            btnImage,
            R.drawable.ic_action_image,
            "Image",
            BUTTON_IMAGE
        )
        val btnEmail = activity.findViewById<View>(R.id.btnEmail)
        initToolButtonViews(
            btnEmail,
            R.drawable.ic_action_email_black,
            "Email",
            BUTTON_EMAIL
        )
        val btnDownload = activity.findViewById<View>(R.id.btnDownload)
        initToolButtonViews(
            btnDownload,
            R.drawable.ic_action_download_black,
            "Download",
            BUTTON_DOWNLOAD
        )
        val btnPrint = activity.findViewById<View>(R.id.btnPrint)
        initToolButtonViews(
            btnPrint,
            R.drawable.ic_action_print_black,
            "Print",
            BUTTON_PRINT
        )
    }

    /**
     * Each button view must contain children with the ids imgView and txtLabel. The lambda
     * captures requestId, so one handler serves all five buttons.
     */
    private fun initToolButtonViews(
        v: View,
        drawableId: Int,
        labelText: String,
        requestId: Int
    ) {
        v.findViewById<ImageView>(R.id.imgView).setImageResource(drawableId)
        v.findViewById<TextView>(R.id.txtLabel).text = labelText
        v.setOnClickListener { onToolBtnClick(it, requestId) }
    }

    /**
     * copyToShare runs on every tap before the branch, so it also runs for PDF and Email taps,
     * which only open a menu and may end with no item chosen.
     */
    private fun onToolBtnClick(v: View, requestId: Int) {
        parent.receiptFileManager.copyToShare(
            invoice,
            p.partialPayment
        )

        when (requestId) {
            BUTTON_PDF -> {
                showPDFOptionsMenu(v)
            }

            BUTTON_IMAGE -> {
                parent.receiptShareActions.docShareActions.shareImageAsync(
                    invoice = invoice,
                    partialPayment = partialPayment
                ) {

                }

            }

            BUTTON_EMAIL -> {
                showEmailOptionsMenu(v)
            }

            BUTTON_PRINT -> {
                PrintAction.printPdf(
                    activity,
                    parent.receiptFileManager.getSharePDF(
                        invoice,
                        partialPayment
                    ),
                    parent.receiptFileManager.getSharePDFFileName(
                        invoice,
                        partialPayment,
                        ""
                    )
                )
            }

            // The listener gets the result path. A path that StringUtil.isEmpty judges empty shows
            // an error toast; any other path is named in an alert dialog.
            BUTTON_DOWNLOAD -> {
                parent.receiptFileManager.downloadReceiptPDF(
                    activity,
                    invoice, partialPayment,
                    object : PublicDownloads.CustomListener {
                        override fun onFinished(downloadedPath: String?) {
                            if (StringUtil.isEmpty(downloadedPath)) {
                                ToastMaker.showToastLong(
                                    activity, "Error occurred."
                                )
                            } else {
                                alertDialog.openAlertDialog(
                                    activity,
                                    "Downloaded",
                                    "Receipt downloaded to $downloadedPath"
                                )
                            }
                        }
                    })
            }
        }
    }

    /**
     * The two items differ only in the boolean passed to sharePDF: false for menu_pdf and true for
     * menu_pdf_text.
     */
    private fun showPDFOptionsMenu(view: View) {
        val menu = PopupMenu(activity, view)
        //inflating menu from xml resource
        menu.inflate(R.menu.menu_receipt_pdf_share)
        //adding click listener
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_pdf -> {
                    parent.receiptShareActions.docShareActions.sharePDF(
                        invoice,
                        partialPayment,
                        false
                    )
                }

                R.id.menu_pdf_text -> {
                    parent.receiptShareActions.docShareActions.sharePDF(
                        invoice,
                        partialPayment,
                        true
                    )
                }
            }
            // Returning true marks every item click as handled, including ids that match neither
            // branch.
            true
        }
        //displaying the popup
        menu.show()
    }

    /**
     * menu_email sends straight through emailShareActions, while menu_email_it opens the compose
     * screen with the invoice and payment ids.
     */
    private fun showEmailOptionsMenu(view: View) {
        val menu = PopupMenu(activity, view)
        //inflating menu from xml resource
        menu.inflate(R.menu.menu_receipt_email_share)
        //adding click listener
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_email -> {
                    parent.receiptShareActions.emailShareActions.sendEmail(
                        invoice,
                        partialPayment
                    )
                }

                R.id.menu_email_it -> {
                    parent.receiptCompose.openComposeReceipt(
                        invoice._id, partialPayment._id
                    )
                }
            }
            true
        }
        //displaying the popup
        menu.show()
    }

    fun populateToolsViews() {

    }

    /**
     * These ids only need to differ from one another, because onToolBtnClick matches them exactly.
     */
    companion object {
        private const val BUTTON_PDF = 1
        private const val BUTTON_IMAGE = 2
        private const val BUTTON_EMAIL = 3
        private const val BUTTON_DOWNLOAD = 4
        private const val BUTTON_PRINT = 5
    }
}
