/*
 * Checks the app's greenDAO schema through the same entry point the app uses,
 * MyUserDao().getAppDaoSession(). The first test opens an empty data folder and expects the
 * current schema. The second builds a database shaped like schema version 1 by hand, with legacy
 * shared preferences beside it, and expects the open to migrate both into today's tables without
 * losing rows. Its order is fixed: write preferences, create tables, insert rows, drop the later
 * columns, stamp version 1, close, then open through the app.
 */
package com.evvitec.invoice.business.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.ClientDao;
import com.evvitec.invoice.business.db.entity.DaoMaster;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceDao;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.InvoiceItemDao;
import com.evvitec.invoice.business.db.entity.ItemBucketDao;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.db.entity.PartialPaymentDao;
import com.evvitec.invoice.business.db.entity.SubPref;
import com.evvitec.invoice.business.db.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = MyApp.getContext();
        // the session is process-wide; each test has a fresh app and data folder
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void freshInstallCreatesAllTablesAtVersion14() {
        // Opening the session creates the database file, so the checks below see what a fresh
        // install gets.
        DaoSession session = new MyUserDao().getAppDaoSession();
        Database db = session.getDatabase();

        // user_version is the schema number kept in the SQLite file header, the value an Android
        // open helper compares with its own version to choose between create and upgrade.
        assertEquals(14, (int) longOf(db, "PRAGMA user_version"));
        assertEquals(13, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // Exactly one table row in sqlite_master for each DAO's table name shows that the
            // table exists.
            assertEquals(1, longOf(db, "SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + dao.getTablename() + "'"));
            // loadAll selects every mapped column, so a column missing from the table would make
            // it throw.
            dao.loadAll();
        }
    }

    @Test
    public void version1DatabaseUpgradesTo14KeepingRows() {
        // pre-V10 preferences, moved into USER, DATA_HOLDER and SUB_PREF by the upgrade
        context.getSharedPreferences("local_settings", Context.MODE_PRIVATE).edit()
                .putString("authUserId", "u1").putString("authCacheId", "c1").commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("businessName", "Acme").putString("terms", "Net 30").commit();

        // Opened directly rather than through the app's helper, so no create or upgrade runs while
        // the old shape is being built.
        SQLiteDatabase sqlite = context.openOrCreateDatabase(DBManager.DB_NAME, 0, null);
        Database old = new StandardDatabase(sqlite);
        DaoSession oldSession = buildVersion1Tables(old);
        Client client = new Client();
        client.set_id("1");
        client.setClientName("Bob");
        oldSession.getClientDao().insert(client);
        Invoice invoice = new Invoice();
        invoice.set_id("10");
        invoice.setInvoiceNo("INV-1");
        invoice.setClientId("1");
        oldSession.getInvoiceDao().insert(invoice);
        InvoiceItem item = new InvoiceItem();
        item.set_id("20");
        item.setInvoiceId("10");
        oldSession.getInvoiceItemDao().insert(item);
        PartialPayment payment = new PartialPayment();
        payment.set_id("30");
        payment.setInvoiceId("10");
        payment.setPaidAmt("5");
        oldSession.getPartialPaymentDao().insert(payment);
        // Has to come after the inserts, because those go through today's DAOs, which write every
        // current column.
        dropColumnsAddedAfterVersion1(old);
        // Stamping version 1 and closing the file makes the next open see an old database and run
        // the migrations from 1 up to 14.
        sqlite.setVersion(1);
        sqlite.close();

        // This open performs the upgrade.
        DaoSession session = new MyUserDao().getAppDaoSession();

        // Reading through every DAO shows that each table has all the columns today's entities
        // expect after the migration.
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            dao.loadAll();
        }
        List<Invoice> invoices = session.getInvoiceDao().loadAll();
        assertEquals(1, invoices.size());
        Invoice upgraded = invoices.get(0);
        assertEquals("INV-1", upgraded.getInvoiceNo());
        // A row written before user ids existed takes its id from the old authUserId preference.
        assertEquals("u1", upgraded.getUId());
        assertEquals(1, upgraded.getInvoiceItems().size());
        assertEquals("5", upgraded.getPartialPayments().get(0).getPaidAmt());
        Client upgradedClient = session.getClientDao().load(upgraded.getClientId());
        assertEquals("Bob", upgradedClient.getClientName());
        assertEquals("u1", upgradedClient.getUId());

        User user = new MyUserDao().getUser("u1");
        assertEquals("c1", user.getCacheId());
        DataHolder prefs = session.getDataHolderDao().load("u1");
        assertEquals("Acme", prefs.getBusName());
        // The old terms text leaves DataHolder's own field and becomes the single entry of its
        // terms list.
        assertEquals("", prefs.getTerms());
        List<SubPref> terms = prefs.getTermsList();
        assertEquals(1, terms.size());
        assertEquals("Net 30", terms.get(0).getDescription());
        // The upgrade leaves a local preference that forces a sync.
        assertTrue(session.getLocalPrefDao().loadAll().get(0).getForceSync());
    }

    /** The five tables of schema version 1 take today's shape here; the later columns go next. */
    private static DaoSession buildVersion1Tables(Database db) {
        // false asks greenDAO for a plain CREATE TABLE without IF NOT EXISTS, so the file has to
        // start without these tables.
        InvoiceDao.createTable(db, false);
        InvoiceItemDao.createTable(db, false);
        ItemBucketDao.createTable(db, false);
        PartialPaymentDao.createTable(db, false);
        ClientDao.createTable(db, false);
        return new DaoMaster(db).newSession();
    }

    /** Columns that MigrationV2 to V13 add with ALTER TABLE, and the indexes V7 and V10 add. */
    private static void dropColumnsAddedAfterVersion1(Database db) {
        // Indexes go first because SQLite refuses to drop a column that an index uses; only names
        // matching the LIKE pattern IDX_% are dropped.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='index' AND name LIKE 'IDX_%'", null);
        while (c.moveToNext()) db.execSQL("DROP INDEX " + c.getString(0));
        c.close();
        // Each row names a table first, followed by the columns to drop from it.
        String[][] later = {
                {"INVOICE", InvoiceDao.Properties.PoNumber.columnName, InvoiceDao.Properties.PoPrefixLabel.columnName,
                        InvoiceDao.Properties.PoPostfixNumber.columnName, InvoiceDao.Properties.PoNumberStatus.columnName,
                        InvoiceDao.Properties.SignatureUrl.columnName, InvoiceDao.Properties.SentStatus.columnName,
                        InvoiceDao.Properties.ImportantStatus.columnName, InvoiceDao.Properties.SentDate.columnName,
                        InvoiceDao.Properties.ClosedDate.columnName, InvoiceDao.Properties.ClientSigUrl.columnName,
                        InvoiceDao.Properties.ClientSignDesign.columnName, InvoiceDao.Properties.ShowClientSign.columnName,
                        InvoiceDao.Properties.ClientSigPath.columnName, InvoiceDao.Properties.InvSecondNo.columnName,
                        InvoiceDao.Properties.StmtStatus.columnName, InvoiceDao.Properties.UId.columnName},
                {"INVOICE_ITEM", "STATUS", "F1", "F2", "POSITION"},
                {"INVOICE_ITEM_BUCKET", "STATUS", "F1", "F2", "FLAG_SK", "SK_DATE", "SK_QTY", "SK_RATE", "U_ID"},
                {"PARTIAL_PAYMENT", "STATUS", "OTHERS_DES"},
                {"CLIENT", "PARTY", "U_ID"}};
        for (String[] table : later) {
            // Starts at 1 to skip the table name.
            for (int i = 1; i < table.length; i++) {
                db.execSQL("ALTER TABLE " + table[0] + " DROP COLUMN " + table[i]);
            }
        }
    }

    /**
     * Returns the first column of the first row as a long, and closes the cursor even if reading
     * throws.
     */
    private static long longOf(Database db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        try {
            c.moveToFirst();
            return c.getLong(0);
        } finally {
            c.close();
        }
    }
}
