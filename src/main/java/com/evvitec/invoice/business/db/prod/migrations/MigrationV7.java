/*
 * Schema step for version 7 that passes the database to OneTimeAddIndexes, which creates indexes
 * on the invoice, item, payment, client and bucket tables.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.prod.Migration;
import com.evvitec.invoice.business.db.prod.onetime.OneTimeAddIndexes;

import org.greenrobot.greendao.database.Database;

public class MigrationV7 implements Migration {

    @Override
    public Integer getVersion() {
        return 7;
    }

    @Override
    public void runMigration(Database db) {
        new OneTimeAddIndexes(db).doMigration();
    }
}
