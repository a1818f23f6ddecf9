/*
 * Binds month-card order records into rows through BaseQuickAdapter. Each row shows the order id,
 * amount, user, payment type, status and time. Its copy view passes the order id to an optional
 * OnCopyListener. A failure during binding is logged rather than thrown.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DateUtils;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.common.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter {

    /**
     * May be null; clicks are then ignored in onCopyClicked.
     */
    private OnCopyListener listener;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MonthCardDetailResult.Data.Result data = (MonthCardDetailResult.Data.Result) item;
        fillOrderRow(helper, data);
    }

    public OrderListAdapter(Context context, int layoutResId, @Nullable List<MonthCardDetailResult.Data.Result> data, OnCopyListener listener) {
        super(layoutResId, data);
        this.mContext = context;
        this.listener = listener;
    }

    protected void fillOrderRow(BaseViewHolder helper, final MonthCardDetailResult.Data.Result data) {
        if (data == null) return;
        try {
            helper.setText(R.id.tv_order, data.getOrderId());
            // The amount gets a "¥" prefix and is not formatted further.
            helper.setText(R.id.tv_total, "¥" + data.getAmount());
            helper.setText(R.id.tv_account, data.getUsername());
            helper.setText(R.id.tv_pay_type, data.getPayTypeName() + ": ");
            // Only status 1 shows the success text; any other value, including 0 or an unknown
            // one, shows the failure text.
            if (data.getStatus() == 1) helper.setText(R.id.tv_order_status, "购买成功");
            else helper.setText(R.id.tv_order_status, "购买失败");
            helper.setText(R.id.tv_buy_time, DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", data.getCreateTime()));
            // The listener is set again on every bind, so it always refers to the current data. If
            // an earlier line throws, this line is skipped and the copy view keeps any listener it
            // had before.
            helper.getView(R.id.tv_copy).setOnClickListener(v -> onCopyClicked(data, v));
        } catch (Exception e) {
            LogUtils.e(this.getClass().getSimpleName(), " error:" + e.getMessage());
            e.printStackTrace();
        }


    }

    private void onCopyClicked(MonthCardDetailResult.Data.Result data, View v) {
        if (listener != null) listener.onCopy(data.getOrderId());
    }

    /**
     * Gets only the order id of the row whose copy view was clicked.
     */
    public interface OnCopyListener {
        void onCopy(String orderId);
    }
}
