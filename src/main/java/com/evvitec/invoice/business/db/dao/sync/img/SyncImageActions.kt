/*
 * Bundles the image sync helpers for the account logo and signature, invoice sender signatures and
 * invoice client signatures, each built with this object as parent.
 */
package com.evvitec.invoice.business.db.dao.sync.img

import com.evvitec.invoice.business.db.dao.sync.HelperChild
import com.evvitec.invoice.business.db.dao.sync.SyncDao

class SyncImageActions(parent: SyncDao) : HelperChild(parent) {
    val pref = Pref(this)
    val stmtFromSig = StmtFromSig(this)
    val stmtClientSig = StmtClientSig(this)
}
