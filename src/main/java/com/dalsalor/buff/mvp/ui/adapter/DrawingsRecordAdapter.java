/*
 * Shows withdrawal records. The record type sets the status label and color: 1 is processing in
 * red2, 2 is received in bt_green1, 3 is failed and refunded in red3. Each row also gets an
 * account line, the formatted creation time and the money amount. The constructor keeps the
 * context for color lookups and takes the app component from the application context, which must
 * be the framework's App class.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 提现记录
 */

public class DrawingsRecordAdapter extends BaseQuickAdapter<DrawingsRecordResult.DataBean.ResultBean,BaseViewHolder> {

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.di.component.AppComponent appComponent;
    private Context context;

    public DrawingsRecordAdapter(Context context, int layoutResId, @Nullable List<DrawingsRecordResult.DataBean.ResultBean> data) {
        super(layoutResId, data);
        // Kept so binding can look up color resources.
        this.context=context;
        // Throws ClassCastException unless the application is the framework's App class.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawingsRecordResult.DataBean.ResultBean item) {
        bindDrawingsRecord(helper,item);
    }

    protected void bindDrawingsRecord(BaseViewHolder helper, DrawingsRecordResult.DataBean.ResultBean item){
        TextView tvStatus = helper.getView(R.id.tv_drawings_record_status);
        // Types other than 1, 2 and 3 leave the status text and color as they were, including
        // values from a recycled row.
        if(item.getType()==1){
            tvStatus.setText("处理中");
            tvStatus.setTextColor(context.getResources().getColor(R.color.red2));
        }else if (item.getType()==2){
            tvStatus.setText("已到账");
            tvStatus.setTextColor(context.getResources().getColor(R.color.bt_green1));
        }else if (item.getType()==3){
            tvStatus.setText("失败已退回余额");
            tvStatus.setTextColor(context.getResources().getColor(R.color.red3));
        }
        // The account line is the username after a fixed label prefix. The money value is put into
        // the view as it comes.
        helper.setText(R.id.tv_drawings_record_account,"支付宝：" + item.getAlipayUsername())
                .setText(R.id.tv_drawings_record_time,TimeUtils.second5String(item.getCreatetime()))
                .setText(R.id.tv_drawings_record_money,item.getMoney());
    }
}
