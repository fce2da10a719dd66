/*
 * Dialog that shows a success message and, when its dismiss button is tapped, closes both itself
 * and the activity that hosts it. newInstance stores the message in the arguments. ShowAlert
 * builds the dialog and shows it on an activity's support fragment manager under the tag
 * "show_success_alert".
 */
package com.evvitec.invoice.business.ui.fragments.general.alert;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract;

public class SuccessAlertFragment extends BasicDialogFragmentAbstract implements View.OnClickListener {

    private TextView txtMessage;
    private Button btnDismiss;
    private String paramMessage;

    public static SuccessAlertFragment newInstance(String message){
        SuccessAlertFragment fragment = new SuccessAlertFragment();
        Bundle args = new Bundle();

        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public static void ShowAlert(AppCompatActivity activity, String message){
        SuccessAlertFragment editFragment = newInstance(message);
        FragmentManager manager = activity.getSupportFragmentManager();
        editFragment.show(manager, "show_success_alert");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeLayoutId(R.layout.fragment_success_alert);

        // Without arguments the text falls back to "Success". With arguments that lack the
        // "message" key, it is null.
        paramMessage = getArguments() != null ?
                getArguments().getString("message") : "Success";
    }

    @Override
    public void initObjects() {

    }

    @Override
    public void initViews() {
        txtMessage = getParentView().findViewById(R.id.txtMessage);

        btnDismiss = getParentView().findViewById(R.id.btnDismiss);
        btnDismiss.setOnClickListener(this);
    }

    @Override
    public void populateViews() {
        txtMessage.setText(paramMessage);
    }

    @Override
    public void onClick(View v) {
        // The dismiss button is the only view registered with this listener, so a tap finishes the
        // host activity before the dialog closes.
        if(v.getId() == R.id.btnDismiss){
            getActivity().finish();
        }
        dismiss();
    }
}
