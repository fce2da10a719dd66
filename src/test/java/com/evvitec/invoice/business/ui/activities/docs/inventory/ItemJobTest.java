/*
 * Exercises the item catalogue screens under Robolectric as a signed-in user. The first test
 * follows one item through ItemBucketListActivity, ItemBucketEditActivity and
 * PrefItemBucketActivity: added with a custom column, filled by a scan result, edited, searched
 * and deleted. The second test checks two validation refusals. Screens are chained by building
 * each activity from the intent its caller's shadow recorded, and results from the column settings
 * and the scanner are delivered with receiveResult. Stored state is checked directly through
 * MyUserDao's DAO session, while the TestScreens helpers type, save and idle between steps.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory;

import static com.evvitec.invoice.business.TestScreens.findList;
import static com.evvitec.invoice.business.TestScreens.firstRow;
import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.openFromMoreTab;
import static com.evvitec.invoice.business.TestScreens.save;
import static com.evvitec.invoice.business.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.ItemBucket;
import com.evvitec.invoice.business.ui.activities.pref.PrefItemBucketActivity;
import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The item catalogue from My Items: add with a custom column filled by a scan, edit, search, delete. */
@RunWith(RobolectricTestRunner.class)
public class ItemJobTest {

    /**
     * Each test needs an active user; the second test stamps its inserted item with that user's
     * id.
     */
    @Before
    public void signIn() throws Exception {
        com.evvitec.invoice.business.TestState.signIn();
    }

    @Test
    public void itemIsAddedWithAScannedCustomColumnEditedFoundAndDeleted() {
        // The list is kept as a controller so it can later be paused and resumed to reload its
        // rows.
        ActivityController<ItemBucketListActivity> list =
                Robolectric.buildActivity(ItemBucketListActivity.class, openFromMoreTab("My Items")).setup();
        idle(1000);

        list.get().findViewById(R.id.fabAdd).performClick();
        ItemBucketEditActivity add = Robolectric.buildActivity(ItemBucketEditActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();

        // custom columns: an active column with a blank name is refused
        add.findViewById(R.id.btnMenuMore).performClick();
        // The settings screen is started for a result, and the same request intent is later used
        // to deliver that result back.
        ShadowActivity.IntentForResult prefRequest = shadowOf(add).getNextStartedActivityForResult();
        PrefItemBucketActivity prefs = Robolectric.buildActivity(PrefItemBucketActivity.class, prefRequest.intent).setup().get();
        View column1 = prefs.findViewById(R.id.itemField1);
        ((SwitchCompat) column1.findViewById(R.id.switchBtn)).setChecked(true);
        save(prefs, 1000);
        assertEquals("Column name should not be blank", ((EditText) column1.findViewById(R.id.editField)).getError().toString());
        assertFalse(prefs.isFinishing());
        ((EditText) column1.findViewById(R.id.editField)).setText("Barcode");
        save(prefs, 1000);
        assertTrue(prefs.isFinishing());
        // The result comes back CANCELED with no data, yet row1 then shows the new "Barcode"
        // column, so the editor rereads its columns whatever the result code.
        shadowOf(add).receiveResult(prefRequest.intent, Activity.RESULT_CANCELED, null);
        View row1 = add.findViewById(R.id.layoutCustomFields).findViewById(R.id.row1);
        assertEquals(View.VISIBLE, row1.getVisibility());
        assertEquals("Barcode", ((TextView) row1.findViewById(R.id.txtLabel)).getText().toString());

        // the scanner is a host: its answer comes back as the activity result
        row1.findViewById(R.id.btnBarcode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        // The scanned value arrives under Intents.Scan.RESULT in an OK result and is written into
        // row1's value field.
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "4006381333931"));
        assertEquals("4006381333931", ((EditText) row1.findViewById(R.id.editValue)).getText().toString());

        // a blank description is refused, then the item saves
        type(add, R.id.editPrice, "12.5");
        save(add, 1000);
        assertEquals("Description should not be empty", ((EditText) add.findViewById(R.id.editDesc)).getError().toString());
        assertFalse(add.isFinishing());
        type(add, R.id.editDesc, "Widget");
        save(add, 1000);
        assertTrue(add.isFinishing());

        // Pausing and resuming the list makes it reload and pick up the item saved by the other
        // screen.
        list.pause().resume();
        idle(1000);
        RecyclerView rows = list.get().findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getItemCount());

        // edit through the row
        firstRow(rows).performClick();
        ItemBucketEditActivity edit = Robolectric.buildActivity(ItemBucketEditActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        type(edit, R.id.editPrice, "14");
        save(edit, 1000);
        assertTrue(edit.isFinishing());
        // A single record after the edit shows it was updated in place. The price is stored as the
        // string "14", and the scanned value sits in F1, the first custom field.
        List<ItemBucket> items = new MyUserDao().getAppDaoSession().getItemBucketDao().loadAll();
        assertEquals(1, items.size());
        assertEquals("14", items.get(0).getUnitCost());
        assertEquals("4006381333931", items.get(0).getF1());

        // search
        type(list.get(), R.id.editSearch, "gadget");
        idle(1000);
        assertEquals(0, rows.getAdapter().getItemCount());
        type(list.get(), R.id.editSearch, "widg");
        idle(1000);
        assertEquals(1, rows.getAdapter().getItemCount());

        // delete from the row's menu: the row leaves the list, the record stays as inactive
        firstRow(rows).performLongClick();
        // The long press opens a popup in its own window. The last window view is that popup, and
        // the click on item 0 of its list picks delete, which layoutBtnOk then confirms.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        findList(windows.get(windows.size() - 1)).performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(1000);
        assertEquals(0, rows.getAdapter().getItemCount());
        // The record is kept with status "inactive" rather than removed, while the list hides it.
        assertEquals("inactive", new MyUserDao().getAppDaoSession().getItemBucketDao().load(items.get(0).get_id()).getStatus());
    }

    /**
     * "Widget " with a trailing space is refused against the stored "Widget", so names are
     * compared after trimming. A quantity of 0 is then refused, and neither save adds a record.
     */
    @Test
    public void aNameInUseAndANonPositiveQuantityAreRefused() {
        ItemBucket existing = new ItemBucket();
        // Inserted directly with the active user's id, so the editor's duplicate check can find
        // it.
        existing.set_id("b1");
        existing.setUId(new MyUserDao().getActiveUser().get_id());
        existing.setDescription("Widget");
        new MyUserDao().getAppDaoSession().getItemBucketDao().insert(existing);

        ItemBucketEditActivity add = Robolectric.buildActivity(ItemBucketEditActivity.class).setup().get();
        type(add, R.id.editDesc, "Widget ");
        save(add, 1000);
        assertEquals("Same item exists already. Please provide different product name.",
                ((EditText) add.findViewById(R.id.editDesc)).getError().toString());
        type(add, R.id.editDesc, "Gadget");
        type(add, R.id.editQty, "0");
        save(add, 1000);
        assertEquals("Quantity should be more than zero", ((EditText) add.findViewById(R.id.editQty)).getError().toString());
        assertFalse(add.isFinishing());
        // Only the directly inserted record exists.
        assertEquals(1, new MyUserDao().getAppDaoSession().getItemBucketDao().count());
    }
}
