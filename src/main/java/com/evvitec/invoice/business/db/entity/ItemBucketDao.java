/*
 * Maps ItemBucket objects to rows of the INVOICE_ITEM_BUCKET SQLite table for greenDAO, keyed by
 * the text column _ID. The Properties ordinals, the column order in createTable, the bind indexes
 * in both bindValues overloads and the cursor offsets in readKey and both readEntity methods share
 * one fixed layout: column n has ordinal n, is read at cursor position offset+n and is bound at
 * index n+1. The AbstractDao base class calls bindValues when it writes an entity and readEntity
 * when it loads one. createTable and dropTable are static and run while the schema is set up, so
 * the table must exist before any read or write.
 */
package com.evvitec.invoice.business.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INVOICE_ITEM_BUCKET".
*/
public class ItemBucketDao extends AbstractDao<ItemBucket, String> {

    /**
     * Table name used by the generated SQL below; every statement in this class also spells out
     * the same quoted name, so a rename has to change each literal as well as this constant.
     */
    public static final String TABLENAME = "INVOICE_ITEM_BUCKET";

    /**
     * Properties of entity ItemBucket.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, entity field name, primary-key flag and SQL
         * column name. The ordinal must equal the column's position in createTable and the cursor
         * offset used in readEntity. Only _id has the primary-key flag set to true, matching the
         * TEXT PRIMARY KEY NOT NULL column.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property InvoiceId = new Property(1, String.class, "invoiceId", false, "INVOICE_ID");
        /**
         * Properties with primitive Java types (long, int, boolean) become NOT NULL columns and
         * are bound without a null check, while String and Long properties stay nullable.
         */
        public final static Property CreatedDate = new Property(2, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Quantity = new Property(5, String.class, "quantity", false, "QUANTITY");
        public final static Property UnitCost = new Property(6, String.class, "unitCost", false, "UNIT_COST");
        public final static Property AdditionalDetails = new Property(7, String.class, "additionalDetails", false, "ADDITIONAL_DETAILS");
        /**
         * Booleans have no SQLite column type of their own; this one and Taxable are stored as
         * INTEGER 1 or 0 and turned back into booleans when read.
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
         * An int property stored in an INTEGER NOT NULL column; it is bound with bindLong and read
         * back with getInt.
         */
        public final static Property FlagSk = new Property(27, int.class, "flagSk", false, "FLAG_SK");
        public final static Property SkDate = new Property(28, long.class, "skDate", false, "SK_DATE");
        public final static Property SkQty = new Property(29, String.class, "skQty", false, "SK_QTY");
        public final static Property SkRate = new Property(30, String.class, "skRate", false, "SK_RATE");
        public final static Property UId = new Property(31, String.class, "uId", false, "U_ID");
        public final static Property SyncLocalDate = new Property(32, long.class, "syncLocalDate", false, "SYNC_LOCAL_DATE");
        /**
         * Declared with the Long wrapper rather than long, so this column and the two after it may
         * hold NULL, and every read and write of them checks for null first.
         */
        public final static Property SyncStatusLocal = new Property(33, Long.class, "syncStatusLocal", false, "SYNC_STATUS_LOCAL");
        public final static Property SyncStatusWeb = new Property(34, Long.class, "syncStatusWeb", false, "SYNC_STATUS_WEB");
        public final static Property SyncWebDate = new Property(35, Long.class, "syncWebDate", false, "SYNC_WEB_DATE");
    };


