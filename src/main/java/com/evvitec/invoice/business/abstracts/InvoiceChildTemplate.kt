/*
 * Base activity for invoice child edit screens, working like EditActivityAbstract: it compares a
 * baseline snapshot with a fresh snapshot to detect edits. The subclass starts setup through one
 * of three entry points. Each of them passes true as the toolbar style argument, and
 * initializeInterfaces behaves the same as initializeDarkInterfaces. Unlike EditActivityAbstract,
 * the tool buttons are wired before initViews and populateViews run, and the save button is hidden
 * when saving is disabled. Back with pending changes opens a save-or-discard dialog, and saving
 * closes the screen only after saveItems succeeds.
 */
package com.evvitec.invoice.business.abstracts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.DirtyChecker
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.interfaces.abstracts.activities.InvoiceChildInterface
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.StaticUtilities
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

abstract class InvoiceChildTemplate : AppCompatActivity(), InvoiceChildInterface {
    /**
     * Assigned in onCreate; being lateinit, it throws if askToSave runs before onCreate has set
     * it.
     */
    private lateinit var richAlertDialog: RichAlertDialog

    /**
     * Baseline snapshot written once by setNonDirtyItems at the end of setup.
     */
    private val nonDirtyMap = HashMap<Int, String>()
    private val tempMap = HashMap<Int, String>()

    /**
     * These flags are read during initializeMasterView, so subclasses must set them before calling
     * any initialize method.
     */
    var flagToolButtons = true
    var flagMenuBtnSave = true
    var flagMenuBtnDelete = false

    var flagMenuBtnOverflow = false

    /**
     * Shown after a successful save; the toast is skipped when StringUtil.isEmpty reports the
     * message empty.
     */
    var savedAlertMsg = "Saved."
    /*=====================LIFE_CYCLE================*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        richAlertDialog = RichAlertDialog(this)
    }

    override fun onBackPressed() {
        LogUtils.debug("onback", "*******************")
        // Short-circuits: when saving is disabled, the change check is skipped and back proceeds
        // normally.
        if (flagMenuBtnSave && this.isChangesMade()) {
            askToSave()
        } else {
            LogUtils.debug("onback", "======== no changes made ===========")
            super.onBackPressed()
        }
    }

    /*=====================For_Init_Only=================*/

    private fun initializeMasterView(layoutId: Int, setToolbar: Boolean, isDarkToolbar : Boolean) {
        setContentView(layoutId)
        initObjects()
        if (setToolbar)
            StaticUtilities.setStandardToolbar(this, this.getActivityTitle(), isDarkToolbar)

        // Runs before initViews, so a subclass that changes the flags inside initViews has no
        // effect on the buttons.
        if (flagToolButtons) {
            initializeToolButtons()
        }

        initViews()
        populateViews()

        // Taken after populateViews, so the baseline holds the values the form opens with.
        this.nonDirtyMap.clear()
        this.setNonDirtyItems(nonDirtyMap)
    }

    override fun initializeInterfaces(layoutId: Int) {
        this.initializeMasterView(layoutId, true, true)
    }

    fun initializeDarkInterfaces(layoutId: Int) {
        this.initializeMasterView(layoutId, true, true)
    }

    fun initializeInterfacesNoToolbar(layoutId: Int) {
        this.initializeMasterView(layoutId, false, true)
    }

    /*
    * change check ...
    * */

    override fun isChangesMade(): Boolean {
        // Cleared so that only entries written by this call take part in the comparison.
        tempMap.clear()
        this.setRecentItems(tempMap) // Run setters through abstract and populate "tempMap"
        // Example: a baseline of {2: "5"} against recent values of {2: "6"} gives unequal maps, so
        // this returns true.
        return !DirtyChecker.isStringMapEqual(this.nonDirtyMap, this.tempMap)
    }

    fun discardChanges() {
        ToastMaker.showToastShort(this, "No changes made")

        this.finish()
    }

    /**
     * Save runs saveValidateFinish, and Discard closes the screen without saving.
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

                // Left empty, so this callback neither saves nor closes the activity.
                override fun onBackPressed() {
                }

            })
    }

    private fun initializeToolButtons() {

        // All three ids are read into non-null View variables, so the layout must contain all of
        // them even when a button is hidden; a missing view makes the assignment throw.
        val btnMenuSave: View = findViewById(R.id.lyBtnMenuSave)
        val btnMenuDelete: View = findViewById(R.id.btnMenuDelete)
        btnMenuDelete.setOnClickListener {
            this.onDeleteItem()
        }
        val btnMenuMore: View = findViewById(R.id.btnMenuMore)
        btnMenuMore.setOnClickListener {
            this.onMoreItem()
        }

        btnMenuSave.visibility = if (flagMenuBtnSave) View.VISIBLE else View.GONE
        btnMenuDelete.visibility = if (flagMenuBtnDelete) View.VISIBLE else View.GONE
        btnMenuMore.visibility = if (flagMenuBtnOverflow) View.VISIBLE else View.GONE

        if (flagMenuBtnSave) {
            btnMenuSave.setOnClickListener {
                DelayUtils.delay150 {
                    saveValidateFinish()
                }
            }
        }
    }

    /**
     * Default returns false; the click listener ignores the returned value.
     */
    override fun onDeleteItem(): Boolean {
        return false
    }

    override fun onMoreItem(): Boolean {
        return false
    }

    /**
     * Without changes, the screen closes. With changes, it closes only when saveItems returns
     * true; otherwise the activity stays open.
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
            LogUtils.debug("on-Save", "======== no changes made - 999 ===========")
            this.finish()
        }
    }

}
