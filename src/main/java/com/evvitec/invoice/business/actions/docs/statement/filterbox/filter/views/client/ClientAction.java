/*
 * Shows a pageable, searchable list of parties in a filter panel and lets the user select items
 * from it. initViews wires up the RecyclerView, adapter, scroll listener, clear button and
 * SearchBox, so it must run before populateViews, which loads page 1. Every load goes through
 * refreshList. It posts a runnable that writes the page number and current search text into the
 * shared partyParam, fetches through partyAction and hands the result to the adapter. Selection
 * changes refresh the navigation menus.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.client;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.parties.list.PartyAction;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.HelperChildView;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.adapters.docs.statement.filter.PartyListFilterAdapter;
import com.evvitec.invoice.business.enums.statement.PartyScreen;
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnSelectListener;
import com.evvitec.invoice.business.models.docs.client.PartyParam;
import com.evvitec.invoice.business.utilities.PartyUtil;

import java.util.List;

public class ClientAction extends HelperChildView {

    /**
     * Field initializers run after super(p) returns, so this one and partyParam see whatever state
     * the superclass constructor stored.
     */
    private PartyAction partyAction = new PartyAction(getP().getContext(),
            getP().getP().getP().getUser());

    private RecyclerView recyclerView;
    private PartyListFilterAdapter clientsListAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayout layoutLoading;
    private View layoutNoItem;

    private SearchBox searchBoxActions = new SearchBox(this);

    /**
     * One request object serves every load: refreshList overwrites its page number and search text
     * before each fetch, while the party type and screen stay as set here.
     */
    private PartyParam partyParam = new PartyParam(
            PartyUtil.Companion.getPartyType(getP().getStatementType()),
            PartyScreen.CHOOSE);

    public ClientAction(ViewAction p) {
        super(p);
    }

    public View initViews(View rootView) {
        clientsListAdapter = new PartyListFilterAdapter(getP().getP().getContext(), null);
        clientsListAdapter.setFilterAction(getP().getP());

        // A selection change only refreshes the navigation menus; the chosen ids are not read
        // here.
        clientsListAdapter.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(List<String> itemIds) {
                getP().getNavActions().refreshNavMenus();
            }
        });

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getP().getP().getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The listener is created and stored here, before any refreshList run, because a page-1
        // refresh calls resetState on it.
        recyclerView.addOnScrollListener(getScrollListener(layoutManager));
        recyclerView.setAdapter(clientsListAdapter);

        (rootView.findViewById(R.id.btnClear))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clear();
                    }
                });

        searchBoxActions.initSearchViews(rootView);
        initLoadingViews(rootView);
        initNoItemViews(rootView);

        return rootView;
    }

    @Override
    public void populateViews() {
        refreshList(1);
    }

    public void clear() {
        clientsListAdapter.resetSelectedItem();
    }

    private void initNoItemViews(View rootView) {
        layoutNoItem = rootView.findViewById(R.id.layoutNoItem);
        // The layout stays hidden until showHideNoItemLayout runs. Its message is No plus the
        // display name plus s, so a display name of Client would read No Clients.
        layoutNoItem.setVisibility(View.GONE);
        ((TextView) layoutNoItem.findViewById(R.id.txtMessage))
                .setText("No " + PartyUtil.Companion.getPartyDisplayName(getP().getStatementType()) + "s");
    }

    /**
     * The null check covers calls made before initViews has built the adapter.
     */
    private void showHideNoItemLayout() {
        if (clientsListAdapter == null) return;
        if (clientsListAdapter.getItemCount() == 0) {
            layoutNoItem.setVisibility(View.VISIBLE);
        } else {
            layoutNoItem.setVisibility(View.GONE);
        }
    }

    /**
     * Posting defers the work to the UI thread, so the search text is read when the runnable runs.
     * Typing a then b quickly posts two page-1 refreshes, and both may fetch with ab. Page 1 also
     * resets the scroll listener, so paging starts over.
     */
    private void refreshList(final int pageNo) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (pageNo == 1) {
                    endlessRecyclerViewScrollListener.resetState();
                }
                partyParam.setPageNo(pageNo);
                partyParam.setSearchText(searchBoxActions.getSearchText());
                clientsListAdapter.refreshData(partyAction.getFetch()
                    .fetchPartyList(partyParam));
                showHideNoItemLayout();
                // The loading indicator is hidden after every fetch, including page 1, where
                // loadMore never showed it.
                showLoading(false);
            }
        });
    }

    private EndlessRecyclerViewScrollListener getScrollListener(
            LinearLayoutManager layoutManager) {
        // The value 50 is passed through unchanged. Loading is driven only by onLoadMoreByPageLen,
        // since onLoadMore does nothing.
        this.endlessRecyclerViewScrollListener =
                new EndlessRecyclerViewScrollListener(layoutManager,
                        50) {
                    @Override
                    public void onLoadMoreByPageLen(int page, int totalItemsCount,
                                                    RecyclerView view) {
                        loadMore(page);
                    }

                    @Override
                    public void onLoadMore(int page, int totalItemsCount,
                                           RecyclerView view) {
                        //No operation
                    }
                };
        return endlessRecyclerViewScrollListener;
    }

    /**
     * A reported page of 2 shows the spinner; refreshList(2) then fetches with the same search
     * text and hides the spinner again.
     */
    private void loadMore(int pageNo) {
        showLoading(true);
        refreshList(pageNo);
    }

    private void initLoadingViews(View rootView) {
        layoutLoading = (LinearLayout) rootView.findViewById(R.id.layoutLoading);
        layoutLoading.setVisibility(View.GONE);
    }

    private void showLoading(boolean isShow) {
        if (isShow) {
            layoutLoading.setVisibility(View.VISIBLE);
        } else {
            layoutLoading.setVisibility(View.GONE);
        }
    }
}
