/*
 * Checks how the on-hand stock figure is kept, first through the screens and then by sums over
 * rows written straight into the database. The screen test goes from ItemBucketEditActivity to
 * StockTransactionsActivity, StockAddEditActivity and StockOpeningActivity, reading txtAvailQty
 * after each step; addEntry repeats the add-and-reload steps. The second test inserts an item,
 * stock entries and invoice lines, with line building each Invoice and its InvoiceItem. It then
 * reads the figure three ways through InventoryActions. The user from signIn is shared by both
 * tests and by line.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory;

import static com.evvitec.invoice.business.TestScreens.firstRow;
import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.save;
import static com.evvitec.invoice.business.TestScreens.text;
import static com.evvitec.invoice.business.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.ItemBucket;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam;
import com.evvitec.invoice.business.models.docs.inventory.BucketListType;
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam;
import com.evvitec.invoice.business.models.docs.inventory.SkTransaction;
import com.evvitec.invoice.business.models.docs.inventory.SkTransactionParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Stock in/out entries and opening stock, and the on-hand rule they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StockJobTest {

    /**
     * The signed-in user; line stamps each invoice with its id, and the second test's
     * InventoryActions is built for it.
     */
    private User user;

    @Before
    public void signIn() throws Exception {
        user = com.evvitec.invoice.business.TestState.signIn();
    }

    @Test
    public void stockEntriesAndOpeningStockMoveTheOnHandFigure() {
        // an item with stock on and an opening quantity of 10
        ItemBucketEditActivity add = Robolectric.buildActivity(ItemBucketEditActivity.class).setup().get();
        // With stock switched on, the opening quantity field sets the starting on-hand figure of
        // 10.
        type(add, R.id.editDesc, "Widget");
        ((SwitchCompat) add.findViewById(R.id.switchStock)).setChecked(true);
        type(add, R.id.editSkQty, "10");
        save(add, 1000);
        assertTrue(add.isFinishing());
        // Only one item exists, so the first loaded record is the new one; its id reopens it in
        // the editor through the "item_bucket_id" extra.
        String bucketId = new MyUserDao().getAppDaoSession().getItemBucketDao().loadAll().get(0).get_id();

        // item editor → Adjust stock → transactions
        ItemBucketEditActivity edit = Robolectric.buildActivity(ItemBucketEditActivity.class,
                new Intent().putExtra("item_bucket_id", bucketId)).setup().get();
        assertEquals("10", text(edit, R.id.txtAvailQty));
        edit.findViewById(R.id.btnAdjustStock).performClick();
        ActivityController<StockTransactionsActivity> trans = Robolectric.buildActivity(StockTransactionsActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup();
        idle(1000);

        addEntry(trans, "5", R.id.radio1);   // in
        addEntry(trans, "2", R.id.radio2);   // out
        // 10 opening + 5 in − 2 out = 13, with one row per entry.
        assertEquals("13", text(trans.get(), R.id.txtAvailQty));
        RecyclerView rows = trans.get().findViewById(R.id.list);
        assertEquals(2, rows.getAdapter().getItemCount());

        // the newest entry (out 2) edited to 3, then deleted from its row's menu
        firstRow(rows).performClick();
        // The first row is the newest entry, the out of 2, as its quantity field confirms.
        StockAddEditActivity entry = Robolectric.buildActivity(StockAddEditActivity.class,
                shadowOf(trans.get()).getNextStartedActivity()).setup().get();
        assertEquals("2", text(entry, R.id.editQty));
        type(entry, R.id.editQty, "3");
        save(entry, 1000);
        assertTrue(entry.isFinishing());
        trans.pause().resume();
        idle(1000);
        // The out entry raised from 2 to 3 gives 10 + 5 − 3 = 12.
        assertEquals("12", text(trans.get(), R.id.txtAvailQty));
        firstRow(rows).performLongClick();
        // The delete action is picked by its menu id and then confirmed with the dialog's positive
        // button.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        // Removing the out entry leaves 10 + 5 = 15 and a single row.
        assertEquals("15", text(trans.get(), R.id.txtAvailQty));
        assertEquals(1, rows.getAdapter().getItemCount());

        // bottom bar → opening stock 20
        trans.get().findViewById(R.id.layoutBottomBar).performClick();
        StockOpeningActivity opening = Robolectric.buildActivity(StockOpeningActivity.class,
                shadowOf(trans.get()).getNextStartedActivity()).setup().get();
        type(opening, R.id.editQty, "20");
        save(opening, 1000);
        assertTrue(opening.isFinishing());
        trans.pause().resume();
        idle(1000);
        // The new opening quantity of 20 replaces 10, while the in entry of 5 stays: 20 + 5 = 25.
        assertEquals("25", text(trans.get(), R.id.txtAvailQty));
        assertEquals("20", text(trans.get(), R.id.txtOpenQty));
    }

    /** on hand = opening + manual in − manual out + purchase lines − invoice lines; other, deleted or earlier ones don't count. */
    @Test
    public void onHandCountsEverySourceWithItsSign() {
        DaoSession db = new MyUserDao().getAppDaoSession();
        // The opening date is one day back (86,400,000 ms), so lines dated 1 s after it count and
        // a line dated 1 s before it does not.
        long opened = System.currentTimeMillis() - 86_400_000L;
        ItemBucket bucket = new ItemBucket();
        bucket.set_id("b1");
        bucket.setUId(user.get_id());
        bucket.setDescription("Widget");
        // Flag, date and quantity together give the item an opening stock of 100 on that date.
        bucket.setFlagSk(1);
        bucket.setSkDate(opened);
        bucket.setSkQty("100");
        db.getItemBucketDao().insert(bucket);

        InventoryActions inventory = new InventoryActions(RuntimeEnvironment.getApplication(), user);
        com.evvitec.invoice.business.db.entity.Stock in = new com.evvitec.invoice.business.db.entity.Stock();
        // Entry 1 records stock in and entry 0 stock out; the sign rule on the transaction list
        // below reads entry the same way.
        in.setEntry(1);
        in.setQty("1");
        inventory.getCommonDAO().getMyStockDao().saveStock(in, "b1");
        com.evvitec.invoice.business.db.entity.Stock out = new com.evvitec.invoice.business.db.entity.Stock();
        out.setEntry(0);
        out.setQty("2");
        inventory.getCommonDAO().getMyStockDao().saveStock(out, "b1");
        for (long synced : new long[]{0, 1}) {   // a deleted entry counts no more, whether it left the disk or stays marked
            com.evvitec.invoice.business.db.entity.Stock gone = new com.evvitec.invoice.business.db.entity.Stock();
            gone.setEntry(1);
            gone.setQty("128");
            gone.setSyncLocalDate(synced);
            inventory.getCommonDAO().getMyStockDao().saveStock(gone, "b1");
            inventory.getCommonDAO().getMyStockDao().deleteStock(gone.get_id());
        }
        // The two live entries remain, plus one of the two deleted ones still on disk; getting 95
        // below shows the sum skips that marked row.
        assertEquals(3, db.getStockDao().loadAll().size());
        // Of the invoice lines, only "pur" (+4) and the live, in-range "invoice" (−8) count; the
        // estimate, the deleted invoice and the one before opening do not.
        line(db, "pur", null, "4", opened + 1000);
        line(db, "invoice", null, "8", opened + 1000);
        line(db, "estimate", null, "16", opened + 1000);
        line(db, "invoice", "delete", "32", opened + 1000);
        line(db, "invoice", null, "64", opened - 1000);   // before the opening date

        // The same 95 comes from the summary and from the first row of page 1 of the bucket list,
        // where this is the only item.
        assertEquals("95", inventory.getSummary().getSummary(new SkSummaryParam("b1")).getAvailQty());
        BucketListParam param = new BucketListParam(BucketListType.BUCKET_LIST);
        param.setPageNo(1);
        assertEquals("95", inventory.getBucket().getBucketList(param).get(0).getAvailQty());
        int net = 0;   // the transaction list marks each counted line in (1) or out (0)
        for (SkTransaction t : inventory.getTransactions().getStockTransactions(new SkTransactionParam("b1"))) {
            net += (t.getEntry() == 1 ? 1 : -1) * Integer.parseInt(t.getQty());
        }
        // The transaction list leaves out the opening quantity, so its signed sum is 1 − 2 + 4 − 8
        // = −5.
        assertEquals(1 - 2 + 4 - 8, net);
    }

    /**
     * Builds one invoice of the given type, status and date, carrying one "Widget" line of the
     * given quantity; nanoTime keeps both ids unique across calls.
     */
    private void line(DaoSession db, String type, String status, String qty, long date) {
        Invoice invoice = new Invoice();
        invoice.set_id("iv" + System.nanoTime());
        invoice.setUId(user.get_id());
        invoice.setInvoiceType(type);
        invoice.setInvoiceStatus(status);
        invoice.setInvoiceDate(date);
        db.getInvoiceDao().insert(invoice);
        InvoiceItem item = new InvoiceItem();
        item.set_id("it" + System.nanoTime());
        item.setInvoiceId(invoice.get_id());
        item.setDescription("Widget");
        item.setQuantity(qty);
        db.getInvoiceItemDao().insert(item);
    }

    /**
     * Adds one stock entry through the screens, where direction picks the in or out radio button.
     * The entry screen must finish on save, and the list is then paused, resumed and idled so
     * txtAvailQty and the rows include the new entry.
     */
    private static void addEntry(ActivityController<StockTransactionsActivity> trans, String qty, int direction) {
        trans.get().findViewById(R.id.btnAdd).performClick();
        StockAddEditActivity entry = Robolectric.buildActivity(StockAddEditActivity.class,
                shadowOf(trans.get()).getNextStartedActivity()).setup().get();
        entry.findViewById(direction).performClick();
        type(entry, R.id.editQty, qty);
        save(entry, 1000);
        assertTrue(entry.isFinishing());
        trans.pause().resume();
        idle(1000);
    }
}
