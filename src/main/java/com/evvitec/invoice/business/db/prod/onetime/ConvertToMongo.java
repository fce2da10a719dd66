/*
 * Replaces the primary key of every row in INVOICE_ITEM_BUCKET, INVOICE_ITEM, PARTIAL_PAYMENT,
 * CLIENT and INVOICE with a new id from GeneralMethods.createNewMongoId. It also rewrites the
 * columns that point at client and invoice ids, so those links still hold. convertAllToMongo is
 * the entry point. Each pass opens a cursor over one whole table, walks it row by row issuing
 * parameterised UPDATE statements, and closes the cursor. Items and payments get their own new ids
 * first, and only the later invoice pass repoints their INVOICE_ID, so both passes must run for
 * the data to stay linked.
 */
package com.evvitec.invoice.business.db.prod.onetime;

import android.database.Cursor;

import com.evvitec.invoice.business.db.entity.ClientDao;
import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.entity.InvoiceItemDao;
import com.evvitec.invoice.business.db.entity.ItemBucketDao;
import com.evvitec.invoice.business.db.entity.PartialPaymentDao;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import org.greenrobot.greendao.database.Database;

/**
 * used to convert java ids to mongo ids
 */
public class ConvertToMongo {

    private static String TAG = ConvertToMongo.class.getName();

    /**
     * The database shared by every pass; all reads and writes go through it, and this class never
     * closes it.
     */
    private Database db;

    public ConvertToMongo(Database db) {
        this.db = db;
    }

    /**
     * Leaf tables run first, then clients, which also repoint INVOICE client ids, then invoices,
     * which repoint item and payment INVOICE_ID. The invoice pass matches children by INVOICE_ID
     * only, so their own ids having changed earlier does not affect it.
     */
    public void convertAllToMongo() {
        convertInvoiceItemBucketsIds();
        convertInvoiceItemsIds();
        convertParitialPaymentsIds();
        convertClientIds();
        convertUserInvoices();
    }

    /**
     * change client ids
     */
    private void convertClientIds() {
        Cursor clientCursor = this.db.rawQuery("SELECT * FROM " + "CLIENT", null);

        // A null or empty cursor skips the loop. The guard is needed because the do-while body
        // reads the current row before any moveToNext check.
        if (clientCursor != null && clientCursor.getCount() != 0) {
            System.out.println("client size => " + clientCursor.getCount());
            clientCursor.moveToFirst();

            do {
                // The old id is read by column name, so the lookup does not depend on the column
                // order that SELECT * returns.
                String oldClientId = clientCursor.getString(clientCursor.getColumnIndex(ClientDao.Properties._id.columnName));
                // Example: client "c1" gets new id N. One UPDATE rewrites every INVOICE row whose
                // client id is "c1" to N, then the CLIENT row itself becomes N, so invoices that
                // shared the client still share it.
                String newClientId = GeneralMethods.createNewMongoId();
                System.out.println("java id=> " + oldClientId);

                //change id of every invoice using it first
                this.db.execSQL("UPDATE " + "INVOICE"
                                + " SET " + InvoiceDao.Properties.ClientId.columnName + " = ? "
                                + " WHERE " + InvoiceDao.Properties.ClientId.columnName + " = ? ",
                        new String[]{
                                newClientId, oldClientId
                        }
                );

                //change client ids
                this.db.execSQL("UPDATE " + "CLIENT"
                                + " SET " + ClientDao.Properties._id.columnName + " = ? "
                                + " WHERE " + ClientDao.Properties._id.columnName + " = ? ",
                        new String[]{
                                newClientId, oldClientId
                        }
                );


            } while (clientCursor.moveToNext());
        }
        // The cursor is closed on both the empty and the filled path.
        if (clientCursor != null) clientCursor.close();
    }

    /**
     * change item bucket ids
     */
    private void convertInvoiceItemBucketsIds() {
        Cursor bucketCursor = this.db.rawQuery("SELECT * FROM " + "INVOICE_ITEM_BUCKET", null);

        if (bucketCursor != null && bucketCursor.getCount() != 0) {
            bucketCursor.moveToFirst();

            System.out.println("item bucket size => " + bucketCursor.getCount());
            do {
                // Only the bucket's own _id changes here; this class rewrites no other column to
                // follow it.
                String oldId = bucketCursor.getString(bucketCursor.getColumnIndex(ItemBucketDao.Properties._id.columnName));
                String newId = GeneralMethods.createNewMongoId();
                System.out.println("java id=> " + oldId);
                this.db.execSQL("UPDATE " + "INVOICE_ITEM_BUCKET"
                                + " SET " + ItemBucketDao.Properties._id.columnName + " = ? "
                                + " WHERE " + ItemBucketDao.Properties._id.columnName + " = ? ",
                        new String[]{
                                newId, oldId
                        }
                );
            } while (bucketCursor.moveToNext());
        }
        if (bucketCursor != null) bucketCursor.close();
    }

