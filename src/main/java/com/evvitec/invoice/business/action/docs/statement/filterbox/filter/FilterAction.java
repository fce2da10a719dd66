/*
 * Holds the state behind the filter dialog as two Filter objects: a temporary one edited while the
 * dialog is open, and an applied one. openFilter copies applied into temporary before showing the
 * dialog. The dialog's Apply button copies temporary back into applied, so cancelled edits never
 * reach the applied filter. The constructor also creates the ViewAction, ViewController and Dialog
 * helpers, each given this action as parent.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter;

import android.content.Context;

import com.evvitec.invoice.business.action.docs.statement.filterbox.FSHelperChild;
import com.evvitec.invoice.business.action.docs.statement.filterbox.FilterAndSort;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeFilter;
import com.evvitec.invoice.business.lib.Cloner;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;

import java.util.ArrayList;
import java.util.List;

public class FilterAction extends FSHelperChild {

    private Filter filter = new Filter(NavId.CLIENT); // Filter : in temp mode
    private Filter appliedFilter = new Filter(NavId.CLIENT);
    private ViewAction viewAction;
    private ViewController viewController;
    private Dialog dialog;
    private OnChangeFilter onChangeFilter;

    public FilterAction(FilterAndSort parent) {
        super(parent);

        viewAction = new ViewAction(this);
        viewController = new ViewController(this);
        dialog = new Dialog(this);
    }

    public Context getContext() {
        return getP().getContext();
    }

    public void openFilter() {
        copyAppliedFilterToTemp();
        dialog.openDialog();
    }

    /**
     * Copies field by field into the existing destination rather than swapping references, so the
     * two filters stay separate objects. The client ids go into a new ArrayList, so the
     * destination is not handed the source's list. The four range fields are passed to Cloner
     * together with the destination's own objects.
     */
    private void copyToFilter(Filter srcFilter, Filter dstFilter) {
        dstFilter.setNavIdSelected(srcFilter.getNavIdSelected());
        dstFilter.setStatementNo(srcFilter.getStatementNo());
        dstFilter.setClientIds(new ArrayList<>(srcFilter.getClientIds()));
        Cloner.cloneShallow(srcFilter.getIssuedDate(), dstFilter.getIssuedDate());
        Cloner.cloneShallow(srcFilter.getDueDate(), dstFilter.getDueDate());
        Cloner.cloneShallow(srcFilter.getPaidAmt(), dstFilter.getPaidAmt());
        Cloner.cloneShallow(srcFilter.getTotalAmt(), dstFilter.getTotalAmt());
    }

    private void copyAppliedFilterToTemp() {
        copyToFilter(appliedFilter, filter);
    }

    public void tempToApplyFilter() {
        copyToFilter(filter, appliedFilter);
    }

    /**
     * The count comes from the nav items flagged by isFilterAvail, not from appliedFilter itself.
     * With three nav items of which two are flagged, the result is 2; a null list gives 0.
     */
    public int getAppliedFilterCount() {
        List<NavItem> navItems = getViewAction().getNavActions().getNavItemList();
        if (navItems == null) {
            return 0;
        }
        int count = 0;
        for (NavItem navItem : navItems) {
            if (navItem.isFilterAvail()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Copies into the temporary filter instead of replacing it, so code holding the result of
     * getFilter keeps seeing current values.
     */
    public void setFilter(Filter filter) {
        copyToFilter(filter, this.filter);
    }

    public Filter getFilter() {
        return filter;
    }

    public ViewAction getViewAction() {
        return viewAction;
    }

    public Filter getAppliedFilter() {
        return appliedFilter;
    }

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
