package com.evvitec.invoice.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.ui.fragments.home.OptionsMainTabFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps on the app's screens that several tests take: running the main thread, typing, saving, rows and menus. */
public final class TestScreens {

    private TestScreens() {}

    /** Runs the main thread for the given milliseconds. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Types the text into the screen's EditText with the given id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the text into the EditText with the given id inside the view. */
    public static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /** The text of the screen's TextView with the given id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the given id inside the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the editor's save button, then runs the main thread for the given milliseconds. */
    public static void save(Activity activity, long ms) {
        activity.findViewById(R.id.lyBtnMenuSave).performClick();
        idle(ms);
    }

    /** Lays the list out on a 1000 x 2000 screen and returns its first row. */
    public static View firstRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        return rows.getChildAt(0);
    }

    /** Taps a row of the main screen's More tab and returns the screen it starts. */
    public static Intent openFromMoreTab(String row) {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OptionsMainTabFragment()).commitNow();
        idle(1000);
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, row, View.FIND_VIEWS_WITH_TEXT);
        View tap = found.get(0);
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The first ListView in the view's tree, such as the list of a popup menu or drop-down in its own window. */
    public static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the screen's overflow popup and taps the entry with the given id in its list. */
    @SuppressWarnings("unchecked")
    public static void menu(Activity activity, int itemId) {
        activity.findViewById(R.id.btnOverflow).performClick();
        idle(50);
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(global);
            ListView list = findList(roots.get(roots.size() - 1));
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) list.performItemClick(null, i, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle(200);
    }
}
