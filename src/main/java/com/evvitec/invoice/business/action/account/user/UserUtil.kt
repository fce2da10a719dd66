/*
 * Returns the active user through a new UserActions and throws BusinessException when none is
 * active.
 */
package com.evvitec.invoice.business.action.account.user

import android.content.Context
import com.evvitec.invoice.business.db.entity.User

class UserUtil {

    companion object{
        fun getCurrentUserThrowable(context: Context) : User{
            return   UserActions(context).currentUser
        }
    }

}
