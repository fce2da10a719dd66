/*
 * Builds and shows the filter AlertDialog for a FilterAction, using the view that the action's
 * ViewAction inflates. Apply commits the temporary filter into the applied one and notifies the
 * change listener. Cancel just closes the dialog.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.action.docs.statement.filterbox.FilterAndSort;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public class Dialog {

    private FilterAction action;
    /**
     * Null until openDialog runs; each call replaces it with a newly created dialog.
     */
    private AlertDialog alertDialog = null;

    public Dialog(FilterAction action) {
        this.action = action;
    }

    public void openDialog() {
        View dialogView = action.getViewAction().inflateView();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(action.getP().getContext());
        dialogBuilder.setPositiveButton("Apply", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The copy runs before the listener call, so the listener receives the
                // just-committed applied filter together with freshly built query params.
                action.tempToApplyFilter();

                if (action.getOnChangeFilter() != null) {
                    FilterAndSort filterAndSort = (FilterAndSort) action.getP();
                    FilterQryParams qryParams = filterAndSort.getParamBuilder().build();
                    action.getOnChangeFilter().onChange(action.getAppliedFilter(), qryParams);
                }

            }
        });

        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing is copied here, so edits in the temporary filter are discarded; the next
                // openFilter overwrites them from the applied filter anyway.
                alertDialog.dismiss();
            }
        });

        alertDialog = dialogBuilder.create();
        alertDialog.setView(dialogView);
        alertDialog.show();
        setLayout(action.getP().getContext(), alertDialog);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
    }

    private void setLayout(Context context, AlertDialog dialog) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Sizes the window relative to the screen. On a 1080 by 1920 pixel display this gives 1069
        // by 1536, because the int cast truncates the float products.
        layoutParams.width = (int) (screenWidth * 0.99f);
        layoutParams.height = (int) (screenHeight * 0.80f);
        dialog.getWindow().setAttributes(layoutParams);
    }

}
