/*
 * Lists LabelItem entries for renaming in a RecyclerView. Each row shows the trimmed current name,
 * the trimmed new name when one is set, and a header when the item carries one. Rows are built in
 * onCreateViewHolder and filled in onBindViewHolder. The holder sends taps on the row body to
 * MyListener.onClick and taps on the option button to MyListener.onClickMenu, each with the item
 * at the current adapter position. setList and refreshData both replace the list, but only
 * refreshData tells the RecyclerView to redraw. MyListener must be set before any row is tapped,
 * because it is called without a null check.
 */
package com.evvitec.invoice.business.adapters.prefs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.models.prefs.labels.LabelItem;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.List;

public class LabelRenameListAdapter extends RecyclerView.Adapter<LabelRenameListAdapter.MyViewHolder>{
    private List<LabelItem> list;
    private Context context;

    private MyListener myListener;

    public LabelRenameListAdapter(Context context, List<LabelItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_label_rename_list_in_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final LabelItem item = list.get(position);

        // Both names are trimmed for display only; the item itself is not changed.
        holder.txtTitle.setText(StringUtil.Companion.trim(item.getName()));
        holder.txtSubtitle.setText(StringUtil.Companion.trim(item.getNewName()));
        holder.txtHeader.setText(item.getHeader());

        // Reset on every bind because holders are recycled. Visibility tests the untrimmed new
        // name, while the shown text is trimmed.
        holder.txtSubtitle.setVisibility(View.GONE);
        if(!StringUtil.Companion.isEmpty(item.getNewName())) {
            holder.txtSubtitle.setVisibility(View.VISIBLE);
        }

        // The whole header layout is hidden, not just its text, so items without a header take up
        // no header space.
        holder.layoutHeader.setVisibility(View.GONE);
        if(!StringUtil.Companion.isEmpty(item.getHeader())) {
            holder.layoutHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (list != null) {
            size = list.size();
        }
        return size;
    }

    public List<LabelItem> getList() {
        return list;
    }

    public void setList(List<LabelItem> list) {
        this.list = list;
    }

    public void refreshData(List<LabelItem> list) {
        setList(list);
        notifyDataSetChanged();
    }

    public MyListener getMyListener() {
        return myListener;
    }

    public void setMyListener(MyListener myListener) {
        this.myListener = myListener;
    }

    public interface MyListener {
        void onClick(LabelItem item);
        void onClickMenu(View view, LabelItem item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener  {
        public LinearLayout layoutHeader;
        public LinearLayout layoutRow;
        public TextView txtTitle;
        public TextView txtSubtitle;
        public TextView txtHeader;
        public ImageButton btnOption;

        public MyViewHolder(View view) {
            super(view);
            layoutHeader = (LinearLayout)view.findViewById(R.id.layoutHeader);
            layoutRow = (LinearLayout)view.findViewById(R.id.layoutRow);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtSubtitle = (TextView) view.findViewById(R.id.txtSubtitle);
            txtHeader = (TextView) view.findViewById(R.id.txtHeader);
            btnOption = (ImageButton) view.findViewById(R.id.btnOption);

            // The row body and the option button both route to the same onClick, which tells them
            // apart by view id.
            layoutRow.setOnClickListener(this);
            btnOption.setOnClickListener(this);
            // Clicks on the root view also arrive in onClick, where they only act if its id equals
            // that of layoutRow or btnOption.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // getItemCount is zero for a null list, so with no list the click is dropped before
            // list.get is reached.
            if (position < getItemCount()) {
                // layoutRow and btnOption need distinct ids; if they matched, only this first
                // branch would ever run.
                if(v.getId() == layoutRow.getId()) {
                    LabelItem item = list.get(position);
                    myListener.onClick(item);
                } else if(v.getId() == btnOption.getId()) {
                    LabelItem item = list.get(position);
                    myListener.onClickMenu(v, item);
                }
            }
        }
    }
}
