/*
 * Shows the amounts of a PriceListResult as centred labels ending in "元" in the shared option row,
 * and highlights the row at selectedPosition. A tap records the row's adapter position and passes
 * the tapped view and that index to BaseView.onPriceSelected. The amount itself is not passed.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.BaseView;
import com.dalsalor.buff.mvp.model.entity.PriceListResult;

/**
 * The amounts offered in PriceSelectPopup's grid; a tap marks the amount and tells the popup
 * (onPriceSelected).
 */
public class SelectPricePopAdapter extends RecyclerView.Adapter<SelectAccountPopAdapter.OptionHolder> {

    private final Context context;
    private final PriceListResult priceList;
    private final BaseView baseView;
    /**
     * -1 means nothing is chosen yet, so no row matches it and every row starts with the
     * unselected colour.
     */
    private int selectedPosition = -1;

    public SelectPricePopAdapter(Context context, PriceListResult priceList, BaseView baseView) {
        this.context = context;
        this.priceList = priceList;
        this.baseView = baseView;
    }

    @NonNull
    @Override
    public SelectAccountPopAdapter.OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectAccountPopAdapter.OptionHolder(
                LayoutInflater.from(context).inflate(R.layout.item_pop_text_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAccountPopAdapter.OptionHolder holder, int position) {
        // Set on every bind because the row layout is the same one the account and platform popups
        // use.
        holder.tvText.setGravity(Gravity.CENTER);
        holder.tvText.setText(priceList.getDataList().get(position) + "元");
        // The chosen row and all the others get two distinct opaque colours. Both cases are set,
        // so a recycled holder never keeps an old highlight.
        holder.itemView.setBackgroundColor(position == selectedPosition ? 0xFFFFD43B : 0xFFF5F5F5);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's current position rather than the bound one, so the index is still
            // right after rows move. The highlight itself changes only when rows are bound again.
            selectedPosition = holder.getAdapterPosition();
            if (baseView != null) {
                baseView.onPriceSelected(v, selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return priceList == null || priceList.getDataList() == null ? 0 : priceList.getDataList().size();
    }
}
