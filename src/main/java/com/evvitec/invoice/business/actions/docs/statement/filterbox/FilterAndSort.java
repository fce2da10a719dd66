/*
 * Coordinates the filter and sort controls of a statement list. It holds the user and statement
 * type and creates the FilterAction, SortAction and ParamBuilder, each with itself as parent.
 * initViews wires the sort and filter buttons to open their dialogs and hides both indicators.
 * populateViews later refreshes the sort marker and the applied-filter count from the children's
 * state.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.FilterAction;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.params.ParamBuilder;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.sort.SortAction;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;

public class FilterAndSort extends SimpleHelperParent {
    private User user;
    private StatementType statementType;
    private FilterAction filterAction;
    private SortAction sortAction;

    private ParamBuilder paramBuilder;

    public FilterAndSort(Context context, User user, StatementType statementType) {
        super(context);
        this.user = user;
        this.statementType = statementType;

        // Children are built here with this instance as parent, so they can reach the context,
        // user, statement type and param builder through it.
        filterAction = new FilterAction(this);
        sortAction = new SortAction(this);

        paramBuilder = new ParamBuilder(this);
    }

    public void initViews(View view) {
        final View btnLayoutSort = view.findViewById(R.id.btnLayoutSort);
        btnLayoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortAction.openSortDialog();
            }
        });
        ((ImageView) btnLayoutSort.findViewById(R.id.imgBall)).setVisibility(View.GONE);

        final View btnLayoutFilter = view.findViewById(R.id.btnLayoutFilter);
        btnLayoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterAction.openFilter();
            }
        });

        TextView txtCount = btnLayoutFilter.findViewById(R.id.txtCount);
        txtCount.setVisibility(View.GONE);
    }

    /**
     * Looks the buttons up again in the given view, so it expects the same layout that was passed
     * to initViews. Both indicators are reset to GONE first, so a cleared sort or filter hides
     * them again.
     */
    public void populateViews(View view) {
        ImageView imgBall = view.findViewById(R.id.btnLayoutSort).findViewById(R.id.imgBall);
        TextView txtCount = view.findViewById(R.id.btnLayoutFilter).findViewById(R.id.txtCount);

        imgBall.setVisibility(View.GONE);
        txtCount.setVisibility(View.GONE);

        if (sortAction.isSortApplied()) imgBall.setVisibility(View.VISIBLE);
        int count = filterAction.getAppliedFilterCount();
        // The count text is always set but is shown only when at least one filter is applied; with
        // zero it stays hidden.
        txtCount.setText(count +"");
        if (count>0) txtCount.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole sort button, leaving only the filter button.
     */
    public void hideSortView(View parentView) {
        View btnLayoutSort = parentView.findViewById(R.id.btnLayoutSort);
        btnLayoutSort.setVisibility(View.GONE);
    }

    public FilterAction getFilterAction() {
        return filterAction;
    }

    public SortAction getSortAction() {
        return sortAction;
    }

    /**
     * The click listener reads this field at click time, so a replacement takes effect without
     * calling initViews again.
     */
    public void setSortAction(SortAction sortAction) {
        this.sortAction = sortAction;
    }

    public ParamBuilder getParamBuilder() {
        return paramBuilder;
    }

    public void setParamBuilder(ParamBuilder paramBuilder) {
        this.paramBuilder = paramBuilder;
    }

    /**
     * The filter button's listener reads this field when clicked, so a replacement is used from
     * the next click on.
     */
    public void setFilterAction(FilterAction invoiceFilterAction) {
        this.filterAction = invoiceFilterAction;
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
