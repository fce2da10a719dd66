/*
 * Adds a nullable TEXT status column to the item bucket, invoice item and partial payment tables.
 * It then hands the same database to ConvertToMongo, which gives every row in the converted tables
 * a new id, and prints markers before and after that pass.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.InvoiceItemDao;
import com.evvitec.invoice.business.db.entity.ItemBucketDao;
import com.evvitec.invoice.business.db.entity.PartialPaymentDao;
import com.evvitec.invoice.business.db.prod.Migration;
import com.evvitec.invoice.business.db.prod.onetime.ConvertToMongo;

import org.greenrobot.greendao.database.Database;

public class MigrationV3 implements Migration{

    @Override
    public Integer getVersion() {
        return 3;
    }

    @Override
    public void runMigration(Database db) {
        // The column has no default, so existing rows hold NULL in it until the app writes a
        // status.
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM_BUCKET" + " ADD COLUMN " + ItemBucketDao.Properties.Status.columnName + " TEXT");
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM" + " ADD COLUMN " + InvoiceItemDao.Properties.Status.columnName + " TEXT");
        db.execSQL("ALTER TABLE " + "PARTIAL_PAYMENT" + " ADD COLUMN " + PartialPaymentDao.Properties.Status.columnName + " TEXT");

        System.out.println("\n***********MongoDb Conversion Start*******");
        new ConvertToMongo(db).convertAllToMongo();
        System.out.println("***********MongoDb Conversion End*******");
    }
}
