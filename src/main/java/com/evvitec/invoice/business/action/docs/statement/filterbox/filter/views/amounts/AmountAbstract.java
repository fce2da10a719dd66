/*
 * Base for the paid and total amount range panels. Each panel has two text fields for the start
 * and end amounts and a clear button. The fields write straight into the matching AmountFilter,
 * which the Switcher resolves from the current Filter. Every edit also refreshes the nav menus, so
 * their state follows each keystroke. populateViews copies the filter back into the fields.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.amounts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.models.docs.statement.filter.AmountFilter;

public abstract class AmountAbstract {
    private ViewAction viewAction;
    private NavAmountViewType navAmountViewType;
    private EditText editAmtStart;
    private EditText editAmtEnd;
    /**
     * The Switcher looks the AmountFilter up on each call instead of caching it, so edits land in
     * whatever Filter is current, even after a reset replaces it.
     */
    private Switcher switcher;
    private Button btnClear;

    public AmountAbstract(ViewAction viewAction, NavAmountViewType navViewType) {
        this.viewAction = viewAction;
        this.navAmountViewType = navViewType;
        this.switcher = new Switcher(this);
    }

    public View initViews(View amtView) {
        this.editAmtStart = amtView.findViewById(R.id.editAmtStart);
        this.editAmtStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text, so an empty or partly typed value is kept as a string
                // exactly as entered.
                switcher.getAmountFilter().setStart(s.toString());
                viewAction.getNavActions().refreshNavMenus();//as the start value changed
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.editAmtEnd = amtView.findViewById(R.id.editAmtEnd);
        this.editAmtEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the start field; setText calls from populateViews or clear also pass
                // through here and write their text back into the filter.
                switcher.getAmountFilter().setEnd(s.toString());
                viewAction.getNavActions().refreshNavMenus();//as the end value changed
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.btnClear = amtView.findViewById(R.id.btnClear);
        this.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear empties both fields, and through the watchers also the filter's start and
                // end; populateViews then reloads the fields from the filter.
                clear();
                populateViews();
            }
        });

        return amtView;
    }

    /**
     * With a null AmountFilter both fields are blanked; otherwise they show the stored start and
     * end strings.
     */
    public void populateViews() {
        AmountFilter amountFilter = switcher.getAmountFilter();

        if (amountFilter == null) {
            this.editAmtStart.setText("");
            this.editAmtEnd.setText("");
            return;
        }

        this.editAmtStart.setText(amountFilter.getStart());
        this.editAmtEnd.setText(amountFilter.getEnd());
    }

    /**
     * Works only on the text fields; the filter is updated as a side effect of the text watchers
     * firing.
     */
    public void clear() {
        this.editAmtStart.setText("");
        this.editAmtEnd.setText("");
    }

    public NavAmountViewType getNavAmountViewType() {
        return navAmountViewType;
    }

    public ViewAction getViewAction() {
        return viewAction;
    }


}
