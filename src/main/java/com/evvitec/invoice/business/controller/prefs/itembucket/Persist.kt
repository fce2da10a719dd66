/*
 * Copies edited item-bucket columns into the data holder that came with the props, then saves that
 * holder through the parent's DataHolderActions.
 */
package com.evvitec.invoice.business.controller.prefs.itembucket

import com.evvitec.invoice.business.models.props.prefs.PrefItemBucketProps

class Persist internal constructor(parent: PrefItemBucketController) : HelperChild(parent) {

    fun savePrefs(props: PrefItemBucketProps) {

        // This is the holder object that the controller's props getter passed along, so the writes
        // below land on it directly.
        val dataHolder = props.dataHolder
        dataHolder.itF1 = props.column1.isActive
        dataHolder.itF2 = props.column2.isActive

        dataHolder.labelItF1 = props.column1.value
        dataHolder.labelItF2 = props.column2.value

        p.dataHolderAction.saveDataHolder(dataHolder)
    }
}
