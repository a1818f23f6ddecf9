/*
 * Shows recharge orders followed by one footer row whose text follows loadState. setData replaces
 * the rows, while setLoadState rebinds only the footer. The footer exists only when there is at
 * least one order, so an empty list has zero items and no footer at all. Each row's two buttons
 * report the holder's position at the moment of the click to the listener. The service button also
 * opens customer service whenever an activity was given.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RechargeRecordContract;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's recharge orders, with a load-more footer. Each row's action button goes to
 * onItemClick (choose the QQ login for status 7 or 10, else add the order's info); "客服" opens
 * customer service from the activity.
 */
public class RechargeRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Row callbacks. */
    public interface OnItemClickListener {
        /**
         * The position is an index into the order list, which holds because the footer always
         * comes after the last order.
         */
        void onItemClick(int position);

        void onItemChildClick(View v, int position);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context context;
    private final Activity activity;
    private final OnItemClickListener listener;
    /**
     * The adapter's own copy of the orders. setData clears it and refills it, so later changes to
     * the caller's list are not shown until the next setData.
     */
    private final List<RechargeRecordResult.DataPageBean.ResultBean> data = new ArrayList<>();
    private UserServiceResult.Service service;
    /** 0 more can be loaded, 1 loading, 2 nothing more. */
    private int loadState = 2;

    /** view is the records screen; the rows report to listener. */
    public RechargeRecordListAdapter(Context context, Activity activity, RechargeRecordContract.View2 view,
                                     OnItemClickListener listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    public void setData(RechargeRecordResult result, UserServiceResult.Service service) {
        this.service = service;
        data.clear();
        // A result without a page or a list leaves the list empty, which also removes the footer.
        if (result != null && result.getDataPage() != null && result.getDataPage().getResult() != null) {
            data.addAll(result.getDataPage().getResult());
        }
        notifyDataSetChanged();
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last item. With no orders there is nothing to refresh. Example:
        // 5 orders give 6 items, and item 5 is rebound.
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // position equals data.size() only for the slot after the last order, which is the footer.
        return position == data.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer is built in code, not inflated. The padding is given in pixels.
            TextView footer = new TextView(context);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 30, 0, 30);
            footer.setTextColor(0xFF999999);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(loadState == 0 ? "上拉加载更多" : loadState == 1 ? "加载中..." : "没有更多了");
            return;
        }
        RecordHolder recordHolder = (RecordHolder) holder;
        RechargeRecordResult.DataPageBean.ResultBean bean = data.get(position);
        recordHolder.tvOrder.setText("订单号：" + (bean.getOrderId() == null ? "" : bean.getOrderId()));
        recordHolder.tvAccount.setText("充值账号：" + (bean.getAccount() == null ? "" : bean.getAccount()));
        // Orders in status 7 or 10 get the login-choice label, and all others get the add-info
        // label. Both labels report through onItemClick.
        boolean chooseLogin = bean.getRechargeStatus() == 7 || bean.getRechargeStatus() == 10;
        recordHolder.tvAction.setText(chooseLogin ? "选择登录方式" : "补充信息");
        recordHolder.tvAction.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, so it stays right after
            // inserts. NO_POSITION means the row is being removed, and the click is ignored.
            int pos = recordHolder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos);
            }
        });
        recordHolder.tvService.setOnClickListener(v -> {
            int pos = recordHolder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemChildClick(v, pos);
            }
            // Opens customer service after the listener call, even when there is no listener.
            if (activity != null) {
                CustomerServiceHelper.openCustomerService(activity, "充值记录", 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 orders give 4 items, 3 rows plus the footer; 0 orders give 0.
        return data.isEmpty() ? 0 : data.size() + 1;
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView tvOrder;
        final TextView tvAccount;
        final TextView tvAction;
        final TextView tvService;

        RecordHolder(View itemView) {
            super(itemView);
            tvOrder = itemView.findViewById(R.id.tv_record_order);
            tvAccount = itemView.findViewById(R.id.tv_record_account);
            tvAction = itemView.findViewById(R.id.tv_record_action);
            tvService = itemView.findViewById(R.id.tv_record_service);
        }
    }
}
