/*
 * Runs the client panel's search field. Every text change, including one caused by the clear
 * button, makes the parent repopulate. ClientAction reads the current text through getSearchText
 * whenever it fetches a page.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.utilities.PartyUtil;

public class SearchBox extends HelperClient {

    private EditText editSearch;
    private static final String TAG = "SearchBox";

    public SearchBox(ClientAction p) {
        super(p);
    }

    public void initSearchViews(View view) {
        final ImageButton btnClearSearch = view.findViewById(R.id.btnClearSearch);
        btnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher below, so clearing also triggers a new
                // load.
                editSearch.setText("");
            }
        });

        this.editSearch = view.findViewById(R.id.editSearch);
        // The hint is the party display name followed by " name", e.g. "X name".
        this.editSearch.setHint(PartyUtil.Companion.getPartyDisplayName(getP().getP().getStatementType()) + " name");
        this.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG,"on text change.. "+s.toString());

                // Each keystroke causes a fresh load; nothing delays or coalesces rapid typing.
                getParent().populateViews();


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Reads the live field, so it requires initSearchViews to have run first.
     */
    public String getSearchText(){
        return this.editSearch.getText().toString();
    }
}