    /**
     * change invoice item ids
     */
    private void convertInvoiceItemsIds() {
        Cursor invoiceItemCursor = this.db.rawQuery("SELECT * FROM " + "INVOICE_ITEM", null);

        if (invoiceItemCursor != null && invoiceItemCursor.getCount() != 0) {
            invoiceItemCursor.moveToFirst();

            System.out.println("invoice item size => " + invoiceItemCursor.getCount());
            do {
                // Only the item's own _id changes here; its INVOICE_ID is rewritten later by
                // convertUserInvoices.
                String oldId = invoiceItemCursor.getString(invoiceItemCursor.getColumnIndex(InvoiceItemDao.Properties._id.columnName));
                String newId = GeneralMethods.createNewMongoId();
                System.out.println("java id=> " + oldId);
                this.db.execSQL("UPDATE " + "INVOICE_ITEM"
                                + " SET " + InvoiceItemDao.Properties._id.columnName + " = ? "
                                + " WHERE " + InvoiceItemDao.Properties._id.columnName + " = ? ",
                        new String[]{
                                newId, oldId
                        }
                );
            } while (invoiceItemCursor.moveToNext());
        }
        if (invoiceItemCursor != null) invoiceItemCursor.close();
    }

    /**
     * change partial payment ids
     */
    private void convertParitialPaymentsIds() {
        Cursor partialPaymentCursor = this.db.rawQuery("SELECT * FROM " + "PARTIAL_PAYMENT", null);

        if (partialPaymentCursor != null && partialPaymentCursor.getCount() != 0) {
            partialPaymentCursor.moveToFirst();

            System.out.println("partialPayments size => " + partialPaymentCursor.getCount());
            do {
                // Only the payment's own _id changes here; its INVOICE_ID is rewritten later by
                // convertUserInvoices.
                String oldId = partialPaymentCursor.getString(partialPaymentCursor.getColumnIndex(PartialPaymentDao.Properties._id.columnName));
                String newId = GeneralMethods.createNewMongoId();
                System.out.println("java id=> " + oldId);
                this.db.execSQL("UPDATE " + "PARTIAL_PAYMENT"
                                + " SET " + PartialPaymentDao.Properties._id.columnName + " = ? "
                                + " WHERE " + PartialPaymentDao.Properties._id.columnName + " = ? ",
                        new String[]{
                                newId, oldId
                        }
                );
            } while (partialPaymentCursor.moveToNext());
        }
        if (partialPaymentCursor != null) partialPaymentCursor.close();
    }

    /**
     * @param mongoId new id
     * @param javaId  old id
     */
    private void convertMasterInvoiceIds(String mongoId, String javaId) {
        // Rewrites the INVOICE row's own key. convertUserInvoices calls this last for each
        // invoice, after the invoice's items and payments have been repointed.
        this.db.execSQL("UPDATE " + "INVOICE"
                        + " SET " + InvoiceDao.Properties._id.columnName + " = ? "
                        + " WHERE " + InvoiceDao.Properties._id.columnName + " = ? ",
                new String[]{
                        mongoId, javaId
                }
        );
    }

    /**
     * @param mongoId new invoice id
     * @param javaId  old invoice id
     */
    private void updateInvoiceIdsInInvoiceItems(String mongoId, String javaId) {
        // One UPDATE repoints every item of the invoice, however many there are; when no item
        // matches, the statement changes nothing.
        this.db.execSQL("UPDATE " + "INVOICE_ITEM"
                        + " SET " + InvoiceItemDao.Properties.InvoiceId.columnName + " = ? "
                        + " WHERE " + InvoiceItemDao.Properties.InvoiceId.columnName + " = ? ",
                new String[]{
                        mongoId, javaId
                }
        );
    }

    /**
     * @param mongoId new invoice id
     * @param javaId  old invoice id
     */
    private void updateInvoiceIdsInParitalPaymentIds(String mongoId, String javaId) {
        // One UPDATE repoints every partial payment of the invoice; an invoice without payments
        // matches no rows and nothing changes.
        this.db.execSQL("UPDATE " + "PARTIAL_PAYMENT"
                        + " SET " + PartialPaymentDao.Properties.InvoiceId.columnName + " = ? "
                        + " WHERE " + PartialPaymentDao.Properties.InvoiceId.columnName + " = ? ",
                new String[]{
                        mongoId, javaId
                }
        );
    }

    /**
     * change invoice ids
     */
    private void convertUserInvoices() {
        Cursor invoiceCursor = this.db.rawQuery("SELECT * FROM " + "INVOICE", null);

        if (invoiceCursor != null && invoiceCursor.getCount() != 0) {
            invoiceCursor.moveToFirst();

            System.out.println("Master Invoices...... size => " +
                    invoiceCursor.getCount());

            do {
                String javaId = invoiceCursor.getString(invoiceCursor.getColumnIndex(InvoiceDao.Properties._id.columnName));
                // One new id is generated per invoice and passed to all three updates, so the
                // parent row and its children end up with the same value.
                String mongoId = GeneralMethods.createNewMongoId();

                System.out.println("java id=> " + javaId + " ** mongo => " + mongoId);

                // Example: invoice "7" gets id M. Items and payments whose INVOICE_ID is "7"
                // become M, and then the INVOICE row's _id becomes M. Each update matches on the
                // old id taken from the cursor.
                updateInvoiceIdsInInvoiceItems(mongoId, javaId);
                updateInvoiceIdsInParitalPaymentIds(mongoId, javaId);
                convertMasterInvoiceIds(mongoId, javaId);


            } while (invoiceCursor.moveToNext());
        }
        if (invoiceCursor != null) invoiceCursor.close();
    }
}
