package com.evvitec.invoice.business.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.toast.ToastMaker;

/**
 * Toolbar set-up shared by the base activities, and the outward links of the account tab.
 */
public class StaticUtilities {

    public static void setStandardToolbar(AppCompatActivity activity, String title) {
        setStandardToolbar(activity, title, false);
    }

    /**
     * Makes the layout's R.id.toolbar the action bar and writes the title into its
     * txtToolbarTitle, or into the bar itself when the toolbar has none. Unless removeBack is set,
     * the navigation button shows and acts as the back key. A layout without a toolbar is left
     * alone.
     */
    public static void setStandardToolbar(final AppCompatActivity activity, String title, boolean removeBack) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar == null) return;
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();

        TextView txtTitle = toolbar.findViewById(R.id.txtToolbarTitle);
        if (txtTitle != null) {
            txtTitle.setText(title);
            if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);
        } else if (actionBar != null) {
            actionBar.setTitle(title);
        }

        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(!removeBack);
        if (!removeBack) {
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        }
    }

    public static void openLink(Activity activity, String link) {
        startOrTell(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void shareApp(Activity activity) {
        String appName = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + ": https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        startOrTell(activity, Intent.createChooser(intent, "Share " + appName));
    }

    public static void contactThroughEmail(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CommonUtilities.SUPPORT.EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " support");
        startOrTell(activity, intent);
    }

    private static void startOrTell(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastMaker.showToastShort(activity, "No app found to open this.");
        }
    }
}
