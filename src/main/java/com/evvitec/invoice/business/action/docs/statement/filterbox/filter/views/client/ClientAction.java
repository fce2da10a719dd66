/*
 * Runs the party panel of the filter page: a searchable, paged list from which parties can be
 * selected. Pages are fetched through PartyAction using one shared PartyParam, and each fetch
 * takes the page number it is given and the current search text. Page 1 is loaded on populate and
 * on every search edit; further pages arrive through the endless-scroll listener. Every selection
 * change refreshes the nav menus. The empty-list message and the loading row are toggled after
 * each fetch.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.client;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.action.docs.parties.list.PartyAction;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.HelperChildView;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.adapters.docs.statement.filter.PartyListFilterAdapter;
import com.evvitec.invoice.business.enums.statement.PartyScreen;
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnSelectListener;
import com.evvitec.invoice.business.models.docs.client.PartyParam;
import com.evvitec.invoice.business.utilities.PartyUtil;

import java.util.List;

public class ClientAction extends HelperChildView {


    private SearchBox searchBoxActions;
    private PartyAction partyAction;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private RecyclerView recyclerView;
    private PartyListFilterAdapter clientsListAdapter;
    private LinearLayout layoutLoading;
    private View layoutNoItem;

    /**
     * One instance is reused for every fetch; the party type and screen are fixed at construction,
     * while the page and search text are overwritten on each refresh.
     */
    private PartyParam partyParam;


    public ClientAction(ViewAction viewAction) {
        super(viewAction);
        // The user is reached three parents up, through ViewAction and beyond.
        this.partyAction = new PartyAction(this.getP().getContext(), this.getP().getP().getP().getUser());
        this.searchBoxActions = new SearchBox(this);
        // Derives the party type from the statement type once, so a later change of statement type
        // is not reflected here.
        this.partyParam = new PartyParam(PartyUtil.Companion.getPartyType(getP().getStatementType()), PartyScreen.CHOOSE);
    }


    public View initViews(View view) {
        // The adapter starts with null data; its rows arrive only when refreshList runs.
        this.clientsListAdapter = new PartyListFilterAdapter(getP().getP().getContext(), null);
        this.clientsListAdapter.setFilterAction(getP().getP());
        this.clientsListAdapter.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(List<String> partyIds) {
                getP().getNavActions().refreshNavMenus();
            }
        });
        this.recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getP().getP().getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Creates and stores the scroll listener; refreshList depends on it, so initViews must run
        // before populateViews.
        recyclerView.addOnScrollListener(getScrollListener(linearLayoutManager));
        recyclerView.setAdapter(clientsListAdapter);

        Button btnClear = view.findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the adapter's selection; it does not refetch the list.
                clear();
            }
        });

        this.searchBoxActions.initSearchViews(view);

        this.initLoadingViews(view);
        this.initNoItemViews(view);
        return view;
    }

    public void populateViews() {
        // Always restarts from page 1, which also resets the endless-scroll state.
        this.refreshList(1);//pageNo 1
    }

    public void clear() {
        this.clientsListAdapter.resetSelectedItem();
    }

    private void initNoItemViews(View view) {
        this.layoutNoItem = view.findViewById(R.id.layoutNoItem);
        this.layoutNoItem.setVisibility(View.GONE);

        TextView txtMessage = this.layoutNoItem.findViewById(R.id.txtMessage);
        txtMessage.setText("No " + PartyUtil.Companion.getPartyDisplayName(getP().getStatementType()) + "s");
    }

    /**
     * Returns early while the adapter is null, i.e. before initViews; an adapter with no items
     * shows the empty message.
     */
    private void showHideNoItemLayout() {
        if (this.clientsListAdapter == null) {
            return;
        }
        if (this.clientsListAdapter.getItemCount() == 0) {
            this.layoutNoItem.setVisibility(View.VISIBLE);
        } else {
            this.layoutNoItem.setVisibility(View.GONE);
        }
    }


    /**
     * Posting to the RecyclerView defers the fetch until its queue runs, so this can be called
     * from text watchers or scroll callbacks without changing the adapter mid-callback.
     */
    private void refreshList(int pageNo) {
        this.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Page 1 means a new list, for example after a new search, so the scroll
                // listener's page count must start over.
                if (pageNo == 1) {
                    //first page starts a new endless scroll state
                    endlessRecyclerViewScrollListener.resetState();
                }
                partyParam.setPageNo(pageNo);
                partyParam.setSearchText(searchBoxActions.getSearchText());
                // Fetches the requested page with the current search text and hands the result to
                // the adapter.
                clientsListAdapter.refreshData(partyAction.getFetch().fetchPartyList(partyParam));
                showHideNoItemLayout();
                // Hides the row that loadMore showed; on a page-1 load it is already hidden.
                showLoading(false);
            }
        });

    }

    private EndlessRecyclerViewScrollListener getScrollListener(LinearLayoutManager linearLayoutManager) {
        // Only the page-length callback loads more; onLoadMore is left empty.
        this.endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, 30) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

            }

            @Override
            public void onLoadMoreByPageLen(int page, int totalItemsCount, RecyclerView view) {
                loadMore(page);
            }
        };
        return this.endlessRecyclerViewScrollListener;
    }

    /**
     * Shows the loading row first, then queues the fetch for the requested page.
     */
    private void loadMore(int page) {
        showLoading(true);
        refreshList(page);
    }


    private void initLoadingViews(View layoutClientsView) {
        this.layoutLoading = layoutClientsView.findViewById(R.id.layoutLoading);
        this.layoutLoading.setVisibility(View.GONE);
    }

    private void showLoading(boolean isShow) {
        if (isShow) {
            this.layoutLoading.setVisibility(View.VISIBLE);
        } else {
            this.layoutLoading.setVisibility(View.GONE);
        }
    }
}
