/*
 * Keeps a copy of the user's vouchers and draws each one in item_voucher_list through
 * VoucherHolder. bindVoucher fills the amount, condition, game and period. It is static so that
 * the history and selection adapters fill the same row with it. This adapter then shows the tip
 * link and reports the tapped row's position through OnItemSelectListener. setData replaces the
 * copy and redraws every row.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's vouchers: amount, condition, game, period, and a link to the games the voucher does
 * not apply to.
 */
public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.VoucherHolder> {

    /** Told which row's "不可用游戏" link was tapped. */
    public interface OnItemSelectListener {
        /**
         * position is the adapter position at the time of the tap, never RecyclerView.NO_POSITION.
         */
        void selectCoupon(int position);
    }

    private final Context context;
    /**
     * setData copies into this list, so the caller's list can change later without affecting the
     * rows.
     */
    private final List<VoucherListResult.DataListBean> data = new ArrayList<>();
    private final OnItemSelectListener listener;

    public VoucherListAdapter(Context context, List<VoucherListResult.DataListBean> data, OnItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
        setData(data);
    }

    /**
     * A null list empties the adapter. notifyDataSetChanged redraws every row, since no finer
     * change is known.
     */
    public void setData(List<VoucherListResult.DataListBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VoucherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoucherHolder(LayoutInflater.from(context).inflate(R.layout.item_voucher_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherHolder holder, int position) {
        VoucherListResult.DataListBean bean = data.get(position);
        bindVoucher(holder, bean);
        holder.tvTip.setVisibility(View.VISIBLE);
        // The position is read at tap time because the bound position can be stale after inserts
        // or removals. NO_POSITION, reported while a row is being removed or before layout, is
        // ignored.
        holder.tvTip.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.selectCoupon(pos);
            }
        });
    }

    /**
     * A voucher's amount, condition, game and period (also the rows of the history and of the
     * vouchers to pick for a recharge).
     */
    public static void bindVoucher(VoucherHolder holder, VoucherListResult.DataListBean bean) {
        // The reduction amount is shown as given behind the yuan sign; for example 10 becomes
        // "¥10".
        holder.tvAmount.setText("¥" + bean.getReduceAmout());
        // isThreshold 1 means a minimum spend, so a fullAmount of 100 shows "满100元可用". Any other
        // value shows "无门槛".
        holder.tvCondition.setText(bean.getIsThreshold() == 1 ? "满" + bean.getFullAmount() + "元可用" : "无门槛");
        // A non-empty game name wins. Otherwise the use range is shown, and a null use range shows
        // as empty text.
        holder.tvGame.setText(!TextUtils.isEmpty(bean.getPfgamename()) ? bean.getPfgamename()
                : (bean.getUseRange() == null ? "" : bean.getUseRange()));
        String period = bean.getPeriod() == null ? "" : bean.getPeriod();
        // When aboutExpire is 1 the expiry notice is appended, so period P shows as "P（即将过期）". A
        // null period shows as empty text.
        holder.tvPeriod.setText(bean.getAboutExpire() == 1 ? period + "（即将过期）" : period);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** The views of one voucher row (item_voucher_list). */
    public static class VoucherHolder extends RecyclerView.ViewHolder {
        final TextView tvAmount;
        final TextView tvCondition;
        final TextView tvGame;
        final TextView tvPeriod;
        /**
         * The link under the row. The voucher list and the suitable-voucher selection show it; the
         * history and unsuitable-voucher adapters hide it.
         */
        final TextView tvTip;

        public VoucherHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_voucher_amount);
            tvCondition = itemView.findViewById(R.id.tv_voucher_condition);
            tvGame = itemView.findViewById(R.id.tv_voucher_game);
            tvPeriod = itemView.findViewById(R.id.tv_voucher_period);
            tvTip = itemView.findViewById(R.id.tv_voucher_tip);
        }
    }
}
