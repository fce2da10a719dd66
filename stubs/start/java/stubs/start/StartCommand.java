/*
 * The start command (stubs/start), not part of the app: it plays the device and the user under
 * Robolectric. From the repository root:
 *   mvn -B -q test -Dtest=StartCommand -Dsteps=stubs/start/example-steps.txt -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the backend stand-in (stubs/server) on 127.0.0.1 and points the app's setting at it,
 * plays a device's mail app, print spooler (PrintSpooler), PDF renderer (Pdfium), Play Billing
 * (PlayBilling, unpaid) and Google One Tap's account chooser (GoogleOneTap: the google step picks the account),
 * launches InitActivity and follows the steps file, one step a line (# starts a comment):
 *   click <id-name or visible text> | press <id-name or visible text> (long press) | type <id-name> <text> | back | menu <item-id-name>
 *   wait <ms> | work | render | shot <name> | google <email> (picks that account in the open Google account chooser)
 * A view named in click, press or type may carry "#n", the n-th match (switchBtn#3): the views on
 * screen first, top window first, top to bottom, then left to right; then the others (scrolled away,
 * a pager's other pages). In a type step's text, {mail-code} is the code of the newest mail in the
 * backend stand-in's outbox (a password reset code).
 * After each step it prints the screen (see Screen) and each activity started on the way.
 * Screenshots and rendered pages go to -Dout (default app/target/start). Surefire's default
 * includes (*Test, Test*, *Tests, *TestCase) keep this class out of the normal test run.
 */
