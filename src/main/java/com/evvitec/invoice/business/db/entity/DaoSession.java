/*
 * Builds one greenDAO session over a Database, giving each of thirteen entity DAOs its own cloned
 * configuration and identity scope. The constructor runs in a fixed order: it clones and scopes
 * every config, then creates each DAO on its config and this session, then registers each DAO
 * under its entity class. That registration lets the inherited generic session methods route an
 * entity object to its DAO. clear empties all thirteen identity scopes at once. The getters return
 * the DAO instances made here, so every caller of one session shares the same DAOs and caches.
 */
package com.evvitec.invoice.business.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; each carries the identity scope that its DAO reads and that clear
     * empties.
     */
    private final DaoConfig clientDaoConfig;
    private final DaoConfig dataHolderDaoConfig;
    private final DaoConfig invoiceDaoConfig;
    private final DaoConfig invoiceItemDaoConfig;
    private final DaoConfig itemBucketDaoConfig;
    private final DaoConfig localPrefDaoConfig;
    private final DaoConfig partialPaymentDaoConfig;
    private final DaoConfig sku2DaoConfig;
    private final DaoConfig skuFeatureDaoConfig;
    private final DaoConfig stockDaoConfig;
    private final DaoConfig subPrefDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userBillDaoConfig;

    /**
     * One DAO per entity, built once in the constructor and returned by the getters below.
     */
    private final ClientDao clientDao;
    private final DataHolderDao dataHolderDao;
    private final InvoiceDao invoiceDao;
    private final InvoiceItemDao invoiceItemDao;
    private final ItemBucketDao itemBucketDao;
    private final LocalPrefDao localPrefDao;
    private final PartialPaymentDao partialPaymentDao;
    private final Sku2Dao sku2Dao;
    private final SkuFeatureDao skuFeatureDao;
    private final StockDao stockDao;
    private final SubPrefDao subPrefDao;
    private final UserDao userDao;
    private final UserBillDao userBillDao;

    /**
     * daoConfigMap must hold an entry for each of the thirteen DAO classes. A missing key makes
     * get return null, so the clone call throws a NullPointerException and no session is created.
     * type sets the kind of identity scope for all configs alike.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session works on its own copy of the configs, with its own identity scope
        clientDaoConfig = daoConfigMap.get(ClientDao.class).clone();
        // The scope must be set before the DAO below is constructed, because a greenDAO DAO takes
        // its identity scope from the config when it is built.
        clientDaoConfig.initIdentityScope(type);

        dataHolderDaoConfig = daoConfigMap.get(DataHolderDao.class).clone();
        dataHolderDaoConfig.initIdentityScope(type);

        invoiceDaoConfig = daoConfigMap.get(InvoiceDao.class).clone();
        invoiceDaoConfig.initIdentityScope(type);

        invoiceItemDaoConfig = daoConfigMap.get(InvoiceItemDao.class).clone();
        invoiceItemDaoConfig.initIdentityScope(type);

        itemBucketDaoConfig = daoConfigMap.get(ItemBucketDao.class).clone();
        itemBucketDaoConfig.initIdentityScope(type);

        localPrefDaoConfig = daoConfigMap.get(LocalPrefDao.class).clone();
        localPrefDaoConfig.initIdentityScope(type);

        partialPaymentDaoConfig = daoConfigMap.get(PartialPaymentDao.class).clone();
        partialPaymentDaoConfig.initIdentityScope(type);

        sku2DaoConfig = daoConfigMap.get(Sku2Dao.class).clone();
        sku2DaoConfig.initIdentityScope(type);

        skuFeatureDaoConfig = daoConfigMap.get(SkuFeatureDao.class).clone();
        skuFeatureDaoConfig.initIdentityScope(type);

        stockDaoConfig = daoConfigMap.get(StockDao.class).clone();
        stockDaoConfig.initIdentityScope(type);

        subPrefDaoConfig = daoConfigMap.get(SubPrefDao.class).clone();
        subPrefDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userBillDaoConfig = daoConfigMap.get(UserBillDao.class).clone();
        userBillDaoConfig.initIdentityScope(type);

        // Each DAO receives its scoped config and this session; all thirteen are built before any
        // is registered.
        clientDao = new ClientDao(clientDaoConfig, this);
        dataHolderDao = new DataHolderDao(dataHolderDaoConfig, this);
        invoiceDao = new InvoiceDao(invoiceDaoConfig, this);
        invoiceItemDao = new InvoiceItemDao(invoiceItemDaoConfig, this);
        itemBucketDao = new ItemBucketDao(itemBucketDaoConfig, this);
        localPrefDao = new LocalPrefDao(localPrefDaoConfig, this);
        partialPaymentDao = new PartialPaymentDao(partialPaymentDaoConfig, this);
        sku2Dao = new Sku2Dao(sku2DaoConfig, this);
        skuFeatureDao = new SkuFeatureDao(skuFeatureDaoConfig, this);
        stockDao = new StockDao(stockDaoConfig, this);
        subPrefDao = new SubPrefDao(subPrefDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userBillDao = new UserBillDao(userBillDaoConfig, this);

        // Maps each entity class to its DAO, so inherited calls such as insert or load on a plain
        // entity object find the right DAO. An entity class not registered here cannot go through
        // those generic methods.
        registerDao(Client.class, clientDao);
        registerDao(DataHolder.class, dataHolderDao);
        registerDao(Invoice.class, invoiceDao);
        registerDao(InvoiceItem.class, invoiceItemDao);
        registerDao(ItemBucket.class, itemBucketDao);
        registerDao(LocalPref.class, localPrefDao);
        registerDao(PartialPayment.class, partialPaymentDao);
        registerDao(Sku2.class, sku2Dao);
        registerDao(SkuFeature.class, skuFeatureDao);
        registerDao(Stock.class, stockDao);
        registerDao(SubPref.class, subPrefDao);
        registerDao(User.class, userDao);
        registerDao(UserBill.class, userBillDao);
    }
    
    /**
     * Empties every identity scope, so later loads read rows from the database again instead of
     * returning cached objects, for example after tables were changed outside these DAOs. The DAOs
     * and the database stay in place, so the session remains usable.
     */
    public void clear() {
        clientDaoConfig.clearIdentityScope();
        dataHolderDaoConfig.clearIdentityScope();
        invoiceDaoConfig.clearIdentityScope();
        invoiceItemDaoConfig.clearIdentityScope();
        itemBucketDaoConfig.clearIdentityScope();
        localPrefDaoConfig.clearIdentityScope();
        partialPaymentDaoConfig.clearIdentityScope();
        sku2DaoConfig.clearIdentityScope();
        skuFeatureDaoConfig.clearIdentityScope();
        stockDaoConfig.clearIdentityScope();
        subPrefDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        userBillDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call, as does each getter below.
     */
    public ClientDao getClientDao() {
        return clientDao;
    }

    public DataHolderDao getDataHolderDao() {
        return dataHolderDao;
    }

    public InvoiceDao getInvoiceDao() {
        return invoiceDao;
    }

    public InvoiceItemDao getInvoiceItemDao() {
        return invoiceItemDao;
    }

    public ItemBucketDao getItemBucketDao() {
        return itemBucketDao;
    }

    public LocalPrefDao getLocalPrefDao() {
        return localPrefDao;
    }

    public PartialPaymentDao getPartialPaymentDao() {
        return partialPaymentDao;
    }

    public Sku2Dao getSku2Dao() {
        return sku2Dao;
    }

    public SkuFeatureDao getSkuFeatureDao() {
        return skuFeatureDao;
    }

    public StockDao getStockDao() {
        return stockDao;
    }

    public SubPrefDao getSubPrefDao() {
        return subPrefDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserBillDao getUserBillDao() {
        return userBillDao;
    }

}
