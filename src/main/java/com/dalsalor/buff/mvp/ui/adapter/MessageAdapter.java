/*
 * Binds message list rows. convert casts each raw item to a MessageResult ResultBean, and
 * bindMessageItem sets its title, content and creation time and loads its game icon, falling back
 * to a default drawable when the icon URL is empty. The component and loader are taken from the
 * application object in the constructor.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.dalsalor.common.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter {
    private Context context;
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Items must be MessageResult ResultBeans, or this cast throws ClassCastException.
        MessageResult.DataPageBean.ResultBean bean = (MessageResult.DataPageBean.ResultBean) item;
        bindMessageItem(helper, bean);
    }

    public MessageAdapter(Context context, int layoutResId, @Nullable List<MessageResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
        this.context = context;
        // The application context must be a com.jess.arms.base.App, or this cast throws
        // ClassCastException.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }


    protected void bindMessageItem(BaseViewHolder helper, MessageResult.DataPageBean.ResultBean dataPageBean) {

        // The content id comes from com.dalsalor.buffbt.R, while the other ids come from
        // com.dalsalor.buff.R. The inflated layout must contain a view with that id.
        helper.setText(com.dalsalor.buff.R.id.tv_title, dataPageBean.getMsgTitle())
                .setText(com.dalsalor.buffbt.R.id.tv_content, dataPageBean.getMsgContent())
                .setText(com.dalsalor.buff.R.id.tv_time, dataPageBean.getCreateTime());

        RoundImageView iv_img = (RoundImageView) helper.getView(com.dalsalor.buff.R.id.iv_img);
        // A non-empty icon URL goes through the image loader with ic_game_loading and
        // classify_list_default set in its config; an empty one sets classify_list_default
        // directly.
        if (!TextUtils.isEmpty(dataPageBean.getGameIcon()))
            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.o().a(dataPageBean.getGameIcon()).a(com.dalsalor.buff.R.drawable.ic_game_loading)
                    .b(com.dalsalor.buff.R.drawable.classify_list_default).c(0).a(iv_img).a());
        else {
            iv_img.setImageResource(com.dalsalor.buff.R.drawable.classify_list_default);
        }

    }
}
