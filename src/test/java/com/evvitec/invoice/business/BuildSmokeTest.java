package com.evvitec.invoice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Smoke test of the build: the app's manifest, packaged resources and assets reach Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void appStartsWithItsManifestThemeAndAssets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getContext());
        assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
        app.setTheme(app.getApplicationInfo().theme);
        TypedValue primary = new TypedValue();
        app.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true);
        assertEquals(app.getColor(R.color.colorPrimary), primary.data);
        app.getAssets().open("js/it.run.js").close();
    }
}
