/*
 * Maps PartialPayment objects to rows of the PARTIAL_PAYMENT table through greenDAO's AbstractDao,
 * keyed by a text _id rather than an SQLite row id. The static Properties table fixes each field's
 * ordinal, and every other method depends on it: bindValues writes field n to parameter n+1, while
 * readKey and both readEntity overloads read it from cursor column offset+n. createTable builds
 * the table and an index on INVOICE_ID, which serves _queryInvoice_PartialPayments, the lookup
 * that lists the payments of one invoice. The two bindValues overloads must stay identical,
 * because either statement type may be used.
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
 * DAO for table "PARTIAL_PAYMENT".
*/
public class PartialPaymentDao extends AbstractDao<PartialPayment, String> {

    /**
     * The quoted table name written into createTable and dropTable must stay equal to this
     * constant, so a rename has to change those literals too.
     */
    public static final String TABLENAME = "PARTIAL_PAYMENT";

    /**
     * Properties of entity PartialPayment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, field name, primary-key flag and column name.
         * Ordinals must match the column order in createTable and the bind and cursor positions
         * below. Only _id is flagged as the primary key.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property InvoiceId = new Property(1, String.class, "invoiceId", false, "INVOICE_ID");
        public final static Property CreatedDate = new Property(2, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property PaymentDate = new Property(4, long.class, "paymentDate", false, "PAYMENT_DATE");
        public final static Property PaidAmt = new Property(5, String.class, "paidAmt", false, "PAID_AMT");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property Method = new Property(7, String.class, "method", false, "METHOD");
        public final static Property OthersDes = new Property(8, String.class, "othersDes", false, "OTHERS_DES");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property SyncLocalDate = new Property(10, long.class, "syncLocalDate", false, "SYNC_LOCAL_DATE");
        /**
         * These three use the Long wrapper so that a NULL column stays null in the entity, whereas
         * the primitive long fields map to NOT NULL columns.
         */
        public final static Property SyncStatusLocal = new Property(11, Long.class, "syncStatusLocal", false, "SYNC_STATUS_LOCAL");
        public final static Property SyncStatusWeb = new Property(12, Long.class, "syncStatusWeb", false, "SYNC_STATUS_WEB");
        public final static Property SyncWebDate = new Property(13, Long.class, "syncWebDate", false, "SYNC_WEB_DATE");
    }

    /**
     * Cached parameterised query for the invoice relation; it is built once under the DAO's lock
     * and then reused by every call.
     */
    private Query<PartialPayment> invoice_PartialPaymentsQuery;


    public PartialPaymentDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao only; unlike Sku2Dao, this class keeps no session field
     * and does not attach one to the entities it loads.
     */
    public PartialPaymentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true, rerunning
        // this on an existing schema skips both statements instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines ordinals 0 to 13, which Properties, bindValues and
        // readEntity all rely on. PAID_AMT is TEXT, so amounts are stored as strings and any SQL
        // comparison on them is textual.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTIAL_PAYMENT\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"INVOICE_ID\" TEXT," + // 1: invoiceId
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 3: updatedDate
                "\"PAYMENT_DATE\" INTEGER NOT NULL ," + // 4: paymentDate
                "\"PAID_AMT\" TEXT," + // 5: paidAmt
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"METHOD\" TEXT," + // 7: method
                "\"OTHERS_DES\" TEXT," + // 8: othersDes
                "\"STATUS\" TEXT," + // 9: status
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL ," + // 10: syncLocalDate
                "\"SYNC_STATUS_LOCAL\" INTEGER," + // 11: syncStatusLocal
                "\"SYNC_STATUS_WEB\" INTEGER," + // 12: syncStatusWeb
                "\"SYNC_WEB_DATE\" INTEGER);"); // 13: syncWebDate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PARTIAL_PAYMENT_INVOICE_ID ON \"PARTIAL_PAYMENT\"" +
                " (\"INVOICE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes IDX_PARTIAL_PAYMENT_INVOICE_ID, so no
        // separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTIAL_PAYMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartialPayment entity) {
        // The statement is reused, so the clear matters. A null field skips its bind, and without
        // the clear that parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // Parameter indexes are 1-based, so field ordinal n goes to index n+1. For example,
            // invoiceId has ordinal 1 and binds at 2.
            stmt.bindString(1, _id);
        }
 
        String invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindString(2, invoiceId);
        }
        // Primitive long fields are always bound, which matches their NOT NULL columns; a field
        // never set on the entity is written as 0.
        stmt.bindLong(3, entity.getCreatedDate());
        stmt.bindLong(4, entity.getUpdatedDate());
        stmt.bindLong(5, entity.getPaymentDate());
 
        String paidAmt = entity.getPaidAmt();
        if (paidAmt != null) {
            stmt.bindString(6, paidAmt);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(8, method);
        }
 
        String othersDes = entity.getOthersDes();
        if (othersDes != null) {
            stmt.bindString(9, othersDes);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        stmt.bindLong(11, entity.getSyncLocalDate());
 
        // A null wrapper is left unbound and is therefore stored as NULL after clearBindings.
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(12, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(13, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(14, syncWebDate);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's native statement type; any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartialPayment entity) {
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
        stmt.bindLong(5, entity.getPaymentDate());
 
        String paidAmt = entity.getPaidAmt();
        if (paidAmt != null) {
            stmt.bindString(6, paidAmt);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(8, method);
        }
 
        String othersDes = entity.getOthersDes();
        if (othersDes != null) {
            stmt.bindString(9, othersDes);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        stmt.bindLong(11, entity.getSyncLocalDate());
 
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(12, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(13, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(14, syncWebDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column offset+0, where offset is the first column of this entity in
        // the cursor row: 0 for a plain query, larger when the row also holds other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PartialPayment readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the ordinals; for example, with
        // offset 3, paidAmt is read from cursor column 8. Nullable text and Long columns are
        // checked with isNull so they come back as null; NOT NULL longs are read directly.
        PartialPayment entity = new PartialPayment( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // invoiceId
            cursor.getLong(offset + 2), // createdDate
            cursor.getLong(offset + 3), // updatedDate
            cursor.getLong(offset + 4), // paymentDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paidAmt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // method
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // othersDes
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.getLong(offset + 10), // syncLocalDate
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // syncStatusLocal
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // syncStatusWeb
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // syncWebDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PartialPayment entity, int offset) {
        // Refreshes an existing instance in place, field by field, with the same offsets as the
        // constructor form, so code holding this object sees the reloaded values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInvoiceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.getLong(offset + 3));
        entity.setPaymentDate(cursor.getLong(offset + 4));
        entity.setPaidAmt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMethod(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOthersDes(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSyncLocalDate(cursor.getLong(offset + 10));
        entity.setSyncStatusLocal(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setSyncStatusWeb(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSyncWebDate(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PartialPayment entity, long rowId) {
        // The key is the entity's own _id, so the SQLite rowId is ignored and the entity is not
        // changed. _id must be set before insert, because the primary-key column is NOT NULL.
        return entity.get_id();
    }
    
    @Override
    public String getKey(PartialPayment entity) {
        // Returns null for a null entity instead of throwing; hasKey, by contrast, needs a
        // non-null argument.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PartialPayment entity) {
        // True only when the caller has assigned _id; the database does not supply this key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to refresh already loaded entities through the
        // three-argument readEntity.
        return true;
    }
    
    /** Internal query to resolve the "partialPayments" to-many relationship of Invoice. */
    public List<PartialPayment> _queryInvoice_PartialPayments(String invoiceId) {
        // Locks on the DAO only to build the shared query, so concurrent first callers cannot both
        // build and overwrite it.
        synchronized (this) {
            if (invoice_PartialPaymentsQuery == null) {
                QueryBuilder<PartialPayment> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 as a placeholder, which setParameter fills on each
                // call.
                queryBuilder.where(Properties.InvoiceId.eq(null));
                invoice_PartialPaymentsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a per-thread copy of the query, so setting its parameter cannot
        // interfere with another thread using the same cached query.
        Query<PartialPayment> query = invoice_PartialPaymentsQuery.forCurrentThread();
        query.setParameter(0, invoiceId);
        // Returns the rows whose INVOICE_ID equals the argument, which the INVOICE_ID index
        // supports. An invoice with no payments yields an empty list, and a null invoiceId matches
        // nothing, since SQL equality with NULL is never true.
        return query.list();
    }

}
