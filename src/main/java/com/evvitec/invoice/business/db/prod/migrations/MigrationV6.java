/*
 * Schema step for version 6 that only delegates to OneTimeBillingMigration, which creates the user
 * bill, SKU and SKU feature tables when they are absent.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.prod.Migration;
import com.evvitec.invoice.business.db.prod.onetime.OneTimeBillingMigration;

import org.greenrobot.greendao.database.Database;

public class MigrationV6 implements Migration {

    @Override
    public Integer getVersion() {
        return 6;
    }

    @Override
    public void runMigration(Database db) {
        // run one time migration
        new OneTimeBillingMigration(db).doMigration();
    }
}
