/*
 * Lists game servers by name, with the first row's name in blue and every other row in dark text.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GetServerListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServerAdapter extends BaseQuickAdapter<GetServerListResult.DataPageBean.ResultBean, BaseViewHolder> {


    public ServerAdapter(Context context, int layoutResId, @Nullable List<GetServerListResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetServerListResult.DataPageBean.ResultBean item) {
        bindServer(helper, item);
    }

    protected void bindServer(BaseViewHolder helper, GetServerListResult.DataPageBean.ResultBean item){
        // Both colors are set explicitly because holders are reused; a recycled row moving away
        // from position 0 would otherwise stay blue.
        if(helper.getLayoutPosition() == 0){
            helper.setTextColor(R.id.tv_name,0xff1a8ef1);
        }else{
            helper.setTextColor(R.id.tv_name,0xff141c20);
        }
        helper.setText(R.id.tv_name, item.getServerName());
    }
}
