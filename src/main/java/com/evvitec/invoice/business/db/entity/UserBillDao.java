/*
 * Maps UserBill objects to rows of the USER_BILL SQLite table for the greenDAO AbstractDao base
 * class, which drives inserts, queries and updates through the hooks overridden here. createTable
 * and dropTable manage the schema. bindValues writes an entity's 29 values into a prepared
 * statement, while readKey and the readEntity methods turn a cursor row back into a key or an
 * object. All of these depend on one shared column order, 0 to 28, kept identical across the
 * Properties table, the CREATE TABLE text, the bind indices (each one higher) and the cursor
 * offsets. The key is the text _id, not a SQLite rowid.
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
 * The key type String matches the TEXT primary key column _ID.
 */
public class UserBillDao extends AbstractDao<UserBill, String> {

    /**
     * Must equal the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BILL";

    /**
     * Properties of entity UserBill.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column's position, Java type, entity field name, whether it is
         * the primary key, and the column name. The position equals the cursor offset read in
         * readEntity and is one less than the placeholder index in bindValues. A new column
         * therefore needs the next number, 29, in the Properties table, the CREATE TABLE text,
         * both bindValues overloads and both readEntity methods.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property CreatedDate = new Property(1, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(2, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Src = new Property(3, int.class, "src", false, "SRC");
        public final static Property Medium = new Property(4, int.class, "medium", false, "MEDIUM");
        public final static Property Start = new Property(5, long.class, "start", false, "START");
        public final static Property End = new Property(6, long.class, "end", false, "END");
        public final static Property StatusActive = new Property(7, int.class, "statusActive", false, "STATUS_ACTIVE");
        public final static Property StatusPaid = new Property(8, int.class, "statusPaid", false, "STATUS_PAID");
        public final static Property StatusPending = new Property(9, int.class, "statusPending", false, "STATUS_PENDING");
        public final static Property SkuId = new Property(10, String.class, "skuId", false, "SKU_ID");
        public final static Property SkuPlan = new Property(11, String.class, "skuPlan", false, "SKU_PLAN");
        public final static Property SkuPlanHint = new Property(12, String.class, "skuPlanHint", false, "SKU_PLAN_HINT");
        public final static Property SkuDuration = new Property(13, String.class, "skuDuration", false, "SKU_DURATION");
        public final static Property SkuAmt = new Property(14, String.class, "skuAmt", false, "SKU_AMT");
        public final static Property SkuAmtText = new Property(15, String.class, "skuAmtText", false, "SKU_AMT_TEXT");
        public final static Property SkuCurrencyCode = new Property(16, String.class, "skuCurrencyCode", false, "SKU_CURRENCY_CODE");
        public final static Property SkuDays = new Property(17, int.class, "skuDays", false, "SKU_DAYS");
        public final static Property PuAmt = new Property(18, String.class, "puAmt", false, "PU_AMT");
        public final static Property PuAmtText = new Property(19, String.class, "puAmtText", false, "PU_AMT_TEXT");
        public final static Property PuCurrencyCode = new Property(20, String.class, "puCurrencyCode", false, "PU_CURRENCY_CODE");
        public final static Property PuDate = new Property(21, long.class, "puDate", false, "PU_DATE");
        public final static Property PuOrderId = new Property(22, String.class, "puOrderId", false, "PU_ORDER_ID");
        public final static Property PuToken = new Property(23, String.class, "puToken", false, "PU_TOKEN");
        public final static Property PuState = new Property(24, int.class, "puState", false, "PU_STATE");
        public final static Property AutoRenew = new Property(25, int.class, "autoRenew", false, "AUTO_RENEW");
        public final static Property PuAck = new Property(26, int.class, "puAck", false, "PU_ACK");
        public final static Property UId = new Property(27, String.class, "uId", false, "U_ID");
        public final static Property SyncDate = new Property(28, long.class, "syncDate", false, "SYNC_DATE");
    }


    /**
     * Builds the DAO from the table configuration alone; the second constructor also hands a
     * DaoSession to AbstractDao.
     */
    public UserBillDao(DaoConfig config) {
        super(config);
    }

