/*
 * Flattens the two item-bucket columns into an Int-keyed string map.
 */
package com.evvitec.invoice.business.controller.prefs.itembucket

import com.evvitec.invoice.business.models.props.prefs.PrefItemBucketProps

class Mapping internal constructor(parent: PrefItemBucketController) : HelperChild(parent) {

    /**
     * Keys 1 and 3 hold the columns' active flags as "true" or "false", and keys 2 and 4 hold
     * their labels; other keys in map are left as they were.
     */
    fun populateMap(props: PrefItemBucketProps, map: MutableMap<Int, String>) {

        map[1] = props.column1.isActive.toString()
        map[2] = props.column1.value
        map[3] = props.column2.isActive.toString()
        map[4] = props.column2.value
    }
}
