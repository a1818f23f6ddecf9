/*
 * Binds recharge rows for games through BaseQuickAdapter, choosing one of two layouts from each
 * item's platformpush value. Each bind fills in the name and platform, up to two explanation tags,
 * the platform icon and one of three discount blocks: VIP, laddered, or separate first and refill.
 * The charge button is registered as a child click with the base adapter, while a click on the VIP
 * block goes straight to the listener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.common.utils.ConvertUtils;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 游戏充值列表
 */
public class GameRechargeAdapter extends BaseQuickAdapter {

    DecimalFormat decimalFormat = new DecimalFormat("0");

    /**
     * Receives VIP rebate clicks without a null check, so it must be set whenever any item has
     * isVipDis equal to 1.
     */
    RechargeGameSearchAdapter.OnGameSearchSelectListener listener;
    GameCouponContract.View2 view;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast relies on the list holding only DataListBean items.
        bindItem(helper, (GameRechargeListResult.DataListBean) item);

    }

    /**
     * The application context must be a com.jess.arms.base.App, or the cast throws
     * ClassCastException.
     */
    public GameRechargeAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<GameRechargeListResult.DataListBean> data, RechargeGameSearchAdapter.OnGameSearchSelectListener listener, GameCouponContract.View2 view) {
        super(layoutResId, data);
        this.appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        this.imageLoader = appComponent.e();
        this.listener = listener;
        this.view = view;

        setMultiTypeDelegate(new MultiTypeDelegate<GameRechargeListResult.DataListBean>() {
            @Override
            protected int getItemType(GameRechargeListResult.DataListBean dataListBean) {
                // The item's platformpush value is used directly as the view type.
                return getPushType(dataListBean);
            }

            protected int getPushType(GameRechargeListResult.DataListBean dataListBean) {
                return dataListBean.getPlatformpush();
            }
        });

        // Layouts are registered only for types 1 and 2, so platformpush is expected to be one of
        // those.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.pop_item_discount)
                .registerItemType(2, R.layout.pop_item_discount_recommend);
    }

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    protected void bindItem(BaseViewHolder vh,
                            GameRechargeListResult.DataListBean resultBean) {


        ImageView ivGameIcon = vh.getView(R.id.iv_game_icon);
        LinearLayout llCoupon = vh.getView(R.id.ll_coupon);
        LinearLayout llTag = vh.getView(R.id.ll_tag);

        // Registers btn_charge so its presses reach the base adapter's child click listener rather
        // than a handler set here.
        vh.addOnClickListener(R.id.btn_charge);
        vh.setText(R.id.tv_game_name, resultBean.getPfgamename())
                .setText(R.id.tv_platform_name, resultBean.getPlatformname());

        //标签
        if (resultBean.getExplains() != null && resultBean.getExplains().size() > 0) {
            llTag.setVisibility(View.VISIBLE);
            llTag.removeAllViews();
            // At most two tags are shown: five explanations give two views, one gives one.
            int num = 2;
            if (resultBean.getExplains().size() <= num) {
                num = resultBean.getExplains().size();
            }
            for (int i = 0; i < num; i++) {
                // Inflated without a parent, so the root's layout_ attributes are not turned into
                // layout params here.
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_game_recharge_tag, null);
                TextView tv = view.findViewById(R.id.tv_game_tag);
                tv.setText(resultBean.getExplains().get(i));
                llTag.addView(view);
            }
        } else {
            llTag.setVisibility(View.GONE);
        }


        // An empty icon URL skips the loader and shows the default drawable directly.
        if (!StringUtil.isEmpty(resultBean.getPlatformicon())) {

            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                            .a(resultBean.getPlatformicon())
                            .c(0)
                            .a(ivGameIcon)
                            .a());
        } else {
            ivGameIcon.setImageResource(R.drawable.classify_list_default);
        }
        // The three discount blocks are exclusive: VIP wins over laddered, and laddered wins over
        // the separate first and refill blocks.
        if (resultBean.getIsVipDis() == 1) {
            vh.getView(R.id.ll_vip_rebate).setVisibility(View.VISIBLE);
            vh.getView(R.id.ll_game_frist_rebate).setVisibility(View.GONE);
            vh.getView(R.id.ll_game_rebate).setVisibility(View.GONE);
            vh.getView(R.id.ll_game_lad).setVisibility(View.GONE);
            // Discounts arrive as strings that are parsed and multiplied by ten, so "0.5" becomes
            // 5.0 before ConvertUtils formats it; a null or non-numeric string throws.
            vh.setText(R.id.tv_vip, "首充" + ConvertUtils.FloatToString(10 * Float.valueOf(resultBean.getFristDiscount())) + "折 续充" + ConvertUtils.FloatToString(10 * Float.valueOf(resultBean.getRefillDiscont())) + "折");
            vh.getView(R.id.ll_vip_rebate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onVipRebateClick();

                }
            });
        } else {
            vh.getView(R.id.ll_vip_rebate).setVisibility(View.GONE);
            if (resultBean.getIsLad() == 1) {//有没阶梯
                vh.getView(R.id.ll_game_frist_rebate).setVisibility(View.GONE);
                vh.getView(R.id.ll_game_rebate).setVisibility(View.GONE);
                vh.getView(R.id.ll_game_lad).setVisibility(View.VISIBLE);
                // Laddered games show the ladder text plus only the first-charge discount.
                vh.setText(R.id.tv_lad_tips, resultBean.getLadText());
                vh.setText(R.id.tv_lad_first, ConvertUtils.FloatToString(10 * Float.valueOf(resultBean.getFristDiscount())) + "折");
            } else {
                //没有阶梯
                vh.getView(R.id.ll_game_frist_rebate).setVisibility(View.VISIBLE);
                vh.getView(R.id.ll_game_rebate).setVisibility(View.VISIBLE);
                vh.getView(R.id.ll_game_lad).setVisibility(View.GONE);
                vh.setText(R.id.tv_second, ConvertUtils.FloatToString(10 * Float.valueOf(resultBean.getRefillDiscont())) + "折");
                vh.setText(R.id.tv_first, ConvertUtils.FloatToString(10 * Float.valueOf(resultBean.getFristDiscount())) + "折");
            }

        }

        //优惠券
        llCoupon.setVisibility(View.GONE);

    }

}
