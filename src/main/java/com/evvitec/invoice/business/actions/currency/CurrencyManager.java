/*
 * Loads currency records from a bundled JSON file and searches them. getCurrencyList reads
 * data/currency.json through JsonReader and parses it with Gson. getFilteredCurrencyList narrows a
 * list by a text query, and getCurrency finds one entry by its code, reading the file itself when
 * no list is passed.
 */
package com.evvitec.invoice.business.actions.currency;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitec.invoice.business.helper.json.JsonReader;
import com.evvitec.invoice.business.models.general.CurrencyHolder;
import com.evvitec.invoice.business.utilities.lib.ArrayUtils;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CurrencyManager {
    private Context context;
    private JsonReader jsonReader;

    public CurrencyManager(Context context) {
        this.context = context;

        this.jsonReader = new JsonReader();
    }

    public List<CurrencyHolder> getCurrencyList() {
        String json = jsonReader.readJson(context, "data/currency.json");
        if (json == null) return null;

        // The TypeToken subclass keeps the generic element type, so Gson builds CurrencyHolder
        // objects rather than untyped maps.
        Type listType = new TypeToken<List<CurrencyHolder>>(){}.getType();
        List<CurrencyHolder> list = new Gson().fromJson(json, listType);

        return list;
    }

    public List<CurrencyHolder> getFilteredCurrencyList(List<CurrencyHolder> list, String qry) {
        // An empty query returns the same list instance, unfiltered. Otherwise a new list collects
        // the entries whose country name, code or symbol contains the query.
        if (StringUtil.Companion.isEmpty(qry)) return list;

        List<CurrencyHolder> listFiltered = new ArrayList<>();
        for(CurrencyHolder obj : list) {
            if (isQryExist(obj.getCountryName(), qry)
                    || isQryExist(obj.getCurrencyCode(), qry)
                    || isQryExist(obj.getCurrencySymbol(), qry)) {
                listFiltered.add(obj);
            }
        }
        return listFiltered;
    }

    /**
     * Case-insensitive substring test after trimming both sides. For example, the query " us "
     * matches the code "USD".
     */
    private boolean isQryExist(String txt, String qry) {
        txt = StringUtil.Companion.trim(txt);
        qry = StringUtil.Companion.trim(qry);
        return txt.toLowerCase().contains(qry.toLowerCase());
    }

    public CurrencyHolder getCurrency(String currencyCode) {
        return getCurrency(currencyCode, null);
    }

    /**
     * A null or empty list triggers a fresh read of the JSON file. The first entry whose code
     * matches case-insensitively is returned, or null when no list can be loaded or nothing
     * matches.
     */
    public CurrencyHolder getCurrency(String currencyCode, List<CurrencyHolder> list) {
        if (list == null || ArrayUtils.Companion.isEmpty(list)) {
            list = getCurrencyList();
        }
        if (list == null || ArrayUtils.Companion.isEmpty(list)) return null;

        for (CurrencyHolder obj: list) {
            if (StringUtil.Companion.equalsIgnoreCase(currencyCode, obj.getCurrencyCode())) {
                return obj;
            }
        }
        return null;
    }
}
