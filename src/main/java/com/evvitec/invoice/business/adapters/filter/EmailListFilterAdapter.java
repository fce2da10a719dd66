/*
 * Shows plain email strings in a list view, one title-only row each, and filters them by
 * substring. dataList is what is shown. cacheList, the set that getFilteredEmails searches, is
 * assigned only in setList, where it becomes the same list object as dataList. Until setList or
 * refreshData runs, cacheList is null and every filter pass gives an empty result. The Filter
 * computes matches in performFiltering and swaps them into dataList in publishResults, then
 * redraws.
 */
package com.evvitec.invoice.business.adapters.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.utilities.lib.ArrayUtils;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class EmailListFilterAdapter extends ArrayAdapter<String> {
    private List<String> dataList;
    private List<String> cacheList;
    private ListFilter listFilter = new ListFilter();

    public EmailListFilterAdapter(Context context, int resource, List<String> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        if(dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.layout_simple_suggestion_list_in_item, parent, false);
        }

        final String email = getItem(position);
        TextView txtTitle = (TextView)view.findViewById(R.id.title);
        txtTitle.setText(email);
        TextView txtSubtitle = (TextView)view.findViewById(R.id.subTitle);
        // The shared row layout has a subtitle slot that email rows do not use, so it is hidden on
        // every bind.
        txtSubtitle.setVisibility(View.GONE);

        return view;
    }

    @Override
    public Filter getFilter() {
        return this.listFilter;
    }

    public List<String> getList() {
        return dataList;
    }

    public void setList(List<String> dataList) {
        this.dataList = dataList;
        // The same reference, not a copy. Filter results later replace dataList with a new list
        // and leave cacheList holding the full set.
        this.cacheList = this.dataList;
    }

    public void refreshData(List<String> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private List<String> getFilteredEmails(String keyword) {
        if(ArrayUtils.Companion.isEmpty(cacheList)) {
            // A null return here is turned into an empty result by performFiltering.
            return null;
        }

        if(StringUtil.Companion.isEmpty(keyword)) {
            // With no keyword, the whole cache list itself is returned as the result, not a copy.
            return cacheList;
        }

        List<String> returnedList = new ArrayList<>();
        // Both sides go through the same StringUtil.toLowerCase conversion before the contains
        // test. Matches keep their order from cacheList.
        for(String email : cacheList) {
            if(
                    StringUtil.Companion.toLowerCase(email).contains(
                            StringUtil.Companion.toLowerCase(keyword)
                    )
            ) {
                returnedList.add(email);
            }
        }
        return returnedList;
    }

    class ListFilter extends Filter {
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // A null prefix stays null and is passed on as the keyword.
            String keyword = null;
            if (prefix != null) {
                keyword = prefix.toString();
            }

            List<String> list = getFilteredEmails(keyword);
            // An empty or null match list becomes an empty list with count 0.
            if (!ArrayUtils.Companion.isEmpty(list)) {
                results.values = list;
                results.count = list.size();
            } else {
                results.values = new ArrayList<String>();
                results.count = 0;
            }
            return results;
        }

        protected void publishResults(CharSequence prefix, FilterResults results) {
            if (results.values != null) {
                dataList = (ArrayList<String>) results.values;
            } else {
                dataList = null;
            }
            notifyDataSetChanged();
        }
    }
}
