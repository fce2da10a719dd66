/*
 * Maps LocalPref objects to the LOCAL_PREF SQLite table through greenDAO's AbstractDao, keyed by
 * the string _id. The static createTable and dropTable build or remove the schema. bindValues
 * writes an entity's fields into statement parameters 1 to 12, and the readEntity methods read
 * them back from cursor columns offset+0 to offset+11. The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes and the read offsets must therefore stay in step. Keys come from
 * the entity itself rather than from SQLite's row id.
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
 * DAO for table "LOCAL_PREF".
*/
public class LocalPrefDao extends AbstractDao<LocalPref, String> {

    public static final String TABLENAME = "LOCAL_PREF";

    /**
     * Properties of entity LocalPref.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index. The true flag marks _id as the primary key.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property UId = new Property(1, String.class, "uId", false, "U_ID");
        public final static Property CreatedDate = new Property(2, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property ForceSync = new Property(4, boolean.class, "forceSync", false, "FORCE_SYNC");
        public final static Property ForceInput = new Property(5, boolean.class, "forceInput", false, "FORCE_INPUT");
        public final static Property SyncReq = new Property(6, long.class, "syncReq", false, "SYNC_REQ");
        public final static Property BillSyncReq = new Property(7, long.class, "billSyncReq", false, "BILL_SYNC_REQ");
        public final static Property BillInitCheckReq = new Property(8, long.class, "billInitCheckReq", false, "BILL_INIT_CHECK_REQ");
        public final static Property BillPlayQueryReq = new Property(9, long.class, "billPlayQueryReq", false, "BILL_PLAY_QUERY_REQ");
        public final static Property CompactInvList = new Property(10, boolean.class, "compactInvList", false, "COMPACT_INV_LIST");
        public final static Property PdfTextScale = new Property(11, int.class, "pdfTextScale", false, "PDF_TEXT_SCALE");
    }


    public LocalPrefDao(DaoConfig config) {
        super(config);
    }
    
    public LocalPrefDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statement, so calling this
        // twice with true does nothing the second time instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only U_ID may hold NULL. The three booleans and pdfTextScale share the INTEGER type with
        // the long fields.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_PREF\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"U_ID\" TEXT," + // 1: uId
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 3: updatedDate
                "\"FORCE_SYNC\" INTEGER NOT NULL ," + // 4: forceSync
                "\"FORCE_INPUT\" INTEGER NOT NULL ," + // 5: forceInput
                "\"SYNC_REQ\" INTEGER NOT NULL ," + // 6: syncReq
                "\"BILL_SYNC_REQ\" INTEGER NOT NULL ," + // 7: billSyncReq
                "\"BILL_INIT_CHECK_REQ\" INTEGER NOT NULL ," + // 8: billInitCheckReq
                "\"BILL_PLAY_QUERY_REQ\" INTEGER NOT NULL ," + // 9: billPlayQueryReq
                "\"COMPACT_INV_LIST\" INTEGER NOT NULL ," + // 10: compactInvList
                "\"PDF_TEXT_SCALE\" INTEGER NOT NULL );"); // 11: pdfTextScale
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_LOCAL_PREF_U_ID ON \"LOCAL_PREF\"" +
                " (\"U_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_PREF\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalPref entity) {
        // Clearing is required because a null _id or uId skips its bind call. Without it, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        // A null _id leaves parameter 1 as NULL, which the NOT NULL primary key rejects.
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(2, uId);
        }
        stmt.bindLong(3, entity.getCreatedDate());
        stmt.bindLong(4, entity.getUpdatedDate());
        // true binds 1, false binds 0; readEntity reverses this with a nonzero test.
        stmt.bindLong(5, entity.getForceSync() ? 1L: 0L);
        stmt.bindLong(6, entity.getForceInput() ? 1L: 0L);
        stmt.bindLong(7, entity.getSyncReq());
        stmt.bindLong(8, entity.getBillSyncReq());
        stmt.bindLong(9, entity.getBillInitCheckReq());
        stmt.bindLong(10, entity.getBillPlayQueryReq());
        stmt.bindLong(11, entity.getCompactInvList() ? 1L: 0L);
        // The int is widened to long for binding.
        stmt.bindLong(12, entity.getPdfTextScale());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalPref entity) {
        // Mirrors the DatabaseStatement version above for Android's SQLiteStatement. Any change to
        // one must be made to the other.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(2, uId);
        }
        stmt.bindLong(3, entity.getCreatedDate());
        stmt.bindLong(4, entity.getUpdatedDate());
        stmt.bindLong(5, entity.getForceSync() ? 1L: 0L);
        stmt.bindLong(6, entity.getForceInput() ? 1L: 0L);
        stmt.bindLong(7, entity.getSyncReq());
        stmt.bindLong(8, entity.getBillSyncReq());
        stmt.bindLong(9, entity.getBillInitCheckReq());
        stmt.bindLong(10, entity.getBillPlayQueryReq());
        stmt.bindLong(11, entity.getCompactInvList() ? 1L: 0L);
        stmt.bindLong(12, entity.getPdfTextScale());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at offset+0. A NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalPref readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor. For example,
        // offset 3 reads _id from column 3 and pdfTextScale from column 14. The booleans use
        // getShort(...) != 0, so a stored 2 also reads as true.
        LocalPref entity = new LocalPref( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uId
            cursor.getLong(offset + 2), // createdDate
            cursor.getLong(offset + 3), // updatedDate
            cursor.getShort(offset + 4) != 0, // forceSync
            cursor.getShort(offset + 5) != 0, // forceInput
            cursor.getLong(offset + 6), // syncReq
            cursor.getLong(offset + 7), // billSyncReq
            cursor.getLong(offset + 8), // billInitCheckReq
            cursor.getLong(offset + 9), // billPlayQueryReq
            cursor.getShort(offset + 10) != 0, // compactInvList
            cursor.getInt(offset + 11) // pdfTextScale
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalPref entity, int offset) {
        // Overwrites every field of an existing instance instead of allocating a new one, using
        // the same offsets as the constructor-based version.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.getLong(offset + 3));
        entity.setForceSync(cursor.getShort(offset + 4) != 0);
        entity.setForceInput(cursor.getShort(offset + 5) != 0);
        entity.setSyncReq(cursor.getLong(offset + 6));
        entity.setBillSyncReq(cursor.getLong(offset + 7));
        entity.setBillInitCheckReq(cursor.getLong(offset + 8));
        entity.setBillPlayQueryReq(cursor.getLong(offset + 9));
        entity.setCompactInvList(cursor.getShort(offset + 10) != 0);
        entity.setPdfTextScale(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LocalPref entity, long rowId) {
        // rowId is ignored; the key is the _id the caller set, returned unchanged.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LocalPref entity) {
        // Accepts a null entity and returns null, whereas hasKey expects a non-null entity.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalPref entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
