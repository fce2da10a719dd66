/*
 * Owns the filter-category list shown in a RecyclerView and reacts when the user picks an entry.
 * initViews builds the items through Build and wires them into a NavListAdapter with the saved
 * selection. On a pick it switches the visible filter view, records the chosen NavId in the filter
 * and refreshes. refreshNavMenus is also called by the date controllers after each edit. It
 * recomputes every entry's summary and hands the list to the adapter.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.nav;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.HelperChildView;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.adapters.docs.statement.filter.NavListAdapter;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeNavListener;
import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;

import java.util.List;

public class NavActions extends HelperChildView {

  private List<NavItem> navItemList;
  private NavListAdapter navListAdapter;
  private RecyclerView recyclerView;
  /**
   * Created with this instance, so Build reads the item list and the filter through this object.
   */
  private Build buildActions = new Build(this);

  public NavActions(ViewAction p) {
    super(p);
  }

  @Override
  public void initViews(View v) {
    // Nav List
    buildActions.createNavList();
    navListAdapter = new NavListAdapter(getP().getP().getContext(), getNavItemList());
    // Restores the highlighted entry from the NavId kept in the filter, so rebuilt views show the
    // last chosen category.
    navListAdapter.setChoosedPosition(getP().getFilter().getNavIdSelected());
    navListAdapter.setOnChangeNavListener(new OnChangeNavListener() {
      @Override
      public void onChange(NavItem navItem) {
        getP().getP().getViewController().chooseView(navItem.getId());
        // Stored in the filter so that later adapters start on this entry.
        getP().getFilter().setNavIdSelected(navItem.getId());
        refreshNavMenus();
      }
    });
    recyclerView = (RecyclerView) v.findViewById(R.id.navList);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getP().getP().getContext());
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(navListAdapter);
  }

  @Override
  public void populateViews() {
    refreshNavMenus();
  }

  /**
   * Needs initViews to have created the adapter; recomputes badges and descriptions from the
   * current filter before pushing the list.
   */
  public void refreshNavMenus() {
    buildActions.updateList();
    navListAdapter.refreshData(getNavItemList());
  }

  @Override
  public void clear() {

  }


  // Getters and setters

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
}
