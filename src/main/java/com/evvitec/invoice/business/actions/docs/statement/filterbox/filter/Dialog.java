/*
 * Shows the filter editor in an AlertDialog that fills most of the screen. Apply copies the edited
 * temporary filter into the applied one and, if a listener is set, reports it along with query
 * parameters built by the ParamBuilder. Cancel just closes the dialog, and its edits are
 * overwritten the next time FilterAction.openFilter copies the applied filter back.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public class Dialog {
    private FilterAction action;
    /**
     * Set on each openDialog call and read by the Cancel handler, which can only run after that
     * assignment.
     */
    private AlertDialog alertDialog = null;

    public Dialog(FilterAction action) {
        this.action = action;
    }

    public void openDialog() {
        final View parent = action.getViewAction().inflateView();

        AlertDialog.Builder builder = new AlertDialog.Builder(action.getP().getContext());
        builder.setPositiveButton("Apply", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The copy comes first so that getAppliedFilter and the ParamBuilder see the new
                // values; the dialog then closes on its own, as AlertDialog buttons do by default.
                action.tempToApplyFilter();
                if (action.getOnChangeFilter()!=null) {
                    FilterQryParams params =  action.getP().getParamBuilder().build();
                    action.getOnChangeFilter().onChange(action.getAppliedFilter(), params);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                alertDialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.setView(parent);
        alertDialog.show();
        setLayout(action.getP().getContext(), alertDialog);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
    }

    private void setLayout(Context context, AlertDialog dialog) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // On a 1080×1920 screen this gives 1069 by 1536 pixels, with the int cast dropping the
        // fraction of 1069.2.
        int dialogWindowWidth = (int) (width * 0.99f);
        int dialogWindowHeight = (int) (height * 0.8f);
        // Dialog takes 99% of the screen width and 80% of its height
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the window's other settings and changes only its
        // width and height.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        dialog.getWindow().setAttributes(layoutParams);
    }
}
