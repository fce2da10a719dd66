/*
 * Coordinates sorting for the statement filter box using two Sort values. The working sort is
 * edited by the dialog, and the applied sort is the one in effect. Opening the dialog copies
 * applied into working. Apply copies working back, and Clear resets only the working copy, so
 * nothing changes until Apply.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.sort;

import com.evvitec.invoice.business.actions.docs.statement.filterbox.FSHelperChild;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeSort;
import com.evvitec.invoice.business.models.docs.statement.filter.Sort;

public class SortAction extends FSHelperChild {

    /**
     * Working copy that the radio groups write into. It stays a blank Sort until the first
     * openSortDialog copies the applied values in.
     */
    private Sort sort = new Sort();
    /**
     * The sort in effect, which is the one reported to the change listener.
     */
    private Sort appliedSort = new Sort();

    private Dialog dialogAction;
    private OnChangeSort onChangeSortListener;

    private ViewSort viewSortAction;

    public SortAction(FilterAndSort filterAndSort) {
        super(filterAndSort);
        // The helpers receive this instance, so they read and write the same two Sort objects held
        // here.
        dialogAction = new Dialog(this);
        viewSortAction = new ViewSort(this);
        initSort();
    }

    public void openSortDialog() {
        // This copy must come first because the view populates itself from the working sort.
        // Without it, edits from a cancelled session would reappear.
        copyAppliedToTemp();
        dialogAction.openAlert();
    }

    // default: sort by issued date, descending
    private void initSort() {
        appliedSort.setSortBy(1);
        appliedSort.setSortType(-1);
    }

    private void copyAppliedToTemp() {
        sort.setSortBy(appliedSort.getSortBy());
        sort.setSortType(appliedSort.getSortType());
    }

    public void applySort() {
        appliedSort.setSortBy(sort.getSortBy());
        appliedSort.setSortType(sort.getSortType());
    }

    public void clearSort() {
        // Only the working sort is reset. The applied sort keeps its value until Apply is pressed.
        sort.setSortBy(1);
        sort.setSortType(-1);
    }

    public boolean isSortApplied() {
        // Returns true when the applied sort differs from the default. For example, sortBy 3 with
        // type -1 gives true, while sortBy 1 with type -1 gives false.
        return !(getAppliedSort().getSortBy() == 1
                && getAppliedSort().getSortType() == -1);
    }

    public Sort getSort() {
        return sort;
    }

    /**
     * This replaces the working object. ViewSort fetches it through getSort on every read and
     * write, so the new object is used from then on.
     */
    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public ViewSort getViewSortAction() {
        return viewSortAction;
    }

    public OnChangeSort getOnChangeSortListener() {
        return onChangeSortListener;
    }

    public void setOnChangeSortListener(OnChangeSort onChangeSortListener) {
        this.onChangeSortListener = onChangeSortListener;
    }

    public Sort getAppliedSort() {
        return appliedSort;
    }
}
