/*
 * A static shortcut that builds a fresh UserActions to fetch the active user, and it throws if no
 * user is active.
 */
package com.evvitec.invoice.business.actions.account.user

import android.content.Context

import com.evvitec.invoice.business.db.entity.User

class UserUtil {

    companion object {

        fun getCurrentUserThrowable(context: Context): User {
            return UserActions(context).currentUser
        }
    }

}
