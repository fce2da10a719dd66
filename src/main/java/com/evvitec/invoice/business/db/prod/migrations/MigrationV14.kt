/*
 * Creates the SUB_PREF table for version 14 and copies each DATA_HOLDER row's terms text into it
 * as its own row. runMigration must create the table before inserting, because
 * insertAndUpdateDefaultTerms writes into it. After the copy, the terms column in DATA_HOLDER is
 * blanked.
 */
package com.evvitec.invoice.business.db.prod.migrations

import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.entity.SubPrefDao
import com.evvitec.invoice.business.db.prod.Migration
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.SqlUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import org.greenrobot.greendao.database.Database

class MigrationV14 : Migration {
    override fun getVersion(): Int = 14

    override fun runMigration(db: Database) {
        // create new table
        createSubPrefTable(db)

        // insert new data [terms]
        insertAndUpdateDefaultTerms(db)
    }

    private fun createSubPrefTable(db: Database) {
        // SUB_PREF
        var qry = "CREATE TABLE IF NOT EXISTS \"SUB_PREF\" (\"_ID\" TEXT PRIMARY KEY NOT NULL ,\"U_ID\" TEXT,\"CREATED_DATE\" INTEGER NOT NULL ,\"UPDATED_DATE\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"DESCRIPTION\" TEXT,\"ACTIVE\" INTEGER NOT NULL ,\"DEL\" INTEGER NOT NULL );"
        db.execSQL(qry)

        // index
        qry = "CREATE INDEX IF NOT EXISTS " + " IDX_SUB_PREF_U_ID ON \"SUB_PREF\" (\"U_ID\" ASC);"
        db.execSQL(qry)
    }

    // insert default TERMS into SUB_PREF
    private fun insertAndUpdateDefaultTerms(db: Database) {
        val qry = "SELECT * FROM DATA_HOLDER"
        // A null cursor returns early, so neither the copy nor the DATA_HOLDER terms reset
        // happens.
        val c = db.rawQuery(qry, null) ?: return

        try {
            if (c.moveToFirst()) {
                do {
                    // Both values are read by greenDAO column name and trimmed.
                    // insertTermsRowToSubPref then skips any row with a null user id or terms that
                    // are null or strictly empty.
                    val userId = StringUtil.trim(c.getString(c.getColumnIndex(DataHolderDao.Properties.UId.columnName)))
                    val terms = StringUtil.trim(c.getString(c.getColumnIndex(DataHolderDao.Properties.Terms.columnName)))

                    insertTermsRowToSubPref(db, userId, terms)
                } while (c.moveToNext())
            }
        } finally {
            c!!.close()
        }

        // -- update data-holder empty terms
        val qry1 = """
            UPDATE DATA_HOLDER
            SET ${DataHolderDao.Properties.Terms.columnName} = ''
        """.trimIndent()
        // This runs after the cursor is closed. With no WHERE clause, it sets terms to an empty
        // string on every DATA_HOLDER row.
        db.execSQL(qry1)
    }

    /**
     * Each inserted row gets a new id from createNewMongoId, TYPE 1, ACTIVE 1 and DEL 0, and both
     * timestamps come from getCurrentTimestamp. The text values pass through SqlUtils.trimEscape
     * before they go into the statement.
     */
    private fun insertTermsRowToSubPref(db: Database, userId: String?, terms: String?) {
        if (userId != null && terms != null &&
                !StringUtil.isEmptyStrict(terms)) {

            val qry1 =
                    """
            INSERT INTO SUB_PREF
            (
                ${SubPrefDao.Properties._id.columnName}, 
                ${SubPrefDao.Properties.UId.columnName},
                ${SubPrefDao.Properties.CreatedDate.columnName},
                ${SubPrefDao.Properties.UpdatedDate.columnName},
                ${SubPrefDao.Properties.Type.columnName},
                ${SubPrefDao.Properties.Description.columnName},
                ${SubPrefDao.Properties.Active.columnName},
                ${SubPrefDao.Properties.Del.columnName}
            )
            VALUES
            (
                ${SqlUtils.trimEscape(GeneralMethods.createNewMongoId())},
                ${SqlUtils.trimEscape(userId)},
                ${DateUtil.getCurrentTimestamp()},
                ${DateUtil.getCurrentTimestamp()},
                1,
                ${SqlUtils.trimEscape(terms)},
                1,
                0
            )
            
        """.trimIndent()
            db.execSQL(qry1)
        }
    }
}
