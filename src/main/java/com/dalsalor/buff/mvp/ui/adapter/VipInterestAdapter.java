/*
 * Binds VIP interest items, each showing an image loaded through the app's image loader and a
 * name. The app component and image loader are looked up once in the constructor and reused by
 * every bind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GetVipLeverResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipInterestAdapter extends BaseQuickAdapter<GetVipLeverResult.DataBean.InterestsListBean,BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    public VipInterestAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<GetVipLeverResult.DataBean.InterestsListBean> data) {
        super(layoutResId, data);
        // The application context must be a com.jess.arms.base.App, or this cast throws
        // ClassCastException.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        // Cached so each bind reuses the same loader instead of looking it up again.
        imageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVipLeverResult.DataBean.InterestsListBean item) {
        convertInterest(helper,item);
    }

    protected void convertInterest(BaseViewHolder helper,GetVipLeverResult.DataBean.InterestsListBean item){
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The first argument falls back to appComponent.a() whenever appComponent.b().b() returns
        // null; the config carries the item's image value, 0 and the target view.
        imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                com.jess.arms.http.imageloader.glide.ImageConfigImpl.o().a(item.getImage())
                .c(0)
                .a(iv_img).a());

        helper.setText(R.id.tv_name,item.getName());
    }
}
