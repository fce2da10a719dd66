/*
 * Shows SkuFeature entries in a RecyclerView, one row per entry, with the entry's description as
 * the row text. The adapter holds the list it is given and reads it by position while binding.
 * setList only swaps that list, while refreshData also makes RecyclerView rebind every row, so
 * after setList alone the rows keep showing the old data until a notify.
 */
package com.evvitec.invoice.business.adapters.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.entity.SkuFeature;

import java.util.List;

public class PurchaseFeaturesAdapter extends RecyclerView.Adapter<PurchaseFeaturesAdapter.MyViewHolder> {

    private Context context;
    private List<SkuFeature> list;
    private CustomListener customListener;

    public PurchaseFeaturesAdapter(Context context, List<SkuFeature> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_purchase_feature_list_in_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so this get is in range
        // as long as the list is replaced through refreshData.
        SkuFeature item = list.get(position);
        holder.txtTitle.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists, and
        // binding is then never reached.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<SkuFeature> getList() {
        return list;
    }

    public void setList(List<SkuFeature> list) {
        this.list = list;
    }

    /**
     * Rebinds every visible row at once, so no per-item change animation is computed.
     */
    public void refreshData(List<SkuFeature> list) {
        setList(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle;

        public MyViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public interface CustomListener {
        void onClick(SkuFeature item);
    }

    public CustomListener getCustomListener() {
        return customListener;
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }
}
