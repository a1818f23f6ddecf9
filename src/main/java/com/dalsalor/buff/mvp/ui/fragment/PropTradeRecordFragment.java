package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

/**
 * A tab of PropTradeListActivity: the user's prop orders, each opening its detail.
 */
public abstract class PropTradeRecordFragment<P extends IPresenter>
        extends TradeRecordListFragment<P, PropTradeListResult.DataPageBean.ResultBean> {

    /** The orders of a page; none when the answer holds no page. */
    protected static List<PropTradeListResult.DataPageBean.ResultBean> records(PropTradeListResult result) {
        return result.getDataPage() == null ? null : result.getDataPage().getResult();
    }

    @Override
    protected void bindRow(BaseViewHolder helper, PropTradeListResult.DataPageBean.ResultBean order) {
        helper.setText(R.id.tv_title, order.getGoodsName())
                .setText(R.id.tv_info, order.getClassifygameName() + "  ¥" + order.getMoney())
                .setText(R.id.tv_state, order.getStatusMsg());
    }

    @Override
    protected void openRecord(PropTradeListResult.DataPageBean.ResultBean order) {
        Intent intent = new Intent(getActivity(), PropTradeDetailsActivity.class);
        intent.putExtra("orderId", order.getOrderId());
        startActivity(intent);
    }
}
