/*
 * Supplies ContactDTO rows to an Android list view and narrows them by a typed keyword. Two lists
 * are kept. dataList is what getCount, getItem and getView show. cacheList is a copy of the full
 * set, taken in the constructor and in setList, and each filter pass searches it through
 * ContactsPicker.filterContacts. The Filter runs performFiltering off the main thread and
 * publishResults on it; publishResults replaces dataList with the matches and redraws.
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
import com.evvitec.invoice.business.helper.contacts.ContactDTO;
import com.evvitec.invoice.business.helper.contacts.ContactsPicker;
import com.evvitec.invoice.business.utilities.lib.ArrayUtils;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsFilterAdapter extends ArrayAdapter<ContactDTO> {
    private List<ContactDTO> dataList;
    private List<ContactDTO> cacheList;
    private ListFilter listFilter = new ListFilter();

    public ContactsFilterAdapter(Context context, int resource, List<ContactDTO> dataList) {
        super(context, resource, dataList);
        // The ArrayAdapter superclass also receives this list, but counting and item lookup are
        // overridden to read this field, so the field decides what is shown.
        this.dataList = dataList;

        if(dataList != null) {
            // A copy is taken, so later changes to the caller's list do not alter the set that
            // filters search. With a null list, cacheList stays null.
            this.cacheList = new ArrayList<>(this.dataList);
        }
    }

    @Override
    public int getCount() {
        if(dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public ContactDTO getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.layout_contact_list_in_item, parent, false);
        }

        final ContactDTO contactDTO = getItem(position);

        // Trimmed only to decide the visibility below; the untrimmed address is the text
        // displayed.
        String address = StringUtil.Companion.trim(contactDTO.getAddress());

        TextView txtTitle = (TextView)view.findViewById(R.id.txtTitle);
        txtTitle.setText(contactDTO.getName());

        TextView txtSubtitle = (TextView)view.findViewById(R.id.txtSubtitle);
        txtSubtitle.setText(contactDTO.getMobile());

        TextView txtAddress = (TextView)view.findViewById(R.id.txtAddress);
        txtAddress.setText(contactDTO.getAddress());
        txtAddress.setVisibility(View.GONE);
        if(!StringUtil.Companion.isEmpty(address)) {
            txtAddress.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return this.listFilter;
    }

    public List<ContactDTO> getList() {
        return dataList;
    }

    public void setList(List<ContactDTO> dataList) {
        this.dataList = dataList;

        // With a null list the previous cacheList stays, so later filter passes still search the
        // old contacts while nothing is shown.
        if(dataList != null) {
            this.cacheList = new ArrayList<>(this.dataList);
        }
    }

    public void refreshData(List<ContactDTO> list) {
        setList(list);
        notifyDataSetChanged();
    }

    class ListFilter extends Filter {
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // A null prefix becomes the empty keyword before it reaches filterContacts.
            String keyword = "";
            if (prefix != null) {
                keyword = prefix.toString();
            }

            List<ContactDTO> list = ContactsPicker.filterContacts(keyword, cacheList);
            // Null or empty matches become an empty list with count 0, so publishResults receives
            // a non-null list from this filter.
            if (!ArrayUtils.Companion.isEmpty(list)) {
                results.values = list;
                results.count = list.size();
            } else {
                results.values = new ArrayList<ContactDTO>();
                results.count = 0;
            }
            return results;
        }

        protected void publishResults(CharSequence prefix, FilterResults results) {
            if (results.values != null) {
                // The swap happens on the main thread, so getView never sees a half-built list.
                dataList = (ArrayList<ContactDTO>) results.values;
            } else {
                dataList = null;
            }
            notifyDataSetChanged();
        }
    }
}
