package com.evvitec.invoice.business.ui.activities.docs.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.ItemBucket;
import com.evvitec.invoice.business.ui.activities.pref.PrefItemBucketActivity;
import com.google.zxing.client.android.Intents;

import androidx.appcompat.app.AppCompatActivity;
import com.evvitec.invoice.business.ui.fragments.home.OptionsMainTabFragment;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

/** I1: the item catalogue from My Items: add with a custom column filled by a scan, edit, search, delete. */
@RunWith(RobolectricTestRunner.class)
public class ItemJobTest {

    @Before
    public void signIn() throws Exception {
        com.evvitec.invoice.business.TestState.signIn();
    }

    @Test
    public void itemIsAddedWithAScannedCustomColumnEditedFoundAndDeleted() {
        ActivityController<ItemBucketListActivity> list =
                Robolectric.buildActivity(ItemBucketListActivity.class, openFromMoreTab("My Items")).setup();
        idle();

        list.get().findViewById(R.id.fabAdd).performClick();
        ItemBucketEditActivity add = Robolectric.buildActivity(ItemBucketEditActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();

        // custom columns: an active column with a blank name is refused
        add.findViewById(R.id.btnMenuMore).performClick();
        ShadowActivity.IntentForResult prefRequest = shadowOf(add).getNextStartedActivityForResult();
        PrefItemBucketActivity prefs = Robolectric.buildActivity(PrefItemBucketActivity.class, prefRequest.intent).setup().get();
        View column1 = prefs.findViewById(R.id.itemField1);
        ((SwitchCompat) column1.findViewById(R.id.switchBtn)).setChecked(true);
        save(prefs);
        assertEquals("Column name should not be blank", ((EditText) column1.findViewById(R.id.editField)).getError().toString());
        assertFalse(prefs.isFinishing());
        ((EditText) column1.findViewById(R.id.editField)).setText("Barcode");
        save(prefs);
        assertTrue(prefs.isFinishing());
        shadowOf(add).receiveResult(prefRequest.intent, Activity.RESULT_CANCELED, null);
        View row1 = add.findViewById(R.id.layoutCustomFields).findViewById(R.id.row1);
        assertEquals(View.VISIBLE, row1.getVisibility());
        assertEquals("Barcode", ((TextView) row1.findViewById(R.id.txtLabel)).getText().toString());

        // the scanner is a host: its answer comes back as the activity result
        row1.findViewById(R.id.btnBarcode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "4006381333931"));
        assertEquals("4006381333931", ((EditText) row1.findViewById(R.id.editValue)).getText().toString());

        // a blank description is refused, then the item saves
        type(add, R.id.editPrice, "12.5");
        save(add);
        assertEquals("Description should not be empty", ((EditText) add.findViewById(R.id.editDesc)).getError().toString());
        assertFalse(add.isFinishing());
        type(add, R.id.editDesc, "Widget");
        save(add);
        assertTrue(add.isFinishing());

        list.pause().resume();
        idle();
        RecyclerView rows = list.get().findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getItemCount());

        // edit through the row
        firstRow(rows).performClick();
        ItemBucketEditActivity edit = Robolectric.buildActivity(ItemBucketEditActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        type(edit, R.id.editPrice, "14");
        save(edit);
        assertTrue(edit.isFinishing());
        List<ItemBucket> items = new MyUserDao().getAppDaoSession().getItemBucketDao().loadAll();
        assertEquals(1, items.size());
        assertEquals("14", items.get(0).getUnitCost());
        assertEquals("4006381333931", items.get(0).getF1());

        // search
        type(list.get(), R.id.editSearch, "gadget");
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        type(list.get(), R.id.editSearch, "widg");
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());

        // delete from the row's menu: the row leaves the list, the record stays as inactive
        firstRow(rows).performLongClick();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        menuList(windows.get(windows.size() - 1)).performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("inactive", new MyUserDao().getAppDaoSession().getItemBucketDao().load(items.get(0).get_id()).getStatus());
    }

    @Test
    public void aNameInUseAndANonPositiveQuantityAreRefused() {
        ItemBucket existing = new ItemBucket();
        existing.set_id("b1");
        existing.setUId(new MyUserDao().getActiveUser().get_id());
        existing.setDescription("Widget");
        new MyUserDao().getAppDaoSession().getItemBucketDao().insert(existing);

        ItemBucketEditActivity add = Robolectric.buildActivity(ItemBucketEditActivity.class).setup().get();
        type(add, R.id.editDesc, "Widget ");
        save(add);
        assertEquals("Same item exists already. Please provide different product name.",
                ((EditText) add.findViewById(R.id.editDesc)).getError().toString());
        type(add, R.id.editDesc, "Gadget");
        type(add, R.id.editQty, "0");
        save(add);
        assertEquals("Quantity should be more than zero", ((EditText) add.findViewById(R.id.editQty)).getError().toString());
        assertFalse(add.isFinishing());
        assertEquals(1, new MyUserDao().getAppDaoSession().getItemBucketDao().count());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void save(Activity activity) {
        activity.findViewById(R.id.lyBtnMenuSave).performClick();
        idle();
    }

    /** The list of the row's menu (an AppCompat PopupMenu, shown in its own window). */
    private static ListView menuList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = menuList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View firstRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        return rows.getChildAt(0);
    }

    /** Taps a row of the main screen's More tab and returns the screen it starts. */
    private static Intent openFromMoreTab(String row) {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OptionsMainTabFragment()).commitNow();
        idle();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, row, View.FIND_VIEWS_WITH_TEXT);
        View tap = found.get(0);
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
