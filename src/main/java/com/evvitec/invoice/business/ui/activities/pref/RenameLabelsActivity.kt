/*
 * Lists the user's labels and lets each one be renamed through a dialog or cleared through a popup
 * menu. Row taps go to openRenameDialog and menu taps go to openOptionsMenu. Both paths write
 * through LabelRenameAction.persist at once, then call populateViews to reload the list. One
 * renameListener instance serves both newly opened dialogs and a dialog restored by the fragment
 * manager.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAutoSaveAbstract
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.prefs.labels.LabelRenameAction
import com.evvitec.invoice.business.adapters.prefs.LabelRenameListAdapter
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.prefs.labels.LabelItem
import com.evvitec.invoice.business.ui.fragments.prefs.labels.rename.DialogLabelRenameFragment

class RenameLabelsActivity : EditActivityAutoSaveAbstract() {

    companion object {
        private const val MENU_GROUP_ID = 1
        private const val MENU_ITEM_CLEAR = 1
    }

    private lateinit var labelRenameAction: LabelRenameAction
    private lateinit var labelRenameListAdapter: LabelRenameListAdapter
    private lateinit var recyclerView: RecyclerView

    private val renameListener = DialogLabelRenameFragment.MyListener { item, name ->
        labelRenameAction.persist.saveLabel(item, name)
        ToastMaker.showToastLong(applicationContext, "Changes Saved!")
        populateViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_list_view_only)
        // A rename dialog restored after recreation comes back without its listener.
        (supportFragmentManager.findFragmentByTag("show_label_rename_popup") as? DialogLabelRenameFragment)
            ?.setMyListener(renameListener)
    }

    override fun getActivityTitle(): String {
        return "Rename Labels"
    }

    override fun initObjects() {
        labelRenameAction = LabelRenameAction(this, UserUtil.getCurrentUserThrowable(this))
        // The adapter starts with null data, so rows appear only once populateViews loads the
        // labels.
        labelRenameListAdapter = LabelRenameListAdapter(this, null).apply {
            setMyListener(object : LabelRenameListAdapter.MyListener {
                override fun onClick(labelItem: LabelItem) {
                    openRenameDialog(labelItem)
                }

                override fun onClickMenu(view: View, labelItem: LabelItem) {
                    openOptionsMenu(view, labelItem)
                }
            })
        }
    }

    override fun initViews() {
        recyclerView = findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(this@RenameLabelsActivity)
            adapter = labelRenameListAdapter
        }
    }

    override fun refreshViews() {
        //EMPTY
    }

    override fun populateViews() {
        // Posting queues the reload on the view's thread, so it runs after the current callback,
        // such as a dialog save or menu click, has returned.
        recyclerView.post {
            labelRenameListAdapter.refreshData(labelRenameAction.build.getLabels())
        }
    }

    /**
     * Renames and clears are persisted as they happen, so nothing is left to write here.
     */
    override fun saveItems(): Boolean {
        return true
    }

    override fun setNonDirtyItems(nonDirtyMap: MutableMap<Int, String>) {
        //EMPTY
    }

    override fun setRecentItems(tempMap: MutableMap<Int, String>) {
        //EMPTY
    }

    private fun openRenameDialog(labelItem: LabelItem) {
        val dialog: Fragment = DialogLabelRenameFragment.newInstance(labelItem).apply {
            setMyListener(renameListener)
        }
        // commitAllowingStateLoss lets the dialog open even after state has been saved, with the
        // risk that the transaction is lost if the activity is then recreated.
        supportFragmentManager.beginTransaction()
            .add(dialog, "show_label_rename_popup")
            .commitAllowingStateLoss()
    }

    fun openOptionsMenu(view: View, labelItem: LabelItem) {
        val menu = PopupMenu(this, view)
        menu.menu.add(MENU_GROUP_ID, MENU_ITEM_CLEAR, 1, "Clear")
        // Any item returns true, so the click counts as handled. Only the Clear id triggers a
        // write, which stores an empty name through the same save path as a rename.
        menu.setOnMenuItemClickListener { item ->
            if(item.itemId == MENU_ITEM_CLEAR) {
                labelRenameAction.persist.saveLabel(labelItem, "")
                populateViews()
            }
            true
        }
        menu.show()
    }

}
