/*
 * Static helpers used by the list adapters and report forms. They load images from resources or
 * from the app's assets into an ImageView, resolve color resources, and supply the twelve month
 * names together with their index values.
 */
package com.evvitec.invoice.business.helper;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.ResourceAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static resource look-ups for the list adapters and report forms.
 */
public class ResourceHelper {

    private static final List<String> MONTHS = Arrays.asList("January", "February", "March", "April",
            "May", "June", "July", "August", "September", "October", "November", "December");

    /**
     * Passes the call straight to ResourceAction, which does all of the loading work.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        ResourceAction.loadImageResource(context, resId, imageView);
    }

    /**
     * assetPath is relative to the assets folder, e.g. "thumbs/theme_1.png".
     */
    public static void loadImageFromAsset(Context context, String assetPath, ImageView imageView) {
        Glide.with(context).load(Uri.parse("file:///android_asset/" + assetPath))
                .placeholder(R.drawable.ic_no_image)
                .into(imageView);
    }

    public static int fetchColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Month names in calendar order; getMonthsValues gives the matching 0-based month numbers.
     */
    public static List<String> getMonthsList() {
        // Returns the one shared fixed-size list, so add or remove throws
        // UnsupportedOperationException and set changes the names for every caller.
        return MONTHS;
    }

    public static List<Integer> getMonthsValues() {
        // Builds a new list on each call, holding 0 to 11, the same length as MONTHS.
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < MONTHS.size(); i++) values.add(i);
        return values;
    }
}
