/*
 * Shows the vouchers of a coupon selection that do not suit the payment, using
 * VoucherListAdapter's row and holder. Each row is filled by bindVoucher, drawn at half opacity
 * and has its tip link hidden. No click listener is set, so rows cannot be picked. setData copies
 * the given list into the adapter's own list.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.SelectCouponResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The vouchers that do not fit the payment, greyed and not selectable.
 */
public class VoucherSelectNoListAdapter extends RecyclerView.Adapter<VoucherListAdapter.VoucherHolder> {

    private final Context context;
    private final List<SelectCouponResult.DataNoSuitListBean> data = new ArrayList<>();

    public VoucherSelectNoListAdapter(Context context, List<SelectCouponResult.DataNoSuitListBean> data) {
        this.context = context;
        setData(data);
    }

    /**
     * A null list leaves the adapter empty, and every row is redrawn.
     */
    public void setData(List<SelectCouponResult.DataNoSuitListBean> list) {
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
        // Half opacity marks the voucher as unusable for this payment. It is set on every bind,
        // together with the hidden tip.
        holder.itemView.setAlpha(0.5f);
        VoucherListAdapter.bindVoucher(holder, data.get(position));
        holder.tvTip.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
