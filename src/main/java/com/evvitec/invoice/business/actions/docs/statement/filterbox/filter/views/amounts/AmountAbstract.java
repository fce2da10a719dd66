/*
 * Binds a start/end amount range editor and keeps it in step with either the paid or the total
 * amount filter. The NavAmountViewType given to the constructor makes that choice through a
 * Switcher. Typing writes each field straight into the current AmountFilter and refreshes the nav
 * menus, while populateViews copies the filter back into the fields. initViews must run before
 * populateViews or clear.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.amounts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.models.docs.statement.filter.AmountFilter;

abstract public class AmountAbstract  {
    private EditText editAmtStart;
    private EditText editAmtEnd;
    private Button btnClear;

    private NavAmountViewType navAmountViewType;
    private ViewAction viewAction;
    private Switcher switcher;

    public AmountAbstract(ViewAction viewAction, NavAmountViewType navAmountViewType) {
        this.viewAction = viewAction;
        this.navAmountViewType = navAmountViewType;
        this.switcher = new Switcher(this);
    }

    public View initViews(View itemView) {
        editAmtStart = (EditText) itemView.findViewById(R.id.editAmtStart);

        editAmtStart.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

            // This fires on every change, including the setText calls in populateViews and clear,
            // so those also write back to the filter and refresh the menus.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is looked up again on each change rather than cached, so a filter
                // replaced by the reset button is picked up.
                switcher.getAmountFilter().setStart(s.toString());
                viewAction.getNavActions().refreshNavMenus();
            }
        });

        editAmtEnd = (EditText) itemView.findViewById(R.id.editAmtEnd);
        editAmtEnd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switcher.getAmountFilter().setEnd(s.toString());
                viewAction.getNavActions().refreshNavMenus();
            }
        });

        btnClear = (Button) itemView.findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the fields already empties the filter range through the text watchers;
                // populateViews then re-reads that range into the fields.
                clear();
                populateViews();
            }
        });

        return itemView;
    }

    public void populateViews() {
        AmountFilter amountFilter = switcher.getAmountFilter();
        // When there is no filter for this type, both fields are shown empty.
        if(amountFilter == null) {
            editAmtStart.setText("");
            editAmtEnd.setText("");
        }
        else{
            editAmtStart.setText(amountFilter.getStart());
            editAmtEnd.setText(amountFilter.getEnd());
        }
    }

    public void clear() {
        editAmtStart.setText("");
        editAmtEnd.setText("");
    }

    public NavAmountViewType getNavAmountViewType() {
        return navAmountViewType;
    }

    public ViewAction getViewAction() {
        return viewAction;
    }
}
