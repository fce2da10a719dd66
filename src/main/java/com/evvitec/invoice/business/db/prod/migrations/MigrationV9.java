/*
 * Schema step for version 9 that adds extra text fields and stock columns to item buckets, two
 * text fields to invoice items and a party flag to clients. It also adds a second number and a
 * statement flag to invoices and creates a STOCK table. runMigration calls one helper per table.
 * Each helper touches only its own table and none reads another's result, so their order carries
 * no dependency.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.ClientDao;
import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.entity.InvoiceItemDao;
import com.evvitec.invoice.business.db.entity.ItemBucketDao;
import com.evvitec.invoice.business.db.prod.Migration;

import org.greenrobot.greendao.database.Database;

public class MigrationV9 implements Migration {
    @Override
    public Integer getVersion() {
        return 9;
    }

    @Override
    public void runMigration(Database db) {

        itemBucketAlter(db);
        invItemAlter(db);
        clientAlter(db);
        addStockTable(db);
        invoiceAlter(db);
    }

    /**
     * Adds two free-text fields plus the stock flag, stock date, quantity and rate columns to each
     * bucket.
     */
    private void itemBucketAlter(Database db) {
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM_BUCKET" + " ADD COLUMN " +
                 ItemBucketDao.Properties.F1.columnName+ " TEXT ");
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM_BUCKET" + " ADD COLUMN " +
                 ItemBucketDao.Properties.F2.columnName + " TEXT ");
        // FlagSk and SkDate are NOT NULL with default 0, so existing buckets read as flag off and
        // date 0. SkQty and SkRate are TEXT and start as NULL.
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM_BUCKET" + " ADD COLUMN " +
                 ItemBucketDao.Properties.FlagSk.columnName + " INTEGER NOT NULL DEFAULT 0 ");
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM_BUCKET" + " ADD COLUMN "+
                 ItemBucketDao.Properties.SkDate.columnName+ " INTEGER NOT NULL DEFAULT 0 ");
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM_BUCKET" + " ADD COLUMN " +
                 ItemBucketDao.Properties.SkQty.columnName + " TEXT ");
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM_BUCKET" + " ADD COLUMN " +
                 ItemBucketDao.Properties.SkRate.columnName + " TEXT ");
    }

    private void invItemAlter(Database db) {
        // Both item fields are nullable TEXT, so existing items hold NULL in them.
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM" + " ADD COLUMN "+InvoiceItemDao.Properties.F1.columnName+" TEXT ");
        db.execSQL("ALTER TABLE " + "INVOICE_ITEM" + " ADD COLUMN " + InvoiceItemDao.Properties.F2.columnName + " TEXT ");
    }

    private void clientAlter(Database db) {
        // Existing clients get a party value of 0 from the default.
        db.execSQL("ALTER TABLE " + "CLIENT" + " ADD COLUMN " + ClientDao.Properties.Party.columnName + " INTEGER NOT NULL DEFAULT 0 ");
    }

    private void invoiceAlter(Database db) {
        // The second invoice number is nullable, while the statement flag below is NOT NULL and
        // gives existing invoices 0.
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " + InvoiceDao.Properties.InvSecondNo.columnName + " TEXT ");
        db.execSQL("ALTER TABLE " + "INVOICE" + " ADD COLUMN " + InvoiceDao.Properties.StmtStatus.columnName +" INTEGER NOT NULL DEFAULT 0 ");
    }

    private void addStockTable(Database db) {
        // IF NOT EXISTS lets this statement succeed when STOCK already exists. _ID is a TEXT key.
        // BUCKET_ID is a plain TEXT column with no foreign-key constraint, so nothing in the
        // schema ties a stock row to an existing bucket.
        db.execSQL("CREATE TABLE " + " IF NOT EXISTS \"STOCK\" (\"_ID\" TEXT PRIMARY KEY NOT NULL ,\"CREATED_DATE\" INTEGER NOT NULL ," +
                "\"UPDATED_DATE\" INTEGER NOT NULL ," +
                "\"BUCKET_ID\" TEXT,\"SK_DATE\" INTEGER NOT NULL ," +
                "\"DEL\" INTEGER NOT NULL ,\"ENTRY\" INTEGER NOT NULL ," +
                "\"QTY\" TEXT,\"RATE\" TEXT,\"SYNC_LOCAL_DATE\" INTEGER NOT NULL );");
    }
}
