package com.evvitec.invoice.business.ui.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.pdf.print_build.PrintActions;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.DBManager;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.ui.activities.pref.PrefCurrencyPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** S1: currency from data/currency.json, date and number format; the statement HTML follows them. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsActivityTest {

    private User user;

    @Before
    public void signIn() throws Exception {
        Field session = DBManager.class.getDeclaredField("appDaoSession");
        session.setAccessible(true);
        session.set(null, null);
        user = new User();
        user.set_id("u13");
        user.setCacheId("c13");
        user.setEmail("s@example.com");
        user.setIsActive(true);
        new MyUserDao().saveUser(user);
    }

    @Test
    public void chosenCurrencyAndFormatsAreSavedAndShowInTheStatementHtml() {
        GeneralSettingsActivity activity = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.groupRows);

        rows.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        PrefCurrencyPickerActivity picker = Robolectric.buildActivity(PrefCurrencyPickerActivity.class, pick).setup().get();
        idle();
        ((EditText) picker.findViewById(R.id.editSearch)).setText("EUR");
        idle();
        RecyclerView list = picker.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        picker.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("EUR (€)", ((TextView) rows.getChildAt(0).findViewById(R.id.txtSubtitle)).getText().toString());

        choose(rows, 2, 6);   // dd/MM/yyyy
        choose(rows, 3, 2);   // 1.000.000,00 (Europe)
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        DataHolder saved = new DataHolderActions(activity, user).getDataHolderSafe();
        assertEquals("EUR", saved.getCurrencyCode());
        assertEquals("Euros", saved.getCurrencyMacro());

        StatementActions statements = new StatementActions(MyApp.getContext(), user);
        Invoice invoice = statements.getInitialize().getInvoiceSafe("inv13", StatementType.INVOICE);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        item.setQuantity("1");
        item.setUnitCost("1234.5");
        new CommonDAO(MyApp.getContext(), user).getMyInvoiceItemDao().saveInvoiceItem("inv13", item, false);
        statements.getSave().saveRegularInvoice(invoice);
        String html = new PrintActions(MyApp.getContext(), user).generateHtml(statements.getInitialize().getInvoiceDBNotSafe("inv13"));
        assertTrue(html, html.contains("<div>&euro; 1.234,50</div>"));
        assertTrue(html, html.contains(new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
    }

    private static void choose(ViewGroup rows, int row, int option) {
        rows.getChildAt(row).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(option), option, option);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
