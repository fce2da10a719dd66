package com.evvitec.invoice.business.ui.activities.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.webkit.WebView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.prefs.PrefCache;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.ItemBucket;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.helper.views.pdf_processor.JsInterface;
import com.evvitec.invoice.business.utilities.FileUtil;

import org.joda.time.DateTime;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.start.HtmlToPdf;
import stubs.start.PrintSpooler;

/**
 * Shared set-up of the report tests: a signed-in user with statements of several customers, items
 * and dates; the WebView renderer's part (as the start command's render step plays it), and
 * a recorder for the public Downloads (MediaStore) that Robolectric lacks (print jobs: stubs.start.PrintSpooler).
 */
public final class ReportKit {

    /** The statements are dated last year and the year before, out of every recent range. */
    public static final int LAST = new DateTime().getYear() - 1;

    private ReportKit() {}

    /** A fresh database with the statements below; returns the signed-in user. */
    public static User signInWithStatements() throws Exception {
        User user = com.evvitec.invoice.business.TestState.signIn();
        DaoSession db = new MyUserDao().getAppDaoSession();
        DataHolder business = new DataHolder();
        business.setUId("u1");
        business.setBusName("Acme Traders");
        // the business profile form saves every line, empty or not
        business.setBusAddr1("1 Main St");
        business.setBusAddr2("");
        business.setBusAddr3("");
        db.getDataHolderDao().insert(business);
        // as the main screen does at start; other tests may have left another currency
        PrefCache.Companion.refreshCache(business);
        client(db, "alice", "Alice");
        client(db, "bob", "Bob");
        bucket(db, "Chair", "50");
        bucket(db, "Table", "200");
        bucket(db, "Lamp", "40");
        // last year: Alice 100 paid in full (2 chairs) and 50 owing (1 chair); Bob 200 partly paid (1 table)
        invoice(db, "i1", "alice", date(LAST, 1, 10), "100", "100", "0", "10", "Chair", "2", "50");
        invoice(db, "i2", "bob", date(LAST, 3, 5), "200", "50", "150", "0", "Table", "1", "200");
        invoice(db, "i3", "alice", date(LAST, 3, 20), "50", "0", "50", "0", "Chair", "1", "50");
        // the year before: Bob 80 paid (2 lamps)
        invoice(db, "i4", "bob", date(LAST - 1, 6, 1), "80", "80", "0", "0", "Lamp", "2", "40");
        // never counted in sales: an estimate and a deleted invoice
        invoice(db, "e1", "alice", date(LAST, 3, 6), "999", "0", "999", "0", "Table", "5", "200");
        invoice(db, "d1", "bob", date(LAST, 3, 7), "500", "0", "500", "0", "Lamp", "9", "40").setInvoiceStatus("delete");
        db.getInvoiceDao().update(db.getInvoiceDao().load("d1"));
        db.clear();
        return user;
    }

    public static long date(int year, int month, int day) {
        return new DateTime(year, month, day, 12, 0).getMillis();
    }

    private static void client(DaoSession db, String id, String name) {
        Client c = new Client();
        c.set_id(id);
        c.setUId("u1");
        c.setClientName(name);
        c.setClientAddressLine1(name + " Rd");
        c.setClientAddressLine2("");
        c.setClientAddressLine3("");
        c.setEmail(id + "@example.com");
        c.setStatus("active");
        db.getClientDao().insert(c);
    }

    private static void bucket(DaoSession db, String name, String rate) {
        ItemBucket b = new ItemBucket();
        b.set_id("b-" + name);
        b.setUId("u1");
        b.setDescription(name);
        b.setUnitCost(rate);
        db.getItemBucketDao().insert(b);
    }

    public static Invoice invoice(DaoSession db, String id, String clientId, long date, String total, String paid,
                                  String balance, String tax, String item, String qty, String rate) {
        Invoice iv = new Invoice();
        iv.set_id(id);
        iv.setUId("u1");
        iv.setInvoiceNo("INV-" + id);
        iv.setInvoiceType(id.startsWith("e") ? "estimate" : "invoice");
        iv.setClientId(clientId);
        iv.setInvoiceDate(date);
        iv.setCreatedDate(date);
        iv.setInvoiceAmt(total);
        iv.setSubTotalAmt(total);
        iv.setPaidAmt(paid);
        iv.setBalanceAmt(balance);
        iv.setTaxAmt(tax);
        iv.setDiscountAmt("0");
        db.getInvoiceDao().insert(iv);
        InvoiceItem it = new InvoiceItem();
        it.set_id("it-" + id);
        it.setInvoiceId(id);
        it.setDescription(item);
        it.setQuantity(qty);
        it.setUnitCost(rate);
        db.getInvoiceItemDao().insert(it);
        if (!"0".equals(paid)) {
            // paid the next day, in cash (m1)
            PartialPayment pay = new PartialPayment();
            pay.set_id("p-" + id);
            pay.setInvoiceId(id);
            pay.setPaymentDate(date + 86400000L);
            pay.setPaidAmt(paid);
            pay.setMethod("m1");
            db.getPartialPaymentDao().insert(pay);
        }
        return iv;
    }

