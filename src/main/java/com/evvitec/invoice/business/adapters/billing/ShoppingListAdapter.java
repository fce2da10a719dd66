/*
 * Renders purchasable plans (Sku2) as RecyclerView rows, each showing the plan name, hint, price
 * and an optional offer banner with a struck-through old price, and hands a tapped row's item to a
 * CustomListener. onBindViewHolder resets the offer views before filling them because holders are
 * reused. The click handler looks the item up in the current list by adapter position, so
 * replacing data through refreshData keeps the bound rows and the click lookup on the same list.
 */
package com.evvitec.invoice.business.adapters.billing;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.entity.Sku2;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.MyViewHolder> {

    private Context context;
    private List<Sku2> list;
    private CustomListener customListener;

    public ShoppingListAdapter(Context context, List<Sku2> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_bill_shopping_list_in_tem, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Sku2 item = list.get(position);

        // Rows are recycled, so both offer views are hidden first; otherwise an offer left over
        // from the previously bound item would stay on a row whose item has none.
        holder.layoutOffer.setVisibility(View.GONE);
        holder.txtOfferStrike.setVisibility(View.GONE);
        // The struck price is shown only inside a visible offer, so an item with offerStrike but
        // no offerText shows neither of them.
        if (!StringUtil.Companion.isEmptyStrict(item.getOfferText())) {
            holder.layoutOffer.setVisibility(View.VISIBLE);
            holder.txtOffer.setText(StringUtil.Companion.trim(item.getOfferText()));

            if (!StringUtil.Companion.isEmptyStrict(item.getOfferStrike())) {
                holder.txtOfferStrike.setVisibility(View.VISIBLE);
                holder.txtOfferStrike.setText(StringUtil.Companion.trim(item.getOfferStrike()));
                // OR-ing the flag onto the current paint flags keeps the TextView's other paint
                // settings intact.
                holder.txtOfferStrike.setPaintFlags(holder.txtOfferStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        holder.txtPlan.setText(item.getPlanName());
        holder.txtPlanDescription.setText(item.getPlanHint());
        holder.txtAmtType.setText(item.getAmtPostfix());
        // A per-unit amount, when present, replaces amtText; for example, amtText "1200" with
        // puAmtText "100" shows "100".
        holder.txtAmt.setText(item.getAmtText());
        if (!StringUtil.Companion.isEmptyStrict(item.getPuAmtText())) {
            holder.txtAmt.setText(item.getPuAmtText());
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<Sku2> getList() {
        return list;
    }

    public void setList(List<Sku2> list) {
        this.list = list;
    }

    public void refreshData(List<Sku2> list) {
        setList(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout layoutOffer;
        TextView txtOffer;
        TextView txtOfferStrike;
        TextView txtPlan;
        TextView txtPlanDescription;
        TextView txtAmt;
        TextView txtAmtType;

        public MyViewHolder(View view) {
            super(view);
            layoutOffer = view.findViewById(R.id.layoutOffer);
            txtOffer = view.findViewById(R.id.txtOffer);
            txtOfferStrike = view.findViewById(R.id.txtOfferStrike);
            txtPlan = view.findViewById(R.id.txtPlan);
            txtPlanDescription = view.findViewById(R.id.txtPlanDescription);
            txtAmt = view.findViewById(R.id.txtAmt);
            txtAmtType = view.findViewById(R.id.txtAmtType);

            // The whole row is the click target, and onClick below resolves the tap to the list
            // item.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while a row is being removed or a change is
            // waiting for layout. The bounds check also covers a list swapped by setList without a
            // notify.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && getList() != null && position < getList().size()) {
                // When no listener is set, taps are ignored.
                if (customListener != null) {
                    customListener.onClick(getList().get(position));
                }
            }
        }
    }

    public interface CustomListener {
        void onClick(Sku2 item);
    }

    public CustomListener getCustomListener() {
        return customListener;
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }
}
