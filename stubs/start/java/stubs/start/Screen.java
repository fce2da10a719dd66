/*
 * Part of the start command (stubs/start), not of the app: what shows on the device. It finds the
 * windows of the top activity (its screen, and the dialogs, popup menus and bottom sheets over it),
 * finds views in them by id name or visible text (the n-th match with "#n"), prints them with their
 * toasts and notes, and draws them (each frame, and into a PNG) with Robolectric's native graphics.
 */
package stubs.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

final class Screen {

    private final Context app;
    private final File outbox;
    private final List<String> notes = new ArrayList<>();
    private final Set<String> mailsSeen = new HashSet<>();
    private int toastsSeen;
    private Activity top;

    Screen(Context app, File outbox) {
        this.app = app;
        this.outbox = outbox;
    }

    /** A line to print with the next screen. */
    void note(String text) {
        notes.add(text);
    }

    /** The windows of the top activity, lowest first: its screen, then what shows over it. */
    List<View> windows() {
        List<View> shown = new ArrayList<>();
        if (top == null) {
            return shown;
        }
        View screen = top.getWindow().getDecorView();
        Set<IBinder> tokens = new HashSet<>(Arrays.asList(top.getWindow().getAttributes().token, screen.getWindowToken()));
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            IBinder token = params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).token : null;
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow() && (root == screen || tokens.contains(token) && token != null)) {
                shown.add(root);
                tokens.add(root.getWindowToken());
            }
        }
        return shown;
    }

    /** The resource id of an id name ("name", or "android:name" for the platform's), or 0. */
    int idOf(String name) {
        boolean platform = name.startsWith("android:");
        if (name.isEmpty() || !name.matches("(android:)?[A-Za-z_][\\w.]*")) {
            return 0;
        }
        return app.getResources().getIdentifier(platform ? name.substring(8) : name, "id", platform ? "android" : app.getPackageName());
    }

    /**
     * The visible view with this id name, else (if byText) the one showing this text; "target#n"
     * takes the n-th match of the order views are counted in (see ordered).
     */
    View find(String target, boolean byText) {
        Matcher numbered = Pattern.compile("(.+)#(\\d+)").matcher(target);
        View view = numbered.matches() ? find(numbered.group(1), byText, Integer.parseInt(numbered.group(2))) : null;
        return view != null ? view : find(target, byText, 1);
    }

    private View find(String target, boolean byText, int n) {
        int id = idOf(target);
        List<View> all = ordered();
        List<View> found = new ArrayList<>();
        for (int pass = 0; pass < (byText ? 3 : 1) && found.isEmpty(); pass++) {
            found = matching(all, target, id, pass);
        }
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    /** The views of order that match, less those holding another match (a tab and its text count once). */
    private static List<View> matching(List<View> order, String target, int id, int pass) {
        List<View> found = new ArrayList<>();
        for (View view : order) {
            if (matches(view, target, id, pass)) {
                found.add(view);
            }
        }
        List<View> all = new ArrayList<>(found);
        found.removeIf(view -> all.stream().anyMatch(other -> other != view && holds(view, other)));
        return found;
    }

    private static boolean holds(View group, View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }

    /** Pass 0: the id; 1: the exact text or content description; 2: the text in any case. */
    private static boolean matches(View view, String target, int id, int pass) {
        if (pass == 0) {
            return id != 0 && view.getId() == id;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        CharSequence description = view.getContentDescription();
        return pass == 1 ? text.equals(target) || description != null && description.toString().equals(target)
                : text.equalsIgnoreCase(target);
    }

    /**
     * The visible views of the top windows, top window first; in each, those on screen before the
     * rest (scrolled away, a pager's other pages), each part top to bottom, then left to right.
     */
    private List<View> ordered() {
        List<View> all = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> window = new ArrayList<>();
            collect(windows.get(i), window);
            Map<View, int[]> keys = new HashMap<>();
            for (View view : window) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                keys.put(view, new int[] {onScreen(view) ? 0 : 1, at[1], at[0]});
            }
            window.sort(Comparator.comparingInt((View v) -> keys.get(v)[0]).thenComparingInt(v -> keys.get(v)[1])
                    .thenComparingInt(v -> keys.get(v)[2]));
            all.addAll(window);
        }
        return all;
    }

    /**
     * Shown, and its rect (at least 1 px each way: a view drawn 0 px wide still has a place) meets the
     * part of the nearest parent with a visible part that is visible in the window (a pager shows one
     * page); a window's root is on screen.
     */
    private static boolean onScreen(View view) {
        Rect area = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).getGlobalVisibleRect(area)) {
                return view.isShown() && area.intersects(at[0], at[1], at[0] + Math.max(view.getWidth(), 1), at[1] + Math.max(view.getHeight(), 1));
            }
        }
        return true;
    }

    /** The id name of a view, with its index where the id repeats. */
    private String name(View view, List<View> order) {
        return name(view) + (view.getId() == View.NO_ID ? "" : index(view, order, 0, null));
    }

    /** "#n" when a view's id (or, without an id, its text) repeats in the order of ordered, else "". */
    private static String index(View view, List<View> order, int pass, String target) {
        List<View> found = matching(order, target, view.getId(), pass);
        return found.size() > 1 && found.contains(view) ? "#" + (found.indexOf(view) + 1) : "";
    }

    private static void collect(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    /** The options menus shown by toolbars (the action bar is one) in the top windows. */
    List<Menu> menus() {
        List<View> all = new ArrayList<>();
        for (View window : windows()) {
            collect(window, all);
        }
        List<Menu> menus = new ArrayList<>();
        for (View view : all) {
            if (view instanceof androidx.appcompat.widget.Toolbar) {
                menus.add(((androidx.appcompat.widget.Toolbar) view).getMenu());
            } else if (view instanceof android.widget.Toolbar) {
                menus.add(((android.widget.Toolbar) view).getMenu());
            }
        }
        return menus;
    }

    /** The id name of a view ("-" without one), for the printout and messages. */
    String name(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return "-";
        }
        try {
            Resources res = view.getResources();
            String name = res.getResourceEntryName(id);
            return "android".equals(res.getResourcePackageName(id)) ? "android:" + name : name;
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(id);
        }
    }

    /** Prints the activity, every visible text with its view id, toasts, notes and new mail. */
    void print(String step, Activity activity) {
        top = activity;
        StringBuilder out = new StringBuilder("== ").append(step).append('\n');
        out.append("activity: ").append(top == null ? "(none: the app has closed)" : top.getClass().getName()).append('\n');
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        List<View> order = ordered();
        for (View window : windows()) {
            String kind = "popup";
            if (window == top.getWindow().getDecorView()) {
                kind = "screen";
            }
            for (Dialog dialog : dialogs) {
                if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) {
                    kind = "dialog (" + dialog.getClass().getSimpleName() + ")";
                }
            }
            out.append("  ").append(kind).append(":\n");
            dump(window, out, order);
        }
        for (Menu menu : top == null ? new ArrayList<Menu>() : menus()) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    out.append("  menu ").append(item.getItemId() == 0 ? "-" : app.getResources().getResourceEntryName(item.getItemId()))
                            .append(": \"").append(item.getTitle()).append("\"\n");
                }
            }
        }
        List<Toast> toasts = Shadows.shadowOf((Application) app.getApplicationContext()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast toast = toasts.get(toastsSeen);
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (text == null && toast.getView() != null) {
                text = texts(toast.getView()); // a toast with its own view
            }
            out.append("  toast: \"").append(text).append("\"\n");
        }
        for (String note : notes) {
            out.append("  * ").append(note).append('\n');
        }
        notes.clear();
        File[] mails = outbox.listFiles();
        if (mails != null) {
            Arrays.sort(mails);
            for (File mail : mails) {
                if (mailsSeen.add(mail.getName())) {
                    out.append("  mail ").append(mail).append(":\n    ").append(read(mail).replace("\n", "\n    ")).append('\n');
                }
            }
        }
        System.out.print(out);
        System.out.flush();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            out.append(out.length() > 0 && !text.isEmpty() ? " / " : "").append(text);
        }
        return out.toString();
    }

    private void dump(View view, StringBuilder out, List<View> order) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        String shown = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (!shown.isEmpty() || view instanceof EditText) {
            TextView text = (TextView) view;
            String index = view.getId() == View.NO_ID ? index(view, order, 1, shown) : "";
            if (text.getTransformationMethod() instanceof PasswordTransformationMethod) {
                shown = shown.replaceAll(".", "\u2022");
            }
            line = name(view, order) + ": \"" + shown.replace("\n", "\\n") + "\"" + index;
            if (view instanceof EditText) {
                line += text.getHint() == null || text.getHint().length() == 0 ? " (field)" : " (field, hint \"" + text.getHint() + "\")";
            }
            if (text.getError() != null) {
                line += " (error \"" + text.getError() + "\")";
            }
        } else if (view.getId() != View.NO_ID && (view.isClickable() || view instanceof Checkable)) {
            line = name(view, order) + " (" + view.getClass().getSimpleName() + ")";
        }
        if (line != null) {
            if (view instanceof CompoundButton) {
                line += ((CompoundButton) view).isChecked() ? " [on]" : " [off]";
            }
            out.append("    ").append(line).append(view.isEnabled() ? "" : " (disabled)").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out, order);
            }
        }
    }

    /** Draws the top windows, lowest first, into a PNG of the screen's size. */
    void shot(File png) throws IOException {
        try (OutputStream file = new FileOutputStream(png)) {
            draw(top).compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    /**
     * Draws an activity's windows, lowest first, into a bitmap of the screen's size, as a device
     * draws each frame (what moves on only when drawn, such as a pager's scroll, does so).
     */
    Bitmap draw(Activity activity) {
        top = activity;
        DisplayMetrics display = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows()) {
            ViewGroup.LayoutParams params = window.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) params).dimAmount), 0, 0, 0));
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** True while an HTTP call of the app (OkHttp) or an AsyncTask/coroutine worker is running. */
    boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http") || (name.startsWith("AsyncTask #") || name.startsWith("DefaultDispatcher-worker"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** An intent as one line: action, data, type, component, flags and extras. */
    static String describe(Intent intent) {
        StringBuilder out = new StringBuilder("action=").append(intent.getAction())
                .append(" data=").append(intent.getData()).append(" type=").append(intent.getType());
        if (intent.getComponent() != null) {
            out.append(" component=").append(intent.getComponent().flattenToShortString());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            out.append(" extras={");
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                out.append(' ').append(key).append('=');
                if (value instanceof Intent) {
                    out.append('{').append(describe((Intent) value)).append('}');
                } else if (value instanceof Object[]) {
                    out.append(Arrays.toString((Object[]) value));
                } else {
                    out.append(value);
                }
            }
            out.append(" }");
        }
        return out.toString();
    }

    /** The code ("... code is X") in the newest mail of the backend stand-in's outbox, or null. */
    String mailCode() {
        File[] mails = outbox.listFiles();
        if (mails == null || mails.length == 0) {
            return null;
        }
        Arrays.sort(mails); // named by the time they were written
        Matcher code = Pattern.compile("code is (\\w+)").matcher(read(mails[mails.length - 1]));
        return code.find() ? code.group(1) : null;
    }

    private static String read(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            return text.length() > 800 ? text.substring(0, 800) + " ..." : text;
        } catch (IOException e) {
            return "(unreadable: " + e.getMessage() + ")";
        }
    }
}
