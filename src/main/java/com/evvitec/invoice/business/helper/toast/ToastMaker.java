/*
 * Shows toast messages, either plain system toasts or colored ones built from a layout. The
 * success and error variants trim the message, substitute a default word when nothing remains, and
 * pass their own layout to showColoredToast, which shows a centered long toast using that inflated
 * view. Every public method is marked for the UI thread.
 */
package com.evvitec.invoice.business.helper.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.utilities.lib.StringUtil;
import com.evvitec.invoice.business.utilities.lib.ViewUtils;

/**
 * This class is used to show the toast messages of the application.
 * <p>
 */
public class ToastMaker {

    /**
     * Shows success toast
     *
     */
    @UiThread
    public static void showToastSuccess(Context context, String message) {
        String msg = StringUtil.Companion.trim(message);
        showColoredToast(context, StringUtil.Companion.isEmpty(msg) ? "Success" : msg, R.layout.layout_toast_success);
    }

    /**
     * Shows error toast
     *
     */
    @UiThread
    public static void showToastError(Context context, String message) {
        String msg = StringUtil.Companion.trim(message);
        showColoredToast(context, StringUtil.Companion.isEmpty(msg) ? "Error" : msg, R.layout.layout_toast_error);
    }

    /**
     * Shows colored toast
     *
     */
    @SuppressLint("InflateParams")
    private static void showColoredToast(@NonNull Context context, String message, int layout) {
        // Each layout passed in must contain a TextView with id txtMessage, otherwise the cast or
        // setText fails.
        View inflatedView = ViewUtils.Companion.getInflatedView(context, layout, null);
        View customToastView = inflatedView.findViewById(R.id.txtMessage);
        ((TextView) customToastView).setText(message);

        // A Toast made with its constructor has no view of its own, so setView must run before
        // show.
        Toast finalToast = new Toast(context);
        finalToast.setGravity(Gravity.CENTER, 0, 0);
        finalToast.setDuration(Toast.LENGTH_LONG);
        finalToast.setView(inflatedView);
        finalToast.show();
    }

    /**
     * Shows a long toast
     *
     */
    @UiThread
    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @UiThread
    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
