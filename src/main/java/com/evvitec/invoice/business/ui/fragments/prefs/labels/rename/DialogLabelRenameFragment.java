/*
 * Shows a dialog for renaming a label whose LabelItem travels serialized in the arguments. The
 * current name is shown as text, and the stored new name, trimmed, prefills the edit field with
 * the cursor at its end and the keyboard raised. Save passes the item and the typed text,
 * untrimmed and possibly empty, to MyListener and then dismisses. Cancel only dismisses and tells
 * the listener nothing.
 */
package com.evvitec.invoice.business.ui.fragments.prefs.labels.rename;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract;
import com.evvitec.invoice.business.models.prefs.labels.LabelItem;
import com.evvitec.invoice.business.utilities.CommonUtilities.EXTRAS;
import com.evvitec.invoice.business.utilities.GeneralMethods;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

//************************** Libraries End ***********************//

public class DialogLabelRenameFragment extends BasicDialogFragmentAbstract {

    //************************ START Declaration **********************/
    private MyListener myListener;

    private LabelItem labelItem;

    private EditText editNewName;
    //************************ END Declaration **********************/

    public static DialogLabelRenameFragment newInstance(LabelItem labelItem) {
        DialogLabelRenameFragment fragment = new DialogLabelRenameFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRAS.PARCEL_LABEL_ITEM, labelItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeLayoutId(R.layout.fragment_label_rename_popup_box);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initObjects() {
        // labelItem becomes null when there are no arguments, and initViews dereferences it
        // without a check, so the fragment must be created through newInstance.
        labelItem = (getArguments() != null) ? (LabelItem) getArguments().getSerializable(EXTRAS.PARCEL_LABEL_ITEM) : null;
    }

    @Override
    public void initViews() {
        TextView txtName = (TextView) getParentView().findViewById(R.id.txtName);
        txtName.setText(labelItem.getName());

        editNewName = (EditText) getParentView().findViewById(R.id.editNewName);

        editNewName.setText(StringUtil.Companion.trim(labelItem.getNewName()));
        // Posting delays the cursor move and the keyboard request until the view has been attached
        // and queued UI work has run, so both act on a shown field.
        editNewName.post(new Runnable() {
            @Override
            public void run() {
                editNewName.setSelection(editNewName.getText().length());
                GeneralMethods.showKeyboard(getActivity(), editNewName);
            }
        });

        Button btnCancel = (Button) getParentView().findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button btnSave = (Button) getParentView().findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before Save is pressed, since it is called without a
                // null check; trimming the new name is left to it.
                myListener.onSave(labelItem, editNewName.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    public void populateViews() {

    }

    //************************START Interface**********************************************************************////////
    public interface MyListener {
        void onSave(LabelItem item, String newName);
    }

    public MyListener getMyListener() {
        return myListener;
    }

    public void setMyListener(MyListener myListener) {
        this.myListener = myListener;
    }
    //************************END Interface**********************************************************************////////
}
