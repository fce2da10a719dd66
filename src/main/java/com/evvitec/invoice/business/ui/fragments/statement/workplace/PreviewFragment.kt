/*
 * Shows a preview of one invoice, with an options menu that opens the PDF settings, template
 * chooser and label renaming screens through PageStarter. PreviewSupportActions builds and fills
 * the views, but populateViews ignores its first call through onLoad. isPDFRefreshed records
 * whether the preview was populated while visible. A resume while hidden or a setAsDirty call
 * clears it, so onHiddenChanged repopulates when the fragment is shown. isShareMenuOpened lets a
 * single visible resume skip repopulating and clears itself as it does so.
 */
package com.evvitec.invoice.business.ui.fragments.statement.workplace

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BasicFragmentAbstract
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.ui.activities.pref.ChooseInvoiceTemplateActivity
import com.evvitec.invoice.business.ui.activities.pref.PdfSettingsActivity
import com.evvitec.invoice.business.ui.activities.pref.RenameLabelsActivity
import com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview.PreviewSupportActions
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

import kotlin.jvm.JvmStatic

class PreviewFragment :
    BasicFragmentAbstract() {

    private lateinit var supportActions: PreviewSupportActions
    /**
     * Makes the first populateViews call a no-op; every call after that repopulates.
     */
    private var onLoad = true
    /**
     * False means the preview is stale and should be repopulated the next time the fragment
     * becomes visible.
     */
    var isPDFRefreshed = false
    /**
     * When true, the next visible onResume resets it to false and returns without repopulating or
     * touching isPDFRefreshed.
     */
    var isShareMenuOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.fragment_preview)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preview_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Unmatched ids fall through, yet true is still returned, so every item is reported as
        // handled.
        when (item.itemId) {


            R.id.menu_pdf_settings -> {


                PageStarter.startActivity(requireContext(), PdfSettingsActivity::class.java)
            }

            R.id.menu_templates -> {

                PageStarter.startActivity(requireContext(), ChooseInvoiceTemplateActivity::class.java)
            }

            R.id.menu_change_labels -> {
                PageStarter.startActivity(requireContext(), RenameLabelsActivity::class.java)
            }
        }
        return true
    }

    companion object {

        @JvmStatic
        fun newInstance(invoice: Invoice): PreviewFragment {
            val fragment = PreviewFragment()
            val args = Bundle()
            args.putString("invoice_id", invoice._id)
            args.putSerializable(
                "statement_type",
                StatementUtil.getStatementType(invoice)
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun initObjects() {
        supportActions = PreviewSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {

        // On the first call this only clears onLoad; from the second call on, views repopulate.
        if (!onLoad) {

            supportActions.views.populateViews()
        }
        onLoad = false
    }

    override fun onResume() {
        super.onResume()
        LogUtils.debug("Preview", "--onresume--preview")

        // Visible: consume the share flag and skip, or repopulate and mark refreshed. Hidden: mark
        // stale so onHiddenChanged reloads when the fragment is shown.
        if (!isHidden) {

            if (isShareMenuOpened) {

                isShareMenuOpened = false
                return
            }
            populateViews()
            isPDFRefreshed = true
        } else {
            isPDFRefreshed = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.debug("---on hidden-changed-- ")
        println(hidden)

        // Repopulates only on becoming visible while stale; this path leaves isPDFRefreshed false,
        // so each later show repopulates again until a visible onResume sets it true.
        if (!hidden && !isPDFRefreshed) {

            LogUtils.debug("--preview: start-load--")

            populateViews()

        }
    }

    /**
     * Marks the preview stale, so the next change to visible in onHiddenChanged repopulates it.
     */
    fun setAsDirty() {

        isPDFRefreshed = false

    }



}
