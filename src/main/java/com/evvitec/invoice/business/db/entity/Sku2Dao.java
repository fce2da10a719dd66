/*
 * Maps Sku2 plan objects to the SKU2 table through greenDAO's AbstractDao, keyed by a text _id
 * that the caller supplies. Properties fixes the ordinal of each of the twenty columns: bindValues
 * writes field n to statement parameter n+1, and readKey and both readEntity overloads read it
 * from cursor column offset+n. attachEntity gives each entity this DAO's DaoSession, which
 * Sku2.getFeatures later uses to fetch SkuFeature rows. That session exists only when the
 * two-argument constructor was used.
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
 * DAO for table "SKU2".
*/
public class Sku2Dao extends AbstractDao<Sku2, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "SKU2";

    /**
     * Properties of entity Sku2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 19 must follow the CREATE TABLE column order and the bind and cursor
         * positions; only _id is flagged as the primary key.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property CreatedDate = new Property(1, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(2, long.class, "updatedDate", false, "UPDATED_DATE");
        /**
         * int properties map to INTEGER NOT NULL columns and are read back with getInt.
         */
        public final static Property Platform = new Property(3, int.class, "platform", false, "PLATFORM");
        public final static Property ProductId = new Property(4, String.class, "productId", false, "PRODUCT_ID");
        public final static Property PlanName = new Property(5, String.class, "planName", false, "PLAN_NAME");
        public final static Property PlanHint = new Property(6, String.class, "planHint", false, "PLAN_HINT");
        public final static Property Days = new Property(7, int.class, "days", false, "DAYS");
        public final static Property Price = new Property(8, String.class, "price", false, "PRICE");
        public final static Property CurrencyCode = new Property(9, String.class, "currencyCode", false, "CURRENCY_CODE");
        public final static Property Duration = new Property(10, String.class, "duration", false, "DURATION");
        public final static Property AmtText = new Property(11, String.class, "amtText", false, "AMT_TEXT");
        public final static Property AmtPostfix = new Property(12, String.class, "amtPostfix", false, "AMT_POSTFIX");
        public final static Property OfferText = new Property(13, String.class, "offerText", false, "OFFER_TEXT");
        public final static Property OfferStrike = new Property(14, String.class, "offerStrike", false, "OFFER_STRIKE");
        public final static Property StatusFree = new Property(15, int.class, "statusFree", false, "STATUS_FREE");
        public final static Property StatusActive = new Property(16, int.class, "statusActive", false, "STATUS_ACTIVE");
        public final static Property PuAmt = new Property(17, String.class, "puAmt", false, "PU_AMT");
        public final static Property PuAmtText = new Property(18, String.class, "puAmtText", false, "PU_AMT_TEXT");
        public final static Property PuCurrencyCode = new Property(19, String.class, "puCurrencyCode", false, "PU_CURRENCY_CODE");
    }

    /**
     * Set only by the two-argument constructor and handed to each entity in attachEntity.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached by a DAO built this way throw DaoException from
     * getFeatures.
     */
    public Sku2Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity passes it to each entity.
     */
    public Sku2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is skipped instead of raising an error; this
        // table gets no secondary index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns 0 to 19: primitive Java fields become NOT NULL INTEGER, while String fields
        // become nullable TEXT, so price and amount values are stored as text.
        db.execSQL("CREATE TABLE " + constraint + "\"SKU2\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 1: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 2: updatedDate
                "\"PLATFORM\" INTEGER NOT NULL ," + // 3: platform
                "\"PRODUCT_ID\" TEXT," + // 4: productId
                "\"PLAN_NAME\" TEXT," + // 5: planName
                "\"PLAN_HINT\" TEXT," + // 6: planHint
                "\"DAYS\" INTEGER NOT NULL ," + // 7: days
                "\"PRICE\" TEXT," + // 8: price
                "\"CURRENCY_CODE\" TEXT," + // 9: currencyCode
                "\"DURATION\" TEXT," + // 10: duration
                "\"AMT_TEXT\" TEXT," + // 11: amtText
                "\"AMT_POSTFIX\" TEXT," + // 12: amtPostfix
                "\"OFFER_TEXT\" TEXT," + // 13: offerText
                "\"OFFER_STRIKE\" TEXT," + // 14: offerStrike
                "\"STATUS_FREE\" INTEGER NOT NULL ," + // 15: statusFree
                "\"STATUS_ACTIVE\" INTEGER NOT NULL ," + // 16: statusActive
                "\"PU_AMT\" TEXT," + // 17: puAmt
                "\"PU_AMT_TEXT\" TEXT," + // 18: puAmtText
                "\"PU_CURRENCY_CODE\" TEXT);"); // 19: puCurrencyCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all plan rows; SkuFeature rows that refer to these ids are not
        // touched here.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SKU2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sku2 entity) {
        // The statement is reused, so the clear matters. Null strings skip their bind, and the
        // clear turns them into NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // The parameter index is the ordinal plus one; for example, price (ordinal 8) binds at
            // 9, and puCurrencyCode (ordinal 19) binds at 20.
            stmt.bindString(1, _id);
        }
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
        // int fields are widened to long and always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getPlatform());
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
 
        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(6, planName);
        }
 
        String planHint = entity.getPlanHint();
        if (planHint != null) {
            stmt.bindString(7, planHint);
        }
        stmt.bindLong(8, entity.getDays());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(9, price);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(10, currencyCode);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(11, duration);
        }
 
        String amtText = entity.getAmtText();
        if (amtText != null) {
            stmt.bindString(12, amtText);
        }
 
        String amtPostfix = entity.getAmtPostfix();
        if (amtPostfix != null) {
            stmt.bindString(13, amtPostfix);
        }
 
        String offerText = entity.getOfferText();
        if (offerText != null) {
            stmt.bindString(14, offerText);
        }
 
        String offerStrike = entity.getOfferStrike();
        if (offerStrike != null) {
            stmt.bindString(15, offerStrike);
        }
        stmt.bindLong(16, entity.getStatusFree());
        stmt.bindLong(17, entity.getStatusActive());
 
        String puAmt = entity.getPuAmt();
        if (puAmt != null) {
            stmt.bindString(18, puAmt);
        }
 
        String puAmtText = entity.getPuAmtText();
        if (puAmtText != null) {
            stmt.bindString(19, puAmtText);
        }
 
        String puCurrencyCode = entity.getPuCurrencyCode();
        if (puCurrencyCode != null) {
            stmt.bindString(20, puCurrencyCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Sku2 entity) {
        // Same binding for Android's SQLiteStatement; both overloads must change together when a
        // column is added or moved.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
        stmt.bindLong(4, entity.getPlatform());
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
 
        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(6, planName);
        }
 
        String planHint = entity.getPlanHint();
        if (planHint != null) {
            stmt.bindString(7, planHint);
        }
        stmt.bindLong(8, entity.getDays());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(9, price);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(10, currencyCode);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(11, duration);
        }
 
        String amtText = entity.getAmtText();
        if (amtText != null) {
            stmt.bindString(12, amtText);
        }
 
        String amtPostfix = entity.getAmtPostfix();
        if (amtPostfix != null) {
            stmt.bindString(13, amtPostfix);
        }
 
        String offerText = entity.getOfferText();
        if (offerText != null) {
            stmt.bindString(14, offerText);
        }
 
        String offerStrike = entity.getOfferStrike();
        if (offerStrike != null) {
            stmt.bindString(15, offerStrike);
        }
        stmt.bindLong(16, entity.getStatusFree());
        stmt.bindLong(17, entity.getStatusActive());
 
        String puAmt = entity.getPuAmt();
        if (puAmt != null) {
            stmt.bindString(18, puAmt);
        }
 
        String puAmtText = entity.getPuAmtText();
        if (puAmtText != null) {
            stmt.bindString(19, puAmtText);
        }
 
        String puCurrencyCode = entity.getPuCurrencyCode();
        if (puCurrencyCode != null) {
            stmt.bindString(20, puCurrencyCode);
        }
    }

    @Override
    protected final void attachEntity(Sku2 entity) {
        // The base class's attach step runs first; then the entity receives the session it needs
        // before getFeatures can query.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from this entity's first column at offset: 0 for a plain query, larger
        // when the row holds other columns before this entity's.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Sku2 readEntity(Cursor cursor, int offset) {
        // Values are passed by position in Sku2's constructor order; for example, with offset 0,
        // offerStrike comes from column 14 and statusFree from column 15. Nullable text columns
        // are checked with isNull so they come back as null, while int and long columns are read
        // directly.
        Sku2 entity = new Sku2( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.getLong(offset + 1), // createdDate
            cursor.getLong(offset + 2), // updatedDate
            cursor.getInt(offset + 3), // platform
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // planName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // planHint
            cursor.getInt(offset + 7), // days
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // currencyCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // duration
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // amtText
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // amtPostfix
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // offerText
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // offerStrike
            cursor.getInt(offset + 15), // statusFree
            cursor.getInt(offset + 16), // statusActive
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // puAmt
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // puAmtText
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // puCurrencyCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Sku2 entity, int offset) {
        // Overwrites an existing instance in place using the same offsets. Its cached features
        // list and session are left as they were.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreatedDate(cursor.getLong(offset + 1));
        entity.setUpdatedDate(cursor.getLong(offset + 2));
        entity.setPlatform(cursor.getInt(offset + 3));
        entity.setProductId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlanName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlanHint(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDays(cursor.getInt(offset + 7));
        entity.setPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCurrencyCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDuration(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAmtText(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAmtPostfix(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOfferText(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOfferStrike(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatusFree(cursor.getInt(offset + 15));
        entity.setStatusActive(cursor.getInt(offset + 16));
        entity.setPuAmt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPuAmtText(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPuCurrencyCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Sku2 entity, long rowId) {
        // The key is the caller-set _id, so the rowId is ignored. _id must be non-null before
        // insert, because the column is NOT NULL.
        return entity.get_id();
    }
    
    @Override
    public String getKey(Sku2 entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Sku2 entity) {
        // Expects a non-null entity and reports only whether _id has been set.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to refresh loaded entities through the in-place readEntity.
        return true;
    }
    
}
