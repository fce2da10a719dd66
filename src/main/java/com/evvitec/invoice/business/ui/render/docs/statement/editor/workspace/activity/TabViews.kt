/*
 * Runs the two-tab strip (Edit and Preview) at the top of the workspace screen, where each tab
 * view holds an active button and an inactive button. `initTabViews` wires the click handlers and
 * labels once, and `populateTabViews` then shows the buttons that match the shared `selectedTab`.
 * Tapping an inactive button updates `selectedTab`, tells `p.container` to switch tab and repaints
 * the strip. Tapping the active Preview button opens the share menu through `p.shareMenu`, but
 * only once the container reports the preview ready. `canBackExit` and `moveToFirstTab` expose the
 * selection to back-press handling.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.StatementUtil

class TabViews(parent: WorkspaceSupportActions) : HelperChild(parent) {

    /**
     * Looked up while the object is being built, so the activity's layout must already contain
     * `layoutTabs` when the parent is built.
     */
    private val layoutTabs: View = activity.findViewById(R.id.layoutTabs)
    private var tabEdit: View = layoutTabs.findViewById(R.id.tabEdit)
    private var tabPreview: View = layoutTabs.findViewById(R.id.tabPreview)

    /**
     * Single source of truth for which tab is shown; it starts on Edit.
     */
    private var selectedTab = TAB.EDIT


    fun initTabViews() {
        layoutTabs.visibility = View.VISIBLE
        initTab(tabEdit, TAB.EDIT)
        initTab(tabPreview, TAB.PREVIEW)
    }
    fun populateTabViews() {
        // All four buttons are hidden first, and then exactly two are shown: the selected tab's
        // active button and the other tab's inactive one. With PREVIEW selected, Preview shows its
        // active button and Edit shows its inactive one.
        tabEdit.findViewById<View>(R.id.btnActive).visibility = View.GONE
        tabEdit.findViewById<View>(R.id.btnInactive).visibility = View.GONE

        tabPreview.findViewById<View>(R.id.btnActive).visibility = View.GONE
        tabPreview.findViewById<View>(R.id.btnInactive).visibility = View.GONE

        when(selectedTab) {
            TAB.EDIT -> {
                tabEdit.findViewById<View>(R.id.btnActive).visibility = View.VISIBLE
                tabPreview.findViewById<View>(R.id.btnInactive).visibility = View.VISIBLE
            }
            TAB.PREVIEW -> {
                tabPreview.findViewById<View>(R.id.btnActive).visibility = View.VISIBLE
                tabEdit.findViewById<View>(R.id.btnInactive).visibility = View.VISIBLE
            }
        }
    }
    private fun initTab(v: View, tab: TAB) {
        val btnActive = v.findViewById<LinearLayout>(R.id.btnActive)
        // Stays hidden until `populateTabViews` decides which button is visible.
        btnActive.visibility = View.GONE
        // Only the Preview tab reacts to a tap on its active button; on the Edit tab this listener
        // does nothing.
        btnActive.setOnClickListener {
            // open menu
            if (tab == TAB.PREVIEW) {
                // While the preview is still being built, a short toast is shown instead of the
                // share menu.
                if(p.container.isPreviewReady){
                    p.shareMenu.openShareMenu()
                    p.container.setShareMenuOpened()

                } else {
                    ToastMaker.showToastShort(activity, "Document is being prepared...")
                }
            }
        }

        v.findViewById<LinearLayout>(R.id.btnInactive).setOnClickListener {
            // Ignores a tap on the tab that is already selected, so `changeTab` is not repeated.
            if (selectedTab == tab) return@setOnClickListener

            selectedTab = tab
            // `changeTab` below runs at once, while the button swap happens about 50 ms later on
            // the current thread's looper.
            Handler().postDelayed({
                populateTabViews()
            }, 50)
            p.container.changeTab(tab)
        }

        // `getTabLabel` is called with false for the active title and true for the inactive one.
        v.findViewById<TextView>(R.id.txtTitleActive).text = getTabLabel(tab, false)
        v.findViewById<TextView>(R.id.txtTitleInactive).text = getTabLabel(tab, true)
        // Starting icon
        if (tab == TAB.EDIT) {
            // Only the Edit tab hides `imgView` inside its active button; Preview keeps it.
            btnActive.findViewById<View>(R.id.imgView).visibility = View.GONE
        }
        // Label Icon
        val imgLabelActive = v.findViewById<ImageView>(R.id.imgLabelActive)
        val imgLabelInactive = v.findViewById<ImageView>(R.id.imgLabelInactive)
        // Preview uses the same share icon in both states, while Edit uses a filled icon when
        // active and an outline icon when inactive.
        if (tab == TAB.PREVIEW) {
            imgLabelActive.setImageResource(R.drawable.ic_action_share_thin)
            imgLabelInactive.setImageResource(R.drawable.ic_action_share_thin)
        } else {
            imgLabelActive.setImageResource(R.drawable.ic_action_file_edit_fill)
            imgLabelInactive.setImageResource(R.drawable.ic_action_file_edit)
        }
    }
    /**
     * For EDIT the label is the name of the statement type in `p.props.stmtType`, whatever the
     * flag is. For PREVIEW, false gives "Options" and true gives "Preview & Share".
     */
    private fun getTabLabel(tab: TAB, isActive: Boolean): String {
        return when(tab) {
            TAB.EDIT -> StatementUtil.getStatementTypeName(p.props.stmtType)

            TAB.PREVIEW -> if (!isActive) {
                "Options"
            } else {
                "Preview & Share"
            }
        }
    }


    // ACTIONS
    fun canBackExit(): Boolean {
        // Returns false only while Preview is selected; Edit allows exit.
        if (selectedTab == TAB.PREVIEW) return false
        return true
    }
    fun moveToFirstTab() {
        // Unlike the inactive-button path, this repaints with no delay and calls `changeTab` even
        // when Edit is already selected.
        selectedTab = TAB.EDIT
        p.container.changeTab(TAB.EDIT)
        populateTabViews()
    }

    // CONSTANT
    enum class TAB {
        EDIT, PREVIEW
    }
}
