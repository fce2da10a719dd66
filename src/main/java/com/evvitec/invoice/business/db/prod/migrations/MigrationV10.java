/*
 * Brings a database to version 10: it adds a nullable text user-id column to five existing tables,
 * creates the DATA_HOLDER, USER and LOCAL_PREF tables when absent, indexes the user-id column and
 * some STOCK columns, and finally runs a one-time script against the same database. runMigration
 * performs these steps in that order, so the indexes and the script find the new columns and
 * tables in place. The CREATE statements use IF NOT EXISTS and tolerate tables or indexes that are
 * already there, while the ALTER TABLE statements do not, so this step can only run once per
 * database.
 */
package com.evvitec.invoice.business.db.prod.migrations;

import com.evvitec.invoice.business.db.entity.ClientDao;
import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.entity.ItemBucketDao;
import com.evvitec.invoice.business.db.entity.StockDao;
import com.evvitec.invoice.business.db.entity.UserBillDao;
import com.evvitec.invoice.business.db.prod.Migration;
import com.evvitec.invoice.business.db.prod.onetime.migration_10.OnetimeMigrationScript10;

import org.greenrobot.greendao.database.Database;

public class MigrationV10 implements Migration {

    @Override
    public Integer getVersion() {
        // ProductionOpenHandler compares this value with the stored version; any database below 10
        // gets this step.
        return 10;
    }

    /**
     * Order matters: the column additions must come before addIndexes, since five of its indexes
     * are on the U_ID column they add, and CREATE INDEX on a missing column fails. The one-time
     * script comes last so it runs against the full version-10 schema.
     */
    @Override
    public void runMigration(Database db) {
        // add all added columns
        addUDColumnToAllTables(db);

        // create DataHolder table and index if not exists
        createDataHolderTable(db);

        // create User table if not exists
        createUserTable(db);

        // create LocalPref table if not exists
        createLocalPrefTable(db);

        // add all indexex no existing as of now
        addIndexes(db);

        // user scripts for migration 10
        OnetimeMigrationScript10 onetimeMigrationScript10 = new OnetimeMigrationScript10(db);
        // OnetimeMigrationScript10 receives the same Database the schema steps used, and its user
        // scripts run only after every table, column and index above exists.
        onetimeMigrationScript10.getUserScript().executeUserScripts();

    }


    /**
     * Each ALTER TABLE ADD COLUMN fails if the column already exists, and a failure stops the
     * remaining statements, so this method cannot be re-run on a database that already has them.
     * The new columns are nullable TEXT, so existing rows get NULL.
     */
    private void addUDColumnToAllTables(Database db) {
        // Column names come from the DAO Properties so they match what the entity mappings read;
        // addIndexes names U_ID literally, so each UId columnName must be U_ID for those indexes
        // to cover it.
        db.execSQL("ALTER TABLE CLIENT ADD COLUMN "+ClientDao.Properties.UId.columnName+" TEXT ");
        db.execSQL("ALTER TABLE INVOICE ADD COLUMN "+InvoiceDao.Properties.UId.columnName+" TEXT ");
        // The ItemBucketDao entity is stored in the INVOICE_ITEM_BUCKET table, the same name
        // addIndexes uses.
        db.execSQL("ALTER TABLE INVOICE_ITEM_BUCKET ADD COLUMN "+ItemBucketDao.Properties.UId.columnName+" TEXT ");
        db.execSQL("ALTER TABLE STOCK ADD COLUMN "+StockDao.Properties.UId.columnName+" TEXT ");
        db.execSQL("ALTER TABLE USER_BILL ADD COLUMN "+UserBillDao.Properties.UId.columnName+" TEXT ");
    }

