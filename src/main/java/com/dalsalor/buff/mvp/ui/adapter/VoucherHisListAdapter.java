/*
 * Shows voucher history entries with VoucherListAdapter's row layout and VoucherHolder, and fills
 * each row through its static bindVoucher. Rows are drawn at half opacity with the tip link hidden
 * and no click listener, so they offer no action. The adapter keeps its own list, which
 * setDataList refills.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.VoucherHisListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's used or expired vouchers, one greyed row each.
 */
public class VoucherHisListAdapter extends RecyclerView.Adapter<VoucherListAdapter.VoucherHolder> {

    private final Context context;
    /**
     * The adapter's own list. setDataList replaces its contents, never the list object, so a
     * caller's later changes to their list do not reach the rows.
     */
    private final List<VoucherHisListResult.DataListBean> data = new ArrayList<>();

    public VoucherHisListAdapter(Context context, List<VoucherHisListResult.DataListBean> data) {
        this.context = context;
        setDataList(data);
    }

    /**
     * Clears first, so a null argument leaves an empty history. It then redraws all rows, because
     * no finer change is known.
     */
    public void setDataList(List<VoucherHisListResult.DataListBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VoucherListAdapter.VoucherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoucherListAdapter.VoucherHolder(
                LayoutInflater.from(context).inflate(R.layout.item_voucher_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherListAdapter.VoucherHolder holder, int position) {
        // Alpha and tip visibility are set on every bind so that every holder shows the same
        // greyed state.
        holder.itemView.setAlpha(0.5f);
        VoucherListAdapter.bindVoucher(holder, data.get(position));
        holder.tvTip.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
