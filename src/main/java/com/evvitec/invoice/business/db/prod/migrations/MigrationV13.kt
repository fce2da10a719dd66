/*
 * Adds three nullable TEXT columns for version 13, two on DATA_HOLDER and one on PARTIAL_PAYMENT,
 * using column names taken from the greenDAO property definitions.
 */
package com.evvitec.invoice.business.db.prod.migrations

import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.entity.PartialPaymentDao
import com.evvitec.invoice.business.db.prod.Migration
import org.greenrobot.greendao.database.Database

class MigrationV13 : Migration {
    override fun getVersion(): Int = 13

    override fun runMigration(db: Database) {
        // create new fields
        db.execSQL("ALTER TABLE " + "DATA_HOLDER" + " ADD COLUMN " + DataHolderDao.Properties.PayMethod.columnName + " TEXT ")
        db.execSQL("ALTER TABLE " + "DATA_HOLDER" + " ADD COLUMN " + DataHolderDao.Properties.PayOthersDes.columnName + " TEXT ")

        db.execSQL("ALTER TABLE " + "PARTIAL_PAYMENT" + " ADD COLUMN " + PartialPaymentDao.Properties.OthersDes.columnName + " TEXT ")
    }
}
