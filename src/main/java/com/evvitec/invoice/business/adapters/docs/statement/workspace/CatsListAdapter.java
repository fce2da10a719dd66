/*
 * Shows a list of CatBox entries in a RecyclerView, one inflated row per entry with an icon, a
 * title, an optional label and an optional subtitle. onBindViewHolder reads the entry at the bound
 * position and decides whether the label and subtitle are visible. Each row's holder sends taps
 * and long presses to a CustomListener, passing the CatBox at the holder's current adapter
 * position. The list is shared state: refreshData swaps it and redraws every row, while setList
 * alone swaps it without notifying the RecyclerView. A listener must be set before the first tap,
 * because the holder calls it without a null check.
 */
package com.evvitec.invoice.business.adapters.docs.statement.workspace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.List;

public class CatsListAdapter extends RecyclerView.Adapter<CatsListAdapter.MyViewHolder> {
    private List<CatBox> list;
    private Context context;

    private CustomListener customListener;

    public CatsListAdapter(Context context, List<CatBox> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_work_cat_box_in_item2, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final CatBox catBox = list.get(position);

        holder.txtTitle.setText(catBox.getTitle());
        holder.imgView.setImageResource(catBox.getIconId());
        holder.txtLabel.setText(catBox.getLabel());
        // Reset to GONE first because holders are recycled; a row that showed a label for an
        // earlier entry would otherwise keep showing it.
        holder.txtLabel.setVisibility(View.GONE);
        if(!StringUtil.Companion.isEmpty(catBox.getLabel())) {
            holder.txtLabel.setVisibility(View.VISIBLE);
        }

        holder.txtSubtitle.setText(catBox.getSubTitle());
        holder.txtSubtitle.setHint(catBox.getHint());
        holder.txtSubtitle.setVisibility(View.GONE);
        // The subtitle shows when the entry asks for empty display, so its hint can be seen, or
        // when it has text. For example, showEmpty false with an empty subtitle leaves it hidden.
        if(catBox.isShowEmpty() || !StringUtil.Companion.isEmpty(catBox.getSubTitle())) {
            holder.txtSubtitle.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows nothing instead of
        // throwing.
        int size = 0;
        if (list != null) {
            size = list.size();
        }
        return size;
    }

    public List<CatBox> getList() {
        return list;
    }

    public void setList(List<CatBox> list) {
        this.list = list;
    }

    public interface CustomListener {
        void onClick(View view, CatBox catBox);

        void onLongClick(View view, CatBox catBox);
    }

    /**
     * Every row is redrawn without diffing, and later clicks read positions against the new list.
     */
    public void refreshData(List<CatBox> list) {
        setList(list);
        notifyDataSetChanged();
    }

    public CustomListener getCustomListener() {
        return customListener;
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView imgView;
        public TextView txtTitle;
        public TextView txtLabel;
        public TextView txtSubtitle;

        public MyViewHolder(View view) {
            super(view);
            imgView = (ImageView) view.findViewById(R.id.imgView);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtLabel = (TextView) view.findViewById(R.id.txtLabel);
            txtSubtitle = (TextView) view.findViewById(R.id.txtSubtitle);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the item is being removed or the layout is waiting for
            // an update, and the click is then dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Checked against the current list, which may have been replaced by a shorter one
            // after this row was bound.
            if (getList() != null && position < getList().size()) {
                CatBox catBox = list.get(position);
                getCustomListener().onClick(v, catBox);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            if (getList() != null && position < getList().size()) {
                CatBox catBox = list.get(position);
                getCustomListener().onLongClick(v, catBox);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
            return false;
        }
    }
}
