/*
 * Brings a database to version 2 by adding four Po columns to INVOICE, named from
 * InvoiceDao.Properties.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.prod.Migration;

import org.greenrobot.greendao.database.Database;

public class MigrationV2 implements Migration {

    @Override
    public Integer getVersion() {
        return 2;
    }

    @Override
    public void runMigration(Database db) {
        // The columns are nullable with no default, so existing invoices read NULL for all four;
        // PoPostfixNumber is INTEGER, the others TEXT.
        db.execSQL("ALTER TABLE INVOICE ADD COLUMN "+InvoiceDao.Properties.PoNumber.columnName+" TEXT");
        db.execSQL("ALTER TABLE INVOICE ADD COLUMN "+InvoiceDao.Properties.PoPrefixLabel.columnName+" TEXT");
        db.execSQL("ALTER TABLE INVOICE ADD COLUMN "+InvoiceDao.Properties.PoPostfixNumber.columnName+" INTEGER");
        db.execSQL("ALTER TABLE INVOICE ADD COLUMN "+InvoiceDao.Properties.PoNumberStatus.columnName+" TEXT");
    }

}
