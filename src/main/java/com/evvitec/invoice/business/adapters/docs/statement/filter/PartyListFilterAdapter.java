/*
 * Lists parties, each with a checkbox, for the statement filter, and keeps the checked party ids
 * directly in the client-id list of the filter held by FilterAction. Binding reads that list to
 * set each checkbox. A tap on the row or on the checkbox updates the list and hands all of it to
 * the OnSelectListener. setFilterAction has to be called before the first bind, click or reset,
 * because every one of those paths reads the filter through filterAction.
 */
package com.evvitec.invoice.business.adapters.docs.statement.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.FilterAction;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnSelectListener;
import com.evvitec.invoice.business.models.docs.client.Party;

import java.util.ArrayList;
import java.util.List;

public class PartyListFilterAdapter extends RecyclerView.Adapter<PartyListFilterAdapter.MyViewHolder> {

    private Context context;
    private List<Party> list;
    private OnSelectListener onSelectListener;
    private FilterAction filterAction;

    public PartyListFilterAdapter(Context context, List<Party> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_stmt_filter_client_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Party item = list.get(position);
        holder.txtTitle.setText(item.getPartyName());

        // The check state is set in both branches because recycled holders would otherwise keep
        // the previous party's state. contains scans the id list on every bind.
        if(getSelectedItemsSafe() != null &&  getSelectedItemsSafe().contains(item.getPartyId())){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<Party> getList() {
        return list;
    }

    public void setList(List<Party> list) {
        this.list = list;
    }

    public void refreshData(List<Party> list) {
        setList(list);
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle;
        CheckBox checkBox;

        public MyViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            checkBox = view.findViewById(R.id.checkBox);
            // The checkbox and the row share one handler, and onClick tells them apart by view id.
            checkBox.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && getList() != null && position < getList().size()) {
                // A checkbox click has already flipped its own state, so only a row click toggles
                // it here. Both cases then record the checkbox's current state.
                if (v.getId() == itemView.getId()) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
                addToSelectedItem(position, checkBox.isChecked());
            }
        }
    }

    private void addToSelectedItem(int position, boolean isChecked) {
        List<String> selectedItems;
        String id = getList().get(position).getPartyId();
        selectedItems = getSelectedItemsSafe();
        // Removing before adding keeps each id at most once. For example, with ["a","b"],
        // unchecking "a" gives ["b"], and checking "a" gives ["b","a"].
        selectedItems.remove(id);
        if (isChecked) {
            selectedItems.add(id);
        }
        if (onSelectListener != null) {
            // The listener receives the filter's own list object, so later changes made here also
            // show up through its reference.
            onSelectListener.onSelect(selectedItems);
        }
    }

    public void resetSelectedItem() {
        // Puts in a new empty list instead of clearing the old one, then rebinds so every checkbox
        // shows as unchecked.
        filterAction.getFilter().setClientIds(new ArrayList<>());
        notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelect( getSelectedItemsSafe() );
        }
    }

    private List<String> getSelectedItemsSafe() {
        // When the filter has no list yet, one is created and read back through the getter, so
        // callers always work on the instance the filter holds.
        List<String> result = filterAction.getFilter().getClientIds();
        if (result == null) {
            filterAction.getFilter().setClientIds(new ArrayList<>());
            result = filterAction.getFilter().getClientIds();
        }
        return result;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public FilterAction getFilterAction() {
        return filterAction;
    }

    public void setFilterAction(FilterAction filterAction) {
        this.filterAction = filterAction;
    }

}
