/*
 * Binds withdrawal records: title, amount, the creation time formatted by TimeUtils.second5String,
 * and the status description from the record. The status text is then colored by handle state,
 * using txt_gray3 for 1, bt_green1 for 2 and red2 for 3.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordResult.DataPageBean.ResultBean,BaseViewHolder> {
    public WithdrawRecordAdapter(int layoutResId, @Nullable List<WithdrawRecordResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordResult.DataPageBean.ResultBean item) {
        convertWithdraw(helper,item);
    }

    protected void convertWithdraw(BaseViewHolder helper,WithdrawRecordResult.DataPageBean.ResultBean item){
        helper.setText(R.id.tv_bank,item.getTitle());
        helper.setText(R.id.tv_money,"提现金额：" + item.getAmount());
        helper.setText(R.id.tv_time, TimeUtils.second5String(item.getCreateTime()));
        helper.setText(R.id.tv_status,item.getHandleStateDesc());
        // Only states 1 to 3 set a color; for any other state the text keeps the color it already
        // had.
        switch (item.getHandleState()){
            case 1:
                ((TextView)helper.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext,R.color.txt_gray3));
                break;
            case 2:
                ((TextView)helper.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext,R.color.bt_green1));
                break;
            case 3:
                ((TextView)helper.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext,R.color.red2));
                break;
        }
    }
}
