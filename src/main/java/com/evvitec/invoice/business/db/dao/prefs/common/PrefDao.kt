/*
 * Per-user database manager that builds its DataHolder and term helpers, each given this instance
 * as parent.
 */
package com.evvitec.invoice.business.db.dao.prefs.common

import android.content.Context

import com.evvitec.invoice.business.db.DBManager
import com.evvitec.invoice.business.db.entity.User

class PrefDao(val context: Context, val user: User) : DBManager() {

    val myDataHolderDao: MyDataHolderDao = MyDataHolderDao(this)
    val myTermDao: MyTermDao = MyTermDao(this)

}
