/*
 * Creates or edits one party, with all view work, mapping and persistence held by an
 * EditPartySupportAction. For a new party, each onStart asks for contacts permission and passes an
 * asynchronous contact load as the callback. Both dirty-tracking maps are filled by the same
 * mapping from the same props. saveItems validates, shows a toast for a new party, persists, and
 * reports success.
 */
package com.evvitec.invoice.business.ui.activities.docs.party

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.helper.permission.SimpleRuntimePermission
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.render.docs.party.edit.EditPartySupportAction
import com.evvitec.invoice.business.utilities.PartyUtil

class EditPartyActivity : EditActivityAbstract() {

    private lateinit var supportAction: EditPartySupportAction
    private lateinit var simpleRuntimePermission: SimpleRuntimePermission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before initializeInterfaces runs, so the delete flag is already true during
        // interface setup.
        flagMenuBtnDelete = true

        initializeInterfaces(R.layout.activity_party_edit)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs every time the activity becomes visible again, so a new party repeats the
        // permission request and contact load on each return.
        if (supportAction.props.isNew) {
            simpleRuntimePermission.requestContactPermission {
                supportAction.contact.loadContactAsync()
            }
        }
    }

    override fun initObjects() {
        // The permission helper is built in the same step as the support action, so both exist
        // before onStart uses them.
        simpleRuntimePermission = SimpleRuntimePermission(this)
        supportAction = EditPartySupportAction(this)
    }

    override fun getActivityTitle(): String {
        return supportAction.props.run {
            // For a display name N, the title is "New N" for a new party and "Edit N" otherwise.
            val type = if (isNew) "New " else "Edit "
            "$type${PartyUtil.getPartyDisplayName(partyType)}"
        }
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    /**
     * This uses the same populateMap as setNonDirtyItems, so the recent map and the baseline map
     * share keys and can be compared entry by entry.
     */
    override fun setRecentItems(tempMap: MutableMap<Int, String>) {
        supportAction.controller.mapping.run {
            populateMap(supportAction.props, tempMap)
        }
    }

    override fun setNonDirtyItems(nonDirtyMap: MutableMap<Int, String>) {
        supportAction.controller.mapping.run {
            populateMap(supportAction.props, nonDirtyMap)
        }
    }

    override fun saveItems(): Boolean {
        // Invalid views return false before any toast or save, so nothing is stored.
        if (!supportAction.views.isValidViews()) return false

        // The toast appears only for new parties, and it is shown before saveParty is called.
        if (supportAction.props.isNew) ToastMaker.showToastLong(this,
            "${PartyUtil.getPartyDisplayName(supportAction.props.partyType)} added.")

        supportAction.controller.persist.saveParty(supportAction.props)

        return true
    }

    /**
     * Returns true at once, and any deletion is left to the dialog that opens.
     */
    override fun onDeleteItem(): Boolean {
        supportAction.tools.openDeleteDialog()
        return true
    }

    override fun refreshViews() {}

}
