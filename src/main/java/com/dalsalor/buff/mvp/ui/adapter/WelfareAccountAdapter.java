/*
 * Lists welfare accounts, each row showing only the account string from its DataBean.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.WelfareAccountResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WelfareAccountAdapter extends BaseQuickAdapter<WelfareAccountResult.DataBean, BaseViewHolder>
{

    private Context context;

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public WelfareAccountAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<WelfareAccountResult.DataBean> data) {
        // The row layout is chosen by the caller and must contain a tv_account view.
        super(layoutResId, data);
        this.context = context;
        // The application context must be a com.jess.arms.base.App, or this cast throws
        // ClassCastException when the adapter is built.
        appComponent =((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareAccountResult.DataBean item) {
        bindCount(helper, item);
    }

    protected void bindCount(BaseViewHolder helper, WelfareAccountResult.DataBean item)
    {
        // Only the account text is bound; the rest of the row keeps what its layout defines.
        helper.setText(R.id.tv_account, item.getAccount());

    }

}
