/*
 * Robolectric tests that drive the general settings screen and then check what the stored
 * preferences hold and how amounts and dates come out, both from the formatter and in generated
 * statement HTML. The currency row starts a picker activity for a result, and pickCurrency runs
 * that picker by hand and feeds its result back. The date, number and code-or-symbol rows each
 * open a list dialog, which choose answers by position. Each test signs in first. The after-hook
 * resets the shared display cache so that format choices made here do not carry over.
 */
package com.evvitec.invoice.business.ui.activities.settings;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.evvitec.invoice.business.actions.FormatterUtil2;
import com.evvitec.invoice.business.actions.prefs.PrefCache;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.ui.activities.pref.PrefCurrencyPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Currency from data/currency.json, date and number format; the statement HTML follows them. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsActivityTest {

    /**
     * The signed-in user that DataHolderActions, StatementActions, CommonDAO and PrintActions are
     * built for in the first test, and that DataHolderActions is built for in the second.
     */
    private User user;

    /**
     * Runs before every test, so each test works against a freshly signed-in user from TestState.
     */
    @Before
    public void signIn() throws Exception {
        user = com.evvitec.invoice.business.TestState.signIn();
    }

    @After
    public void clearDisplayCache() {
        PrefCache.Companion.refreshCache(new DataHolder());   // process-wide: later tests start unformatted
    }

    @Test
    public void chosenCurrencyAndFormatsAreSavedAndShowInTheStatementHtml() {
        // setup() takes the activity through create, start and resume, so its rows exist before
        // they are clicked.
        GeneralSettingsActivity activity = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        // Rows are addressed by index: 0 is currency, 1 is code-or-symbol, 2 is date format and 3
        // is number format.
        ViewGroup rows = activity.findViewById(R.id.groupRows);

        pickCurrency(activity, rows, "EUR");
        // The currency subtitle joins the code with its symbol in parentheses.
        assertEquals("EUR (€)", ((TextView) rows.getChildAt(0).findViewById(R.id.txtSubtitle)).getText().toString());

        choose(rows, 2, 6);   // dd/MM/yyyy
        choose(rows, 3, 2);   // 1.000.000,00 (Europe)
        // The saved values are read only after the back press, which the test expects to finish
        // the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        DataHolder saved = new DataHolderActions(activity, user).getDataHolderSafe();
        assertEquals("EUR", saved.getCurrencyCode());
        assertEquals("Euros", saved.getCurrencyMacro());

        StatementActions statements = new StatementActions(MyApp.getContext(), user);
        // Fetches the INVOICE record under id inv13; the item below is stored under the same id,
        // so it belongs to this statement.
        Invoice invoice = statements.getInitialize().getInvoiceSafe("inv13", StatementType.INVOICE);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        item.setQuantity("1");
        item.setUnitCost("1234.5");
        new CommonDAO(MyApp.getContext(), user).getMyInvoiceItemDao().saveInvoiceItem("inv13", item, false);
        // The invoice is saved only after its item has been stored under inv13.
        statements.getSave().saveRegularInvoice(invoice);
        // The HTML is generated from the statement as read back from the database, not from the
        // local object.
        String html = new PrintActions(MyApp.getContext(), user).generateHtml(statements.getInitialize().getInvoiceDBNotSafe("inv13"));
        // Worked example: quantity 1 times unit cost 1234.5 under the Europe format (dots group
        // digits, a comma marks decimals) gives 1.234,50, which is printed after the euro entity
        // and a space.
        assertTrue(html, html.contains("<div>&euro; 1.234,50</div>"));
        // Option 6 of the date row shows today's date as dd/MM/yyyy in the HTML.
        assertTrue(html, html.contains(new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
    }

    @Test
    public void currencyFormatRowOffersCodeOrSymbolOnlyWhenTheyDiffer() {
        GeneralSettingsActivity activity = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.groupRows);
        pickCurrency(activity, rows, "CHF");   // code and symbol are both "CHF"
        // Row 1 is hidden because choosing between the code and the symbol would make no
        // difference here.
        assertEquals(View.GONE, rows.getChildAt(1).getVisibility());

        pickCurrency(activity, rows, "INR");
        assertEquals(View.VISIBLE, rows.getChildAt(1).getVisibility());
        choose(rows, 1, 1);   // the code instead of the symbol
        activity.onBackPressed();
        // After the code is chosen, the default currency holds the code itself.
        assertEquals("INR", new DataHolderActions(activity, user).getDataHolderSafe().getDefaultCurrency());
        // No number format was set, so 1234.5 is grouped with commas, uses a dot for decimals and
        // gets the code as a prefix with no space.
        assertEquals("INR1,234.50", FormatterUtil2.Companion.formatCurrency(new BigDecimal("1234.5")));

        // Reopens the picker with INR preset through the currency_code extra.
        Intent again = new Intent(activity, PrefCurrencyPickerActivity.class).putExtra("currency_code", "INR");
        PrefCurrencyPickerActivity picker = Robolectric.buildActivity(PrefCurrencyPickerActivity.class, again).setup().get();
        picker.onBackPressed();   // nothing chosen: no result
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void numberFormatsGroupDigitsAsTheirNamesSay() {
        String[][] cases = {{"number_usa", "1,234,567.89"}, {"number_asia", "12,34,567.89"}, {"eur", "1.234.567,89"}, {"fr", "1 234 567,89"}};
        DataHolder holder = new DataHolder();
        holder.setDefaultCurrency("$");
        for (String[] c : cases) {
            holder.setNumberFormat(c[0]);
            PrefCache.Companion.refreshCache(holder);
            assertEquals(c[0], "$" + c[1], FormatterUtil2.Companion.formatCurrency(new BigDecimal("1234567.891")));
        }
        assertEquals("- $1 234 567,89", FormatterUtil2.Companion.formatCurrency(new BigDecimal("-1234567.891")));
    }

    /**
     * Taps the currency row, then builds the picker from the very intent the screen started for a
     * result. It filters the picker by code, clicks the first match and backs out. Finally
     * receiveResult delivers the picker's result code and data to the settings screen. The search
     * text must narrow the list so that the wanted currency is its first row.
     */
    private static void pickCurrency(Activity activity, ViewGroup rows, String code) {
        rows.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        PrefCurrencyPickerActivity picker = Robolectric.buildActivity(PrefCurrencyPickerActivity.class, pick).setup().get();
        // Idles so the picker can load its list before the search text is typed.
        idle(200);
        ((EditText) picker.findViewById(R.id.editSearch)).setText(code);
        idle(200);
        RecyclerView list = picker.findViewById(R.id.list);
        // The explicit measure and layout give the list a size so it binds its rows; otherwise
        // getChildAt(0) could be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        picker.onBackPressed();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Taps a row and takes the latest dialog as an AlertDialog with a list. It clicks the option
     * at its position, passing the position as the id too, then idles so the row can update.
     */
    private static void choose(ViewGroup rows, int row, int option) {
        rows.getChildAt(row).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(option), option, option);
        idle(200);
    }
}
