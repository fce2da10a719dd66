/*
 * Edits the terms and notes of a statement through a ChildTermSupportAction, which holds the
 * views, the props, a mapping that copies props into a map, and a persist step that saves them.
 * The base template's hooks (initObjects, initViews, populateViews, the two map fills and
 * saveItems) only forward to that action, so supportAction must be set in initObjects before any
 * of them reads it.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.term_note.ChildTermSupportAction

class ChildTermsNotesActivity : InvoiceChildTemplate() {
    private lateinit var supportAction: ChildTermSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedAlertMsg = "Notes & Terms saved."
        initializeInterfaces(R.layout.activity_child_terms_notes)
    }

    override fun initObjects() {
        supportAction = ChildTermSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun getActivityTitle(): String {
        return "Terms & Notes"
    }

    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        // Fills the map from the same props and the same mapping as setRecentItems, so both
        // snapshots are built the same way.
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun saveItems(): Boolean {
        // Returns true whatever saveTermNotes does, so the caller always sees the save as done.
        supportAction.controller.persist.saveTermNotes(supportAction.props)
        return true
    }

    override fun refreshViews() {

    }

}
