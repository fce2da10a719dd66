/*
 * Shows report overview cards in a RecyclerView and passes taps to an optional OnClickReport. The
 * adapter owns the current IndexCard list. MyViewHolder reads that list through getList at click
 * time, so a click is checked against whatever list is current. Callers should swap data with
 * refreshData, which stores the list and redraws; setList alone does not notify the view.
 */
package com.evvitec.invoice.business.adapters.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.interfaces.listeners.report.OnClickReport;
import com.evvitec.invoice.business.models.reports.overview.statements.overview.IndexCard;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.List;

public class OverviewListAdapter extends RecyclerView.Adapter<OverviewListAdapter.MyViewHolder> {

    private Context context;
    private List<IndexCard> list;
    private OnClickReport onClickReport;


    public OverviewListAdapter(Context context, List<IndexCard> list) {
        this.context = context;
        this.list = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView txtTitle, txtAmt, txtCount, txtHint;
        LinearLayout layoutHint;

        public MyViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtAmt = view.findViewById(R.id.txtAmt);
            txtCount = view.findViewById(R.id.txtCount);
            txtHint = view.findViewById(R.id.txtHint);
            layoutHint = view.findViewById(R.id.layoutHint);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION while the row is being removed or awaiting layout.
            // The size check also covers a list replaced with setList but not yet redrawn, where
            // get would otherwise throw.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (getList() != null) {
                    if (position < getList().size()) {
                        openReport(position);
                    }
                }

            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_overview_list_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        IndexCard item = list.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.txtAmt.setText(item.getAmt());
        holder.txtCount.setText(item.getItemCount());
        holder.txtHint.setText("" + item.getHint());
        // Rows are recycled, so visibility is reset to GONE first and only reopened when the hint
        // has text; without the reset, an earlier card's hint would stay visible.
        holder.layoutHint.setVisibility(View.GONE);
        if(!StringUtil.Companion.isEmpty(item.getHint())){
            holder.layoutHint.setVisibility(View.VISIBLE);
        }
        // A colorId of 0 means no color resource, so black_2 is used instead. Both branches set a
        // color so that a recycled row never keeps the previous card's color.
        if (item.getColorId() != 0) {
            holder.txtAmt.setTextColor(context.getResources().getColor(item.getColorId()));
        } else {
            holder.txtAmt.setTextColor(context.getResources().getColor(R.color.black_2));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached while the list is null.
        return list != null ? list.size() : 0;
    }


    public List<IndexCard> getList() {
        return list;
    }

    public void setList(List<IndexCard> list) {
        this.list = list;
    }

    public void refreshData(List<IndexCard> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private void openReport(int position) {
        IndexCard item = getList().get(position);
        if (onClickReport != null) {
            onClickReport.onClick(item, position);
        }
    }

    public OnClickReport getOnClickReport() {
        return onClickReport;
    }

    public void setOnClickReport(OnClickReport onClickReport) {
        this.onClickReport = onClickReport;
    }
}
