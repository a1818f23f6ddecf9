/*
 * Binds topic cards: a cover loaded through the app's image loader, with a placeholder drawable
 * when the URL is empty. Each card also gets the title, like count, comment count, a liked or
 * unliked heart icon, and a child block shown only for some subject types. The app component and
 * image loader are fetched once in the constructor and reused by every bind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.TopicListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<TopicListResult.DataPageBean.ResultBean,BaseViewHolder> {

    private Context context;

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public TopicListAdapter(Context context, int layoutResId, @Nullable List<TopicListResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
        this.context = context;
        // The application context must be a com.jess.arms.base.App, or this cast throws
        // ClassCastException.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListResult.DataPageBean.ResultBean item) {
        convertTopic(helper, item);
    }

    protected void convertTopic(BaseViewHolder helper, TopicListResult.DataPageBean.ResultBean item) {

        // Taps on ll_father are forwarded to the adapter's item child click listener, where the
        // host decides what to open.
        helper.addOnClickListener(R.id.ll_father);

        ImageView iv_bg = helper.getView(R.id.iv_bg);
        // An empty URL skips the loader and sets the placeholder directly, so a recycled view does
        // not keep the previous topic's cover.
        if (!TextUtils.isEmpty(item.getUrl())) {
            // The first argument falls back to appComponent.a() whenever appComponent.b().b()
            // returns null.
            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                            .a(item.getUrl())
                            .a(R.drawable.bg_home_loading).b(R.drawable.bg_home_loading)
                            .c(0)
                            .a(iv_bg)
                            .a());
        } else {
            iv_bg.setImageResource(R.drawable.bg_home_loading);
        }


        // Counts are joined to an empty string so setText gets text; an int would be taken as a
        // string resource id.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_heart, "" + item.getLikeShow())
                .setText(R.id.tv_comment, "" + item.getCommentNum());
        // Only type 0 shows the unliked icon; any other value shows the liked one.
        if (item.getType() == 0) {
            helper.setImageResource(R.id.iv_heart, R.drawable.icon_unlike);
        } else {
            helper.setImageResource(R.id.iv_heart, R.drawable.icon_like);
        }
        LinearLayout ll_child = helper.getView(R.id.ll_child);
        // Types 1, 2 and 4 show ll_child and every other value hides it; each branch sets
        // visibility so recycled rows don't inherit it.
        if (item.getSubjectType() == 1) {
            ll_child.setVisibility(View.VISIBLE);
        } else if (item.getSubjectType() == 2) {
            ll_child.setVisibility(View.VISIBLE);
        }else if (item.getSubjectType() == 4) {
            ll_child.setVisibility(View.VISIBLE);
        } else {
            ll_child.setVisibility(View.GONE);
        }

    }
}
