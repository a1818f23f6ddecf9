/*
 * Binds month-card records into rows through BaseQuickAdapter. Each row shows the username and the
 * purchase date, and also the effective and expiry dates when they are non-zero. A parsing or
 * formatting failure is logged and leaves the later fields blank.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DateUtils;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.common.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonthCardAdapter extends BaseQuickAdapter {


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item in the list must be a MonthCardDetailResult.Data.Result, or this cast throws.
        MonthCardDetailResult.Data.Result data = (MonthCardDetailResult.Data.Result) item;
        fillCardRow(helper, data);
    }

    public MonthCardAdapter(Context context, int layoutResId, @Nullable List<MonthCardDetailResult.Data.Result> data) {
        super(layoutResId, data);
        // Stores the given context in BaseQuickAdapter's protected mContext field.
        this.mContext = context;
    }

    protected void fillCardRow(BaseViewHolder helper, MonthCardDetailResult.Data.Result listBean) {
        if (listBean == null) return;
        // Both date fields are cleared before the try, so a throw partway through leaves them
        // blank and never shows a recycled row's dates.
        helper.setText(R.id.tv_valid_time, "");
        helper.setText(R.id.tv_un_valid_time, "");
        try {
            helper.setText(R.id.tv_account, listBean.getUsername());
            helper.setText(R.id.tv_buy_time, DateUtils.formatTimestamp("yyyy.MM.dd", listBean.getCreateTime()));
            // A stored 0 means no date and shows blank. A null or non-numeric value throws
            // NumberFormatException, and the catch then leaves this field and the expiry field
            // blank.
            helper.setText(R.id.tv_valid_time, Long.parseLong(listBean.getEffectiveTime()) == 0 ? "" : DateUtils.formatTimestamp("yyyy.MM.dd", listBean.getEffectiveTime()));
            // If the effective-time line throws, this line is skipped, so the expiry field also
            // stays blank.
            helper.setText(R.id.tv_un_valid_time, Long.parseLong(listBean.getExpireTime()) == 0 ? "" : DateUtils.formatTimestamp("yyyy.MM.dd", listBean.getExpireTime()));

        } catch (Exception e) {
            // The exception is only logged and printed, so the row still binds whatever text was
            // already set.
            LogUtils.e(this.getClass().getSimpleName(), " error:" + e.getMessage());
            e.printStackTrace();
        }
    }


}
