/*
 * Maps User objects to rows of the USER table through greenDAO and back. Properties fixes each
 * field's column name and ordinal. createTable lays the columns out in that ordinal order,
 * bindValues writes them to statement slots at ordinal plus one, and both readEntity methods read
 * them at cursor index offset plus ordinal, so all four must change together. The text _ID column
 * is the key, supplied on the entity rather than generated, and booleans are stored as 0 or 1
 * integers.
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
 * The key type is String, matching the TEXT primary key column _ID.
 */
public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal used for cursor reads; the boolean argument
         * marks the primary key, which only _id sets.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property CreatedDate = new Property(1, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(2, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property LoginTime = new Property(3, long.class, "loginTime", false, "LOGIN_TIME");
        public final static Property CacheId = new Property(4, String.class, "cacheId", false, "CACHE_ID");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property Token = new Property(6, String.class, "token", false, "TOKEN");
        public final static Property AuthError = new Property(7, String.class, "authError", false, "AUTH_ERROR");
        /**
         * Boolean fields are declared with boolean.class but live in INTEGER columns holding 0 or
         * 1.
         */
        public final static Property IsTemp = new Property(8, boolean.class, "isTemp", false, "IS_TEMP");
        public final static Property IsActive = new Property(9, boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property IsLoggedIn = new Property(10, boolean.class, "isLoggedIn", false, "IS_LOGGED_IN");
    }
    

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER" and does
        // nothing when the table exists; with false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 1: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 2: updatedDate
                "\"LOGIN_TIME\" INTEGER NOT NULL ," + // 3: loginTime
                "\"CACHE_ID\" TEXT," + // 4: cacheId
                "\"EMAIL\" TEXT," + // 5: email
                "\"TOKEN\" TEXT," + // 6: token
                "\"AUTH_ERROR\" TEXT," + // 7: authError
                "\"IS_TEMP\" INTEGER NOT NULL ," + // 8: isTemp
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 9: isActive
                "\"IS_LOGGED_IN\" INTEGER NOT NULL );"); // 10: isLoggedIn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first leaves every slot NULL until bound, so a null field skipped below is
        // stored as NULL instead of keeping a value bound for an earlier entity on the same
        // statement.
        stmt.clearBindings();
 
        // A null _id leaves slot 1 unbound; the column is TEXT PRIMARY KEY NOT NULL, so storing
        // such a row fails the constraint.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        // Statement slots are 1-based, so the field with ordinal 1 goes to slot 2.
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
        stmt.bindLong(4, entity.getLoginTime());
 
        String cacheId = entity.getCacheId();
        if (cacheId != null) {
            stmt.bindString(5, cacheId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }
 
        String authError = entity.getAuthError();
        if (authError != null) {
            stmt.bindString(8, authError);
        }
        // Booleans are written as 1 or 0; a true isTemp binds 1L to slot 9.
        stmt.bindLong(9, entity.getIsTemp() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsActive() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsLoggedIn() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same binding as the DatabaseStatement version, for the platform SQLiteStatement; a
        // column change must be made in both.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        stmt.bindLong(2, entity.getCreatedDate());
        stmt.bindLong(3, entity.getUpdatedDate());
        stmt.bindLong(4, entity.getLoginTime());
 
        String cacheId = entity.getCacheId();
        if (cacheId != null) {
            stmt.bindString(5, cacheId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }
 
        String authError = entity.getAuthError();
        if (authError != null) {
            stmt.bindString(8, authError);
        }
        stmt.bindLong(9, entity.getIsTemp() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsActive() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsLoggedIn() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where the USER columns start in the cursor, so a query that puts other columns
        // first still finds the key; a NULL key column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds a new User with constructor arguments in ordinal order; nullable text columns are
        // checked with isNull, while NOT NULL integer columns are read directly. Example: Email,
        // ordinal 5, comes from cursor index offset + 5.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.getLong(offset + 1), // createdDate
            cursor.getLong(offset + 2), // updatedDate
            cursor.getLong(offset + 3), // loginTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cacheId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // token
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // authError
            cursor.getShort(offset + 8) != 0, // isTemp
            cursor.getShort(offset + 9) != 0, // isActive
            cursor.getShort(offset + 10) != 0 // isLoggedIn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing User in place instead of allocating one, using the
        // same column positions as the other readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreatedDate(cursor.getLong(offset + 1));
        entity.setUpdatedDate(cursor.getLong(offset + 2));
        entity.setLoginTime(cursor.getLong(offset + 3));
        entity.setCacheId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuthError(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero stored value reads back as true, not only 1.
        entity.setIsTemp(cursor.getShort(offset + 8) != 0);
        entity.setIsActive(cursor.getShort(offset + 9) != 0);
        entity.setIsLoggedIn(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        // The rowId from SQLite is ignored because the key is the text _id already on the entity,
        // which the insert does not change.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(User entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey this dereferences entity, so it must not be null; an entity whose _id is
        // still null counts as having no key.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // User objects may be changed in place through their setters, as the three-argument
        // readEntity does.
        return true;
    }
    
}
