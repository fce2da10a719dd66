/*
 * Loads images into ImageViews with Glide, and maps stored option values to and from spinner
 * positions using string arrays from resources. The static image loaders turn off Glide's disk and
 * memory caches, so a logo or signature file rewritten at the same path is read again rather than
 * shown from cache. The instance methods use the Context given to the constructor and fetch the
 * string array again on every call.
 */
package com.evvitec.invoice.business.action;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.io.File;

public class ResourceAction {
    private Context context;

    public ResourceAction(Context context) {
        this.context = context;
    }

    public static void loadImageResource(Context context, int res, ImageView iv) {
        Glide.with(context)
                .load(res)
                .placeholder(R.drawable.ic_no_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);
    }

    public static void loadLogo(Context context, String path, ImageView iv) {
        // An empty path never reaches Glide; the logo placeholder is set directly.
        if (StringUtil.Companion.isEmpty(path)) {
            iv.setImageResource(R.drawable.placeholder);
            return;
        }
        Glide.with(context).load(new File(path))
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);
    }

    public static void loadSignature(Context context, ImageView iv, String path) {
        // Same empty-path shortcut as loadLogo, but with the no-image drawable.
        if (StringUtil.Companion.isEmpty(path)) {
            iv.setImageResource(R.drawable.ic_no_image);
            return;
        }

        Glide.with(context).load(new File(path))
                .placeholder(R.drawable.ic_no_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);
    }

    public String getString(int resourceId) {
        return context.getResources().getString(resourceId);
    }

    /**
     * Linear search for the first element equal to value. It returns -1 when the array is null,
     * the value is empty or nothing matches; a value present at indexes 2 and 4 yields 2.
     */
    private static int getStringPosition(String value, String[] array) {
        int pos = -1;
        if (array == null || StringUtil.Companion.isEmpty(value)) {
            return pos;
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(value)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Each position method and its value method are inverses only while the array holds no
     * duplicate values.
     */
    public int getTaxTypePosition(String value) {
        String[] array = context.getResources().getStringArray(R.array.tax_type_values);
        return getStringPosition(value, array);
    }

    /**
     * pos must be a valid index; passing the -1 from a failed position lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getTaxType(int pos) {
        String[] array = context.getResources().getStringArray(R.array.tax_type_values);
        return array[pos];
    }

    public int getDiscountTypePosition(String value) {
        String[] array = context.getResources().getStringArray(R.array.discount_type_values);
        return getStringPosition(value, array);
    }

    public String getDiscountType(int pos) {
        String[] array = context.getResources().getStringArray(R.array.discount_type_values);
        return array[pos];
    }

    public int getPayMethodSpinnerPosition(String value) {
        String[] array = context.getResources().getStringArray(R.array.payment_methods_values);
        return getStringPosition(value, array);
    }

    public String getPayMethodSpinnerValue(int position) {
        String[] array = context.getResources().getStringArray(R.array.payment_methods_values);
        return array[position];
    }
    
    public int getAmtWordsSpinnerPosition(String value) {
        String[] array = context.getResources().getStringArray(R.array.amtWordPatternValues);
        return getStringPosition(value, array);
    }

    public String getAmtWordsSpinnerValue(int position) {
        String[] array = context.getResources().getStringArray(R.array.amtWordPatternValues);
        return array[position];
    }

}
