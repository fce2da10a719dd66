/*
 * Builds the navigation column of a statement filter screen. Each NavItem row shows a title and
 * description, a highlight mark when its filter is set, and a count when that filter has entries.
 * The selected section is kept as a NavId in choosedPosition, which starts as CLIENT, and is
 * painted with a gray background. Tapping a row stores its id and passes the item to the
 * OnChangeNavListener. Rows are not rebound at that point, so the new background appears the next
 * time the rows are bound, for example after refreshData.
 */
package com.evvitec.invoice.business.adapters.docs.statement.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeNavListener;
import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;

import java.util.List;

public class NavListAdapter extends RecyclerView.Adapter<NavListAdapter.MyViewHolder> {

    private Context context;
    private List<NavItem> list;
    private NavId choosedPosition = NavId.CLIENT;
    private OnChangeNavListener onChangeNavListener;

    public NavListAdapter(Context context, List<NavItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_stmt_filter_nav_list_in_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NavItem item = list.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.txtDescription.setText(item.getDescription());
        // Appending "" turns the int into text; passing the int directly to setText would be read
        // as a string resource id.
        holder.txtCount.setText(item.getFilterCount() + "");

        // Defaults are set first because recycled rows keep the visibility of their last item. For
        // example, filterAvail true with count 0 shows the mark but no count, while filterAvail
        // false hides both even when the count is 3.
        holder.imgHighlight.setVisibility(View.INVISIBLE);
        holder.txtCount.setVisibility(View.GONE);
        if (item.isFilterAvail()) {
            holder.imgHighlight.setVisibility(View.VISIBLE);
            if (item.getFilterCount() > 0) {
                holder.txtCount.setVisibility(View.VISIBLE);
            }
        }

        // The selection is matched by NavId rather than by position, so reordering the list does
        // not move the highlight to a different section.
        if (choosedPosition == item.getId()) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.very_light_gray));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.selector_white);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<NavItem> getList() {
        return list;
    }

    public void setList(List<NavItem> list) {
        this.list = list;
    }

    public void refreshData(List<NavItem> list) {
        setList(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle, txtDescription, txtCount;
        ImageView imgHighlight;

        public MyViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDescription = view.findViewById(R.id.txtDescription);
            txtCount = view.findViewById(R.id.txtCount);
            imgHighlight = view.findViewById(R.id.imgHighlight);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Skips taps while a row is being removed, and taps whose position lies past a list
            // replaced without a notify.
            if (position != RecyclerView.NO_POSITION && getList() != null && position < getList().size()) {
                changeNavItem(getList().get(position));
            }
        }
    }

    /**
     * The new selection is stored before the listener runs, so a listener that calls
     * getChoosedPosition sees the tapped item.
     */
    private void changeNavItem(NavItem item) {
        choosedPosition = item.getId();
        if (onChangeNavListener != null) {
            onChangeNavListener.onChange(item);
        }
    }

    public OnChangeNavListener getOnChangeNavListener() {
        return onChangeNavListener;
    }

    public void setOnChangeNavListener(OnChangeNavListener onChangeNavListener) {
        this.onChangeNavListener = onChangeNavListener;
    }

    public NavId getChoosedPosition() {
        return choosedPosition;
    }

    /**
     * Only stores the id; rows repaint to match it on their next bind.
     */
    public void setChoosedPosition(NavId choosedPosition) {
        this.choosedPosition = choosedPosition;
    }
}
