/*
 * Copies the edited terms and notes from the props into an integer-keyed string map.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.term_note

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTermNoteProps

class Mapping(parent: ChildTermNoteController): HelperChild(parent) {


    /**
     * Key 1 gets the terms and key 2 gets the notes.
     */
    fun populateMap(props: ChildTermNoteProps, map: MutableMap<Int, String>) {
        map[1] = props.terms
        map[2] = props.notes
    }
}
