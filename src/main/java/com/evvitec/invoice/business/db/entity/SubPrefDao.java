/*
 * Maps SubPref objects to rows of the SUB_PREF table through greenDAO's AbstractDao, with the text
 * _id column as the key. Writes go through bindValues, which fills statement parameters 1 to 8 in
 * column order. Reads go through readKey and the two readEntity methods, which take cursor columns
 * offset+0 to offset+7 in that same order. The Properties ordinals, the CREATE TABLE column list,
 * the bind indexes and the cursor offsets must therefore change together. The only shared state is
 * one lazily built query, cached for all threads, that selects rows by U_ID.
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
 * DAO for table "SUB_PREF".
*/
public class SubPrefDao extends AbstractDao<SubPref, String> {

    public static final String TABLENAME = "SUB_PREF";

    /**
     * Properties of entity SubPref.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal passed first equals the cursor offset used in readEntity and is one less
         * than the bind index in bindValues; the true flag marks _id as the primary key.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property UId = new Property(1, String.class, "uId", false, "U_ID");
        public final static Property CreatedDate = new Property(2, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Active = new Property(6, int.class, "active", false, "ACTIVE");
        public final static Property Del = new Property(7, int.class, "del", false, "DEL");
    }

    /**
     * Built on first use inside synchronized(this) and then reused, so it holds one compiled query
     * per DAO instance.
     */
    private Query<SubPref> dataHolder_TermsListQuery;


    public SubPrefDao(DaoConfig config) {
        super(config);
    }
    
    public SubPrefDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index, so a call with ifNotExists
        // true can be repeated without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_PREF\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"U_ID\" TEXT," + // 1: uId
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 3: updatedDate
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"ACTIVE\" INTEGER NOT NULL ," + // 6: active
                "\"DEL\" INTEGER NOT NULL );"); // 7: del
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SUB_PREF_U_ID ON \"SUB_PREF\"" +
                " (\"U_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with it, so IDX_SUB_PREF_U_ID needs no separate
        // drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_PREF\"";
        db.execSQL(sql);
    }

    /**
     * Cleared bindings become NULL, so a null uId or description is stored as NULL instead of
     * keeping the previous entity's value on a reused statement; a null _id is stored as NULL too,
     * which the NOT NULL primary key rejects.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SubPref entity) {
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
        stmt.bindLong(5, entity.getType());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getActive());
        stmt.bindLong(8, entity.getDel());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement path; any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubPref entity) {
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
        stmt.bindLong(5, entity.getType());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getActive());
        stmt.bindLong(8, entity.getDel());
    }

    /**
     * Returns the key from the first column of the row at offset, so an entity read at offset 0
     * takes its key from column 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SubPref readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; the long and int columns are declared NOT
        // NULL and are read without an isNull check, while the three text columns become null when
        // SQL NULL.
        SubPref entity = new SubPref( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uId
            cursor.getLong(offset + 2), // createdDate
            cursor.getLong(offset + 3), // updatedDate
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.getInt(offset + 6), // active
            cursor.getInt(offset + 7) // del
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance in place, for example when refreshing a
     * cached entity, using the same offsets as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, SubPref entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.getLong(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActive(cursor.getInt(offset + 6));
        entity.setDel(cursor.getInt(offset + 7));
     }
    
    /**
     * The key is the text _id set by the caller before insert, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(SubPref entity, long rowId) {
        return entity.get_id();
    }
    
    /**
     * Null-tolerant, unlike hasKey, which dereferences entity directly and throws
     * NullPointerException for null.
     */
    @Override
    public String getKey(SubPref entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubPref entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true lets greenDAO update and refresh existing rows instead of treating entities
     * as insert-only.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "termsList" to-many relationship of DataHolder. */
    public List<SubPref> _queryDataHolder_TermsList(String uId) {
        // The lock only covers building the shared query, so two threads cannot both create it on
        // first use.
        synchronized (this) {
            if (dataHolder_TermsListQuery == null) {
                QueryBuilder<SubPref> queryBuilder = queryBuilder();
                // Null here is just a placeholder for parameter 0, which is replaced by
                // setParameter on every call.
                queryBuilder.where(Properties.UId.eq(null));
                dataHolder_TermsListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter does not race
        // with other threads; for uId "abc" the list holds rows whose U_ID is "abc", and a null
        // uId matches no rows because SQL equality with NULL is never true.
        Query<SubPref> query = dataHolder_TermsListQuery.forCurrentThread();
        query.setParameter(0, uId);
        return query.list();
    }

}
