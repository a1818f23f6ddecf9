/*
 * Binds each relation item's picture into iv_bg of a fixed item layout, loading it with Glide from
 * the item's pic value. The constructor also fetches an app component and its image loader from
 * the application object. Image binding in convertRelation, however, goes straight through Glide
 * with the stored context.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.ActiveListResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RelationAdapter extends BaseQuickAdapter<ActiveListResult.DataBean.RelationListBean,BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private Context context;

    public RelationAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ActiveListResult.DataBean.RelationListBean> data) {
        super(layoutResId, data);
        // The context is kept because convertRelation hands it to Glide on every bind.
        this.context = context;
        // The application context must be a com.jess.arms.base.App, or this cast throws
        // ClassCastException.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveListResult.DataBean.RelationListBean item) {
        convertRelation(helper,item);
    }

    protected void convertRelation(BaseViewHolder helper,ActiveListResult.DataBean.RelationListBean item){

        ImageView iv_bg = helper.getView(R.id.iv_bg);
        // Glide.with ties the request to the given context's lifecycle, and loading into a
        // recycled view replaces any earlier request on that view.
        Glide.with(context).load(item.getPic()).into(iv_bg);

    }
}
