/*
 * Base activity for edit screens that save automatically on back instead of asking. The subclass
 * calls initializeInterfaces or initializeInterfacesNoToolbar to inflate the layout, run
 * initObjects, initViews and populateViews in that order, and store a baseline snapshot through
 * setNonDirtyItems. isChangesMade compares that baseline with a fresh map from setRecentItems.
 * This class wires no tool buttons and shows no dialog.
 */
package com.evvitec.invoice.business.abstracts

import androidx.appcompat.app.AppCompatActivity
import com.evvitec.invoice.business.helper.DirtyChecker
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.interfaces.abstracts.activities.CommonActivityInterface
import com.evvitec.invoice.business.utilities.StaticUtilities
import com.evvitec.invoice.business.utilities.lib.LogUtils

abstract class EditActivityAutoSaveAbstract : AppCompatActivity(), CommonActivityInterface
{
    // Baseline captured at the end of initializeMasterView; isChangesMade compares against it.
    private var nonDirtyMap = HashMap<Int, String>()
    private var tempMap = HashMap<Int, String>()

    /*=====================For_Init_Only=================*/

    override fun initializeInterfaces(layoutId: Int) {
        this.initializeMasterView(layoutId, true)
    }

    fun initializeInterfacesNoToolbar(layoutId: Int) {
        this.initializeMasterView(layoutId, false)
    }

    private fun initializeMasterView(layoutId: Int, setToolbar: Boolean) {
        setContentView(layoutId)
        initObjects()
        if (setToolbar)
            StaticUtilities.setStandardToolbar(this, this.getActivityTitle())
        initViews()
        populateViews()

        this.nonDirtyMap.clear()
        this.setNonDirtyItems(nonDirtyMap) // Run setters through abstract and populate "nonDirtyMap"
    }

    override fun isChangesMade(): Boolean {
        tempMap.clear()
        this.setRecentItems(tempMap) // Run setters through abstract and populate "tempMap"
        return !DirtyChecker.isStringMapEqual(this.nonDirtyMap, this.tempMap)
    }

    // With no changes, back proceeds normally. With changes and a saveItems result of true, a
    // toast is shown and back proceeds. When saveItems returns false, nothing further happens, so
    // the activity stays open.
    override fun onBackPressed() {
        LogUtils.debug("onback", "*******************")
        if (!this.isChangesMade()) {
            LogUtils.debug("onback1", "======== no changes made ===========")
            super.onBackPressed()
        }
        else if (this.saveItems()) {   // changes saved
            LogUtils.debug("onback1", "======== Save changes ===========")
            ToastMaker.showToastShort(this, "Saved!")
            super.onBackPressed()
        }
    }

    // Closes the screen without calling saveItems.
    fun discardChanges() {
        ToastMaker.showToastShort(this, "No changes made")
        this.finish()
    }

    override fun onDeleteItem(): Boolean {
        return false
    }

    override fun onMoreItem(): Boolean {
        return false
    }

}
