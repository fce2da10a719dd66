package com.evvitec.invoice.business.db.prod.onetime;

import org.greenrobot.greendao.database.Database;

public class OneTimeBillingMigration {

    private Database db;

    public OneTimeBillingMigration(Database db) {
        this.db = db;
    }

    public void doMigration() {
        // Always true, so each CREATE TABLE uses IF NOT EXISTS. A table that already exists keeps
        // its current columns and is not altered to this schema.
        boolean isIfExists = true;

        /**
         * add tables for billing and sku features
         */
        createUserBillTable(isIfExists);
        createSku2Table(isIfExists);
        createSkuFeaturesTable(isIfExists);
    }

    /**
     * names of columns and table must match the user bill dao
     *
     * @param ifNotExists adds "IF NOT EXISTS" to the statement
     */
    private void createUserBillTable(boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER fields are NOT NULL, while TEXT fields are nullable. Amounts and prices are
        // stored as TEXT, so SQLite does no numeric conversion or rounding on them.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BILL\" (\"_ID\" TEXT PRIMARY KEY NOT NULL ,\"CREATED_DATE\" INTEGER NOT NULL ,\"UPDATED_DATE\" INTEGER NOT NULL ,\"SRC\" INTEGER NOT NULL ,\"MEDIUM\" INTEGER NOT NULL ,\"START\" INTEGER NOT NULL ,\"END\" INTEGER NOT NULL ,\"STATUS_ACTIVE\" INTEGER NOT NULL ,\"STATUS_PAID\" INTEGER NOT NULL ,\"STATUS_PENDING\" INTEGER NOT NULL ,\"SKU_ID\" TEXT,\"SKU_PLAN\" TEXT,\"SKU_PLAN_HINT\" TEXT,\"SKU_DURATION\" TEXT,\"SKU_AMT\" TEXT,\"SKU_AMT_TEXT\" TEXT,\"SKU_CURRENCY_CODE\" TEXT,\"SKU_DAYS\" INTEGER NOT NULL ,\"PU_AMT\" TEXT,\"PU_AMT_TEXT\" TEXT,\"PU_CURRENCY_CODE\" TEXT,\"PU_DATE\" INTEGER NOT NULL ,\"PU_ORDER_ID\" TEXT,\"PU_TOKEN\" TEXT,\"PU_STATE\" INTEGER NOT NULL ,\"AUTO_RENEW\" INTEGER NOT NULL ,\"PU_ACK\" INTEGER NOT NULL ,\"SYNC_DATE\" INTEGER NOT NULL );");
    }

    /**
     * names of columns and table must match the sku2 dao
     *
     * @param ifNotExists adds "IF NOT EXISTS" to the statement
     */
    private void createSku2Table(boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SKU2 repeats the STATUS_ACTIVE and PU_ column names from USER_BILL. Each table only has
        // to match its own dao.
        db.execSQL("CREATE TABLE " + constraint + "\"SKU2\" (\"_ID\" TEXT PRIMARY KEY NOT NULL ,\"CREATED_DATE\" INTEGER NOT NULL ,\"UPDATED_DATE\" INTEGER NOT NULL ,\"PLATFORM\" INTEGER NOT NULL ,\"PRODUCT_ID\" TEXT,\"PLAN_NAME\" TEXT,\"PLAN_HINT\" TEXT,\"DAYS\" INTEGER NOT NULL ,\"PRICE\" TEXT,\"CURRENCY_CODE\" TEXT,\"DURATION\" TEXT,\"AMT_TEXT\" TEXT,\"AMT_POSTFIX\" TEXT,\"OFFER_TEXT\" TEXT,\"OFFER_STRIKE\" TEXT,\"STATUS_FREE\" INTEGER NOT NULL ,\"STATUS_ACTIVE\" INTEGER NOT NULL ,\"PU_AMT\" TEXT,\"PU_AMT_TEXT\" TEXT,\"PU_CURRENCY_CODE\" TEXT);");
    }

    /**
     * names of columns and table must match the sku feature dao
     *
     * @param ifNotExists adds "IF NOT EXISTS" to the statement
     */
    private void createSkuFeaturesTable(boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SKU_ID is nullable and declares no foreign key, so SQLite neither checks nor removes
        // features when a SKU2 row goes away.
        db.execSQL("CREATE TABLE " + constraint + "\"SKU_FEATURE\" (\"_ID\" TEXT PRIMARY KEY NOT NULL ,\"SKU_ID\" TEXT,\"CREATED_DATE\" INTEGER NOT NULL ,\"UPDATED_DATE\" INTEGER NOT NULL ,\"DESCRIPTION\" TEXT);");
    }
}
