/*
 * Contract for one schema step: its target version and the SQL reaching it.
 */
package com.evvitec.invoice.business.db.prod;

import org.greenrobot.greendao.database.Database;

public interface Migration {

    Integer getVersion();
    void runMigration(Database db);
}
