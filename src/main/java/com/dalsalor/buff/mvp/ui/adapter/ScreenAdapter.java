/*
 * Shows a horizontal row of screenshot images from URL strings. bindScreen gives only the last
 * item a right margin taken from the ActivityUtil dimension table, then loads the URL into the
 * RoundImageView through the image loader.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> screenUrls = new ArrayList<>();
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private Context context;
    ActivityUtil activityUtil;
    public ScreenAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<String> data , ActivityUtil activityUtil) {
        super(layoutResId, data);
        this.context = context;
        // Keeps the same list reference as the adapter's data; it is used only to tell which row
        // is last.
        this.screenUrls = data;
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mImageLoader = appComponent.e();
        this.activityUtil = activityUtil;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindScreen(helper,item);
    }


    protected void bindScreen(BaseViewHolder helper, String item){
        try {

            RoundImageView ivScreen = (RoundImageView) helper.getView(R.id.iv_screen);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivScreen.getLayoutParams();
            // 最后一项增加右边距
            if (helper.getLayoutPosition() == screenUrls.size()-1) {
                // The last row gets the right margin from activityUtil.dimens[20].
                params.setMargins(params.leftMargin, params.topMargin, activityUtil.dimens[20], params.bottomMargin);
            } else {
                // Other rows reset the right margin to 0, since a reused view may still hold the
                // last row's margin.
                params.setMargins(params.leftMargin, params.topMargin, 0, params.bottomMargin);
            }
            ivScreen.setLayoutParams(params);


            // The same loading drawable is used as both placeholder and error image.
            mImageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl
                            .o()
                            .b(R.drawable.bg_game_screen_loading)
                            .a(R.drawable.bg_game_screen_loading)
                            .a(item)
                            .a(ivScreen)
                            .a());
        }catch (Exception e){
            // Any exception while binding, such as a layout params cast failure or a missing
            // dimension, is only logged with an empty tag, so that row is left as it is.
            LogUtils.e("","ScreenAdapter:"+e.getMessage());
        }
    }

}
