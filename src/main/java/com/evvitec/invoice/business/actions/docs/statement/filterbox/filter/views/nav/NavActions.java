/*
 * Shows the filter box's navigation list in a RecyclerView. initViews builds the entries once
 * through Build, then wires a NavListAdapter that starts on the saved selected NavId and switches
 * the visible view when an entry is picked. populateViews and refreshNavMenus rerun
 * Build.updateList and push the list to the adapter. initViews must run before either of them,
 * because both use the adapter it creates.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.nav;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.HelperChildView;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.adapters.docs.statement.filter.NavListAdapter;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeNavListener;
import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;

import java.util.List;

public class NavActions extends HelperChildView {

    private List<NavItem> navItemList;
    private RecyclerView recyclerView;
    private NavListAdapter navListAdapter;
    /**
     * Created with this object as its owner; Build reads and stores navItemList back through these
     * accessors.
     */
    private Build buildActions = new Build(this);
    public NavActions(ViewAction p) {
        super(p);
    }

    public void initViews(View v) {
        buildActions.createNavList();

        navListAdapter = new NavListAdapter(getP().getP().getContext(), getNavItemList());
        // The selection is restored from the Filter, where the listener below records each choice.
        navListAdapter.setChoosedPosition(getP().getFilter().getNavIdSelected());
        navListAdapter.setOnChangeNavListener(new OnChangeNavListener() {
            @Override
            public void onChange(NavItem navItem) {
                // The view switches first, then the choice is saved to the Filter, so a later
                // initViews can restore it; the refresh then updates every entry's summary.
                getP().getP().getViewController().chooseView(navItem.getId());
                getP().getFilter().setNavIdSelected(navItem.getId());
                refreshNavMenus();
            }
        });

        recyclerView = v.findViewById(R.id.navList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getP().getP().getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(navListAdapter);
    }

    public void populateViews() {
        refreshNavMenus();
    }

    public void refreshNavMenus() {
        // The entries are updated in place before they are handed to the adapter, so the adapter
        // receives the current counts and descriptions.
        buildActions.updateList();
        navListAdapter.refreshData(getNavItemList());
    }


    public List<NavItem> getNavItemList() {
        return navItemList;
    }

    public void setNavItemList(List<NavItem> navItemList) {
        this.navItemList = navItemList;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public NavListAdapter getNavListAdapter() {
        return navListAdapter;
    }

    public void setNavListAdapter(NavListAdapter navListAdapter) {
        this.navListAdapter = navListAdapter;
    }

    public Build getBuildActions() {
        return buildActions;
    }

    public void setBuildActions(Build buildActions) {
        this.buildActions = buildActions;
    }

    @Override
    public void clear() {

    }
}
