/*
 * Creates ten secondary indexes across the INVOICE, INVOICE_ITEM, PARTIAL_PAYMENT, CLIENT and
 * INVOICE_ITEM_BUCKET tables. doMigration sets the flag to true, so every helper prefixes IF NOT
 * EXISTS. A run on a database that already has one of these indexes then leaves it in place
 * instead of failing the statement.
 */
package com.evvitec.invoice.business.db.prod.onetime;

import org.greenrobot.greendao.database.Database;

/**
 * used by the version 7 migration
 */
public class OneTimeAddIndexes {


    private Database db;

    public OneTimeAddIndexes(Database db) {
        this.db = db;
    }

    /**
     * Each helper issues independent CREATE INDEX statements, so the table order carries no
     * dependency.
     */
    public void doMigration() {
        boolean isIfExists = true;

        /**
         * add indices on master table
         */
        addIndex4InvoiceTable(isIfExists);

        /**
         * add indices on child tables
         */
        addIndex4ChildInvoiceItemTable(isIfExists);
        addIndex4ChildPartialPayments(isIfExists);

        addIndex4ClientTable(isIfExists);
        addIndex4ItemBucketTable(isIfExists);
    }

    //region // indices

    private void addIndex4InvoiceTable(boolean ifNotExists) {

        // The trailing space in the prefix keeps the keywords apart. With the flag set, the
        // statement reads "CREATE INDEX IF NOT EXISTS IDX_..."; without it, "CREATE INDEX
        // IDX_...".
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The three invoice indexes are declared DESC on the number, invoice date and due date
        // columns.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_INVOICE_NO_DESC ON \"INVOICE\" (\"INVOICE_NO\" DESC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_INVOICE_DATE_DESC ON \"INVOICE\" (\"INVOICE_DATE\" DESC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_DUE_DATE_DESC ON \"INVOICE\" (\"DUE_DATE\" DESC);");
    }

    private void addIndex4ChildInvoiceItemTable(boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Indexing the invoice reference column lets the items of one invoice be found without
        // scanning the whole table; the payment index below does the same for partial payments.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_ITEM_INVOICE_ID ON \"INVOICE_ITEM\" (\"INVOICE_ID\" ASC);");
    }

    private void addIndex4ChildPartialPayments(boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE INDEX " + constraint + "IDX_PARTIAL_PAYMENT_INVOICE_ID ON \"PARTIAL_PAYMENT\" (\"INVOICE_ID\" ASC);");
    }

    private void addIndex4ClientTable(boolean ifNotExists) {

        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Three separate single-column indexes are created, one each for name, email and phone.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENT_CLIENT_NAME ON \"CLIENT\" (\"CLIENT_NAME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENT_EMAIL ON \"CLIENT\" (\"EMAIL\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENT_PHONE ON \"CLIENT\" (\"PHONE\" ASC);");
    }

    private void addIndex4ItemBucketTable(boolean ifNotExists) {

        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The bucket gets single-column indexes on description and unit cost, both ascending.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_ITEM_BUCKET_DESCRIPTION ON \"INVOICE_ITEM_BUCKET\" (\"DESCRIPTION\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_ITEM_BUCKET_UNIT_COST ON \"INVOICE_ITEM_BUCKET\" (\"UNIT_COST\" ASC);");
    }

    //endregion // indices
}
