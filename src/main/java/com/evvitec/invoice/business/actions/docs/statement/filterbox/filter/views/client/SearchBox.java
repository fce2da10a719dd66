/*
 * Drives the party search field. It labels the hint from the statement type, reloads the list on
 * every text change and exposes the current text for the list query. When the field holds text,
 * the clear-search button empties it, which counts as a text change and so triggers a reload.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.utilities.PartyUtil;

public class SearchBox extends HelperClient {

    private static final String TAG = "SearchBox";

    private EditText editSearch;

    public SearchBox(ClientAction searchBoxActions) {
        super(searchBoxActions);
    }

    public void initSearchViews(View rootView) {
        (rootView.findViewById(R.id.btnClearSearch))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editSearch.setText("");
                    }
                });

        // editSearch is assigned after the clear-button listener is registered, which works
        // because the listener only reads it on click.
        editSearch = (EditText)rootView.findViewById(R.id.editSearch);
        editSearch.setHint(PartyUtil.Companion.getPartyDisplayName(
                getP().getP().getStatementType()) + " name");

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Empty
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(TAG, "on text change.. " + charSequence.toString());
                // Each character typed or deleted calls populateViews() on the object getParent()
                // returns, so every change starts a new query.
                getParent().populateViews();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Empty
            }
        });
    }

    public String getSearchText() {
        return editSearch.getText().toString();
    }
}
