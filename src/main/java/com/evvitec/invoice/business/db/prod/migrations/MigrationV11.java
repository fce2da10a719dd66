/*
 * Brings a database to version 11 by adding the Position column to INVOICE_ITEM.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.InvoiceItemDao;
import com.evvitec.invoice.business.db.prod.Migration;

import org.greenrobot.greendao.database.Database;

public class MigrationV11 implements Migration {

    @Override
    public Integer getVersion() {
        return 11;
    }

    @Override
    public void runMigration(Database db) {
        // SQLite accepts NOT NULL in ADD COLUMN only with a non-null default; existing item rows
        // get 0.
        db.execSQL("ALTER TABLE INVOICE_ITEM ADD COLUMN " + InvoiceItemDao.Properties.Position.columnName + " INTEGER NOT NULL DEFAULT 0 ");
    }

}
