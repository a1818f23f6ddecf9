/*
 * Keeps its own copy of the fan list. setDataList clears the copy, adds any non-null list and
 * redraws all rows, so later changes to the caller's list show only after it is set again. Each
 * row is inflated from item_bind_fan_account and shows the item's username.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The fan accounts listed in the VIP page's bind popup, one numbered row each.
 */
public class AccBindFanPopAdapter extends RecyclerView.Adapter<AccBindFanPopAdapter.FanHolder> {

    private final Context context;
    /**
     * Final and owned by the adapter; a null list passed to setDataList leaves it empty.
     */
    private final List<FanUserListResult.DataListBean> dataList = new ArrayList<>();

    public AccBindFanPopAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<FanUserListResult.DataListBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Redraws every row, with no per-item change tracking.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, as RecyclerView
        // requires.
        return new FanHolder(LayoutInflater.from(context).inflate(R.layout.item_bind_fan_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FanHolder holder, int position) {
        holder.tvAccount.setText(dataList.get(position).getUsername());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class FanHolder extends RecyclerView.ViewHolder {
        final TextView tvAccount;

        FanHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_fan_account);
        }
    }
}
