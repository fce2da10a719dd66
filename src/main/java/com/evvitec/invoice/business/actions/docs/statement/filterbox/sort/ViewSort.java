/*
 * Builds the sort chooser view and keeps it in step with the working sort. It inflates the layout
 * and wires two radio groups that write numeric codes into the working Sort. It relabels or hides
 * options to suit the statement type, then checks the buttons that match the current codes. The
 * code mapping is sortBy 1 through 6 for issued date, due date, statement number, party, total
 * amount and amount paid. sortType is 1 for ascending and -1 for descending.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.utilities.DisplayUtil;
import com.evvitec.invoice.business.utilities.PartyUtil;
import com.evvitec.invoice.business.utilities.StatementUtil;

public class ViewSort extends HelperChild {

    /**
     * Both groups point at the most recently built view, so populate and the Clear button act on
     * that view only.
     */
    private RadioGroup rgSortBy;
    private RadioGroup rgSortType;

    public ViewSort(SortAction pActions) {
        super(pActions);
    }

    public View buildSortView() {
        Context context = getP().getParent().getContext();
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(R.layout.layout_statement_sort, null);

        StatementType statementType = getP().getP().getStatementType();

        rgSortBy = (RadioGroup) view.findViewById(R.id.rgSortBy);
        // The listeners are attached before populate runs. When populate checks a button, the
        // listener writes the same code back, so the round trip leaves the working sort unchanged.
        rgSortBy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setSortByApply(checkedId);
            }
        });

        rgSortType = (RadioGroup) view.findViewById(R.id.rgSortType);
        rgSortType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setSortTypeApply(checkedId);
            }
        });

        Button btnClear = (Button) view.findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the working sort to 1 and -1, then populate checks the
                // issued-date and descending buttons so the view matches.
                getP().clearSort();
                populate();
            }
        });

        // set texts for document type
        RadioButton rbPartyName = (RadioButton) rgSortBy.findViewById(R.id.rbClient);
        // The party option's label combines the display name for this statement type with " name".
        rbPartyName.setText(PartyUtil.Companion.getPartyDisplayName(statementType) + " name");

        RadioButton rbDueDate = (RadioButton) rgSortBy.findViewById(R.id.rbDueDate);
        rbDueDate.setText(DisplayUtil.Companion.getDueDisplayName(statementType));
        // The due-date option is hidden by default and shown only for INVOICE and PO statements.
        rbDueDate.setVisibility(View.GONE);
        if(statementType == StatementType.INVOICE || statementType == StatementType.PO) {
            rbDueDate.setVisibility(View.VISIBLE);
        }

        RadioButton rbNo = (RadioButton) rgSortBy.findViewById(R.id.rbStatementNo);
        rbNo.setText(StatementUtil.getStatementTypeName(statementType) + " No.");

        RadioButton rbAmtPaid = (RadioButton) rgSortBy.findViewById(R.id.rbAmtPaid);
        // The amount-paid option is shown only for INVOICE and PURCHASE statements.
        rbAmtPaid.setVisibility(View.GONE);
        if(statementType == StatementType.INVOICE || statementType == StatementType.PURCHASE) {
            rbAmtPaid.setVisibility(View.VISIBLE);
        }

        populate();

        return view;
    }

    private void populate() {
        populateCheckedSortBy(rgSortBy);
        populateCheckedSortType(rgSortType);
    }

    private void populateCheckedSortBy(RadioGroup radioGroup) {
        // A sortBy value outside 1 to 6 checks no button, and the group keeps its previous
        // selection.
        switch(getP().getSort().getSortBy()) {
            case 1:
                radioGroup.check(R.id.rbIssuedDate);
                break;
            case 2:
                radioGroup.check(R.id.rbDueDate);
                break;
            case 3:
                radioGroup.check(R.id.rbStatementNo);
                break;
            case 4:
                radioGroup.check(R.id.rbClient);
                break;
            case 5:
                radioGroup.check(R.id.rbAmtTotal);
                break;
            case 6:
                radioGroup.check(R.id.rbAmtPaid);
                break;
        }
    }

    private void populateCheckedSortType(RadioGroup radioGroup) {
        int sortType = getP().getSort().getSortType();

        // Only 1 and -1 select a button. Any other sortType leaves the group as it was.
        switch(sortType) {
            case 1:
                radioGroup.check(R.id.rbAsc);
                break;
            case -1:
                radioGroup.check(R.id.rbDesc);
                break;
        }
    }

    private void setSortByApply(int checkedId) {
        // Unmatched ids fall through without a write. This includes the -1 a RadioGroup reports
        // when its selection is cleared, so the working sortBy is kept.
        switch(checkedId) {
            case R.id.rbIssuedDate:
                getP().getSort().setSortBy(1);
                break;
            case R.id.rbDueDate:
                getP().getSort().setSortBy(2);
                break;
            case R.id.rbStatementNo:
                getP().getSort().setSortBy(3);
                break;
            case R.id.rbClient:
                getP().getSort().setSortBy(4);
                break;
            case R.id.rbAmtTotal:
                getP().getSort().setSortBy(5);
                break;
            case R.id.rbAmtPaid:
                getP().getSort().setSortBy(6);
                break;
        }
    }

    private void setSortTypeApply(int checkedId) {
        // As with sortBy, an id that matches neither button leaves the working sortType unchanged.
        switch(checkedId) {
            case R.id.rbAsc:
                getP().getSort().setSortType(1);
                break;
            case R.id.rbDesc:
                getP().getSort().setSortType(-1);
                break;
        }
    }

}
