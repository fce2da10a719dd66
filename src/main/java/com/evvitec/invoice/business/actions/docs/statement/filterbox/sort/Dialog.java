/*
 * Shows the sort chooser as an alert dialog. The dialog's content view comes from ViewSort, which
 * edits the working sort. Apply promotes the working sort to the applied sort. If a sort listener
 * is registered, it is then notified with the applied sort and query parameters built at that
 * moment. Cancel only closes the dialog, and the applied sort stays as it was.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.sort;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public class Dialog extends HelperChild {

    /**
     * Stays null until openAlert runs. Each call replaces it with a new dialog, and the Cancel
     * handler dismisses whichever one is current.
     */
    private AlertDialog alertDialog = null;

    public Dialog(SortAction pActions) {
        super(pActions);
    }

    public void openAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getP().getP().getContext());
        builder.setTitle("Sort");

        builder.setPositiveButton("Apply", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // This must run before the listener is notified, so that getAppliedSort and the
                // query parameters reflect the user's choice rather than the previous one.
                getP().applySort();

                if(getP().getOnChangeSortListener() != null) {
                    // Query parameters are built only when a listener exists. They are rebuilt on
                    // every Apply, so the listener receives current filter state.
                    FilterQryParams queryParams = getP().getParent().getParamBuilder().build();
                    getP().getOnChangeSortListener().onChange(getP().getAppliedSort(), queryParams);
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        alertDialog = builder.create();
        // A fresh view is built on each opening, and building it re-checks the radio buttons from
        // the working sort.
        View sortView = getP().getViewSortAction().buildSortView();
        alertDialog.setView(sortView);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
    }

}
