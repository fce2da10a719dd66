/*
 * Signs up on the backend server, saves the response as the active user through UserActions, and
 * sets that user's force-input flag, so the launcher routes to InputActivity. The test then steps
 * through the wizard's pages with the next button. An empty business name is refused, a currency
 * is picked from a filtered list, and a logo arrives through faked crop results. A signature is
 * saved from the pad dialog along with a designation. The last page starts MainActivity, clears
 * the flag, and leaves every entered value in the user's DataHolder.
 */
package com.evvitec.invoice.business.ui.activities.initialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.canhub.cropper.CropImage;
import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;

/** The first-run wizard (business details, currency, logo, signature) that start-up opens after a sign-up. */
@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {

    /**
     * Loaded from the DAO after sign-up, so it is the user that the wizard and the launcher see.
     */
    private User user;

    @Before
    public void signUp() throws Exception {
        com.evvitec.invoice.business.TestState.reset();
        WorkManagerTestInitHelper.initializeTestWorkManager(MyApp.getContext());
        BackendServer.startForApp();
        AuthUser account = new AuthUser();
        account.setEmail("wizard" + System.nanoTime() + "@example.com");
        account.setPassWord("pw");
        new UserActions(MyApp.getContext()).getPersist().saveAuthUserSuccess(
                new ApiPub().getApiPublic().signUpUser(account).execute().body().getData(), false);
        // getActiveUser returns the account stored by saveAuthUserSuccess just above.
        user = new MyUserDao().getActiveUser();
        // Without this flag the launcher routes elsewhere, and the first assertion of the test
        // would fail.
        new LocalPrefActions(MyApp.getContext()).setForceInput(user.get_id(), true);
    }

    @Test
    public void wizardNeedsABusinessNameAndSavesProfileCurrencyLogoAndSignature() throws Exception {
        Activity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent toWizard = shadowOf(init).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), toWizard.getComponent().getClassName());
        InputActivity wizard = Robolectric.buildActivity(InputActivity.class, toWizard).setup().get();

        // The first page is submitted with no business name, so it stays and sets an error on the
        // field.
        next(wizard);
        EditText busName = wizard.findViewById(R.id.editBusName);
        assertEquals("Please provide a business name.", busName.getError().toString());
        busName.setText("Acme Books");
        next(wizard);

        ((EditText) wizard.findViewById(R.id.editSearch)).setText("EUR");
        RecyclerView currencies = wizard.findViewById(R.id.list);
        // RecyclerView creates no row views until it has been measured and laid out, so
        // getChildAt(0) needs these two calls.
        currencies.measure(0, 0);
        currencies.layout(0, 0, 1000, 2000);
        currencies.getChildAt(0).performClick();
        next(wizard);

        wizard.findViewById(R.id.imgLogo).performClick();
        // The file is written before either crop result arrives, so the successful result further
        // down points to a real file.
        File cropped = new File(wizard.getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(cropped)) { out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'}); }
        // The logo click started the cropper for a result; its intent is needed to route the fake
        // result back to the wizard.
        Intent crop = shadowOf(wizard).getNextStartedActivityForResult().intent;
        // a failed crop is only reported (Crashlytics) and keeps the page as it was
        shadowOf(wizard).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(cropped), null, new Exception("crop failed"), new float[0], new Rect(), 0, new Rect(), 1)));
        // The delete button stays hidden, which shows that no logo was taken from the failed
        // result.
        assertEquals(View.GONE, wizard.findViewById(R.id.btnDelete).getVisibility());
        wizard.findViewById(R.id.imgLogo).performClick();
        crop = shadowOf(wizard).getNextStartedActivityForResult().intent;
        // This result has a cropped uri and no error, so the wizard accepts it as the logo.
        shadowOf(wizard).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), null, new float[0], new Rect(), 0, new Rect(), 1)));
        next(wizard);

        wizard.findViewById(R.id.imgSign).performClick();
        // The main looper must run so the signature pad fragment is added before it is looked up
        // by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment pad = (DialogFragment) wizard.getSupportFragmentManager().findFragmentByTag("show_signature_pad_input");
        // Saving the pad without drawing still produces a signature file, as the isFile check at
        // the end confirms.
        pad.getDialog().findViewById(R.id.btnSave).performClick();
        ((EditText) wizard.findViewById(R.id.editDesign)).setText("Owner");
        next(wizard);

        assertEquals(MainActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        // Finishing the wizard clears the force-input flag that setUp turned on.
        assertFalse(new LocalPrefActions(wizard).getLocalPrefSafe(user.get_id()).getForceInput());
        DataHolder saved = new DataHolderActions(wizard, user).getDataHolderSafe();
        assertEquals("Acme Books", saved.getBusName());
        assertEquals("EUR", saved.getCurrencyCode());
        assertTrue(new File(saved.getLogoPath()).isFile());
        assertTrue(new File(saved.getSignaturePath()).isFile());
        assertEquals("Owner", saved.getSignatureDesign());
    }

    /**
     * Clicks the next button and runs the main looper, so validation and the page change finish
     * before the caller asserts.
     */
    private static void next(Activity wizard) {
        wizard.findViewById(R.id.layoutBtnNext).performClick();
        ShadowLooper.idleMainLooper();
    }
}
