/*
 * Maps InvoiceItem objects to rows of the INVOICE_ITEM table and back, as a greenDAO AbstractDao
 * whose primary key is the entity's own String _id. The ordinal of each entry in Properties is
 * shared by the whole class: it is the column position in createTable, the cursor offset in
 * readKey and readEntity, and, plus one, the parameter index in both bindValues overloads. Writes
 * go through bindValues and reads go through readKey or readEntity, so a column can only be added
 * or moved if every one of these places changes together. _queryInvoice_InvoiceItems builds one
 * cached query on first use and reuses it on every thread to list an invoice's items by position,
 * then by creation date.
 */
package com.evvitec.invoice.business.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "INVOICE_ITEM".
*/
public class InvoiceItemDao extends AbstractDao<InvoiceItem, String> {

    /**
     * Must stay equal to the table name written literally in the CREATE TABLE, CREATE INDEX and
     * DROP TABLE statements below, because those statements do not read this constant.
     */
    public static final String TABLENAME = "INVOICE_ITEM";

    /**
     * Properties of entity InvoiceItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. Here, 0 is both the first column of
         * the CREATE TABLE statement and the cursor offset readEntity reads _id from. Only _id
         * passes true for the primary-key flag.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property InvoiceId = new Property(1, String.class, "invoiceId", false, "INVOICE_ID");
        /**
         * A primitive long maps to an INTEGER NOT NULL column. It is bound unconditionally and
         * read with getLong without a null check, unlike the boxed Long fields at ordinals 29 to
         * 31.
         */
        public final static Property CreatedDate = new Property(2, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Quantity = new Property(5, String.class, "quantity", false, "QUANTITY");
        public final static Property UnitCost = new Property(6, String.class, "unitCost", false, "UNIT_COST");
        public final static Property AdditionalDetails = new Property(7, String.class, "additionalDetails", false, "ADDITIONAL_DETAILS");
        /**
         * A boolean is stored as INTEGER 1 or 0 in a NOT NULL column; bindValues writes it and
         * readEntity turns it back with != 0.
         */
        public final static Property SaveToBucket = new Property(8, boolean.class, "saveToBucket", false, "SAVE_TO_BUCKET");
        public final static Property Taxable = new Property(9, boolean.class, "taxable", false, "TAXABLE");
        public final static Property TaxType = new Property(10, String.class, "taxType", false, "TAX_TYPE");
        public final static Property TaxLabel1 = new Property(11, String.class, "taxLabel1", false, "TAX_LABEL1");
        public final static Property TaxLabel2 = new Property(12, String.class, "taxLabel2", false, "TAX_LABEL2");
        public final static Property TaxLabel3 = new Property(13, String.class, "taxLabel3", false, "TAX_LABEL3");
        public final static Property TaxLabel4 = new Property(14, String.class, "taxLabel4", false, "TAX_LABEL4");
        public final static Property TaxLabel5 = new Property(15, String.class, "taxLabel5", false, "TAX_LABEL5");
        public final static Property TaxRate1 = new Property(16, String.class, "taxRate1", false, "TAX_RATE1");
        public final static Property TaxRate2 = new Property(17, String.class, "taxRate2", false, "TAX_RATE2");
        public final static Property TaxRate3 = new Property(18, String.class, "taxRate3", false, "TAX_RATE3");
        public final static Property TaxRate4 = new Property(19, String.class, "taxRate4", false, "TAX_RATE4");
        public final static Property TaxRate5 = new Property(20, String.class, "taxRate5", false, "TAX_RATE5");
        public final static Property DiscountType = new Property(21, String.class, "discountType", false, "DISCOUNT_TYPE");
        public final static Property DiscountPercentage = new Property(22, String.class, "discountPercentage", false, "DISCOUNT_PERCENTAGE");
        public final static Property DiscountFlatAmt = new Property(23, String.class, "discountFlatAmt", false, "DISCOUNT_FLAT_AMT");
        public final static Property Status = new Property(24, String.class, "status", false, "STATUS");
        public final static Property F1 = new Property(25, String.class, "f1", false, "F1");
        public final static Property F2 = new Property(26, String.class, "f2", false, "F2");
        /**
         * Position and CreatedDate are the two sort keys used by _queryInvoice_InvoiceItems, in
         * that order.
         */
        public final static Property Position = new Property(27, long.class, "position", false, "POSITION");
        public final static Property SyncLocalDate = new Property(28, long.class, "syncLocalDate", false, "SYNC_LOCAL_DATE");
        /**
         * Boxed Long, unlike the primitive long fields, so this column has no NOT NULL and a null
         * value round-trips as SQL NULL.
         */
        public final static Property SyncStatusLocal = new Property(29, Long.class, "syncStatusLocal", false, "SYNC_STATUS_LOCAL");
        public final static Property SyncStatusWeb = new Property(30, Long.class, "syncStatusWeb", false, "SYNC_STATUS_WEB");
        public final static Property SyncWebDate = new Property(31, Long.class, "syncWebDate", false, "SYNC_WEB_DATE");
    }

