/*
 * Schema step for version 4 that adds one nullable TEXT column for the signature URL to INVOICE,
 * so existing invoices hold NULL there.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.prod.Migration;

import org.greenrobot.greendao.database.Database;

public class MigrationV4 implements Migration {
    @Override
    public Integer getVersion() {
        return 4;
    }

    @Override
    public void runMigration(Database db) {
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " + InvoiceDao.Properties.SignatureUrl.columnName + " TEXT");
    }
}