    public UserBillDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the same IF NOT EXISTS prefix goes into both the table statement
        // and the index statement, so calling this on an existing schema does nothing. With false,
        // either statement fails if its table or index already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Text columns are nullable, which matches the null checks in bindValues and readEntity.
        // Every number column is NOT NULL, which the primitive fields meet because they are bound
        // unconditionally. _ID is NOT NULL, so an entity must carry an id before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BILL\" (" +
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 1: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 2: updatedDate
                "\"SRC\" INTEGER NOT NULL ," + // 3: src
                "\"MEDIUM\" INTEGER NOT NULL ," + // 4: medium
                "\"START\" INTEGER NOT NULL ," + // 5: start
                "\"END\" INTEGER NOT NULL ," + // 6: end
                "\"STATUS_ACTIVE\" INTEGER NOT NULL ," + // 7: statusActive
                "\"STATUS_PAID\" INTEGER NOT NULL ," + // 8: statusPaid
                "\"STATUS_PENDING\" INTEGER NOT NULL ," + // 9: statusPending
                "\"SKU_ID\" TEXT," + // 10: skuId
                "\"SKU_PLAN\" TEXT," + // 11: skuPlan
                "\"SKU_PLAN_HINT\" TEXT," + // 12: skuPlanHint
                "\"SKU_DURATION\" TEXT," + // 13: skuDuration
                "\"SKU_AMT\" TEXT," + // 14: skuAmt
                "\"SKU_AMT_TEXT\" TEXT," + // 15: skuAmtText
                "\"SKU_CURRENCY_CODE\" TEXT," + // 16: skuCurrencyCode
                "\"SKU_DAYS\" INTEGER NOT NULL ," + // 17: skuDays
                "\"PU_AMT\" TEXT," + // 18: puAmt
                "\"PU_AMT_TEXT\" TEXT," + // 19: puAmtText
                "\"PU_CURRENCY_CODE\" TEXT," + // 20: puCurrencyCode
                "\"PU_DATE\" INTEGER NOT NULL ," + // 21: puDate
                "\"PU_ORDER_ID\" TEXT," + // 22: puOrderId
                "\"PU_TOKEN\" TEXT," + // 23: puToken
                "\"PU_STATE\" INTEGER NOT NULL ," + // 24: puState
                "\"AUTO_RENEW\" INTEGER NOT NULL ," + // 25: autoRenew
                "\"PU_ACK\" INTEGER NOT NULL ," + // 26: puAck
                "\"U_ID\" TEXT," + // 27: uId
                "\"SYNC_DATE\" INTEGER NOT NULL );"); // 28: syncDate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_USER_BILL_U_ID ON \"USER_BILL\"" +
                " (\"U_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "USER_BILL", which succeeds when the table is
        // absent; false makes a missing table an error. SQLite drops the U_ID index together with
        // the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BILL\"";
        db.execSQL(sql);
    }

    /**
     * Binds placeholders 1 to 29 in column order. Number fields are always bound, with int values
     * widened by bindLong. A text field is bound only when non-null, so its slot stays NULL after
     * clearBindings. For example, an entity with skuPlan null and skuDays 30 leaves placeholder 12
     * NULL and binds 30 at placeholder 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBill entity) {
        // Clearing first matters when the statement is reused: otherwise a string skipped as null
        // would keep the value bound for the previous entity.
        stmt.clearBindings();

        String _id = entity.get_id();
        // A null id leaves placeholder 1 NULL, which the NOT NULL primary key rejects on insert.
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
        stmt.bindLong(4, entity.getSrc());
        stmt.bindLong(5, entity.getMedium());
        stmt.bindLong(6, entity.getStart());
        stmt.bindLong(7, entity.getEnd());
        stmt.bindLong(8, entity.getStatusActive());
        stmt.bindLong(9, entity.getStatusPaid());
        stmt.bindLong(10, entity.getStatusPending());

        // Each text column below follows the same pattern: bind when non-null, otherwise leave the
        // cleared slot as NULL.
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(11, skuId);
        }

        String skuPlan = entity.getSkuPlan();
        if (skuPlan != null) {
            stmt.bindString(12, skuPlan);
        }

        String skuPlanHint = entity.getSkuPlanHint();
        if (skuPlanHint != null) {
            stmt.bindString(13, skuPlanHint);
        }

        String skuDuration = entity.getSkuDuration();
        if (skuDuration != null) {
            stmt.bindString(14, skuDuration);
        }

        String skuAmt = entity.getSkuAmt();
        if (skuAmt != null) {
            stmt.bindString(15, skuAmt);
        }

        String skuAmtText = entity.getSkuAmtText();
        if (skuAmtText != null) {
            stmt.bindString(16, skuAmtText);
        }

        String skuCurrencyCode = entity.getSkuCurrencyCode();
        if (skuCurrencyCode != null) {
            stmt.bindString(17, skuCurrencyCode);
        }
        stmt.bindLong(18, entity.getSkuDays());

        String puAmt = entity.getPuAmt();
        if (puAmt != null) {
            stmt.bindString(19, puAmt);
        }

        String puAmtText = entity.getPuAmtText();
        if (puAmtText != null) {
            stmt.bindString(20, puAmtText);
        }

        String puCurrencyCode = entity.getPuCurrencyCode();
        if (puCurrencyCode != null) {
            stmt.bindString(21, puCurrencyCode);
        }
        stmt.bindLong(22, entity.getPuDate());

        String puOrderId = entity.getPuOrderId();
        if (puOrderId != null) {
            stmt.bindString(23, puOrderId);
        }

        String puToken = entity.getPuToken();
        if (puToken != null) {
            stmt.bindString(24, puToken);
        }
        stmt.bindLong(25, entity.getPuState());
        stmt.bindLong(26, entity.getAutoRenew());
        stmt.bindLong(27, entity.getPuAck());

        // A null uId leaves U_ID as NULL in the row.
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(28, uId);
        }
        // Placeholder 29 is the last one and matches column position 28, SYNC_DATE.
        stmt.bindLong(29, entity.getSyncDate());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on Android's own SQLiteStatement. The
     * two overloads must stay line-for-line identical, or rows written through one path would
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBill entity) {
        stmt.clearBindings();

        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
        stmt.bindLong(4, entity.getSrc());
        stmt.bindLong(5, entity.getMedium());
        stmt.bindLong(6, entity.getStart());
        stmt.bindLong(7, entity.getEnd());
        stmt.bindLong(8, entity.getStatusActive());
        stmt.bindLong(9, entity.getStatusPaid());
        stmt.bindLong(10, entity.getStatusPending());

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(11, skuId);
        }

        String skuPlan = entity.getSkuPlan();
        if (skuPlan != null) {
            stmt.bindString(12, skuPlan);
        }

        String skuPlanHint = entity.getSkuPlanHint();
        if (skuPlanHint != null) {
            stmt.bindString(13, skuPlanHint);
        }

        String skuDuration = entity.getSkuDuration();
        if (skuDuration != null) {
            stmt.bindString(14, skuDuration);
        }

        String skuAmt = entity.getSkuAmt();
        if (skuAmt != null) {
            stmt.bindString(15, skuAmt);
        }

        String skuAmtText = entity.getSkuAmtText();
        if (skuAmtText != null) {
            stmt.bindString(16, skuAmtText);
        }

        String skuCurrencyCode = entity.getSkuCurrencyCode();
        if (skuCurrencyCode != null) {
            stmt.bindString(17, skuCurrencyCode);
        }
        stmt.bindLong(18, entity.getSkuDays());

        String puAmt = entity.getPuAmt();
        if (puAmt != null) {
            stmt.bindString(19, puAmt);
        }

        String puAmtText = entity.getPuAmtText();
        if (puAmtText != null) {
            stmt.bindString(20, puAmtText);
        }

        String puCurrencyCode = entity.getPuCurrencyCode();
        if (puCurrencyCode != null) {
            stmt.bindString(21, puCurrencyCode);
        }
        stmt.bindLong(22, entity.getPuDate());

        String puOrderId = entity.getPuOrderId();
        if (puOrderId != null) {
            stmt.bindString(23, puOrderId);
        }

        String puToken = entity.getPuToken();
        if (puToken != null) {
            stmt.bindString(24, puToken);
        }
        stmt.bindLong(25, entity.getPuState());
        stmt.bindLong(26, entity.getAutoRenew());
        stmt.bindLong(27, entity.getPuAck());

        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(28, uId);
        }
        stmt.bindLong(29, entity.getSyncDate());
    }

    /**
     * Reads only the key column at the given offset, without building an entity; a NULL column
     * yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new UserBill from the 29 columns that start at offset, which is nonzero when these
     * columns follow others in a wider row. Text columns are checked with isNull so that SQL NULL
     * becomes Java null. Number columns are read directly because the table declares them NOT
     * NULL. With offset 3, for example, skuDays is read from column 20 (3 + 17).
     */
    @Override
    public UserBill readEntity(Cursor cursor, int offset) {
        // Arguments follow the UserBill constructor's parameter order, which matches the column
        // order.
        UserBill entity = new UserBill( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
                cursor.getLong(offset + 1), // createdDate
                cursor.getLong(offset + 2), // updatedDate
                cursor.getInt(offset + 3), // src
                cursor.getInt(offset + 4), // medium
                cursor.getLong(offset + 5), // start
                cursor.getLong(offset + 6), // end
                cursor.getInt(offset + 7), // statusActive
                cursor.getInt(offset + 8), // statusPaid
                cursor.getInt(offset + 9), // statusPending
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // skuId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // skuPlan
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // skuPlanHint
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // skuDuration
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // skuAmt
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // skuAmtText
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // skuCurrencyCode
                cursor.getInt(offset + 17), // skuDays
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // puAmt
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // puAmtText
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // puCurrencyCode
                cursor.getLong(offset + 21), // puDate
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // puOrderId
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // puToken
                cursor.getInt(offset + 24), // puState
                cursor.getInt(offset + 25), // autoRenew
                cursor.getInt(offset + 26), // puAck
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // uId
                cursor.getLong(offset + 28) // syncDate
        );
        return entity;
    }

    /**
     * Refills an existing UserBill from the row instead of allocating a new one. Every field is
     * overwritten, and text fields are set back to null where the column is NULL, so none of the
     * object's previous values survive.
     */
    @Override
    public void readEntity(Cursor cursor, UserBill entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreatedDate(cursor.getLong(offset + 1));
        entity.setUpdatedDate(cursor.getLong(offset + 2));
        entity.setSrc(cursor.getInt(offset + 3));
        entity.setMedium(cursor.getInt(offset + 4));
        entity.setStart(cursor.getLong(offset + 5));
        entity.setEnd(cursor.getLong(offset + 6));
        entity.setStatusActive(cursor.getInt(offset + 7));
        entity.setStatusPaid(cursor.getInt(offset + 8));
        entity.setStatusPending(cursor.getInt(offset + 9));
        entity.setSkuId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSkuPlan(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSkuPlanHint(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSkuDuration(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSkuAmt(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSkuAmtText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSkuCurrencyCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSkuDays(cursor.getInt(offset + 17));
        entity.setPuAmt(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPuAmtText(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPuCurrencyCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPuDate(cursor.getLong(offset + 21));
        entity.setPuOrderId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPuToken(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPuState(cursor.getInt(offset + 24));
        entity.setAutoRenew(cursor.getInt(offset + 25));
        entity.setPuAck(cursor.getInt(offset + 26));
        entity.setUId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSyncDate(cursor.getLong(offset + 28));
    }

    /**
     * The key is the _id the caller set, not a generated rowid, so the rowId SQLite returns is
     * ignored and the id already in the entity is reported back.
     */
    @Override
    protected final String updateKeyAfterInsert(UserBill entity, long rowId) {
        return entity.get_id();
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(UserBill entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity; it is true only once _id has been set.
     */
    @Override
    public boolean hasKey(UserBill entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true tells AbstractDao that UserBill objects can be changed after creation, which
     * matches the setters used by the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
