package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

/**
 * A tab of PropTradeListActivity: the user's prop orders, each opening its detail, with the
 * actions its state allows that the tab's presenter holds.
 */
public abstract class PropTradeRecordFragment<P extends IPresenter>
        extends TradeRecordListFragment<P, PropTradeListResult.DataPageBean.ResultBean> {

    /** An action of the tab's presenter on an order. */
    protected interface OrderAction {
        void on(String orderId);
    }

    /** Pays an order with the pay password that the row's pay button asks for. */
    protected interface PayAction {
        void on(String orderId, String password);
    }

    /** The tab's presenter's actions, set by the tab once injected; one left null shows on no row. */
    protected OrderAction cancel, delete, confirm, remind, judger;
    protected PayAction pay;

    /** The orders of a page; none when the answer holds no page. */
    protected static List<PropTradeListResult.DataPageBean.ResultBean> records(PropTradeListResult result) {
        return result.getDataPage() == null ? null : result.getDataPage().getResult();
    }

    @Override
    protected void bindRow(BaseViewHolder helper, PropTradeListResult.DataPageBean.ResultBean order) {
        int status = order.getStatus();
        helper.setText(R.id.tv_title, order.getGoodsName())
                .setText(R.id.tv_info, order.getClassifygameName() + "  ¥" + order.getMoney())
                .setText(R.id.tv_state, order.getStatusMsg())
                .setGone(R.id.tv_pay, status == 1 && pay != null)
                .setGone(R.id.tv_cancel, (status == 1 || status == 2) && cancel != null)
                .setGone(R.id.tv_remind, status == 2 && remind != null)
                .setGone(R.id.tv_confirm, status == 3 && confirm != null)
                .setGone(R.id.tv_delete, status >= 4 && delete != null)
                .setGone(R.id.tv_arbitration, status >= 2 && judger != null);
        helper.getView(R.id.tv_pay).setOnClickListener(v -> askPayPassword(v, password -> pay.on(order.getOrderId(), password)));
        helper.getView(R.id.tv_cancel).setOnClickListener(v -> cancel.on(order.getOrderId()));
        helper.getView(R.id.tv_remind).setOnClickListener(v -> remind.on(order.getOrderId()));
        helper.getView(R.id.tv_confirm).setOnClickListener(v -> confirm.on(order.getOrderId()));
        helper.getView(R.id.tv_delete).setOnClickListener(v -> delete.on(order.getOrderId()));
        helper.getView(R.id.tv_arbitration).setOnClickListener(v -> judger.on(order.getOrderId()));
    }

    @Override
    protected void openRecord(PropTradeListResult.DataPageBean.ResultBean order) {
        Intent intent = new Intent(getActivity(), PropTradeDetailsActivity.class);
        intent.putExtra("orderId", order.getOrderId());
        startActivity(intent);
    }
}
