/*
 * Upgrades an existing database by running, in ascending version order, every registered Migration
 * whose version is above the stored version. onUpgrade asks getMigrations for a freshly built and
 * sorted list, then calls runMigration on each qualifying step against the same Database, so later
 * steps see the schema left by earlier ones.
 */
package com.evvitec.invoice.business.db.prod;

import android.content.Context;
import android.util.Log;

import com.evvitec.invoice.business.db.entity.DaoMaster;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV10;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV11;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV12;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV13;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV14;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV2;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV3;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV4;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV5;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV6;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV7;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV8;
import com.evvitec.invoice.business.db.prod.migrations.MigrationV9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper that upgrades the schema by running every migration
 * newer than the old database version, in version order.
 */
public class ProductionOpenHandler extends DaoMaster.OpenHelper {

    private static String TAG = ProductionOpenHandler.class.getCanonicalName();

    private Context context;

    public ProductionOpenHandler(Context context, String name) {
        super(context, name);
        this.context = context;
    }


    /**
     * newVersion is only logged; which steps run depends on oldVersion alone. Example: oldVersion
     * 9 runs versions 10, 11, 12, 13 and 14 in that order.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        System.out.println("------------------------");
        System.out.println("-------on upgrade-------");
        Log.d(TAG, "onUpgrade: old_version => "+oldVersion+", New_version => "+newVersion);

        List<Migration> migrations = getMigrations();

        for (Migration migration : migrations) {
            // Strictly less than, so a database already at version 10 skips MigrationV10 and
            // starts at 11. getVersion is unboxed here and must not return null.
            if (oldVersion < migration.getVersion()) {
                System.out.println("======Start migrating to "+migration.getVersion()+"=======");
                migration.runMigration(db);
            }
        }
    }


    /**
     * Each new Migration class has to be added to this list, or upgrades never run it.
     */
    private List<Migration> getMigrations() {
        List<Migration> migrations = new ArrayList<>();
        migrations.add(new MigrationV2());
        migrations.add(new MigrationV3());
        migrations.add(new MigrationV4());
        migrations.add(new MigrationV5());
        migrations.add(new MigrationV6());
        migrations.add(new MigrationV7());
        migrations.add(new MigrationV8());
        migrations.add(new MigrationV9());
        migrations.add(new MigrationV10());
        migrations.add(new MigrationV11());
        migrations.add(new MigrationV12());
        migrations.add(new MigrationV13());
        migrations.add(new MigrationV14());

        // Sorting by version makes the run order independent of the add order above; equal
        // versions keep their relative order, as Collections.sort is stable.
        Collections.sort(migrations, new Comparator<Migration>() {
            @Override
            public int compare(Migration m1, Migration m2) {
                return m1.getVersion().compareTo(m2.getVersion());
            }
        });

        return migrations;
    }
}
