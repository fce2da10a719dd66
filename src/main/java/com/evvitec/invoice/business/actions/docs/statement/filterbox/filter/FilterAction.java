/*
 * Keeps two Filter objects: a temporary one edited in the dialog and an applied one used for
 * queries and counts. openFilter copies the applied filter into the temporary one before showing
 * the dialog, and the dialog's Apply copies it back, so edits reach the applied filter only on
 * Apply. It also owns the view helpers, the dialog and the listener told about applied changes.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter;

import android.content.Context;

import com.evvitec.invoice.business.actions.docs.statement.filterbox.FSHelperChild;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeFilter;
import com.evvitec.invoice.business.lib.Cloner;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;

import java.util.ArrayList;
import java.util.List;

public class FilterAction extends FSHelperChild {
    /**
     * Temporary filter edited while the dialog is open; both filters start on the client
     * navigation item.
     */
    private Filter filter = new Filter(NavId.CLIENT);
    private Filter appliedFilter =  new Filter(NavId.CLIENT);

    private ViewAction viewAction = new ViewAction(this);
    private ViewController viewController = new ViewController(this);
    private Dialog dialog = new Dialog(this);

    private OnChangeFilter onChangeFilter;

    public FilterAction(FilterAndSort p) {
        super(p);
    }

    public Context getContext() { return getP().getContext(); }

    public void openFilter() {
        copyAppliedFilterToTemp();
        dialog.openDialog();
    }

    /**
     * Copies field values into the existing target instead of replacing it, so other holders of
     * copyTo see the change. The client id list is copied into a new ArrayList so the two filters
     * never share it. The date and amount objects are passed to Cloner.cloneShallow together with
     * the target's own objects, which stay in place.
     */
    private void copyToFilter(Filter copyFrom, Filter copyTo) {
        copyTo.setNavIdSelected(copyFrom.getNavIdSelected());
        copyTo.setStatementNo(copyFrom.getStatementNo());
        copyTo.setClientIds(new ArrayList<>(copyFrom.getClientIds()));

        Cloner.cloneShallow(copyFrom.getIssuedDate(), copyTo.getIssuedDate());
        Cloner.cloneShallow(copyFrom.getDueDate(), copyTo.getDueDate());
        Cloner.cloneShallow(copyFrom.getPaidAmt(), copyTo.getPaidAmt());
        Cloner.cloneShallow(copyFrom.getTotalAmt(), copyTo.getTotalAmt());
    }

    private void copyAppliedFilterToTemp() {
        copyToFilter(appliedFilter, filter);
    }

    public void tempToApplyFilter() {
        copyToFilter(filter, appliedFilter);
    }

    /**
     * Counts navigation items that report a filter, not fields of appliedFilter; a null item list
     * gives zero. FilterAndSort.populateViews shows this number.
     */
    public int getAppliedFilterCount() {
        List<NavItem> itemList = getViewAction().getNavActions().getNavItemList();
        if (itemList==null) return 0;
        int count = 0;
        for (NavItem item : itemList) {
            if (item.isFilterAvail()) count++;
        }
        return count;
    }

    /**
     * Copies into the existing temporary filter instead of storing the argument.
     */
    public void setFilter(Filter filter) { copyToFilter(filter, this.filter); }

    public Filter getFilter() {
        return filter;
    }

    public ViewAction getViewAction() {
        return viewAction;
    }

    public Filter getAppliedFilter() {
        return appliedFilter;
    }

    /**
     * Unlike setFilter, this replaces the reference, so the caller's object becomes the applied
     * filter.
     */
    public void setAppliedFilter(Filter appliedFilter) {
        this.appliedFilter = appliedFilter;
    }


    public void setViewAction(ViewAction viewAction) {
        this.viewAction = viewAction;
    }

    public ViewController getViewController() {
        return viewController;
    }

    public void setViewController(ViewController viewController) {
        this.viewController = viewController;
    }

    public OnChangeFilter getOnChangeFilter() {
        return onChangeFilter;
    }

    public void setOnChangeFilter(OnChangeFilter onChangeFilter) {
        this.onChangeFilter = onChangeFilter;
    }
}
