package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CouponOpenListResult;

/**
 * The coupons claimed in an open coupon activity, in the game detail page's claim result popup.
 * The rows carry no fields of their own, so each is shown by its number.
 */
public class OpenedListAdapter extends RecyclerView.Adapter<OpenedListAdapter.OpenedHolder> {

    private final Context context;
    private CouponOpenListResult result;

    public OpenedListAdapter(Context context, CouponOpenListResult result) {
        this.context = context;
        this.result = result;
    }

    /** Shows another result, or the same one after pages were added to it. */
    public void setData(CouponOpenListResult result) {
        this.result = result;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OpenedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OpenedHolder(LayoutInflater.from(context).inflate(R.layout.item_opened_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OpenedHolder holder, int position) {
        holder.name.setText("优惠券 " + (position + 1));
    }

    @Override
    public int getItemCount() {
        if (result == null || result.getDataPage() == null || result.getDataPage().getResult() == null) {
            return 0;
        }
        return result.getDataPage().getResult().size();
    }

    static class OpenedHolder extends RecyclerView.ViewHolder {
        final TextView name;

        OpenedHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_opened_coupon);
        }
    }
}