    /**
     * The DATA_HOLDER schema is written out literally rather than taken from a DAO, so it stays at
     * its version-10 shape; later column changes go in later migrations.
     */
    private void createDataHolderTable(Database db) {

        // When the table already exists this does nothing and its current columns are left as they
        // are, even if they differ from this list. The NOT NULL integer columns have no DEFAULT,
        // so every insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"DATA_HOLDER\" (" + //
                "\"U_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: UId
                "\"LOGO_PATH\" TEXT," + // 1: logoPath
                "\"SIGNATURE_PATH\" TEXT," + // 2: signaturePath
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 3: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 4: updatedDate
                "\"BUS_NAME\" TEXT," + // 5: busName
                "\"LOGO_URL\" TEXT," + // 6: logoUrl
                "\"BUS_CONTACT_NAME\" TEXT," + // 7: busContactName
                "\"BUS_ADDR1\" TEXT," + // 8: busAddr1
                "\"BUS_ADDR2\" TEXT," + // 9: busAddr2
                "\"BUS_ADDR3\" TEXT," + // 10: busAddr3
                "\"PHONE\" TEXT," + // 11: phone
                "\"MOBILE\" TEXT," + // 12: mobile
                "\"FAX\" TEXT," + // 13: fax
                "\"EMAIL\" TEXT," + // 14: email
                "\"WEBSITE\" TEXT," + // 15: website
                "\"INV_PREFIX\" TEXT," + // 16: invPrefix
                "\"EST_PREFIX\" TEXT," + // 17: estPrefix
                "\"BUS_TAX_LABEL\" TEXT," + // 18: busTaxLabel
                "\"BUS_TAX_NO\" TEXT," + // 19: busTaxNo
                "\"TAXABLE\" TEXT," + // 20: taxable
                "\"TAX_MODE\" TEXT," + // 21: taxMode
                "\"TAX_TYPE\" TEXT," + // 22: taxType
                "\"TAX_LABEL1\" TEXT," + // 23: taxLabel1
                "\"TAX_LABEL2\" TEXT," + // 24: taxLabel2
                "\"TAX_LABEL3\" TEXT," + // 25: taxLabel3
                "\"TAX_RATE1\" TEXT," + // 26: taxRate1
                "\"TAX_RATE2\" TEXT," + // 27: taxRate2
                "\"TAX_RATE3\" TEXT," + // 28: taxRate3
                "\"PAY_CHEQUE_TO\" TEXT," + // 29: payChequeTo
                "\"PAYABLE_BANK_INFO\" TEXT," + // 30: payableBankInfo
                "\"PAY_WALLET\" TEXT," + // 31: payWallet
                "\"PAY_PAYPAL\" TEXT," + // 32: payPaypal
                "\"PAY_ADDITIONAL\" TEXT," + // 33: payAdditional
                "\"TERMS\" TEXT," + // 34: terms
                "\"COUNTRY_NAME\" TEXT," + // 35: countryName
                "\"COUNTRY_CODE\" TEXT," + // 36: countryCode
                "\"COUNTRY_CODE_ISO\" TEXT," + // 37: countryCodeIso
                "\"CURRENCY_CODE\" TEXT," + // 38: currencyCode
                "\"CURRENCY_SYMBOL\" TEXT," + // 39: currencySymbol
                "\"DEFAULT_CURRENCY\" TEXT," + // 40: defaultCurrency
                "\"CURRENCY_MACRO\" TEXT," + // 41: currencyMacro
                "\"CURRENCY_MICRO\" TEXT," + // 42: currencyMicro
                "\"DATE_FORMAT\" TEXT," + // 43: dateFormat
                "\"NUMBER_FORMAT\" TEXT," + // 44: numberFormat
                "\"SIGNATURE_URL\" TEXT," + // 45: signatureUrl
                "\"SIGNATURE_DESIGN\" TEXT," + // 46: signatureDesign
                "\"SIGNATURE_NAME\" TEXT," + // 47: signatureName
                "\"SIGNATURE_DATE\" TEXT," + // 48: signatureDate
                "\"TZ\" TEXT," + // 49: tz
                "\"CLI_SIG_SHOW\" INTEGER NOT NULL ," + // 50: cliSigShow
                "\"CLI_SIG_DESIGN\" TEXT," + // 51: cliSigDesign
                "\"SUP_SIG_SHOW\" INTEGER NOT NULL ," + // 52: supSigShow
                "\"SUP_SIG_DESIGN\" TEXT," + // 53: supSigDesign
                "\"SIGN_AGMT\" TEXT," + // 54: signAgmt
                "\"AMT_WORD_FORMAT\" INTEGER NOT NULL ," + // 55: amtWordFormat
                "\"PDF_THEME_ID\" TEXT," + // 56: pdfThemeId
                "\"LAYOUT_SHOW_ALL_PAYMENTS\" INTEGER NOT NULL ," + // 57: layoutShowAllPayments
                "\"LAYOUT_SHOW_CURRENCY_AT_BOTTOM\" INTEGER NOT NULL ," + // 58: layoutShowCurrencyAtBottom
                "\"LAYOUT_SHOW_TOTAL_QTY\" INTEGER NOT NULL ," + // 59: layoutShowTotalQty
                "\"LAYOUT_HIDE_BUSINESS_EMAIL\" INTEGER NOT NULL ," + // 60: layoutHideBusinessEmail
                "\"LAYOUT_HIDE_ITEM_SERIAL_NO\" INTEGER NOT NULL ," + // 61: layoutHideItemSerialNo
                "\"LAYOUT_HIDE_SUBTOTAL\" INTEGER NOT NULL ," + // 62: layoutHideSubtotal
                "\"LAYOUT_HIDE_BALANCE_DUE\" INTEGER NOT NULL ," + // 63: layoutHideBalanceDue
                "\"LAYOUT_SHOW_AMT_WORD\" INTEGER NOT NULL ," + // 64: layoutShowAmtWord
                "\"RECEIPT_THEME_ID\" TEXT," + // 65: receiptThemeId
                "\"LABEL_INVOICE_HEADER\" TEXT," + // 66: labelInvoiceHeader
                "\"LABEL_INVOICE_NO\" TEXT," + // 67: labelInvoiceNo
                "\"LABEL_INVOICE_DATE\" TEXT," + // 68: labelInvoiceDate
                "\"LABEL_DUE_DATE\" TEXT," + // 69: labelDueDate
                "\"LABEL_INV_BILL_TO\" TEXT," + // 70: labelInvBillTo
                "\"LABEL_BILL_TO_SUPPLIER\" TEXT," + // 71: labelBillToSupplier
                "\"LABEL_SHIP_ADDRESS\" TEXT," + // 72: labelShipAddress
                "\"LABEL_PAY_INSTR\" TEXT," + // 73: labelPayInstr
                "\"LABEL_PAY_CHEQUE\" TEXT," + // 74: labelPayCheque
                "\"LABEL_PAYPAL\" TEXT," + // 75: labelPaypal
                "\"LABEL_PAY_BANK\" TEXT," + // 76: labelPayBank
                "\"LABEL_WALLET\" TEXT," + // 77: labelWallet
                "\"LABEL_PAY_ADDITIONAL\" TEXT," + // 78: labelPayAdditional
                "\"LABEL_TERMS\" TEXT," + // 79: labelTerms
                "\"LABEL_NOTES\" TEXT," + // 80: labelNotes
                "\"LABEL_ITEM_DES\" TEXT," + // 81: labelItemDes
                "\"LABEL_ITEM_QTY\" TEXT," + // 82: labelItemQty
                "\"LABEL_ITEM_RATE\" TEXT," + // 83: labelItemRate
                "\"LABEL_ITEM_AMOUNT\" TEXT," + // 84: labelItemAmount
                "\"LABEL_ITEM_SERIAL_NO\" TEXT," + // 85: labelItemSerialNo
                "\"LABEL_ITEM_DISCOUNT\" TEXT," + // 86: labelItemDiscount
                "\"LABEL_ITEM_TAX\" TEXT," + // 87: labelItemTax
                "\"LABEL_ITEM_TOTAL_QTY\" TEXT," + // 88: labelItemTotalQty
                "\"LABEL_SHIP_DATE\" TEXT," + // 89: labelShipDate
                "\"LABEL_SHIP_AMT\" TEXT," + // 90: labelShipAmt
                "\"LABEL_SHIP_VIA\" TEXT," + // 91: labelShipVia
                "\"LABEL_SHIP_TRACK\" TEXT," + // 92: labelShipTrack
                "\"LABEL_SHIP_FOB\" TEXT," + // 93: labelShipFob
                "\"LABEL_SUM_SUBTOTAL\" TEXT," + // 94: labelSumSubtotal
                "\"LABEL_SUM_SHIPPING\" TEXT," + // 95: labelSumShipping
                "\"LABEL_SUM_TOTAL\" TEXT," + // 96: labelSumTotal
                "\"LABEL_SUM_PAID\" TEXT," + // 97: labelSumPaid
                "\"LABEL_SUM_PAID_ON\" TEXT," + // 98: labelSumPaidOn
                "\"LABEL_SUM_BALANCE\" TEXT," + // 99: labelSumBalance
                "\"LABEL_EST_HEADER\" TEXT," + // 100: labelEstHeader
                "\"LABEL_EST_NO\" TEXT," + // 101: labelEstNo
                "\"LABEL_EST_DATE\" TEXT," + // 102: labelEstDate
                "\"LABEL_AMT_WORD_H1\" TEXT," + // 103: labelAmtWordH1
                "\"LABEL_AMT_WORD_H2\" TEXT," + // 104: labelAmtWordH2
                "\"PREFIX_PO\" TEXT," + // 105: prefixPo
                "\"PREFIX_PURCHASE\" TEXT," + // 106: prefixPurchase
                "\"PREFIX_CNOTE\" TEXT," + // 107: prefixCnote
                "\"IT_F1\" INTEGER NOT NULL ," + // 108: itF1
                "\"IT_F2\" INTEGER NOT NULL ," + // 109: itF2
                "\"LABEL_PO_HEAD\" TEXT," + // 110: labelPoHead
                "\"LABEL_PO_NO\" TEXT," + // 111: labelPoNo
                "\"LABEL_PO_DATE\" TEXT," + // 112: labelPoDate
                "\"LABEL_PO_DUE\" TEXT," + // 113: labelPoDue
                "\"LABEL_PUR_HEAD\" TEXT," + // 114: labelPurHead
                "\"LABEL_PUR_NO\" TEXT," + // 115: labelPurNo
                "\"LABEL_PUR_DATE\" TEXT," + // 116: labelPurDate
                "\"LABEL_IT_F1\" TEXT," + // 117: labelItF1
                "\"LABEL_IT_F2\" TEXT," + // 118: labelItF2
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL );"); // 119: syncLocalDate