    /**
     * Built lazily inside a synchronized block by _queryInvoice_InvoiceItems and then kept for the
     * DAO's lifetime. It holds a placeholder parameter that each call replaces on a per-thread
     * copy.
     */
    private Query<InvoiceItem> invoice_InvoiceItemsQuery;

    /**
     * Builds the DAO from its table configuration alone, with no DaoSession passed to AbstractDao.
     */
    public InvoiceItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public InvoiceItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statements. With ifNotExists
        // true, a second call on an existing schema is a no-op; with false, SQLite rejects the
        // CREATE because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, which bindValues and readEntity rely on. Primitive
        // fields get NOT NULL, and _ID is a TEXT primary key declared NOT NULL, so inserting an
        // entity whose _id is null makes SQLite reject the row.
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE_ITEM\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"INVOICE_ID\" TEXT," + // 1: invoiceId
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 3: updatedDate
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"QUANTITY\" TEXT," + // 5: quantity
                "\"UNIT_COST\" TEXT," + // 6: unitCost
                "\"ADDITIONAL_DETAILS\" TEXT," + // 7: additionalDetails
                "\"SAVE_TO_BUCKET\" INTEGER NOT NULL ," + // 8: saveToBucket
                "\"TAXABLE\" INTEGER NOT NULL ," + // 9: taxable
                "\"TAX_TYPE\" TEXT," + // 10: taxType
                "\"TAX_LABEL1\" TEXT," + // 11: taxLabel1
                "\"TAX_LABEL2\" TEXT," + // 12: taxLabel2
                "\"TAX_LABEL3\" TEXT," + // 13: taxLabel3
                "\"TAX_LABEL4\" TEXT," + // 14: taxLabel4
                "\"TAX_LABEL5\" TEXT," + // 15: taxLabel5
                "\"TAX_RATE1\" TEXT," + // 16: taxRate1
                "\"TAX_RATE2\" TEXT," + // 17: taxRate2
                "\"TAX_RATE3\" TEXT," + // 18: taxRate3
                "\"TAX_RATE4\" TEXT," + // 19: taxRate4
                "\"TAX_RATE5\" TEXT," + // 20: taxRate5
                "\"DISCOUNT_TYPE\" TEXT," + // 21: discountType
                "\"DISCOUNT_PERCENTAGE\" TEXT," + // 22: discountPercentage
                "\"DISCOUNT_FLAT_AMT\" TEXT," + // 23: discountFlatAmt
                "\"STATUS\" TEXT," + // 24: status
                "\"F1\" TEXT," + // 25: f1
                "\"F2\" TEXT," + // 26: f2
                "\"POSITION\" INTEGER NOT NULL ," + // 27: position
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL ," + // 28: syncLocalDate
                "\"SYNC_STATUS_LOCAL\" INTEGER," + // 29: syncStatusLocal
                "\"SYNC_STATUS_WEB\" INTEGER," + // 30: syncStatusWeb
                "\"SYNC_WEB_DATE\" INTEGER);"); // 31: syncWebDate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_ITEM_INVOICE_ID ON \"INVOICE_ITEM\"" +
                " (\"INVOICE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw. In SQLite, dropping
        // the table also removes IDX_INVOICE_ITEM_INVOICE_ID.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvoiceItem entity) {
        // Clearing first matters because the statement may be reused. A nullable field is written
        // as NULL simply by skipping its bind, which only works if no value is left over from the
        // previous entity.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based and equal the Property ordinal plus one, so _id (ordinal
        // 0) goes to index 1 and syncWebDate (ordinal 31) goes to index 32.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindString(2, invoiceId);
        }
        // Primitive fields cannot be null, so they are bound with no check and always fill their
        // NOT NULL columns.
        stmt.bindLong(3, entity.getCreatedDate());
        stmt.bindLong(4, entity.getUpdatedDate());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
 
        String unitCost = entity.getUnitCost();
        if (unitCost != null) {
            stmt.bindString(7, unitCost);
        }
 
        String additionalDetails = entity.getAdditionalDetails();
        if (additionalDetails != null) {
            stmt.bindString(8, additionalDetails);
        }
        // Booleans become 1L or 0L; for example, taxable true is stored as 1 and read back as true
        // because 1 != 0.
        stmt.bindLong(9, entity.getSaveToBucket() ? 1L: 0L);
        stmt.bindLong(10, entity.getTaxable() ? 1L: 0L);
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(11, taxType);
        }
 
        String taxLabel1 = entity.getTaxLabel1();
        if (taxLabel1 != null) {
            stmt.bindString(12, taxLabel1);
        }
 
        String taxLabel2 = entity.getTaxLabel2();
        if (taxLabel2 != null) {
            stmt.bindString(13, taxLabel2);
        }
 
        String taxLabel3 = entity.getTaxLabel3();
        if (taxLabel3 != null) {
            stmt.bindString(14, taxLabel3);
        }
 
        String taxLabel4 = entity.getTaxLabel4();
        if (taxLabel4 != null) {
            stmt.bindString(15, taxLabel4);
        }
 
        String taxLabel5 = entity.getTaxLabel5();
        if (taxLabel5 != null) {
            stmt.bindString(16, taxLabel5);
        }
 
        String taxRate1 = entity.getTaxRate1();
        if (taxRate1 != null) {
            stmt.bindString(17, taxRate1);
        }
 
        String taxRate2 = entity.getTaxRate2();
        if (taxRate2 != null) {
            stmt.bindString(18, taxRate2);
        }
 
        String taxRate3 = entity.getTaxRate3();
        if (taxRate3 != null) {
            stmt.bindString(19, taxRate3);
        }
 
        String taxRate4 = entity.getTaxRate4();
        if (taxRate4 != null) {
            stmt.bindString(20, taxRate4);
        }
 
        String taxRate5 = entity.getTaxRate5();
        if (taxRate5 != null) {
            stmt.bindString(21, taxRate5);
        }
 
        String discountType = entity.getDiscountType();
        if (discountType != null) {
            stmt.bindString(22, discountType);
        }
 
        String discountPercentage = entity.getDiscountPercentage();
        if (discountPercentage != null) {
            stmt.bindString(23, discountPercentage);
        }
 
        String discountFlatAmt = entity.getDiscountFlatAmt();
        if (discountFlatAmt != null) {
            stmt.bindString(24, discountFlatAmt);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(25, status);
        }
 
        String f1 = entity.getF1();
        if (f1 != null) {
            stmt.bindString(26, f1);
        }
 
        String f2 = entity.getF2();
        if (f2 != null) {
            stmt.bindString(27, f2);
        }
        // Position has ordinal 27, so it binds at index 28; syncLocalDate has ordinal 28 and binds
        // at index 29.
        stmt.bindLong(28, entity.getPosition());
        stmt.bindLong(29, entity.getSyncLocalDate());
 
        // The three boxed Long fields are bound only when non-null, so a null leaves the cleared
        // parameter as SQL NULL.
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(30, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(31, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(32, syncWebDate);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but on Android's SQLiteStatement. Any column
     * change has to be made in both overloads, or rows will differ depending on which statement
     * type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvoiceItem entity) {
        // Clearing has the same purpose as in the other overload: a skipped null bind must not
        // inherit the previous entity's value.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindString(2, invoiceId);
        }
        stmt.bindLong(3, entity.getCreatedDate());
        stmt.bindLong(4, entity.getUpdatedDate());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
 
        String unitCost = entity.getUnitCost();
        if (unitCost != null) {
            stmt.bindString(7, unitCost);
        }
 
        String additionalDetails = entity.getAdditionalDetails();
        if (additionalDetails != null) {
            stmt.bindString(8, additionalDetails);
        }
        // Same 1/0 encoding of booleans as in the DatabaseStatement overload.
        stmt.bindLong(9, entity.getSaveToBucket() ? 1L: 0L);
        stmt.bindLong(10, entity.getTaxable() ? 1L: 0L);
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(11, taxType);
        }
 
        String taxLabel1 = entity.getTaxLabel1();
        if (taxLabel1 != null) {
            stmt.bindString(12, taxLabel1);
        }
 
        String taxLabel2 = entity.getTaxLabel2();
        if (taxLabel2 != null) {
            stmt.bindString(13, taxLabel2);
        }
 
        String taxLabel3 = entity.getTaxLabel3();
        if (taxLabel3 != null) {
            stmt.bindString(14, taxLabel3);
        }
 
        String taxLabel4 = entity.getTaxLabel4();
        if (taxLabel4 != null) {
            stmt.bindString(15, taxLabel4);
        }
 
        String taxLabel5 = entity.getTaxLabel5();
        if (taxLabel5 != null) {
            stmt.bindString(16, taxLabel5);
        }
 
        String taxRate1 = entity.getTaxRate1();
        if (taxRate1 != null) {
            stmt.bindString(17, taxRate1);
        }
 
        String taxRate2 = entity.getTaxRate2();
        if (taxRate2 != null) {
            stmt.bindString(18, taxRate2);
        }
 
        String taxRate3 = entity.getTaxRate3();
        if (taxRate3 != null) {
            stmt.bindString(19, taxRate3);
        }
 
        String taxRate4 = entity.getTaxRate4();
        if (taxRate4 != null) {
            stmt.bindString(20, taxRate4);
        }
 
        String taxRate5 = entity.getTaxRate5();
        if (taxRate5 != null) {
            stmt.bindString(21, taxRate5);
        }
 
        String discountType = entity.getDiscountType();
        if (discountType != null) {
            stmt.bindString(22, discountType);
        }
 
        String discountPercentage = entity.getDiscountPercentage();
        if (discountPercentage != null) {
            stmt.bindString(23, discountPercentage);
        }
 
        String discountFlatAmt = entity.getDiscountFlatAmt();
        if (discountFlatAmt != null) {
            stmt.bindString(24, discountFlatAmt);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(25, status);
        }
 
        String f1 = entity.getF1();
        if (f1 != null) {
            stmt.bindString(26, f1);
        }
 
        String f2 = entity.getF2();
        if (f2 != null) {
            stmt.bindString(27, f2);
        }
        stmt.bindLong(28, entity.getPosition());
        stmt.bindLong(29, entity.getSyncLocalDate());
 
        // Nullable Longs are skipped when null, exactly as in the other overload.
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(30, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(31, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(32, syncWebDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is added to the ordinal, so the key is read relative to where this table's
        // columns start in the cursor row; a NULL key cell yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public InvoiceItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the ordinals 0 to 31 in order and must match the order of the
        // InvoiceItem constructor parameters. Nullable columns are checked with isNull first,
        // because getString and getLong cannot express SQL NULL for a boxed or absent value.
        InvoiceItem entity = new InvoiceItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // invoiceId
            cursor.getLong(offset + 2), // createdDate
            cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unitCost
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // additionalDetails
            cursor.getShort(offset + 8) != 0, // saveToBucket
            cursor.getShort(offset + 9) != 0, // taxable
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // taxType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // taxLabel1
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // taxLabel2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // taxLabel3
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // taxLabel4
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // taxLabel5
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // taxRate1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // taxRate2
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // taxRate3
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // taxRate4
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // taxRate5
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // discountType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // discountPercentage
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // discountFlatAmt
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // status
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // f1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // f2
            cursor.getLong(offset + 27), // position
            cursor.getLong(offset + 28), // syncLocalDate
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // syncStatusLocal
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // syncStatusWeb
            cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31) // syncWebDate
        );
        // A new instance is returned on every call; the three-argument readEntity overload refills
        // an existing instance instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InvoiceItem entity, int offset) {
        // Refills an existing instance in place with the same offset rules as the constructing
        // overload. Both overloads must change together if a column is added or reordered.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInvoiceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.getLong(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnitCost(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAdditionalDetails(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Same non-zero-means-true decoding as in the constructing overload.
        entity.setSaveToBucket(cursor.getShort(offset + 8) != 0);
        entity.setTaxable(cursor.getShort(offset + 9) != 0);
        entity.setTaxType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTaxLabel1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTaxLabel2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTaxLabel3(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTaxLabel4(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTaxLabel5(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTaxRate1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTaxRate2(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTaxRate3(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTaxRate4(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTaxRate5(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDiscountType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDiscountPercentage(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDiscountFlatAmt(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStatus(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setF1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setF2(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPosition(cursor.getLong(offset + 27));
        entity.setSyncLocalDate(cursor.getLong(offset + 28));
        // Boxed Long setters receive null when the cell is NULL, which keeps SYNC_STATUS_LOCAL,
        // SYNC_STATUS_WEB and SYNC_WEB_DATE distinguishable from zero.
        entity.setSyncStatusLocal(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setSyncStatusWeb(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setSyncWebDate(cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31));
     }
    
    @Override
    protected final String updateKeyAfterInsert(InvoiceItem entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text _id the entity already carried
        // at insert time. Since _ID is NOT NULL, that id has to be set before inserting.
        return entity.get_id();
    }
    
    @Override
    public String getKey(InvoiceItem entity) {
        // Null-tolerant: a null entity yields a null key rather than a method call on null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InvoiceItem entity) {
        // An entity counts as keyed only once its _id is non-null; an empty string still counts as
        // a key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that existing InvoiceItem instances may be updated,
        // which the setter-based readEntity overload makes possible.
        return true;
    }
    
    /** Internal query to resolve the "invoiceItems" to-many relationship of Invoice. */
    public List<InvoiceItem> _queryInvoice_InvoiceItems(String invoiceId) {
        // The lock covers only the lazy build, so the cached query is created once even when
        // several threads make their first call at the same moment.
        synchronized (this) {
            if (invoice_InvoiceItemsQuery == null) {
                QueryBuilder<InvoiceItem> queryBuilder = queryBuilder();
                // The null here is only a placeholder for parameter 0; every call overwrites it
                // with the caller's invoiceId before running the query.
                queryBuilder.where(Properties.InvoiceId.eq(null));
                // Raw ordering uses the query's table alias T. Items are sorted by POSITION, and
                // ties are broken by CREATED_DATE. For example, rows with positions 2, 1 and 1,
                // where the second is older than the third, come back as the second, the third,
                // then the first.
                queryBuilder.orderRaw("T.'POSITION' ASC,T.'CREATED_DATE' ASC");
                invoice_InvoiceItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the shared query, so setting the
        // parameter below cannot overwrite another thread's invoiceId.
        Query<InvoiceItem> query = invoice_InvoiceItemsQuery.forCurrentThread();
        query.setParameter(0, invoiceId);
        // The result holds every row whose INVOICE_ID equals the given id, in the order above, and
        // is an empty list when none match.
        return query.list();
    }

}
