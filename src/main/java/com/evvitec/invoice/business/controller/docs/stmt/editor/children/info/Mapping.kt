/*
 * Copies the header fields of ChildInfoProps into a map keyed 1 to 5, with both dates turned into
 * text.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.info

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildInfoProps

class Mapping(parent: ChildStmtInfoController) : HelperChild(parent) {

    fun populateMap(props: ChildInfoProps, map: MutableMap<Int, String?>) {
        map[1] = props.stmtNo
        map[2] = props.date1.toString()
        map[3] = props.date2.toString()
        map[4] = props.inv2Num
        map[5] = props.po2Num
    }
}
