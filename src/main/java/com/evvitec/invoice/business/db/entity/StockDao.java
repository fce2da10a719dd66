/*
 * Maps Stock objects to and from the STOCK SQLite table as a greenDAO AbstractDao keyed by the
 * string _id. createTable builds the eleven-column table plus three single-column indexes, the two
 * bindValues overloads copy an entity into a prepared insert or update statement, and readKey and
 * the readEntity overloads rebuild it from a cursor. Properties ordinals, CREATE TABLE order, bind
 * positions (ordinal plus one) and cursor offsets all follow one column order, so a column change
 * must be made in every place.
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
 * DAO for table "STOCK".
*/
public class StockDao extends AbstractDao<Stock, String> {

    public static final String TABLENAME = "STOCK";

    /**
     * Properties of entity Stock.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's zero-based position; for example Qty at 7 is bound at
         * statement index 8 and read at cursor offset + 7.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property CreatedDate = new Property(1, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(2, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property BucketId = new Property(3, String.class, "bucketId", false, "BUCKET_ID");
        public final static Property SkDate = new Property(4, long.class, "skDate", false, "SK_DATE");
        public final static Property Del = new Property(5, int.class, "del", false, "DEL");
        public final static Property Entry = new Property(6, int.class, "entry", false, "ENTRY");
        public final static Property Qty = new Property(7, String.class, "qty", false, "QTY");
        public final static Property Rate = new Property(8, String.class, "rate", false, "RATE");
        public final static Property UId = new Property(9, String.class, "uId", false, "U_ID");
        public final static Property SyncLocalDate = new Property(10, long.class, "syncLocalDate", false, "SYNC_LOCAL_DATE");
    }


    public StockDao(DaoConfig config) {
        super(config);
    }
    
    public StockDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is reused by the three CREATE INDEX statements below, so with ifNotExists set
        // the whole method can run again on an existing schema without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field maps to an INTEGER NOT NULL column and every String to a nullable
        // TEXT column, which is why only the TEXT columns get null checks when binding and
        // reading.
        db.execSQL("CREATE TABLE " + constraint + "\"STOCK\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 1: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 2: updatedDate
                "\"BUCKET_ID\" TEXT," + // 3: bucketId
                "\"SK_DATE\" INTEGER NOT NULL ," + // 4: skDate
                "\"DEL\" INTEGER NOT NULL ," + // 5: del
                "\"ENTRY\" INTEGER NOT NULL ," + // 6: entry
                "\"QTY\" TEXT," + // 7: qty
                "\"RATE\" TEXT," + // 8: rate
                "\"U_ID\" TEXT," + // 9: uId
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL );"); // 10: syncLocalDate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STOCK_U_ID ON \"STOCK\"" +
                " (\"U_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_STOCK_BUCKET_ID ON \"STOCK\"" +
                " (\"BUCKET_ID\" ASC);");
        // The descending index lets SQLite walk SK_DATE from largest to smallest without a
        // separate sort.
        db.execSQL("CREATE INDEX " + constraint + "IDX_STOCK_SK_DATE_DESC ON \"STOCK\"" +
                " (\"SK_DATE\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes when the table is dropped, so the three indexes need no
        // separate DROP.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOCK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Stock entity) {
        // Reused statements keep earlier bindings; clearing first makes each skipped null string
        // (bucketId, qty, rate, uId) go in as NULL rather than the previous row's value.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
 
        String bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindString(4, bucketId);
        }
        stmt.bindLong(5, entity.getSkDate());
        // The int fields del and entry are widened to long because every INTEGER column is bound
        // through bindLong.
        stmt.bindLong(6, entity.getDel());
        stmt.bindLong(7, entity.getEntry());
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(8, qty);
        }
 
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(9, rate);
        }
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(10, uId);
        }
        stmt.bindLong(11, entity.getSyncLocalDate());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement type; a
     * change to one must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Stock entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
 
        String bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindString(4, bucketId);
        }
        stmt.bindLong(5, entity.getSkDate());
        stmt.bindLong(6, entity.getDel());
        stmt.bindLong(7, entity.getEntry());
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(8, qty);
        }
 
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(9, rate);
        }
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(10, uId);
        }
        stmt.bindLong(11, entity.getSyncLocalDate());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which lets the same
        // reader work when STOCK columns follow other columns in a row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Stock readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull so they come back as null; the NOT NULL
        // integer columns are read directly.
        Stock entity = new Stock( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.getLong(offset + 1), // createdDate
            cursor.getLong(offset + 2), // updatedDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bucketId
            cursor.getLong(offset + 4), // skDate
            cursor.getInt(offset + 5), // del
            cursor.getInt(offset + 6), // entry
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // qty
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // rate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uId
            cursor.getLong(offset + 10) // syncLocalDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Stock entity, int offset) {
        // Refills an existing Stock in place, in the same column order as the constructor call
        // above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreatedDate(cursor.getLong(offset + 1));
        entity.setUpdatedDate(cursor.getLong(offset + 2));
        entity.setBucketId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSkDate(cursor.getLong(offset + 4));
        entity.setDel(cursor.getInt(offset + 5));
        entity.setEntry(cursor.getInt(offset + 6));
        entity.setQty(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSyncLocalDate(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Stock entity, long rowId) {
        // The key is the caller-supplied _id, so the SQLite rowId is ignored.
        return entity.get_id();
    }
    
    @Override
    public String getKey(Stock entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Stock entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
