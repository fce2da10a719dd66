/*
 * Base activity for edit screens that detects unsaved edits by comparing two snapshots of form
 * values, each a map of Int keys to strings supplied by the subclass. The subclass calls
 * initializeInterfaces or initializeInterfacesNoToolbar to inflate the layout, run its init hooks,
 * wire the tool buttons and record the starting snapshot. Later, isChangesMade asks the subclass
 * for a fresh snapshot and compares the two. Both the back key and the save button lead to
 * saveValidateFinish, which saves only when something changed and closes the screen once the save
 * succeeds. On back with pending changes, a save-or-discard dialog is shown first.
 */
package com.evvitec.invoice.business.abstracts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.DirtyChecker
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.interfaces.abstracts.activities.CommonActivityInterface
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.StaticUtilities
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

abstract class EditActivityAbstract : AppCompatActivity(), CommonActivityInterface {
    /**
     * Assigned in onCreate; being lateinit, it throws if askToSave runs before onCreate has set
     * it.
     */
    private lateinit var richAlertDialog: RichAlertDialog

    /**
     * Baseline values, filled once by setNonDirtyItems at the end of initializeMasterView; every
     * later change check compares against it.
     */
    private val nonDirtyMap = HashMap<Int, String>()
    /**
     * Scratch map, cleared and refilled on each isChangesMade call.
     */
    private val tempMap = HashMap<Int, String>()

    /**
     * initializeMasterView reads this flag, and initializeToolButtons reads the flags below it,
     * only once during setup, so subclasses must set them before calling initializeInterfaces.
     */
    var flagToolButtons = true
    /**
     * Also gates the change check in onBackPressed: when false, back closes the screen without
     * calling setRecentItems.
     */
    var flagMenuBtnSave = true
    var flagMenuBtnDelete = false

    var flagMenuBtnOverflow = false

    /**
     * Shown as a toast after a successful save; the toast is skipped when StringUtil.isEmpty
     * reports the message empty.
     */
    var savedAlertMsg = "Saved."
    /*=====================LIFE_CYCLE================*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        richAlertDialog = RichAlertDialog(this)
    }

    override fun onBackPressed() {
        LogUtils.debug("onback", "*******************")
        if (flagMenuBtnSave && this.isChangesMade()) {
            // Back is consumed here; the activity closes only through the Save or Discard choices
            // in the dialog.
            askToSave()
        } else {
            LogUtils.debug("onback", "======== no changes made ===========")
            super.onBackPressed()
        }
    }

    /*=====================For_Init_Only=================*/

    private fun initializeMasterView(layoutId: Int, setToolbar: Boolean) {
        // Hook order: initObjects runs before the toolbar title is read, and initViews runs before
        // populateViews fills the views.
        setContentView(layoutId)
        initObjects()
        if (setToolbar)
            StaticUtilities.setStandardToolbar(this, this.getActivityTitle())
        initViews()
        populateViews()

        if (flagToolButtons) {
            initializeToolButtons()
        }

        // Taken after populateViews so the baseline holds the values the form opens with, and only
        // later edits count as differences.
        this.nonDirtyMap.clear()
        this.setNonDirtyItems(nonDirtyMap)
    }

    override fun initializeInterfaces(layoutId: Int) {
        this.initializeMasterView(layoutId, true)
    }

    fun initializeInterfacesNoToolbar(layoutId: Int) {
        this.initializeMasterView(layoutId, false)
    }

    /*
    * change check ...
    * */

    override fun isChangesMade(): Boolean {
        // Cleared first so the comparison sees only the entries written by this call.
        tempMap.clear()
        this.setRecentItems(tempMap) // Run setters through abstract and populate "tempMap"
        // For example, a baseline of {1: "Acme"} and a recent map of {1: "Acme Ltd"} are not
        // equal, so this returns true.
        return !DirtyChecker.isStringMapEqual(this.nonDirtyMap, this.tempMap)
    }

    /**
     * Closes the screen without calling saveItems.
     */
    fun discardChanges() {
        ToastMaker.showToastShort(this, "No changes made")

        this.finish()
    }

    /**
     * Save follows the same path as the save button; Discard closes the screen without saving.
     */
    private fun askToSave() {
        richAlertDialog.openWarnDialog(
            "Unsaved Changes", "Do you want to save changes?", "Save",
            "Discard", true, object : RichAlertDialog.CustomListener {
                override fun onClickPositive() {
                    saveValidateFinish()
                }

                override fun onClickNegative() {
                    discardChanges()
                }

                // Left empty, so this callback neither saves nor finishes the activity.
                override fun onBackPressed() {
                }

            })
    }

    /**
     * The ids are read into non-null View variables, so the layout must contain btnMenuDelete and
     * btnMenuMore; a missing view makes the assignment throw. lyBtnMenuSave is looked up only when
     * saving is enabled, and its visibility is never changed here.
     */
    private fun initializeToolButtons() {
        val btnMenuDelete: View = this.findViewById(R.id.btnMenuDelete)
        btnMenuDelete.setOnClickListener {
            this.onDeleteItem()
        }

        val btnMenuMore: View = this.findViewById(R.id.btnMenuMore)
        btnMenuMore.setOnClickListener {
            this.onMoreItem()
        }

        btnMenuDelete.visibility = if (flagMenuBtnDelete) View.VISIBLE else View.GONE
        btnMenuMore.visibility = if (flagMenuBtnOverflow) View.VISIBLE else View.GONE

        if (flagMenuBtnSave) {
            val btnMenuSave: View = this.findViewById(R.id.lyBtnMenuSave)
            btnMenuSave.setOnClickListener {
                DelayUtils.delay150 {
                    saveValidateFinish()
                }
            }
        }
    }

    /**
     * Default returns false; the click listener above ignores the returned value.
     */
    override fun onDeleteItem(): Boolean {
        println("---pareent delete--")
        return false
    }

    override fun onMoreItem(): Boolean {
        println("---pareent more--")
        return false
    }

    /**
     * If nothing changed, the screen closes. If something changed and saveItems returns true, the
     * toast is shown and the screen closes. If saveItems returns false, the activity stays open.
     */
    internal fun saveValidateFinish() {
        if (this.isChangesMade()) // changes made.. save
        {
            LogUtils.debug("on-Save", "=====saved======")
            if (this.saveItems()) {
                if (!StringUtil.isEmpty(savedAlertMsg))
                    ToastMaker.showToastShort(this, savedAlertMsg)
                this.finish()
            }
        } else {
            LogUtils.debug("on-Save", "======== no changes made ===========")
            this.finish()
        }
    }

}
