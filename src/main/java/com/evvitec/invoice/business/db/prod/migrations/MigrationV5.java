/*
 * Schema step for version 5 that adds two status flags and two date columns to the INVOICE table.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.prod.Migration;

import org.greenrobot.greendao.database.Database;

public class MigrationV5 implements Migration {

    @Override
    public Integer getVersion() {
        return 5;
    }

    @Override
    public void runMigration(Database db) {
        // SQLite accepts a NOT NULL column in ALTER TABLE only with a non-null default, so
        // existing invoices start with both flags at 0.
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " +
                InvoiceDao.Properties.SentStatus.columnName + " INTEGER NOT NULL DEFAULT 0 ");
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " +
                InvoiceDao.Properties.ImportantStatus.columnName + " INTEGER NOT NULL DEFAULT 0 ");
        // The two date columns are nullable with no default, so older invoices carry NULL until a
        // date is set.
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " +
                InvoiceDao.Properties.SentDate.columnName + " INTEGER ");
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " +
                InvoiceDao.Properties.ClosedDate.columnName + " INTEGER ");
    }
}
