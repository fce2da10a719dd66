package com.evvitec.invoice.business.db;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.db.entity.DaoMaster;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.prod.ProductionOpenHandler;

/**
 * Base of the db/dao wrappers. All of them share one process-wide session, opened on first use
 * through ProductionOpenHandler, so a new database is created at DaoMaster.SCHEMA_VERSION and an
 * older one runs the upgrade chain first.
 */
public class DBManager {

    static final String DB_NAME = "invoice-db";

    private static DaoSession appDaoSession;

    public DaoSession getAppDaoSession() {
        synchronized (DBManager.class) {
            if (appDaoSession == null) {
                ProductionOpenHandler helper = new ProductionOpenHandler(MyApp.getContext(), DB_NAME);
                appDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
            }
            return appDaoSession;
        }
    }
}
