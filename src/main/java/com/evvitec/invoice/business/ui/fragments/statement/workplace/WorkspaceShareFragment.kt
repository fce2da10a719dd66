/*
 * Shows a bottom sheet of sharing actions for one statement: email, edited email, PDF, image,
 * text, SMS, download and print. newInstance puts the statement id and type into the arguments,
 * initObjects reads them back, builds the action helpers for the current user and loads the
 * invoice, initViews binds each row to a menu code, and populateViews fills the title. A row click
 * is delayed 150 ms and then handled by onClickMenu, which copies the statement file for sharing,
 * runs the chosen action and dismisses the sheet. Image sharing is the exception: it leaves the
 * sheet open and sets imageGenerating, which blocks other rows until the share callback dismisses
 * the sheet.
 */
package com.evvitec.invoice.business.ui.fragments.statement.workplace

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BottomSheetMaxFragmentAbstract
import com.evvitec.invoice.business.actions.PrintAction
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.docs.statement.share.StatementShareActions
import com.evvitec.invoice.business.actions.pdf.PublicDownloads
import com.evvitec.invoice.business.actions.pdf.StatementFileManager
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildEmailPreviewActivity
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class WorkspaceShareFragment : BottomSheetMaxFragmentAbstract() {

    private lateinit var invoice: Invoice
    /**
     * Set from the loaded invoice in initObjects, not from the argument, so row visibility and the
     * edit-email extra follow the invoice itself.
     */
    private lateinit var stmtType: StatementType

    private lateinit var txtTitle: TextView
    private lateinit var layoutContainer: View

    private lateinit var statementActions: StatementActions
    private lateinit var statementFileManager: StatementFileManager
    private lateinit var statementShareActions: StatementShareActions

    /**
     * Becomes true when image sharing starts; while it is true, every row click only shows a wait
     * toast.
     */
    private var imageGenerating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout id is set before super.onCreate, so it is already in place when the base
        // class's onCreate runs.
        initializeLayoutId(R.layout.fragment_workspace_share)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        // requireArguments throws if no arguments were set, and !! throws if the id key is
        // missing; the keys must match those written in newInstance.
        val invoiceId = requireArguments().getString("invoice_id")!!
        // This local shadows the field and is used only to look up the invoice.
        val stmtType = requireArguments().getSerializable("statement_type") as StatementType

        val currentUser = UserUtil.getCurrentUserThrowable(solidContext)

        statementActions = StatementActions(solidContext, currentUser)
        statementFileManager = StatementFileManager(solidContext)
        statementShareActions = StatementShareActions(solidContext, currentUser)

        invoice = statementActions.initialize.getInvoiceSafe(invoiceId, stmtType)
        this.stmtType = StatementUtil.getStatementType(invoice)
    }

    override fun initViews() {
        txtTitle = parentView.findViewById(R.id.txtTitle)
        layoutContainer = parentView.findViewById(R.id.layoutContainer)

        val itemEmail = parentView.findViewById<View>(R.id.itemEmail)
        initRowView(itemEmail, "Send Email", R.drawable.ic_action_email_black, MENU_EMAIL)

        val itemEmailEdit = parentView.findViewById<View>(R.id.itemEmailEdit)
        initRowView(itemEmailEdit, "Edit & send email", R.drawable.ic_action_email_black, MENU_EMAIL_EDIT)
        // Uses the type derived from the invoice, so the edit row stays visible only for invoices
        // and estimates.
        if (stmtType !in arrayOf(StatementType.INVOICE, StatementType.ESTIMATE))
            itemEmailEdit.visibility = View.GONE

        val itemPdfShare = parentView.findViewById<View>(R.id.itemPdfShare)
        initRowView(itemPdfShare, "Share PDF", R.drawable.ic_action_pdf, MENU_PDF_SHARE)

        val itemImageShare = parentView.findViewById<View>(R.id.itemImageShare)
        initRowView(itemImageShare, "Share Image", R.drawable.ic_action_image, MENU_IMAGE_GENERATE)

        val itemSms = parentView.findViewById<View>(R.id.itemSms)
        // The action follows the code passed in, not the view id: the itemSms row runs MENU_TEXT
        // and the itemText row runs MENU_SMS.
        initRowView(itemSms, "Share Text", R.drawable.icon_text, MENU_TEXT)

        val itemText = parentView.findViewById<View>(R.id.itemText)
        initRowView(itemText, "Send SMS", R.drawable.ic_action_message_black, MENU_SMS)

        val itemDownload = parentView.findViewById<View>(R.id.itemDownload)
        initRowView(itemDownload, "Download", R.drawable.ic_action_download_black, MENU_DOWNLOAD)

        val itemPrint = parentView.findViewById<View>(R.id.itemPrint)
        initRowView(itemPrint, "Print", R.drawable.ic_action_print_black, MENU_PRINT)
    }

    override fun populateViews() {
        layoutContainer.visibility = View.VISIBLE

        val stmtName = StatementUtil.getStatementTypeName(invoice)
        // For example, a type name "Invoice" and number "42" give the title "Share - Invoice
        // '42'".
        txtTitle.text = "Share - $stmtName '${invoice.invoiceNo}'"
    }

    /**
     * Each row layout must contain the child ids txtTitle and imgView, and for image sharing also
     * progressBar.
     */
    private fun initRowView(v: View, title: String, iconId: Int, requestCode: Int) {
        val txtTitle = v.findViewById<TextView>(R.id.txtTitle)
        val img = v.findViewById<ImageView>(R.id.imgView)
        txtTitle.text = title
        img.setImageResource(iconId)

        v.setOnClickListener {
            // The delayed call can run after the fragment is detached, which is why onClickMenu
            // checks activity, context and isAdded first; it is the clicked row.
            Handler().postDelayed({ onClickMenu(it, requestCode) }, 150)
        }
    }

    private fun onClickMenu(view: View, requestCode: Int) {
        if (activity == null || solidContext == null || !isAdded) return

        if (imageGenerating) {
            ToastMaker.showToastShort(solidContext, "Please wait... preparing image...")
            return
        }

        // Runs before every action, so print and the share actions below can use the copied share
        // file.
        statementFileManager.copyToShare(invoice)

        when (requestCode) {
            MENU_EMAIL -> {
                statementShareActions.emailActions.shareEmailStatement(
                    parentFragmentManager, invoice
                )
            }
            MENU_EMAIL_EDIT -> {
                if (solidContext != null) {
                    // The extra keys match the ones this fragment reads, with the type derived
                    // from the invoice.
                    val intent = Intent(solidContext, ChildEmailPreviewActivity::class.java).apply {
                        putExtra("invoice_id", invoice.get_id())
                        putExtra("statement_type", stmtType)
                    }

                    requireActivity().startActivity(intent)
                } else {
                    statementShareActions.sharePDFOnly(invoice)
                }
            }
            MENU_PDF_SHARE -> {
                statementShareActions.sharePDFOnly(invoice)
            }
            MENU_IMAGE_GENERATE -> {
                imageGenerating = true
                // The progress bar is looked up inside the clicked row, so only that row shows the
                // spinner.
                val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
                progressBar.visibility = View.VISIBLE

                // The sheet is dismissed by the callback once the image is shared
                statementShareActions.shareImageAsync(invoice) {
                    // Dismisses only if the fragment still has a context when the callback
                    // arrives.
                    if (solidContext != null) dismissAllowingStateLoss()
                }
                // Returning here skips the dismiss at the end, so the sheet stays open while the
                // image is prepared.
                return
            }
            MENU_SMS -> {
                statementShareActions.smsActions.sendSMS(invoice)
            }
            MENU_TEXT -> {
                statementShareActions.smsActions.shareText(invoice)
            }
            MENU_DOWNLOAD -> {
                downloadInvoice()
            }
            MENU_PRINT -> {
                // Uses the share PDF prepared by copyToShare above, and its file name serves as
                // the print job name.
                val directory = statementFileManager.getSharePDF(invoice)
                val jobName = statementFileManager.getSharePDFFileName(invoice)

                PrintAction.printPdf(solidContext, directory, jobName)
            }
        }

        // Every action except image sharing closes the sheet right after it starts; state loss is
        // allowed.
        dismissAllowingStateLoss()
    }

    private fun downloadInvoice() {
        // The result arrives through the listener; a null or empty path shows the failure toast.
        statementFileManager.downloadInvoice(activity, invoice,
            object : PublicDownloads.CustomListener {
                override fun onFinished(downloadedPath: String?) {
                    if (!StringUtil.isEmpty(downloadedPath))
                        Toast.makeText(solidContext, "Downloaded successfully! at location : $downloadedPath", Toast.LENGTH_LONG).show()
                    else
                        Toast.makeText(solidContext, "Unable to download.", Toast.LENGTH_LONG).show()
                }
            })
    }


    interface CustomListener {
        fun onRefresh()
    }


    companion object {
        @JvmStatic
        fun newInstance(invoice: Invoice) : WorkspaceShareFragment {
            return WorkspaceShareFragment().apply {
                // The type is derived from the invoice's own invoiceType field and is stored as a
                // Serializable next to the id.
                val stmtType = StatementUtil.getStatementType(invoice.invoiceType)

                arguments = Bundle().apply {
                    putString("invoice_id", invoice.get_id())
                    putSerializable("statement_type", stmtType)
                }
            }
        }

        /**
         * Each row passes one of these distinct codes to initRowView, and onClickMenu's when
         * branch chooses the action by it.
         */
        const val MENU_EMAIL = 1
        const val MENU_EMAIL_EDIT = 2
        const val MENU_PDF_SHARE = 3
        const val MENU_IMAGE_GENERATE = 4
        const val MENU_SMS = 5
        const val MENU_TEXT = 6
        const val MENU_DOWNLOAD = 7
        const val MENU_PRINT = 8
    }

}
