/*
 * Shows home page topic cards with a fixed layout: each card gets an image, title and description
 * from its SubjectListBean, and a GrowingIO view ID based on its layout position.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<RecomTopResult.SubjectListBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    public TopicAdapter(Context context, List<RecomTopResult.SubjectListBean> data) {
        // The layout is always item_recommend_topic, so callers pass only the context and data.
        super(R.layout.item_recommend_topic, data);
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mImageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecomTopResult.SubjectListBean item) {
        bindTopic(helper,item);
    }


    protected void bindTopic(BaseViewHolder helper, RecomTopResult.SubjectListBean item){

        ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
        // A missing image URL sets the default drawable directly, so a reused card does not keep
        // an old picture.
        if (!StringUtil.isEmpty(item.getImages())) {
            mImageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl
                            .o().a(item.getImages())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(ivImg)
                            .a());
        }else{
            ivImg.setImageResource(R.drawable.classify_list_default);
        }

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_intro, item.getDescribe());
        // The view ID is 1-based, e.g. layout position 0 gives "procard1".
        GrowingIO.setViewID(helper.itemView, "procard" + (helper.getLayoutPosition() + 1));

    }

}