package stubs.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {StartCommand.PageShadow.class, Pdfium.class, PrintSpooler.class, GoogleOneTap.class, PlayBilling.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    static final String APP = "com.evvitec.invoice.business";
    static final String LAUNCHER = APP + ".ui.activities.initialize.InitActivity";

    /** Keeps the WebViews the app loads pages into, latest last, for the render step. */
    @Implements(WebView.class)
    public static class PageShadow extends ShadowWebView {
        static final Map<WebView, String> PAGES = new java.util.LinkedHashMap<>();

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            PAGES.remove((WebView) realView);
            PAGES.put((WebView) realView, data);
        }

        @Implementation
        @Override
        protected void loadData(String data, String mimeType, String encoding) {
            super.loadData(data, mimeType, encoding);
            PAGES.remove((WebView) realView);
            PAGES.put((WebView) realView, data);
        }
    }

    /** A harmless mistake in the steps, or a state in which the steps cannot go on. */
    static final class Stop extends RuntimeException {
        Stop(String message) {
            super(message);
        }
    }

    /** One activity of the back stack: its controller and its request code (-1: no result asked). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean resumed = true;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity anyActivity;
    private Screen screen;
    private File out;
    private int renders;
    private int printed;
    private boolean closed;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null || !new File(steps).isFile()) {
            throw new AssertionError("Name a steps file: -Dsteps=path/to/steps.txt (got " + steps + ")");
        }
        out = new File(System.getProperty("out", "app/target/start"));
        out.mkdirs();
        // The stand-in server (already started by the surefire listener ServerForTests, else here); it
        // also has Retrofit hand its callbacks to the main thread, as on a device.
        File data = BackendServer.startForApp();
        System.out.println("backend stand-in at " + System.getProperty("invoice.api.url") + ", data in " + data);
        screen = new Screen(app, new File(data, "outbox"));
        dalvik.system.CloseGuard.setEnabled(false); // as on a device without StrictMode: no leak reports
        dalvik.system.CloseGuard.setReporter(new dalvik.system.CloseGuard.Reporter() {
            @Override
            public void report(String message, Throwable allocationSite) {
            }

            @Override
            public void report(String message) {
            }
        });
        // A device names the app's process after its package when the manifest gives none; here the
        // application info may lack it, and WorkManager runs work only in the app's named process.
        if (app.getApplicationInfo().processName == null) {
            app.getApplicationInfo().processName = app.getPackageName();
        }
        createProviders();
        installMailApp();
        Class<? extends Activity> launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
        String step = "start " + launcher.getSimpleName();
        int number = 0;
        try {
            launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, launcher), -1);
            settle();
            screen.print(step, top());
            for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                number++;
                step = line.trim();
                if (step.isEmpty() || step.startsWith("#")) {
                    continue;
                }
                step(step);
                settle();
                screen.print(number + ": " + step, top());
            }
        } catch (Stop e) {
            throw fail("line " + number + " (" + step + ")", e.getMessage());
        } catch (Throwable e) {
            System.out.println("!! the app failed at line " + number + " (" + step + ")");
            e.printStackTrace(System.out);
            throw e;
        }
        System.out.println("== done; screenshots and pages in " + out);
    }

    private static AssertionError fail(String step, String message) {
        System.out.println("!! STOP at " + step + ": " + message);
        AssertionError error = new AssertionError(message);
        error.setStackTrace(new StackTraceElement[0]);
        return error;
    }

    /** A device creates the content providers of the manifest when the app starts (WorkManager's start-up is one). */
    private void createProviders() throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** A device has a mail app: one, found by ACTION_SENDTO mailto: queries. */
    private void installMailApp() {
        PackageInfo mail = new PackageInfo();
        mail.packageName = "org.example.mail";
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = mail.packageName;
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        ResolveInfo compose = new ResolveInfo();
        compose.activityInfo = new ActivityInfo();
        compose.activityInfo.packageName = mail.packageName;
        compose.activityInfo.name = "org.example.mail.Compose";
        compose.activityInfo.applicationInfo = mail.applicationInfo;
        shadowOf(app.getPackageManager()).installPackage(mail);
        shadowOf(app.getPackageManager()).setApplicationIcon(mail.packageName, new ColorDrawable(0xFF3366CC));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), compose);
    }

    /** Prints the print jobs the app started since the last look, each spooled to a PDF as the spooler would. */
    private void printJobs() {
        while (printed < PrintSpooler.jobs.size()) {
            PrintSpooler.Job job = PrintSpooler.jobs.get(printed++);
            File pdf = new File(out, "print-" + printed + ".pdf");
            try {
                job.spool(pdf);
                screen.note("print job: " + job.name + " (document " + (job.info == null ? "not laid out" : job.info.getName())
                        + ", " + (job.written == null ? "not written" : pdf.length() + " bytes written to " + pdf) + ")");
            } catch (IOException e) {
                screen.note("print job: " + job.name + " (spooling failed: " + e + ")");
            }
        }
    }

    private void step(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        if (top() == null && !parts[0].equals("wait") && !parts[0].equals("work")) {
            throw new Stop("the app has no screen left (it closed)");
        }
        switch (parts[0]) {
            case "click": {
                View view = screen.find(arg, true);
                if (view == null) {
                    throw new Stop("no visible view with id or text \"" + arg + "\"");
                }
                click(view);
                break;
            }
            case "press": { // a long press
                View view = screen.find(arg, true);
                while (view != null && !view.isLongClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null) {
                    throw new Stop("no visible view with id or text \"" + arg + "\" that takes a long press");
                }
                view.performLongClick();
                break;
            }
            case "type": {
                String[] field = arg.split("\\s", 2);
                View view = screen.find(field[0], false);
                if (!(view instanceof EditText)) {
                    throw new Stop("no visible text field with id \"" + field[0] + "\"");
                }
                String text = field.length > 1 ? field[1] : "";
                if (text.contains("{mail-code}")) { // the code of the newest mail, as the user reads it there
                    String code = screen.mailCode();
                    if (code == null) {
                        throw new Stop("the newest mail in the outbox has no code");
                    }
                    text = text.replace("{mail-code}", code);
                }
                ((EditText) view).setError(null); // a user's typing hides the field's error, as on a device
                ((EditText) view).setText(text);
                break;
            }
            case "back":
                back();
                break;
            case "menu":
                menu(arg);
                break;
            case "wait":
                waitFor(number(arg));
                break;
            case "work":
                work();
                break;
            case "render":
                render();
                break;
            case "google":
                if (arg.isEmpty() || !GoogleOneTap.choose(top(), arg)) {
                    throw new Stop("google needs an e-mail and an open Google account chooser (the Google button opens it)");
                }
                break;
            case "shot": {
                if (arg.isEmpty() || !arg.matches("[\\w.-]+")) {
                    throw new Stop("shot needs a plain file name (letters, digits, . _ -)");
                }
                File png = new File(out, arg + ".png");
                screen.shot(png);
                screen.note("screenshot " + png);
                break;
            }
            default:
                throw new Stop("unknown step \"" + parts[0] + "\" (steps: click, press, type, back, menu, wait, work, render, shot, google)");
        }
    }

    private static long number(String arg) {
        try {
            return Long.parseLong(arg);
        } catch (NumberFormatException e) {
            throw new Stop("wait needs milliseconds, got \"" + arg + "\"");
        }
    }

    /** A tap: the view itself or the nearest clickable parent; a row of a list is an item click. */
    private void click(View view) {
        if (!view.isEnabled()) {
            screen.note("\"" + screen.name(view) + "\" is disabled: nothing happens");
            return;
        }
        for (View v = view; v != null; ) {
            ViewParent parent = v.getParent();
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (parent instanceof AdapterView && !(parent instanceof AbsSpinner)) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        screen.note("\"" + screen.name(view) + "\" takes no clicks: nothing happens");
    }

    /** The back key, sent to the top window (a dialog or popup if one shows, else the screen). */
    private void back() {
        List<View> windows = screen.windows();
        View window = windows.isEmpty() ? top().getWindow().getDecorView() : windows.get(windows.size() - 1);
        boolean taken = window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                | window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        if (!taken && window == top().getWindow().getDecorView()) {
            top().onBackPressed();
        }
    }

    /** Picks an options-menu item: from a toolbar's or the action bar's menu, else the activity's. */
    private void menu(String name) {
        int id = screen.idOf(name);
        if (id == 0) {
            throw new Stop("no id named \"" + name + "\"");
        }
        for (Menu menu : screen.menus()) {
            MenuItem item = menu.findItem(id);
            if (item != null && item.isVisible()) {
                if (!item.isEnabled()) {
                    screen.note("menu item " + name + " is disabled: nothing happens");
                } else {
                    menu.performIdentifierAction(id, 0);
                }
                return;
            }
        }
        Menu options = shadowOf(top()).getOptionsMenu();
        MenuItem item = options == null ? null : options.findItem(id);
        if (item == null || !item.isVisible()) {
            throw new Stop("the screen's menus have no item \"" + name + "\"");
        }
        top().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    /** Lets the app's clock run ms, with a little real time for its background threads. */
    private void waitFor(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            ShadowLooper.idleMainLooper(Math.min(50, ms - done), TimeUnit.MILLISECONDS);
            route();
            Thread.sleep(5);
        }
    }

    /** Runs what WorkManager has queued and is due, until nothing more runs (60 s at most). */
    private void work() throws Exception {
        WorkManager manager = WorkManager.getInstance(app);
        WorkQuery open = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED);
        Map<java.util.UUID, String> seen = new HashMap<>();
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (true) {
            ShadowLooper.idleMainLooper();
            route();
            List<WorkInfo> busy = new ArrayList<>();
            for (WorkInfo info : manager.getWorkInfos(open).get(10, TimeUnit.SECONDS)) {
                seen.put(info.getId(), String.join(",", info.getTags()));
                if (info.getState() != WorkInfo.State.ENQUEUED || info.getNextScheduleTimeMillis() <= System.currentTimeMillis()) {
                    busy.add(info);
                }
            }
            if (busy.isEmpty()) {
                break;
            }
            if (System.nanoTime() > end) {
                screen.note("work: still not done after 60 s: " + busy);
                break;
            }
            Thread.sleep(20);
        }
        for (Map.Entry<java.util.UUID, String> work : seen.entrySet()) {
            WorkInfo info = manager.getWorkInfoById(work.getKey()).get(10, TimeUnit.SECONDS);
            String when = info.getState() == WorkInfo.State.ENQUEUED
                    ? " (next run in " + (info.getNextScheduleTimeMillis() - System.currentTimeMillis()) / 1000 + " s)" : "";
            screen.note("work " + work.getValue() + ": " + info.getState() + when);
        }
        if (seen.isEmpty()) {
            screen.note("work: nothing queued");
        }
    }

    /**
     * Plays the WebView renderer: the page last loaded into a WebView with a JsInterface becomes a PDF
     * (HtmlToPdf), handed to JsInterface.onReceiveBase64 as base64, as the page's script would.
     */
    private void render() throws Exception {
        WebView page = null;
        for (WebView webView : PageShadow.PAGES.keySet()) {
            if (shadowOf(webView).getJavascriptInterface("JsInterface") != null) {
                page = webView;
            }
        }
        if (page == null) {
            throw new Stop("no page has been loaded into a WebView with a JsInterface");
        }
        String html = PageShadow.PAGES.get(page);
        File saved = new File(out, "render-" + ++renders + ".html");
        Files.write(saved.toPath(), html.getBytes(StandardCharsets.UTF_8));
        screen.note("page written to " + saved);
        Object js = shadowOf(page).getJavascriptInterface("JsInterface");
        // A WebView calls its interfaces on a background thread; the app's listener then draws on the
        // screen directly, which only the main thread may do here, so the call is made on it.
        try {
            byte[] pdf = new HtmlToPdf(new File("src/main/assets")).convert(html);
            call(js, "onReceiveBase64", Base64.getEncoder().encodeToString(pdf));
        } catch (IOException e) {
            call(js, "onError", e.getMessage()); // what the page's script does when it cannot render
        }
    }

    private static void call(Object js, String method, String argument) throws Exception {
        try {
            js.getClass().getMethod(method, String.class).invoke(js, argument);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    // ---- the back stack ----

    private Activity top() {
        return stack.isEmpty() ? null : stack.peekLast().activity();
    }

    /**
     * Runs the main thread until the screen is still, following the activities the app starts and
     * finishes and drawing frames (a pager's scroll moves on only when drawn).
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            route();
            if (top() != null) {
                screen.draw(top());
            }
            Thread.sleep(10);
        }
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (screen.backgroundBusy() && System.nanoTime() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            route();
        }
        ShadowLooper.idleMainLooper();
        route();
    }

    /** Follows started activities (own ones are launched, others printed), then finished ones. */
    private void route() {
        for (int guard = 0; guard < 20; guard++) {
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while (anyActivity != null && (next = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
                started.add(0, next);
            }
            shadowOf(app).clearNextStartedActivities();
            for (ShadowActivity.IntentForResult start : started) {
                if (GoogleOneTap.CHOOSER.equals(start.intent.getAction())) {
                    screen.note("Google account chooser open (a google <email> step picks the account)");
                } else if (ownActivity(start.intent) == null) {
                    screen.note("intent to another app (not followed): " + Screen.describe(start.intent));
                } else {
                    launch(start.intent, start.requestCode);
                }
            }
            boolean finishing = false;
            for (Entry entry : started.isEmpty() ? new ArrayList<>(stack) : new ArrayList<Entry>()) {
                if (entry.activity().isFinishing()) {
                    finished(entry);
                    finishing = true;
                }
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                screen.note("service started (not run): " + Screen.describe(service));
            }
            printJobs();
            if (started.isEmpty() && !finishing) {
                break;
            }
            ShadowLooper.idleMainLooper();
        }
        if (stack.isEmpty() && anyActivity != null && !closed) {
            closed = true;
            screen.note("the app has no activity left (it closed)");
        }
    }

    /** The app's own activity class an intent names or resolves to, or null. */
    private Class<? extends Activity> ownActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = info == null || info.activityInfo == null ? null
                    : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (component == null || !component.getClassName().startsWith(APP + ".")) {
            return null;
        }
        try {
            return Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new Stop("the app starts " + component.getClassName() + ", which is not in this build");
        }
    }

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> type = ownActivity(intent);
        int flags = intent.getFlags();
        Entry same = null;
        for (Entry entry : stack) {
            if (entry.activity().getClass() == type) {
                same = entry;
            }
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.peekLast());
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && same != null) {
            while (stack.peekLast() != same) {
                destroy(stack.peekLast());
            }
            if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                destroy(same);
            }
        }
        Entry below = stack.peekLast();
        if (below != null && below.activity().getClass() == type && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            bringBack(below);
            below.controller.newIntent(intent);
            return;
        }
        if (below != null && below.resumed) {
            below.controller.pause();
        }
        screen.note("activity started: " + type.getName());
        Entry entry = new Entry(Robolectric.buildActivity(type, intent), requestCode);
        stack.addLast(entry);
        anyActivity = entry.activity();
        entry.controller.setup();
        if (below != null && below.resumed) {
            below.controller.stop();
            below.resumed = false;
        }
    }

    /** An activity called finish(): it leaves the stack; the one below gets its result and comes back. */
    private void finished(Entry entry) {
        boolean wasTop = stack.peekLast() == entry;
        if (wasTop && entry.resumed) {
            entry.controller.pause();
        }
        stack.remove(entry);
        Entry below = stack.peekLast();
        if (wasTop && below != null) {
            if (entry.requestCode >= 0) {
                ShadowActivity child = shadowOf(entry.activity());
                shadowOf(below.activity()).internalCallDispatchActivityResult(null, entry.requestCode,
                        child.getResultCode(), child.getResultIntent());
            }
            bringBack(below);
        }
        if (wasTop && entry.resumed) {
            entry.controller.stop();
        }
        entry.resumed = false;
        entry.controller.destroy();
    }

    private void destroy(Entry entry) {
        entry.activity().finish();
        if (entry.resumed) {
            entry.controller.pause().stop();
            entry.resumed = false;
        }
        stack.remove(entry);
        entry.controller.destroy();
    }

    private void bringBack(Entry entry) {
        if (!entry.resumed) {
            entry.controller.restart().resume();
            entry.resumed = true;
        }
    }
}
