/*
 * Reads the currency list from data/currency.json through JsonReader, filters it by a search
 * string and finds single entries by currency code. getCurrencyList parses the file with Gson into
 * CurrencyHolder objects on every call, with no caching. getFilteredCurrencyList and getCurrency
 * work on a list the caller supplies, and getCurrency parses the file again when that list is null
 * or empty.
 */
package com.evvitec.invoice.business.action.currency;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitec.invoice.business.helper.json.JsonReader;
import com.evvitec.invoice.business.models.general.CurrencyHolder;
import com.evvitec.invoice.business.utilities.ArrayUtils;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CurrencyManager {
    //region Variables
    private Context context;
    private JsonReader jsonReader;
    //endregion


    //region Constructor
    public CurrencyManager(Context context) {
        this.context = context;
        jsonReader = new JsonReader();
    }
//endregion


    // region Logical methods
    public List<CurrencyHolder> getCurrencyList(){
        String jsonString = jsonReader.readJson(context, "data/currency.json");
        if (jsonString != null) {
            // The anonymous TypeToken subclass keeps the generic List<CurrencyHolder> type at
            // runtime, so Gson builds CurrencyHolder elements.
            Type listType = new TypeToken<List<CurrencyHolder>>() {
            }.getType();
            List<CurrencyHolder> currencyList = new Gson().fromJson(jsonString, listType);
            return currencyList;
        }
        // Null means the reader returned no text, and callers have to check for it.
        return null;
    }

    public List<CurrencyHolder> getFilteredCurrencyList(List<CurrencyHolder> currencyList, String qry){
        // A blank query returns the passed list itself, not a copy.
        if(StringUtil.Companion.isEmpty(qry)){
            return currencyList;
        }
        List<CurrencyHolder> filterData = new ArrayList<>();
        for (CurrencyHolder holder : currencyList) {
            // A holder matches when its country name, code or symbol contains the trimmed query in
            // any case; for example " us" becomes "us" and matches code "USD".
            if (isQryExist(holder.getCountryName(), qry) || isQryExist(holder.getCurrencyCode(), qry) || isQryExist(holder.getCurrencySymbol(), qry)) {
                filterData.add(holder);
            }
        }
        return filterData;
    }

    private boolean isQryExist(String matchString, String qry){
        matchString = StringUtil.Companion.trim(matchString);
        qry = StringUtil.Companion.trim(qry);
        if(matchString.toLowerCase().contains(qry.toLowerCase())){
            return true;
        }
        return false;
    }

    public CurrencyHolder getCurrency(String currencyCode) {
        return getCurrency(currencyCode, null);
    }

    public CurrencyHolder getCurrency(String currencyCode, List<CurrencyHolder> allCurrency) {
        List<CurrencyHolder> list = allCurrency;
        // An empty supplied list is treated like null and triggers a fresh parse of the file.
        if (list == null || ArrayUtils.Companion.isEmpty(list)) {
            list = this.getCurrencyList();
        }
        if (list != null && !ArrayUtils.Companion.isEmpty(list)) {
            for (CurrencyHolder c : list) {
                // The first match in list order wins, and the comparison ignores case, so "usd"
                // finds "USD".
                if (StringUtil.Companion.equalsIgnoreCase(currencyCode, c.getCurrencyCode())) {
                    return c;
                }
            }
        }
        return null;
    }


    //endregion


}
