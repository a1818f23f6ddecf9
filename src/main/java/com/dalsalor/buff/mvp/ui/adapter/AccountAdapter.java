/*
 * Lists account name strings on top of BaseQuickAdapter: convert hands each row to bindAccount,
 * which puts the string into tv_account. The constructor keeps the context and fills the app
 * component and image loader fields from the application object.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private Context context;
    /**
     * The cast throws ClassCastException if the application object is not a
     * com.jess.arms.base.App.
     */
    public AccountAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mImageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindAccount(helper,item);
    }


    protected void bindAccount(BaseViewHolder helper, String item){
        helper.setText(R.id.tv_account,item);
    }

}
