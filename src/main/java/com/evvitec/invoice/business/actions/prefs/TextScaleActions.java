/*
 * Lets the user pick a PDF text scale from a single-choice dialog and keeps the choice in the
 * shared TempHolder from TempPrefActions. Labels in displayList and percentages in valueList are
 * matched by position, so both arrays must keep the same length and order. Picking an item stores
 * its percentage, closes the dialog, saves the holder and then notifies the optional listener.
 * getDisplayName maps the stored percentage back to its label through the same index lookup that
 * preselects the dialog's radio button.
 */
package com.evvitec.invoice.business.actions.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions;
import com.evvitec.invoice.business.actions.docs.settings.model.TempHolder;

public class TextScaleActions {

    private Context context;
    private AlertDialog alertDialog;
    private OnchangeListener onchangeListener;
    private CharSequence[] displayList = {
            "X-Small", "Small", "Normal", "Medium", "Large", "X-Large"};
    private int[] valueList = {80, 90, 100, 110, 120, 130};
    /**
     * Fallback for out-of-range clicks and unknown stored scales; index 2 is "Normal", which maps
     * to 100.
     */
    private int defaultIndex = 2;  // normal - index

    private TempPrefActions tempPrefActions;
    private TempHolder tempHolder;

    public TextScaleActions(Context context) {
        this.context = context;
        tempPrefActions = TempPrefActions.getInstance();
        tempHolder = tempPrefActions.getTempHolder();
    }


    public void chooseTextSize() {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle("Text Size");
        b.setSingleChoiceItems(displayList, getSelectedRadioIndex(tempHolder.getPdfTextScale()), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A negative or too large index is replaced by defaultIndex, so valueList is never
                // read out of bounds.
                which = (which < 0 || which > valueList.length - 1) ? defaultIndex : which;
                tempPrefActions.getTempHolder().setPdfTextScale(valueList[which]);
                // alertDialog is assigned by create() before the dialog is shown, so it is already
                // set when a click arrives.
                alertDialog.dismiss();
                // The holder is saved before the listener fires, so a listener that reads the
                // preferences again sees the new scale.
                tempPrefActions.saveTempHolder();

                if (onchangeListener != null) {
                    onchangeListener.onChange();
                }
            }

        });

        alertDialog = b.create();
        alertDialog.show();
    }

    private int getSelectedRadioIndex(int pdfTextScale) {
        int index = 0;

        // Maps a stored percentage to its list position, e.g. 110 gives 3 ("Medium"); any value
        // not listed, such as 95, gives defaultIndex and so shows "Normal".
        switch (pdfTextScale) {
            case 80:
                index = 0;
                break;
            case 90:
                index = 1;
                break;
            case 100:
                index = 2;
                break;
            case 110:
                index = 3;
                break;
            case 120:
                index = 4;
                break;
            case 130:
                index = 5;
                break;
            default:
                index = defaultIndex;
        }

        // Keeps the index inside valueList even if the switch above and the arrays drift apart.
        index = (index >= 0 && index <= valueList.length - 1) ? index : defaultIndex;

        return index;
    }

    public String getDisplayName() {
        int index = getSelectedRadioIndex(tempHolder.getPdfTextScale());
        return displayList[index].toString();
    }

    public OnchangeListener getOnchangeListener() {
        return onchangeListener;
    }

    public void setOnchangeListener(OnchangeListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }

    public interface OnchangeListener {
        void onChange();
    }
}
