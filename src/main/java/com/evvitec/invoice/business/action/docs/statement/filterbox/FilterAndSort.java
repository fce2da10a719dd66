/*
 * Coordinates the sort and filter controls of a statement list. It owns a SortAction, a
 * FilterAction and a ParamBuilder, each built with a reference back to this object. initViews
 * wires the two buttons to open the sort dialog and the filter dialog. populateViews later
 * refreshes the buttons' indicators from the current sort and filter state. Both view methods look
 * up the same ids, so rootView must contain btnLayoutSort and btnLayoutFilter.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.FilterAction;
import com.evvitec.invoice.business.action.docs.statement.filterbox.params.ParamBuilder;
import com.evvitec.invoice.business.action.docs.statement.filterbox.sort.SortAction;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;

public class FilterAndSort extends SimpleHelperParent {

    private SortAction sortAction;
    private FilterAction filterAction;
    private ParamBuilder paramBuilder;

    private User user;
    private StatementType statementType;

    public FilterAndSort(Context context, User user, StatementType statementType) {
        super(context);

        this.user = user;
        this.statementType = statementType;

        // user and statementType are assigned before the helpers are created, so a helper
        // constructor that reads them through this parent already sees the values.
        filterAction = new FilterAction(this);
        sortAction = new SortAction(this);
        paramBuilder = new ParamBuilder(this);
    }

    public void initViews(View rootView) {

        /**----------------- Set sort button : start **/
        View sortBtnLayout = rootView.findViewById(R.id.btnLayoutSort);
        // The listener reads the sortAction field at click time, not when it is registered, so an
        // action installed later with setSortAction is the one that opens.
        sortBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortAction.openSortDialog();
            }
        });

        // Indicators start hidden; populateViews decides later whether to show them.
        ImageView imgBall = (ImageView) sortBtnLayout.findViewById(R.id.imgBall);
        imgBall.setVisibility(View.GONE);

        /**----------------- Set sort button : end**/

        /**----------------- Set filter button : start**/
        View filterBtnFLayout = rootView.findViewById(R.id.btnLayoutFilter);
        filterBtnFLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterAction.openFilter();
            }
        });

        TextView txtCount = (TextView) filterBtnFLayout.findViewById(R.id.txtCount);
        txtCount.setVisibility(View.GONE);
        /**----------------- Set filter button : end **/
    }

    public void populateViews(View rootView) {
        View sortBtnLayout = rootView.findViewById(R.id.btnLayoutSort);
        ImageView imgBall = (ImageView) sortBtnLayout.findViewById(R.id.imgBall);
        View filterBtnFLayout = rootView.findViewById(R.id.btnLayoutFilter);
        TextView txtCount = (TextView) filterBtnFLayout.findViewById(R.id.txtCount);
        // Both indicators are reset first, so a balloon or count left visible by an earlier call
        // disappears once the sort or filters are cleared.
        imgBall.setVisibility(View.GONE);
        txtCount.setVisibility(View.GONE);

        /**----------------- Set sort balloon **/
        if (sortAction.isSortApplied()) {
            imgBall.setVisibility(View.VISIBLE);
        }

        /**----------------- Set filter number **/
        int appliedFilterCount = filterAction.getAppliedFilterCount();

        // The text is always set, but it is shown only for a positive count: two active filters
        // display "2", and zero leaves the badge hidden.
        txtCount.setText("" + appliedFilterCount);
        if (appliedFilterCount > 0) {
            txtCount.setVisibility(View.VISIBLE);
        }
    }

    /**----------------- Hides sort button **/
    public void hideSortView(View rootView) {
        View sortBtnLayout = rootView.findViewById(R.id.btnLayoutSort);
        sortBtnLayout.setVisibility(View.GONE);
    }

    public FilterAction getFilterAction() {
        return filterAction;
    }

    public SortAction getSortAction() {
        return sortAction;
    }

    public void setSortAction(SortAction sortAction) {
        this.sortAction = sortAction;
    }

    public ParamBuilder getParamBuilder() {
        return paramBuilder;
    }

    public void setParamBuilder(ParamBuilder paramBuilder) {
        this.paramBuilder = paramBuilder;
    }

    public void setFilterAction(FilterAction filterAction) {
        this.filterAction = filterAction;
    }

    public StatementType getStatementType() {
        return statementType;
    }

    public void setStatementType(StatementType statementType) {
        this.statementType = statementType;
    }

    public User getUser() {
        return user;
    }

}