    /**
     * The DaoConfig supplies the table and column metadata the base class needs in order to build
     * its statements.
     */
    public ItemBucketDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also passes the DaoSession, which the base
     * class keeps for the session it belongs to.
     */
    public ItemBucketDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and for all three indexes, so calling with
        // ifNotExists true on a database that already has them does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 35; the trailing comments give the ordinal each
        // column must match in Properties, bindValues and readEntity. Inserting a column anywhere
        // but the end would shift every later offset and bind index.
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE_ITEM_BUCKET\" (" + //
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
                "\"FLAG_SK\" INTEGER NOT NULL ," + // 27: flagSk
                "\"SK_DATE\" INTEGER NOT NULL ," + // 28: skDate
                "\"SK_QTY\" TEXT," + // 29: skQty
                "\"SK_RATE\" TEXT," + // 30: skRate
                "\"U_ID\" TEXT," + // 31: uId
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL ," + // 32: syncLocalDate
                "\"SYNC_STATUS_LOCAL\" INTEGER," + // 33: syncStatusLocal
                "\"SYNC_STATUS_WEB\" INTEGER," + // 34: syncStatusWeb
                "\"SYNC_WEB_DATE\" INTEGER);"); // 35: syncWebDate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_ITEM_BUCKET_U_ID ON \"INVOICE_ITEM_BUCKET\"" +
                " (\"U_ID\" ASC);");
        // Ascending index on DESCRIPTION, created after the table because an index cannot be built
        // on a table that does not yet exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_ITEM_BUCKET_DESCRIPTION ON \"INVOICE_ITEM_BUCKET\"" +
                " (\"DESCRIPTION\" ASC);");
        // Ascending index on UNIT_COST. This column is TEXT, so SQLite orders it as text: "10"
        // sorts before "9".
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_ITEM_BUCKET_UNIT_COST ON \"INVOICE_ITEM_BUCKET\"" +
                " (\"UNIT_COST\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing. SQLite
        // removes a table's indexes together with the table, so the three indexes need no DROP
        // INDEX of their own.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE_ITEM_BUCKET\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemBucket entity) {
        // Clearing first resets every parameter to NULL, so a nullable field skipped below is
        // written as NULL rather than keeping a value bound for an earlier entity when greenDAO
        // reuses this statement.
        stmt.clearBindings();
 
        // Bind indexes start at 1, one higher than the cursor offsets, which start at 0: _id is
        // ordinal 0 and binds at index 1, and TaxRate1 is ordinal 16 and binds at index 17.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindString(2, invoiceId);
        }
        // Primitive fields cannot be null, so they are bound unconditionally, which satisfies the
        // NOT NULL constraints on these columns.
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
        // A true value is stored as 1 and false as 0; readEntity turns any nonzero value back into
        // true.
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
        // An int is bound with bindLong, which widens it to 64 bits; SQLite INTEGER storage holds
        // the value unchanged.
        stmt.bindLong(28, entity.getFlagSk());
        stmt.bindLong(29, entity.getSkDate());
 
        String skQty = entity.getSkQty();
        if (skQty != null) {
            stmt.bindString(30, skQty);
        }
 
        String skRate = entity.getSkRate();
        if (skRate != null) {
            stmt.bindString(31, skRate);
        }
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(32, uId);
        }
        stmt.bindLong(33, entity.getSyncLocalDate());
 
        // Auto-unboxing the Long here is reached only after the null check, so a null sync status
        // is never unboxed and its column stays NULL from clearBindings.
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(34, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(35, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(36, syncWebDate);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemBucket entity) {
        // Binds the same 36 values at the same indexes as the DatabaseStatement overload, but to a
        // plain Android SQLiteStatement. The two must be changed together, or rows written through
        // one path would differ from rows written through the other.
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
        stmt.bindLong(28, entity.getFlagSk());
        stmt.bindLong(29, entity.getSkDate());
 
        String skQty = entity.getSkQty();
        if (skQty != null) {
            stmt.bindString(30, skQty);
        }
 
        String skRate = entity.getSkRate();
        if (skRate != null) {
            stmt.bindString(31, skRate);
        }
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(32, uId);
        }
        stmt.bindLong(33, entity.getSyncLocalDate());
 
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(34, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(35, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(36, syncWebDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, so a cursor that returns the key without the
        // other columns is enough. A NULL column gives a null key instead of the result of
        // getString.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ItemBucket readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 36 columns that start at offset, passing them to the
        // constructor in ordinal order. With offset 5, for example, _id is read from column 5 and
        // syncWebDate from column 40. Nullable columns are checked with isNull, while the NOT NULL
        // numeric ones are read directly.
        ItemBucket entity = new ItemBucket( //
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
            cursor.getInt(offset + 27), // flagSk
            cursor.getLong(offset + 28), // skDate
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // skQty
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // skRate
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // uId
            cursor.getLong(offset + 32), // syncLocalDate
            cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // syncStatusLocal
            cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34), // syncStatusWeb
            cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35) // syncWebDate
        );
        // The new instance is returned to the caller; this method keeps no reference to it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ItemBucket entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, in the same order and
        // with the same null handling as the constructor-based readEntity, so after the call the
        // object matches the row exactly.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInvoiceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.getLong(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnitCost(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAdditionalDetails(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Nonzero means true, so a stored 1, or any other nonzero integer, reads back as true, and
        // only 0 gives false.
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
        entity.setFlagSk(cursor.getInt(offset + 27));
        entity.setSkDate(cursor.getLong(offset + 28));
        entity.setSkQty(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSkRate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setUId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSyncLocalDate(cursor.getLong(offset + 32));
        // Without the isNull check, getLong would return 0 for a NULL column, and a NULL sync
        // status would read back as 0 instead of null.
        entity.setSyncStatusLocal(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setSyncStatusWeb(cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34));
        entity.setSyncWebDate(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ItemBucket entity, long rowId) {
        // The rowId SQLite assigns on insert is ignored because the key is the text _id the entity
        // already carries. An entity inserted with a null _id therefore gets a null key here.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ItemBucket entity) {
        // Returns null for a null entity instead of throwing, so callers can ask for the key of an
        // absent entity.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ItemBucket entity) {
        // Unlike getKey, this method reads from the entity without a null check, so the caller
        // must pass a non-null entity. An entity whose _id is null counts as having no key.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances of this entity may be changed in
        // place, which readEntity allows by refilling an existing object through its setters.
        return true;
    }
    
}
