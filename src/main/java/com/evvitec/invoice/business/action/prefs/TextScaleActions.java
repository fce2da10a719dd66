/*
 * Shows a single-choice dialog for the PDF text scale and keeps the stored percentage in step with
 * the labels shown. displayList and valueList are parallel arrays, so index i pairs a label with a
 * percentage. When the dialog opens, the stored scale is mapped back to an index to preselect a
 * radio button. Choosing an entry saves the matching percentage through TempPrefActions and then
 * notifies an optional listener.
 */
package com.evvitec.invoice.business.action.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvitec.invoice.business.action.docs.settings.TempPrefActions;
import com.evvitec.invoice.business.action.docs.settings.model.TempHolder;

public class TextScaleActions {

    private Context context;
    private TempPrefActions tempPrefActions;
    private TempHolder tempHolder;

    /**
     * Must stay the same length and order as valueList, because a click index picks from both
     * arrays.
     */
    private CharSequence[] displayList = {"X-Small", "Small", "Normal", "Medium", "Large", "X-Large", "XX-Large"};
    private int[] valueList = { 80,  90,  100,  110,  120,   130,  140};
    /**
     * Index 2 is "Normal", which is 100 in valueList. It is used when a click index or stored
     * scale falls outside the known entries.
     */
    private int defaultIndex = 2;

    private AlertDialog alertDialog;

    public TextScaleActions(Context context) {
        this.context = context;

        tempPrefActions = TempPrefActions.getInstance();
        tempHolder = tempPrefActions.getTempHolder();
    }

    public void chooseTextSize() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Text Size");

        // The onClick handler calls alertDialog.dismiss(). That works because alertDialog is
        // assigned before show(), and no click can happen before the dialog is shown.
        builder.setSingleChoiceItems(displayList, getSelectedRadioIndex(tempHolder.getPdfTextScale()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Guards the valueList lookup. An index outside 0..6 falls back to 100.
                if (which < 0 || which > valueList.length - 1) {
                    which = defaultIndex;
                }
                // The value is written and the dialog closed before saving, and the listener runs
                // last, so a caller reacting to onChange sees the saved scale. For example,
                // tapping "Large" (index 4) stores 120.
                tempPrefActions.getTempHolder().setPdfTextScale(valueList[which]);
                alertDialog.dismiss();
                tempPrefActions.saveTempHolder();

                if (onchangeListener != null) {
                    onchangeListener.onChange();
                }
            }
        });

        alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Maps a stored percentage to its radio index. Any value not in valueList, such as 115, falls
     * through to defaultIndex and shows as "Normal".
     */
    private int getSelectedRadioIndex(int textScale) {
        int selectedIndex;
        switch (textScale) {
            case 80:
                selectedIndex = 0;
                break;
            case 90:
                selectedIndex = 1;
                break;
            case 100:
                selectedIndex = 2;
                break;
            case 110:
                selectedIndex = 3;
                break;
            case 120:
                selectedIndex = 4;
                break;

            case 130:
                selectedIndex = 5;
                break;

            case 140:
                selectedIndex = 6;
                break;

            default:
                selectedIndex = defaultIndex;
        }

        if (selectedIndex < 0 || selectedIndex > valueList.length - 1) {
            selectedIndex = defaultIndex;
        }

        return selectedIndex;
    }

    /**
     * Returns the label for the stored scale, for example 130 gives "X-Large". It reads the holder
     * cached at construction.
     */
    public String getDisplayName() {
        int selectedIndex = getSelectedRadioIndex(tempHolder.getPdfTextScale());
        return displayList[selectedIndex].toString();
    }

    private OnchangeListener onchangeListener;

    public static interface OnchangeListener {
        void onChange();
    }

    public OnchangeListener getOnchangeListener() {
        return onchangeListener;
    }

    public void setOnchangeListener(OnchangeListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }

}
