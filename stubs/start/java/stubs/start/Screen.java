/*
 * Part of the start command (stubs/start), not of the app: what shows on the device. It finds the
 * windows of the top activity (its screen, and the dialogs, popup menus and bottom sheets over it),
 * finds views in them by id name or visible text, prints them with their toasts and notes, and
 * draws them into a PNG with Robolectric's native graphics.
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
import android.os.Bundle;
import android.os.IBinder;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

    /** The visible view with this id name, else (if byText) the one showing this text; top window first. */
    View find(String target, boolean byText) {
        int id = idOf(target);
        List<View> all = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            collect(windows.get(i), all);
        }
        for (View view : all) {
            if (id != 0 && view.getId() == id) {
                return view;
            }
        }
        for (boolean exact : byText ? new boolean[] {true, false} : new boolean[0]) {
            for (View view : all) {
                String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
                CharSequence description = view.getContentDescription();
                if (exact ? text.equals(target) || description != null && description.toString().equals(target)
                        : text.equalsIgnoreCase(target)) {
                    return view;
                }
            }
        }
        return null;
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
            dump(window, out);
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

    private void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (text.getTransformationMethod() instanceof PasswordTransformationMethod) {
                shown = shown.replaceAll(".", "\u2022");
            }
            if (!shown.isEmpty() || view instanceof EditText) {
                line = name(view) + ": \"" + shown.replace("\n", "\\n") + "\"";
                if (view instanceof EditText) {
                    line += text.getHint() == null || text.getHint().length() == 0 ? " (field)" : " (field, hint \"" + text.getHint() + "\")";
                }
                if (text.getError() != null) {
                    line += " (error \"" + text.getError() + "\")";
                }
            }
        } else if (view.getId() != View.NO_ID && (view.isClickable() || view instanceof Checkable)) {
            line = name(view) + " (" + view.getClass().getSimpleName() + ")";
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
                dump(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the top windows, lowest first, into a PNG of the screen's size. */
    void shot(File png) throws IOException {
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
        try (OutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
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

    private static String read(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            return text.length() > 800 ? text.substring(0, 800) + " ..." : text;
        } catch (IOException e) {
            return "(unreadable: " + e.getMessage() + ")";
        }
    }
}
