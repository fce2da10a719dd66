/*
 * Maps SkuFeature objects to and from the SKU_FEATURE SQLite table as a greenDAO AbstractDao keyed
 * by the string _id. createTable and dropTable handle the schema, the two bindValues overloads
 * copy an entity into a prepared statement, and readKey and the readEntity overloads rebuild keys
 * and entities from cursor columns. The Properties ordinals, the CREATE TABLE column order, the
 * bind positions and the cursor offsets all follow one five-column order, so a column added or
 * moved must change in every place. One cached query serves the lookup of features by plan id.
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
 * DAO for table "SKU_FEATURE".
*/
public class SkuFeatureDao extends AbstractDao<SkuFeature, String> {

    public static final String TABLENAME = "SKU_FEATURE";

    /**
     * Properties of entity SkuFeature.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property SkuId = new Property(1, String.class, "skuId", false, "SKU_ID");
        public final static Property CreatedDate = new Property(2, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
    }

    /**
     * Built once on first use and then shared by all threads; each call works on a per-thread copy
     * of it.
     */
    private Query<SkuFeature> sku2_FeaturesQuery;


    public SkuFeatureDao(DaoConfig config) {
        super(config);
    }
    
    public SkuFeatureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, the same create call can run on a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SKU_FEATURE\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"SKU_ID\" TEXT," + // 1: skuId
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 3: updatedDate
                "\"DESCRIPTION\" TEXT);"); // 4: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SKU_FEATURE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SkuFeature entity) {
        // Statements are reused, and null strings are skipped below rather than bound, so without
        // clearing, a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }
        stmt.bindLong(3, entity.getCreatedDate());
        stmt.bindLong(4, entity.getUpdatedDate());
 
        // Bind positions count from 1 while Properties ordinals count from 0: Description has
        // ordinal 4, so it binds at index 5.
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SkuFeature entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }
        stmt.bindLong(3, entity.getCreatedDate());
        stmt.bindLong(4, entity.getUpdatedDate());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SkuFeature readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull first; the date columns are declared NOT
        // NULL and read directly.
        SkuFeature entity = new SkuFeature( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skuId
            cursor.getLong(offset + 2), // createdDate
            cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // description
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SkuFeature entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSkuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.getLong(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SkuFeature entity, long rowId) {
        // The key is the caller-supplied string, so the SQLite rowId is ignored and the entity
        // keeps the _id it was inserted with.
        return entity.get_id();
    }
    
    @Override
    public String getKey(SkuFeature entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SkuFeature entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "features" to-many relationship of Sku2. */
    public List<SkuFeature> _querySku2_Features(String skuId) {
        synchronized (this) {
            if (sku2_FeaturesQuery == null) {
                // eq(null) only puts a placeholder parameter into the WHERE clause; setParameter
                // fills it on each call.
                QueryBuilder<SkuFeature> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SkuId.eq(null));
                sku2_FeaturesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy, so setting the parameter here cannot
        // clash with another thread using the same cached query. Example: skuId "p1" lists every
        // row whose SKU_ID equals "p1".
        Query<SkuFeature> query = sku2_FeaturesQuery.forCurrentThread();
        query.setParameter(0, skuId);
        return query.list();
    }

}
