/*
 * Upgrades the schema to version 12 by moving stored files through MigrationScript12 and only then
 * flagging LOCAL_PREF rows for a forced sync.
 */
package com.evvitec.invoice.business.db.prod.migrations

import com.evvitec.invoice.business.db.entity.LocalPrefDao
import com.evvitec.invoice.business.db.prod.Migration
import com.evvitec.invoice.business.db.prod.onetime.migration_12.MigrationScript12
import org.greenrobot.greendao.database.Database

class MigrationV12 : Migration {
    override fun getVersion(): Int = 12

    override fun runMigration(db: Database) {

        // move files to private storage
        val mig12 = MigrationScript12(db)
        mig12.processMigrationScript()

        // set force sync records
        setForceSyncAllUsers(db)
    }

    /**
     * With no WHERE clause, the update sets the force-sync flag to 1 on every LOCAL_PREF row.
     */
    private fun setForceSyncAllUsers(db: Database) {
        val qry =
                """
            UPDATE LOCAL_PREF
            SET ${LocalPrefDao.Properties.ForceSync.columnName} = 1
        """.trimIndent()
        db.execSQL(qry)
    }
}
