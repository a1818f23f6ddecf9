/*
 * Fills the rows of a role sale list with a game icon, game name, listing time, title, server
 * zone, sale price and an optional amount. Clicks on the rl_father view are reported through
 * BaseQuickAdapter's child click listener instead of being handled here.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoleSaleAdapter extends BaseQuickAdapter<RoleSaleListResult.DataPageBean.ResultBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private Context context;
    public RoleSaleAdapter(Context context, int layoutResId, @Nullable List<RoleSaleListResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
        this.context = context;
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mImageLoader = appComponent.e();
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleSaleListResult.DataPageBean.ResultBean item) {
        bindSaleItem(helper, item);
    }

    protected void bindSaleItem(BaseViewHolder helper, RoleSaleListResult.DataPageBean.ResultBean item){
        // Registering the id makes taps on this child go to the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.rl_father);
        RoundImageView ivImg = (RoundImageView) helper.getView(R.id.iv_img);
        // Loads the icon URL when present; an empty or null URL sets the default image directly,
        // so a reused row does not keep an old icon.
        if (!TextUtils.isEmpty(item.getGameicon())) {
            mImageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl
                            .o().a(item.getGameicon())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(ivImg)
                            .a());
        }else{
            ivImg.setImageResource(R.drawable.classify_list_default);
        }

        helper.setText(R.id.tv_name, item.getPfgamename());
        // Check time is formatted by TimeUtils.second5String and followed by the " 上架" suffix.
        helper.setText(R.id.tv_time, TimeUtils.second5String(item.getChecktime())+" 上架");
        helper.setText(R.id.tv_title, item.getSaletradetitle())
                .setText(R.id.tv_server,"区服 "+item.getAccountzone())
                .setText(R.id.tv_price,""+item.getSalemoney())
                .setText(R.id.tv_money,"¥"+item.getAccountamount());
        // The amount text is always set, but it and the tv_consume view are shown only for a
        // positive amount; both branches set visibility because holders are reused.
        if(item.getAccountamount()>0){
            helper.setVisible(R.id.tv_money,true);
            helper.setVisible(R.id.tv_consume,true);
        }else{
            helper.setVisible(R.id.tv_money,false);
            helper.setVisible(R.id.tv_consume,false);
        }
    }
}
