/*
 * Lets greenDAO convert Client objects to and from rows of the CLIENT table. Properties gives each
 * field an ordinal, and createTable declares the columns in that same order. bindValues writes
 * field N to statement parameter N+1, and the readEntity methods read field N from cursor column
 * offset+N. The key is the entity's own _id string rather than a generated row id, so a Client
 * must carry _id before it is inserted. When a column is added, removed or moved, all of these
 * places must change together.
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
 * DAO for table "CLIENT".
*/
public class ClientDao extends AbstractDao<Client, String> {

    /**
     * greenDAO reads this constant when it builds its own statements, so it must equal the quoted
     * table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CLIENT";

    /**
     * Properties of entity Client.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: a column at ordinal N binds to parameter N+1 and is
         * read at offset+N. The true flag marks _id as the single primary key, whose Java type
         * matches the DAO's String key type.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ClientName = new Property(1, String.class, "clientName", false, "CLIENT_NAME");
        public final static Property ContactName = new Property(2, String.class, "contactName", false, "CONTACT_NAME");
        public final static Property ClientAddressLine1 = new Property(3, String.class, "clientAddressLine1", false, "CLIENT_ADDRESS_LINE1");
        public final static Property ClientAddressLine2 = new Property(4, String.class, "clientAddressLine2", false, "CLIENT_ADDRESS_LINE2");
        public final static Property ClientAddressLine3 = new Property(5, String.class, "clientAddressLine3", false, "CLIENT_ADDRESS_LINE3");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property Mobile = new Property(7, String.class, "mobile", false, "MOBILE");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property ShippingContact = new Property(9, String.class, "shippingContact", false, "SHIPPING_CONTACT");
        public final static Property ShippingAddressLine1 = new Property(10, String.class, "shippingAddressLine1", false, "SHIPPING_ADDRESS_LINE1");
        public final static Property ShippingAddressLine2 = new Property(11, String.class, "shippingAddressLine2", false, "SHIPPING_ADDRESS_LINE2");
        public final static Property ShippingAddressLine3 = new Property(12, String.class, "shippingAddressLine3", false, "SHIPPING_ADDRESS_LINE3");
        /**
         * long.class here pairs with a NOT NULL INTEGER column, which is why the readers call
         * getLong without an isNull check.
         */
        public final static Property CreatedDate = new Property(13, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(14, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Status = new Property(15, String.class, "status", false, "STATUS");
        public final static Property Party = new Property(16, int.class, "party", false, "PARTY");
        public final static Property UId = new Property(17, String.class, "uId", false, "U_ID");
        /**
         * Ordinal 18 is the last one. The table therefore has 19 columns, and bindValues ends at
         * parameter 19.
         */
        public final static Property SyncLocalDate = new Property(18, long.class, "syncLocalDate", false, "SYNC_LOCAL_DATE");
    }


    /**
     * ClientDao stores nothing of its own, so this constructor and the two-argument one differ
     * only in what they hand to AbstractDao.
     */
    public ClientDao(DaoConfig config) {
        super(config);
    }
    
    public ClientDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the table and all four indexes get IF NOT EXISTS, so a
        // repeated call changes nothing. When it is false, a second call fails as soon as the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLIENT\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"CLIENT_NAME\" TEXT," + // 1: clientName
                "\"CONTACT_NAME\" TEXT," + // 2: contactName
                "\"CLIENT_ADDRESS_LINE1\" TEXT," + // 3: clientAddressLine1
                "\"CLIENT_ADDRESS_LINE2\" TEXT," + // 4: clientAddressLine2
                "\"CLIENT_ADDRESS_LINE3\" TEXT," + // 5: clientAddressLine3
                "\"EMAIL\" TEXT," + // 6: email
                "\"MOBILE\" TEXT," + // 7: mobile
                "\"PHONE\" TEXT," + // 8: phone
                "\"SHIPPING_CONTACT\" TEXT," + // 9: shippingContact
                "\"SHIPPING_ADDRESS_LINE1\" TEXT," + // 10: shippingAddressLine1
                "\"SHIPPING_ADDRESS_LINE2\" TEXT," + // 11: shippingAddressLine2
                "\"SHIPPING_ADDRESS_LINE3\" TEXT," + // 12: shippingAddressLine3
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 13: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 14: updatedDate
                "\"STATUS\" TEXT," + // 15: status
                "\"PARTY\" INTEGER NOT NULL ," + // 16: party
                "\"U_ID\" TEXT," + // 17: uId
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL );"); // 18: syncLocalDate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENT_U_ID ON \"CLIENT\"" +
                " (\"U_ID\" ASC);");
        // These indexes, like the U_ID index above, are not UNIQUE. Two clients may share a name,
        // email or phone, and lookups or ordering on those columns can still use the index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENT_CLIENT_NAME ON \"CLIENT\"" +
                " (\"CLIENT_NAME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENT_EMAIL ON \"CLIENT\"" +
                " (\"EMAIL\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENT_PHONE ON \"CLIENT\"" +
                " (\"PHONE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there is an SQL error rather than a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT\"";
        db.execSQL(sql);
    }

    /**
     * Binds parameters 1 to 19 in column order. clearBindings runs first because greenDAO reuses
     * compiled statements. A null String is skipped rather than bound, so without clearing it
     * would keep the previous entity's value instead of becoming NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Client entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // A null _id leaves parameter 1 as NULL, and the insert then fails the PRIMARY KEY NOT
            // NULL constraint.
            stmt.bindString(1, _id);
        }
 
        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(2, clientName);
        }
 
        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(3, contactName);
        }
 
        String clientAddressLine1 = entity.getClientAddressLine1();
        if (clientAddressLine1 != null) {
            stmt.bindString(4, clientAddressLine1);
        }
 
        String clientAddressLine2 = entity.getClientAddressLine2();
        if (clientAddressLine2 != null) {
            stmt.bindString(5, clientAddressLine2);
        }
 
        String clientAddressLine3 = entity.getClientAddressLine3();
        if (clientAddressLine3 != null) {
            stmt.bindString(6, clientAddressLine3);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String shippingContact = entity.getShippingContact();
        if (shippingContact != null) {
            stmt.bindString(10, shippingContact);
        }
 
        String shippingAddressLine1 = entity.getShippingAddressLine1();
        if (shippingAddressLine1 != null) {
            stmt.bindString(11, shippingAddressLine1);
        }
 
        String shippingAddressLine2 = entity.getShippingAddressLine2();
        if (shippingAddressLine2 != null) {
            stmt.bindString(12, shippingAddressLine2);
        }
 
        String shippingAddressLine3 = entity.getShippingAddressLine3();
        if (shippingAddressLine3 != null) {
            stmt.bindString(13, shippingAddressLine3);
        }
        // Primitive fields are bound unconditionally. Ordinal 13 (createdDate) goes to parameter
        // 14 and ordinal 14 (updatedDate) to parameter 15.
        stmt.bindLong(14, entity.getCreatedDate());
        stmt.bindLong(15, entity.getUpdatedDate());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
        // The int party is widened to long for bindLong. It has ordinal 16 and goes to parameter
        // 17.
        stmt.bindLong(17, entity.getParty());
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(18, uId);
        }
        // Parameter 19 is the last placeholder, matching the 19 columns. A new column would take
        // parameter 20 in both overloads.
        stmt.bindLong(19, entity.getSyncLocalDate());
    }

    /**
     * Same bindings for a platform SQLiteStatement. greenDAO may use either overload, so each
     * change above must be repeated here with identical parameter numbers, or rows would differ by
     * code path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Client entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(2, clientName);
        }
 
        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(3, contactName);
        }
 
        String clientAddressLine1 = entity.getClientAddressLine1();
        if (clientAddressLine1 != null) {
            stmt.bindString(4, clientAddressLine1);
        }
 
        String clientAddressLine2 = entity.getClientAddressLine2();
        if (clientAddressLine2 != null) {
            stmt.bindString(5, clientAddressLine2);
        }
 
        String clientAddressLine3 = entity.getClientAddressLine3();
        if (clientAddressLine3 != null) {
            stmt.bindString(6, clientAddressLine3);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String shippingContact = entity.getShippingContact();
        if (shippingContact != null) {
            stmt.bindString(10, shippingContact);
        }
 
        String shippingAddressLine1 = entity.getShippingAddressLine1();
        if (shippingAddressLine1 != null) {
            stmt.bindString(11, shippingAddressLine1);
        }
 
        String shippingAddressLine2 = entity.getShippingAddressLine2();
        if (shippingAddressLine2 != null) {
            stmt.bindString(12, shippingAddressLine2);
        }
 
        String shippingAddressLine3 = entity.getShippingAddressLine3();
        if (shippingAddressLine3 != null) {
            stmt.bindString(13, shippingAddressLine3);
        }
        stmt.bindLong(14, entity.getCreatedDate());
        stmt.bindLong(15, entity.getUpdatedDate());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
        stmt.bindLong(17, entity.getParty());
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(18, uId);
        }
        stmt.bindLong(19, entity.getSyncLocalDate());
    }

    /**
     * offset is the cursor index of this entity's first column: 0 for a plain load, larger when
     * the row carries other columns first. The key sits at ordinal 0, so it is read at offset + 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new Client by passing cursor columns offset+0 to offset+18 to the constructor in
     * order. Nullable TEXT columns go through isNull so that NULL becomes null, while the NOT NULL
     * INTEGER columns are read directly. For example, with offset 5, email (ordinal 6) is read
     * from cursor column 11.
     */
    @Override
    public Client readEntity(Cursor cursor, int offset) {
        Client entity = new Client( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clientName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contactName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // clientAddressLine1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clientAddressLine2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clientAddressLine3
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mobile
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shippingContact
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shippingAddressLine1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shippingAddressLine2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // shippingAddressLine3
            cursor.getLong(offset + 13), // createdDate
            cursor.getLong(offset + 14), // updatedDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // status
            cursor.getInt(offset + 16), // party
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // uId
            cursor.getLong(offset + 18) // syncLocalDate
        );
        return entity;
    }
     
    /**
     * Refills an existing instance instead of creating one. It uses the same column mapping as the
     * constructor-based reader and overwrites every field, the key included.
     */
    @Override
    public void readEntity(Cursor cursor, Client entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClientName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContactName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClientAddressLine1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClientAddressLine2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientAddressLine3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShippingContact(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShippingAddressLine1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShippingAddressLine2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShippingAddressLine3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // createdDate at offset + 13 is a NOT NULL column, so getLong needs no isNull guard.
        entity.setCreatedDate(cursor.getLong(offset + 13));
        entity.setUpdatedDate(cursor.getLong(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setParty(cursor.getInt(offset + 16));
        entity.setUId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSyncLocalDate(cursor.getLong(offset + 18));
     }
    
    /**
     * The key is the entity's own _id string, so the SQLite rowId passed in is ignored. The _id
     * returned here is the key greenDAO attaches the entity under.
     */
    @Override
    protected final String updateKeyAfterInsert(Client entity, long rowId) {
        return entity.get_id();
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public String getKey(Client entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method expects a non-null entity and dereferences it directly. A Client
     * whose _id is null counts as having no key.
     */
    @Override
    public boolean hasKey(Client entity) {
        return entity.get_id() != null;
    }

    /**
     * Returns true because Client has a setter for every column, which the in-place readEntity
     * above relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
