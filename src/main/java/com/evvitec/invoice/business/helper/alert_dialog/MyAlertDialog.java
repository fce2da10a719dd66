/*
 * Builds and shows platform AlertDialogs for three cases. The first is a two-button warning that
 * reports the tapped button to a caller-supplied listener. The second is a one-button notice whose
 * button only closes it. The third is a non-cancelable progress-style dialog that is returned so
 * the caller can dismiss it later. Both warning overloads funnel into one private builder. The
 * class keeps no state, and each public call builds a new dialog from the given context.
 */
package com.evvitec.invoice.business.helper.alert_dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvitec.invoice.business.R;

public class MyAlertDialog {

    public void openWarnDialog(Context context,
                               String title,
                               String desc,
                               String positiveBtnText,
                               String NegativeBtnText,
                               final CustomListener customListener
    ) {
        openWarnDialogMaster(context, title, desc, positiveBtnText, NegativeBtnText, customListener);
    }

    /**
     * Fills in the literal labels Ok and Cancel, unlike openAlertDialog, which takes its button
     * text from android.R.string.yes.
     */
    public void openWarnDialog(Context context, String title, String desc, final CustomListener customListener) {
        openWarnDialogMaster(context, title, desc, "Ok", "Cancel", customListener);
    }

    /**
     * customListener is called on every button tap without a null check, so callers must pass a
     * non-null listener or the tap throws. The platform closes the dialog after either handler
     * runs.
     */
    private void openWarnDialogMaster(Context context,
                                      String title,
                                      String desc,
                                      String positiveBtnText,
                                      String NegativeBtnText,
                                      final CustomListener customListener) {

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc)
                .setIcon(R.drawable.ic_alert_blue)
                .setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        customListener.onClickPositive();
                    }
                })

                .setNegativeButton(NegativeBtnText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        customListener.onClickNegative();
                    }
                })
                .show();
    }


    /**
     * The positive handler is empty, so tapping the button only triggers the dialog's default
     * dismissal.
     */
    public void openAlertDialog(Context context, String title, String desc) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }


    /**
     * setCancelable(false) blocks back-press and outside-tap dismissal, and no buttons are added.
     * The returned dialog therefore stays up until the caller dismisses it.
     */
    public AlertDialog openTextProgressDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .show();
    }


    /**
     * Exactly one method fires per button tap. Neither fires if the dialog is closed another way,
     * such as a back press.
     */
    public interface CustomListener {
        void onClickPositive();

        void onClickNegative();

    }

}
