/*
 * Shows balance-change records in a list, one row per item. Each row gets the balance, the signed
 * amount, the type name and a formatted creation time. The sign symbol picks the amount's color.
 * The constructor takes the app component from the application context, so that context must be
 * the framework's App class or the cast throws.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 余额记录
 */

public class BalanceRecordAdapter extends BaseQuickAdapter<BalanceRecordResult.DataPageBean.ResultBean,BaseViewHolder> {

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.di.component.AppComponent appComponent;
    public BalanceRecordAdapter(Context context, int layoutResId, @Nullable List<BalanceRecordResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
        // The cast to App is the only thing the constructor needs the context for; any other
        // Application type throws ClassCastException here.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRecordResult.DataPageBean.ResultBean item) {
        // BaseQuickAdapter calls this for every row it binds, so all row content is set in the
        // delegated method.
        bindBalanceRecord(helper,item);
    }

    protected void bindBalanceRecord(BaseViewHolder helper, BalanceRecordResult.DataPageBean.ResultBean item){
        TextView textView = helper.getView(R.id.tv_balance_record_num);
        // An empty symbol skips the color change, so the amount keeps whatever color the view
        // already had, including one from a recycled row.
        if(!StringUtil.isEmpty(item.getSymbol())){
            // Only "+" turns green; any other non-empty symbol, such as "-", turns red.
            if ("+".equals(item.getSymbol())){
                textView.setTextColor(mContext.getResources().getColor(R.color.bt_green1));
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.red2));
            }
        }

        // The amount text is the symbol followed by the amount, so symbol "-" and amount 5 show
        // "-5"; the balance line is prefixed with "余额：" (balance).
        helper.setText(R.id.tv_balance_record_money,"余额：" + item.getBalance())
                .setText(R.id.tv_balance_record_num, item.getSymbol() + item.getAmount())
                .setText(R.id.tv_balance_record_name, item.getTypeName())
                .setText(R.id.tv_balance_record_time, TimeUtils.second5String(item.getCreatetime()));
    }
}
