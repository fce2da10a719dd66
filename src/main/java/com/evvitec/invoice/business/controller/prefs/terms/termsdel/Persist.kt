/*
 * Writes edited terms back: the trimmed text goes into the data holder carried by the props, which
 * is then saved through the controller's DataHolderActions.
 */
package com.evvitec.invoice.business.controller.prefs.terms.termsdel

import com.evvitec.invoice.business.models.props.prefs.PrefTermProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: PrefTermController): HelperChild(parent) {

    //SAVE TERMS NOTES
    fun saveTermNotes(props: PrefTermProps) {
        val dataHolder = props.dataHolder
        dataHolder.terms = StringUtil.trim(props.terms)
        p!!.dataHolderAction.saveDataHolder(dataHolder)
    }

}
