/*
 * Checks the app lock from end to end. With no device credential, the security settings screen
 * warns by toast but stays open, and turning the switch on then pressing back stores the lock.
 * Once the keyguard reports a secure device, the main screen starts a credential prompt for a
 * result and closes when that prompt is cancelled.
 */
package com.evvitec.invoice.business.ui.activities.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** App lock: switched on in the security settings, then asked for by the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PrefSecurityActivityTest {

    @Before
    public void signIn() throws Exception {
        // Swaps in the WorkManager testing setup so that work enqueued by the screens in this test
        // has somewhere to run.
        WorkManagerTestInitHelper.initializeTestWorkManager(MyApp.getContext());
        com.evvitec.invoice.business.TestState.signIn();
    }

    @After
    public void unlock() {
        // Clears the stored lock and saves it, so the flag this test sets does not reach later
        // tests that open the main screen.
        TempPrefActions.getInstance().getTempHolder().setAppLocked(false);
        TempPrefActions.getInstance().saveTempHolder();
    }

    @Test
    public void lockWithoutADeviceCredentialShowsTheMessageAndTheMainScreenAsksForIt() {
        PrefSecurityActivity security = Robolectric.buildActivity(PrefSecurityActivity.class).setup().get();
        // No keyguard security has been set yet, so opening the screen alone raises the warning.
        assertEquals("App lock is not available. Please set phone password first.", ShadowToast.getTextOfLatestToast());
        // The warning does not close the screen, so the switch below can still be used.
        assertFalse(security.isFinishing());
        ((SwitchCompat) security.findViewById(R.id.layoutRows).findViewById(R.id.switchBtn)).setChecked(true);
        // Leaving by back is the step that saves the choice, as the "Saved!" toast and the stored
        // flag then show.
        security.onBackPressed();
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        assertTrue(TempPrefActions.getInstance().getTempHolder().isAppLocked());

        // The device is marked secure only after the lock is saved, so the main screen, opened
        // with the lock flag set, has a credential to ask for.
        KeyguardManager keyguard = (KeyguardManager) MyApp.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The prompt is started for a result, and handing it RESULT_CANCELED plays a user backing
        // out of it.
        Intent prompt = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertEquals("Authentication required!", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}
