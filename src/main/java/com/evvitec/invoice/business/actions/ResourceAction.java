/*
 * Image loading and resource lookups for UI code. The static methods load images into an ImageView
 * through Glide, each with a placeholder drawable and with memory and disk caching turned off. The
 * instance methods use the Context given to the constructor to read strings and string arrays. The
 * array methods come in pairs that map between a stored value and its spinner index in the same
 * resource array, with the lookup going through getStringPosition.
 */
package com.evvitec.invoice.business.actions;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.File;

public class ResourceAction {
    private Context context;

    public ResourceAction(Context context) {
        this.context = context;
    }

    /**
     * Loads a drawable by resource id, and the ic_no_image placeholder shows until Glide delivers
     * the image.
     */
    public static void loadImageResource(Context context, int resId, ImageView img) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.ic_no_image);

        // Skipping the memory cache and using DiskCacheStrategy.NONE makes Glide decode the source
        // on every call instead of reusing a cached copy.
        Glide.with(context).load(resId)
                .apply(requestOptions)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(img);
    }

    public static void loadLogo(Context context, String logoPath, ImageView imgLogo) {
        // An empty path skips Glide and sets the placeholder directly. Otherwise the file is
        // loaded uncached, so a file rewritten at the same path appears with its new content.
        if (!StringUtil.Companion.isEmpty(logoPath)) {
            File imgFile = new File(logoPath);
            Glide.with(context).load(imgFile)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(imgLogo);
        } else {
            imgLogo.setImageResource(R.drawable.placeholder);
        }
    }

    public static void loadSignature(Context context, ImageView imgDsx, String path) {
        // Same flow as loadLogo, but ic_no_image serves as the placeholder both while loading and
        // when the path is empty.
        if (!StringUtil.Companion.isEmpty(path)) {
            File imgFile = new File(path);
            Glide.with(context).load(imgFile)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_no_image))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(imgDsx);
        } else {
            imgDsx.setImageResource(R.drawable.ic_no_image);
        }
    }

    public String getString(int id) {
        Resources resources = this.context.getResources();
        return resources.getString(id);
    }

    /**
     * Linear search that returns the index of the first element equal to value, so duplicates
     * resolve to the earliest one. It returns -1 for a null array, an empty value or no match.
     * Example: "B" in {"A","B","B"} gives 1.
     */
    private static int getStringPosition(String value, String[] arr) {
        if (arr == null || StringUtil.Companion.isEmpty(value)) return -1;

        int position = -1;
        for (int i = 0; i < arr.length; i++) {
            String arrVal = arr[i];
            if (arrVal.equals(value)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public int getTaxTypePosition(String taxTypeValue) {
        String[] arr = context.getResources().getStringArray(R.array.tax_type_values);
        return getStringPosition(taxTypeValue, arr);
    }

    /**
     * selectedItem must be a valid index into tax_type_values, or ArrayIndexOutOfBoundsException
     * is thrown. This is the inverse of getTaxTypePosition.
     */
    public String getTaxType(int selectedItem) {
        String[] arr = context.getResources().getStringArray(R.array.tax_type_values);
        return arr[selectedItem];
    }

    public int getDiscountTypePosition(String discTypeVal) {
        String[] arr = context.getResources().getStringArray(R.array.discount_type_values);
        return getStringPosition(discTypeVal, arr);
    }

    public String getDiscountType(int selectedItem) {
        String[] arr = context.getResources().getStringArray(R.array.discount_type_values);
        return arr[selectedItem];
    }

    /**
     * Returns -1 when the value is empty or is not among payment_methods_values.
     */
    public int getPayMethodSpinnerPosition(String payMethodVal) {
        int selectedItem = 0;
        String[] arr = context.getResources().getStringArray(R.array.payment_methods_values);
        selectedItem = getStringPosition(payMethodVal, arr);
        return selectedItem;
    }

    public String getPayMethodSpinnerValue(int selectedItemPosition) {
        String[] arr = context.getResources().getStringArray(R.array.payment_methods_values);
        return arr[selectedItemPosition];
    }

    public int getAmtWordsSpinnerPosition(String optValue) {
        String[] arr = context.getResources().getStringArray(R.array.amtWordPatternValues);
        return getStringPosition(optValue, arr);
    }

    public String getAmtWordsSpinnerValue(int selectedItemPosition) {
        String[] arr = context.getResources().getStringArray(R.array.amtWordPatternValues);
        return arr[selectedItemPosition];
    }

}
