/*
 * Serializable payload naming a target user and whether to switch to it or log out;
 * logoutOtherDevices defaults to false.
 */
package com.evvitec.invoice.business.models.account

import com.evvitec.invoice.business.db.entity.User
import java.io.Serializable

class SwitchingAccountParams(
    var targetUser: User?,
    val actionType: ActionType
) : Serializable {

    enum class ActionType {
        SWITCHING,
        LOGOUT
    }

    var logoutOtherDevices: Boolean = false

}