        // IF NOT EXISTS checks only the index name, so an existing IDX_DATA_HOLDER_U_ID is kept
        // whatever columns it covers.
        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_DATA_HOLDER_U_ID ON \"DATA_HOLDER\" (\"U_ID\" ASC);");
    }

    /**
     * Same columns, types and order as UserDao.createTable, which UserDao's bind and read methods
     * depend on; a change to one must be mirrored in the other.
     */
    private void createUserTable(Database db) {

        // If USER already exists this does nothing and keeps its current shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"USER\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 1: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 2: updatedDate
                "\"LOGIN_TIME\" INTEGER NOT NULL ," + // 3: loginTime
                "\"CACHE_ID\" TEXT," + // 4: cacheId
                "\"EMAIL\" TEXT," + // 5: email
                "\"TOKEN\" TEXT," + // 6: token
                "\"AUTH_ERROR\" TEXT," + // 7: authError
                "\"IS_TEMP\" INTEGER NOT NULL ," + // 8: isTemp
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 9: isActive
                "\"IS_LOGGED_IN\" INTEGER NOT NULL );"); // 10: isLoggedIn

        // no index for User table
    }

    private void createLocalPrefTable(Database db) {

        // LOCAL_PREF is keyed by a text _ID with a separate nullable U_ID; the other ten columns
        // are NOT NULL integers without a default, so each insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"LOCAL_PREF\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"U_ID\" TEXT," + // 1: uId
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 3: updatedDate
                "\"FORCE_SYNC\" INTEGER NOT NULL ," + // 4: forceSync
                "\"FORCE_INPUT\" INTEGER NOT NULL ," + // 5: forceInput
                "\"SYNC_REQ\" INTEGER NOT NULL ," + // 6: syncReq
                "\"BILL_SYNC_REQ\" INTEGER NOT NULL ," + // 7: billSyncReq
                "\"BILL_INIT_CHECK_REQ\" INTEGER NOT NULL ," + // 8: billInitCheckReq
                "\"BILL_PLAY_QUERY_REQ\" INTEGER NOT NULL ," + // 9: billPlayQueryReq
                "\"COMPACT_INV_LIST\" INTEGER NOT NULL ," + // 10: compactInvList
                "\"PDF_TEXT_SCALE\" INTEGER NOT NULL );"); // 11: pdfTextScale

        // U_ID is nullable here and not the key, so it gets its own index for lookups by that
        // column.
        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_LOCAL_PREF_U_ID ON \"LOCAL_PREF\" (\"U_ID\" ASC);");
    }


    /**
     * Runs after the tables and columns above exist; each CREATE INDEX fails with no such column
     * if U_ID, BUCKET_ID or SK_DATE is missing from its table, while IF NOT EXISTS only guards
     * against a repeated index name.
     */
    private void addIndexes(Database db) {

        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_INVOICE_U_ID ON \"INVOICE\" (\"U_ID\" ASC);");

        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_CLIENT_U_ID ON \"CLIENT\" (\"U_ID\" ASC);");

        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_INVOICE_ITEM_BUCKET_U_ID ON \"INVOICE_ITEM_BUCKET\" (\"U_ID\" ASC);");

        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_USER_BILL_U_ID ON \"USER_BILL\" (\"U_ID\" ASC);");

        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_STOCK_U_ID ON \"STOCK\" (\"U_ID\" ASC);");
        // BUCKET_ID and SK_DATE are not added by this migration, so they must already be in STOCK
        // from earlier versions.
        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_STOCK_BUCKET_ID ON \"STOCK\" (\"BUCKET_ID\" ASC);");
        // Index entries are kept in descending SK_DATE order.
        db.execSQL("CREATE INDEX IF NOT EXISTS IDX_STOCK_SK_DATE_DESC ON \"STOCK\" (\"SK_DATE\" DESC);");

    }


}
