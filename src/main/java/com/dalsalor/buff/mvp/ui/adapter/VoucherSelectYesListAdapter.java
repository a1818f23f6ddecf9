/*
 * Lists the vouchers that suit the payment, filling VoucherListAdapter's row through bindVoucher
 * and keeping its own copy of the list. As in the voucher list, the tip link reports its row's
 * position to OnItemSelectListener. A tap on the row itself ends the hosting activity with
 * RESULT_OK and an Intent carrying the voucher's couponId and reduceAmout, which the activity that
 * started it for a result receives in onActivityResult.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
 * The vouchers that fit the payment. Tapping a row hands its "couponId" and amount ("reduceAmout")
 * back to the screen that asked (RESULT_OK) and closes the selection; the tip link asks for the
 * games it does not apply to.
 */
public class VoucherSelectYesListAdapter extends RecyclerView.Adapter<VoucherListAdapter.VoucherHolder> {

    private final Context context;
    /**
     * The activity whose result is set and which finishes when a voucher is picked. When it is
     * null, row taps do nothing.
     */
    private final Activity activity;
    private final VoucherListAdapter.OnItemSelectListener listener;
    private final List<SelectCouponResult.DataSuitListBean> data = new ArrayList<>();

    public VoucherSelectYesListAdapter(Context context, List<SelectCouponResult.DataSuitListBean> data,
                                       Activity activity, VoucherListAdapter.OnItemSelectListener listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        setData(data);
    }

    public void setData(List<SelectCouponResult.DataSuitListBean> list) {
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
        // The row-click lambda below captures this bean, so the result carries the voucher bound
        // to this holder at the moment of the tap.
        SelectCouponResult.DataSuitListBean bean = data.get(position);
        VoucherListAdapter.bindVoucher(holder, bean);
        holder.tvTip.setVisibility(View.VISIBLE);
        holder.tvTip.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Skips NO_POSITION, which a holder reports while its row is being removed or before
            // the next layout.
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.selectCoupon(pos);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Without an activity there is nowhere to return the choice, so the tap is dropped.
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("couponId", bean.getCouponId());
            intent.putExtra("reduceAmout", bean.getReduceAmout());
            // The result must be set before finish() so the caller receives RESULT_OK with these
            // extras. The extra keys, including the spelling "reduceAmout", must match what the
            // caller reads.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
