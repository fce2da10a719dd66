/*
 * Ties the thirteen generated DAOs to one schema version. The static helpers create or drop every
 * table with a single flag. The constructor registers each DAO class so that sessions get a config
 * per DAO, and newSession builds DaoSession objects over the same database handle. OpenHelper
 * opens the database at SCHEMA_VERSION and creates every table when the database is first made.
 */
package com.evvitec.invoice.business.db.entity;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 14): knows all DAOs. A fresh database gets every table from the
 * DAOs' createTable; an older one is brought up by the OpenHelper subclass's onUpgrade.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed both to AbstractDaoMaster and to DatabaseOpenHelper. On a device whose
     * stored version is lower, opening the database triggers onUpgrade instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each createTable runs in turn with the same flag. With false, a table that already
        // exists throws at that call, and the tables listed after it are not created.
        ClientDao.createTable(db, ifNotExists);
        DataHolderDao.createTable(db, ifNotExists);
        InvoiceDao.createTable(db, ifNotExists);
        InvoiceItemDao.createTable(db, ifNotExists);
        ItemBucketDao.createTable(db, ifNotExists);
        LocalPrefDao.createTable(db, ifNotExists);
        PartialPaymentDao.createTable(db, ifNotExists);
        Sku2Dao.createTable(db, ifNotExists);
        SkuFeatureDao.createTable(db, ifNotExists);
        StockDao.createTable(db, ifNotExists);
        SubPrefDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserBillDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ClientDao.dropTable(db, ifExists);
        DataHolderDao.dropTable(db, ifExists);
        InvoiceDao.dropTable(db, ifExists);
        InvoiceItemDao.dropTable(db, ifExists);
        ItemBucketDao.dropTable(db, ifExists);
        LocalPrefDao.dropTable(db, ifExists);
        PartialPaymentDao.dropTable(db, ifExists);
        Sku2Dao.dropTable(db, ifExists);
        SkuFeatureDao.dropTable(db, ifExists);
        StockDao.dropTable(db, ifExists);
        SubPrefDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        UserBillDao.dropTable(db, ifExists);
    }

    /**
     * Each registerDaoClass call records a DaoConfig in daoConfigMap, which every session reuses.
     * A DAO left out here would get no config in any session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ClientDao.class);
        registerDaoClass(DataHolderDao.class);
        registerDaoClass(InvoiceDao.class);
        registerDaoClass(InvoiceItemDao.class);
        registerDaoClass(ItemBucketDao.class);
        registerDaoClass(LocalPrefDao.class);
        registerDaoClass(PartialPaymentDao.class);
        registerDaoClass(Sku2Dao.class);
        registerDaoClass(SkuFeatureDao.class);
        registerDaoClass(StockDao.class);
        registerDaoClass(SubPrefDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserBillDao.class);
    }

    /**
     * In the Session identity scope, loading the same key twice within one session returns the
     * same cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Base of ProductionOpenHandler: a new database gets all tables at SCHEMA_VERSION here, an older
     * one is left to the subclass's onUpgrade.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Passes false because on a brand-new database no table can exist yet, so any clash shows
         * up as an error.
         */
        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

}
