/*
 * Schema step for version 8 that adds four client-signature columns to INVOICE: a URL, a design
 * string, a show flag and a file path.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.prod.Migration;

import org.greenrobot.greendao.database.Database;

public class MigrationV8 implements Migration {

    @Override
    public Integer getVersion() {
        return 8;
    }

    @Override
    public void runMigration(Database db) {
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " + InvoiceDao.Properties.ClientSigUrl.columnName + " TEXT ");
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " + InvoiceDao.Properties.ClientSignDesign.columnName + " TEXT ");
        // The flag is NOT NULL and so needs the default, which gives existing invoices 0. The
        // three TEXT columns start as NULL.
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " + InvoiceDao.Properties.ShowClientSign.columnName + " INTEGER NOT NULL DEFAULT 0 ");
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " + InvoiceDao.Properties.ClientSigPath.columnName + " TEXT ");
    }
}
