/*
 * Hosts the editor and preview fragments in one frame and switches between them by hiding and
 * showing, not replacing. That way both keep their state. fragmentActive records which one is
 * visible. Editor changes mark the preview dirty.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

import androidx.fragment.app.Fragment
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.ui.fragments.statement.workplace.EditorFragment
import com.evvitec.invoice.business.ui.fragments.statement.workplace.PreviewFragment

class Container(parent: WorkspaceSupportActions) : HelperChild(parent) {

    private val fm = parent.activity.supportFragmentManager

    private lateinit var previewFragment: PreviewFragment
    private lateinit var editorFragment: EditorFragment
    /**
     * Holds whichever fragment is visible, so loadFragment knows which one to hide.
     */
    private lateinit var fragmentActive: Fragment


    /**
     * Must run before changeTab, isPreviewReady or setShareMenuOpened. Until then the lateinit
     * fields throw when read.
     */
    fun initContainer() {
        previewFragment = PreviewFragment.newInstance(props.statement)
        editorFragment = EditorFragment.newInstance(props.statement).apply {
            // Any editor change marks the preview dirty, so the preview knows its content is out
            // of date.
            customListener  = object : EditorFragment.CustomListener {
                override fun onDirty() = previewFragment.setAsDirty()
            }
        }

        // Both fragments are added hidden, with tags "2" and "1". After this, the editor is the
        // only one ever shown at start.
        fm.beginTransaction().add(R.id.frameContainer, previewFragment, "2").hide(previewFragment).commitAllowingStateLoss()
        fm.beginTransaction().add(R.id.frameContainer, editorFragment, "1").hide(editorFragment).commitAllowingStateLoss()

        // Set to the editor before the first load. loadFragment then hides and shows the editor in
        // the same transaction, which leaves it visible.
        fragmentActive = editorFragment
        loadFragment(editorFragment)
    }

    fun changeTab(tab: TabViews.TAB) {
        when (tab) {
            TabViews.TAB.EDIT -> loadFragment(editorFragment)
            TabViews.TAB.PREVIEW -> loadFragment(previewFragment)
            else -> {}
        }
    }

    private fun loadFragment(fragment: Fragment) {
        fm.beginTransaction()
            .setCustomAnimations(R.animator.fragment_animation_fade_in, R.animator.fragment_animation_fade_out)
            .hide(fragmentActive)
            .show(fragment)
            .commitAllowingStateLoss()

        // Updated only after the commit call, so the next switch hides the fragment just shown.
        fragmentActive = fragment
    }

    val isPreviewReady: Boolean get() = previewFragment.isPDFRefreshed

    fun setShareMenuOpened() { previewFragment.isShareMenuOpened = true}
}
