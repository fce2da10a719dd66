/*
 * Gathers the context and user together with one sync helper per table, each given this object as
 * its parent, plus statement and image actions.
 */
package com.evvitec.invoice.business.db.dao.sync

import android.content.Context

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.DBManager
import com.evvitec.invoice.business.db.dao.sync.img.SyncImageActions
import com.evvitec.invoice.business.db.entity.User

class SyncDao(val context: Context, val user: User) : DBManager() {

    /**
     * Stmts forwards downloaded invoices to this object's sync member.
     */
    val statementActions = StatementActions(context, user)

    val clients = Clients(this)

    val itemBuckets = ItemBuckets(this)

    val stocks = Stocks(this)

    val stmts = Stmts(this)

    val prefs = Prefs(this)

    val syncImageActions = SyncImageActions(this)

}
