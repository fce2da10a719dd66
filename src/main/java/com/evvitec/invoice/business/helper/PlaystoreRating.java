/*
 * Builds a rating popup when constructed, sized to 80% of the screen width and 60% of its height,
 * and shows it centred when showRatePopupWindow is called. The close button only dismisses it; the
 * rate button dismisses it and opens the app's store page through openPlayStore, which is static
 * and can also be called on its own. The constructor needs an Activity whose window manager and
 * inflater are available.
 */
package com.evvitec.invoice.business.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.evvitec.invoice.business.R;

public class PlaystoreRating {
    private Activity mActivity;
    private PopupWindow popup;
    private View layout;

    public PlaystoreRating(Activity mActivity)
    {
        this.mActivity = mActivity;
        initPopup();
    }

    private void initPopup()
    {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer arithmetic: a 1080 by 1920 display gives a popup of 864 by 1152 pixels.
        int width = (dm.widthPixels * 80) / 100;
        int height = (dm.heightPixels * 60 ) / 100;

        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.popup_ratings, null);

        popup = new PopupWindow(mActivity);
        // The final true makes the popup focusable so it receives key events.
        popup = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setContentView(layout);
        popup.setWidth(width);
        popup.setHeight(height);
        popup.setOutsideTouchable(false);

        // Both ids must exist in popup_ratings; if one is missing findViewById returns null and
        // setting its listener throws.
        Button close = (Button) layout.findViewById(R.id.btnClose);
        Button ratemeBtn = layout.findViewById(R.id.rate_app);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        ratemeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                openPlayStore(mActivity);
            }
        });
    }

    public void showRatePopupWindow(){
        if(layout != null && popup != null) {
            popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Tries the market: link first, which a store app handles, and falls back to the web store
     * page when no activity resolves it; if neither resolves, the second ActivityNotFoundException
     * propagates. The thank-you toast appears as soon as the page is opened, before any rating is
     * made.
     */
    public static void openPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        Toast.makeText(context, "Thank you for rating us!", Toast.LENGTH_LONG).show();
    }
}