    /** Runs the main thread past the screens' delayed set-up (150 ms + 300 ms). */
    public static void idle() {
        idle(1);
    }

    public static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Picks a date range in the report's form and submits it. */
    public static void chooseRange(Activity activity, int range) {
        activity.findViewById(range).findViewById(R.id.btnRange).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        idle();
    }

    /** Plays the page script: the page last loaded with a JsInterface becomes a PDF handed back as base64. */
    public static void render() throws Exception {
        JsInterface js = (JsInterface) ((ShadowWebView) Shadow.extract(Pages.last)).getJavascriptInterface("JsInterface");
        byte[] pdf = new HtmlToPdf(new File("src/main/assets")).convert(Pages.html);
        js.onReceiveBase64(Base64.getEncoder().encodeToString(pdf));
        idle();
    }


    /** The subject of the last e-mail the tools handed on. */
    public static String emailSubject;

    /**
     * Renders the page, then runs the five tools as a user does: PDF and CSV share, download of
     * both, e-mail of both, print. Each file must reach another app through the FileProvider (or
     * the Downloads, or the print framework). Returns the CSV the report wrote.
     */
    public static String runTools(Activity activity, String baseName) throws Exception {
        render();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutToolbar).getVisibility());
        ShadowActivity screen = shadowOf(activity);

        activity.findViewById(R.id.btnPdf).performClick();
        assertStream(screen.getNextStartedActivity(), baseName + ".pdf");
        activity.findViewById(R.id.btnCsv).performClick();
        idle(2);
        // some reports stamp their CSV's name with the time
        String csvName = streamOf(screen.getNextStartedActivity(), baseName, ".csv");
        String csv = read(new File(FileUtil.getShareReportDirectory(), csvName));

        Downloads.files.clear();
        Robolectric.buildContentProvider(Downloads.class).create(MediaStore.AUTHORITY);
        pick(activity, R.id.btnDownload, R.id.menuDownloadPdf);
        pick(activity, R.id.btnDownload, R.id.menuDownloadCsv);
        assertEquals(2, Downloads.files.size());
        // some name their downloads with the time too
        assertTrue(Downloads.files.toString(), Downloads.files.get(0).getPath().contains("Download/Reports/" + baseName));
        assertTrue(read(Downloads.files.get(0)).startsWith("%PDF"));
        assertTrue(Downloads.files.get(1).getPath().contains("Download/Reports/" + baseName));
        assertEquals(csv, read(Downloads.files.get(1)));

        pick(activity, R.id.btnEmail, R.id.menuEmailCsv);
        streamOf(emailOf(screen.getNextStartedActivity()), baseName, ".csv");
        pick(activity, R.id.btnEmail, R.id.menuEmailPdf);
        Intent email = emailOf(screen.getNextStartedActivity());
        assertStream(email, baseName + ".pdf");
        emailSubject = email.getStringExtra(Intent.EXTRA_SUBJECT);

        PrintSpooler.jobs.clear();
        activity.findViewById(R.id.btnPrint).performClick();
        assertEquals(1, PrintSpooler.jobs.size());
        assertNotNull(PrintSpooler.jobs.get(0).name);
        assertNotNull(PrintSpooler.jobs.get(0).adapter);
        return csv;
    }

    private static void pick(Activity activity, int button, int itemId) {
        activity.findViewById(button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle(2);
    }

    private static Intent emailOf(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertStream(Intent share, String fileName) {
        assertEquals(fileName, streamOf(share, fileName, ""));
    }

    /** The name of the file a share intent hands on through the FileProvider. */
    private static String streamOf(Intent share, String prefix, String suffix) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evvitec.invoice.business.provider", stream.getAuthority());
        String name = stream.getLastPathSegment();
        assertTrue(name, name.startsWith(prefix) && name.endsWith(suffix));
        return name;
    }

    /** The cells of the report's total row (html f_table). */
    public static List<String> footer() {
        List<String> cells = new ArrayList<>();
        Matcher m = Pattern.compile("<div class='wb'>([^<]*)</div>").matcher(Pages.html.substring(Pages.html.indexOf("class='f_table")));
        while (m.find()) {
            cells.add(m.group(1));
        }
        return cells;
    }

    public static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** Remembers the page each WebView last loaded. */
    @Implements(WebView.class)
    public static class Pages extends ShadowWebView {
        public static WebView last;
        public static String html;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            last = (WebView) realView;
            html = data;
        }
    }

    /** The public Downloads as MediaStore keeps them: each inserted row is a file. */
    public static class Downloads extends ContentProvider {
        public static final List<File> files = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            files.add(new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            return Uri.withAppendedPath(uri, String.valueOf(files.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = files.get(Integer.parseInt(uri.getLastPathSegment()));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
