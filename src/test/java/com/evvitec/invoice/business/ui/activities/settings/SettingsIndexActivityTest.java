/*
 * One Robolectric test walks the settings index's ten rows in order. The first nine each start a
 * named settings activity, and the last starts a VIEW intent on the configured privacy URL. Rows
 * are found by index, so the expected class array has to follow row order.
 */
package com.evvitec.invoice.business.ui.activities.settings;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.config.ConfigUtils;
import com.evvitec.invoice.business.ui.activities.account.AccountActivity;
import com.evvitec.invoice.business.ui.activities.pref.BusinessProfileActivity;
import com.evvitec.invoice.business.ui.activities.pref.PdfSettingsActivity;
import com.evvitec.invoice.business.ui.activities.pref.PrefPayInstrActivity;
import com.evvitec.invoice.business.ui.activities.pref.PrefSecurityActivity;
import com.evvitec.invoice.business.ui.activities.pref.PrefSignatureActivity;
import com.evvitec.invoice.business.ui.activities.pref.PrefTaxActivity;
import com.evvitec.invoice.business.ui.activities.pref.TermsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings index opens each settings screen, and its privacy row hands the policy URL to a browser. */
@RunWith(RobolectricTestRunner.class)
public class SettingsIndexActivityTest {

    @Test
    public void rowsOpenTheirScreensAndPrivacyOpensTheBrowser() {
        SettingsIndexActivity activity = Robolectric.buildActivity(SettingsIndexActivity.class).setup().get();
        // Idles so the rows are built before they are counted.
        idle(200);
        ViewGroup rows = activity.findViewById(R.id.groupRows);
        // Ten rows: the nine screens below plus the privacy row at index 9.
        assertEquals(10, rows.getChildCount());

        Class<?>[] screens = {GeneralSettingsActivity.class, BusinessProfileActivity.class, PrefTaxActivity.class,
                PrefPayInstrActivity.class, PrefSignatureActivity.class, TermsListActivity.class, PdfSettingsActivity.class,
                AccountActivity.class, PrefSecurityActivity.class};
        for (int i = 0; i < screens.length; i++) {
            rows.getChildAt(i).performClick();
            // The row's title is the failure message, so a mismatch names the row.
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // start caused by its own click.
            assertEquals(((TextView) rows.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString(),
                    screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        rows.getChildAt(9).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The URL is compared against the config value rather than a literal.
        assertEquals(ConfigUtils.Companion.getCONFIG().getOtherUrls().getPRIVACY(), browser.getDataString());
    }
}
