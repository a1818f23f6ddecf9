/*
 * Binds coupon rows: amount, platform name and icon, validity text, usage condition, an optional
 * rebate tip, and a claim button. The button's text, colors, background and click handler depend
 * on whether the coupon has been claimed. Tapping an unclaimed coupon passes its id, type, name
 * and a threshold flag to the CouponActionListener given at construction.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CouponListResult;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**

 * use 游戏-礼券
 */

public class CouponListAdapter extends BaseQuickAdapter<CouponListResult.DataListBean, BaseViewHolder> {

    /**
     * The activity is used for Glide. When it is null or finishing, binding stops before the icon
     * and everything after it.
     */
    Activity activity;
    CouponActionListener listener;


    public interface CouponActionListener {
        /**
         * The type argument is 2 for a coupon with no threshold and 1 for one with a threshold.
         */
        void getCoupon(int couponid, int couponType, String title, int type);
    }

    public CouponListAdapter(int layoutResId, @Nullable List<CouponListResult.DataListBean> data,
                             Activity activity, CouponActionListener listener) {
        super(layoutResId, data);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListResult.DataListBean item) {
        bindCouponItem(helper, item);
    }

    protected void bindCouponItem(BaseViewHolder helper, CouponListResult.DataListBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_parent);
        ImageView imageView = helper.getView(R.id.iv_platform);
        TextView tvGet = helper.getView(R.id.tv_get);
        helper.setText(R.id.tv_money, item.getReduceAmount() + "")
                .setText(R.id.tv_platform, item.getPlatformname());
        // Term type 1 shows a relative period; term day 7 reads "领取后7天内有效" (valid 7 days after
        // claiming). Other term types show the formatted end time followed by "到期" (expires).
        if (item.getTermType() == 1) {
            helper.setText(R.id.tv_time, "领取后" + item.getTermDay() + "天内有效");
        } else {
            helper.setText(R.id.tv_time, TimeUtils.second4String(item.getEndTime()) + "  到期");
        }

        // The early returns leave the condition text, tip and claim button as the view last had
        // them.
        if (activity == null) {
            return;
        } else if (activity.isFinishing()) {
            return;
        } else {
            // Glide.with(activity) ties the image request to that activity's lifecycle.
            Glide.with(activity)
                    .load(item.getPlatformicon())
                    .into(imageView);
        }
        // A threshold value of 0 means usable at any amount.
        if (item.getIsThreshold() == 0) {//无门槛
            helper.setText(com.dalsalor.buffbt.R.id.tv_content, "任意金额可用");
        } else {
            if (!StringUtil.isEmpty(item.getFullAmount() + "")) {
                // A full amount of 100 reads "满100元可用  适用" (usable from 100 yuan).
                helper.setText(com.dalsalor.buffbt.R.id.tv_content, "满" + item.getFullAmount() + "元可用  适用");
            }else {
                helper.setText(com.dalsalor.buffbt.R.id.tv_content, "未知条件");
            }
        }

        // Coupon type 0 hides the tip. Any other type shows it with the recharge explanation text.
        if (item.getCouponType() == 0) {
            helper.setGone(R.id.tv_fan_tip, false);
        }else {
            helper.setGone(R.id.tv_fan_tip, true);
            helper.setText(R.id.tv_fan_tip,item.getRechargeExplainBt());
        }

        // Status 1 is unclaimed and gets a claim label and listener. Every other status gets the
        // claimed look, and its listener is removed so a recycled row cannot fire a stale claim.
        if (item.getStatus() == 1) {//未领取
            tvGet.setText("领取");
            tvGet.setTextColor(0xff35280b);
            relativeLayout.setBackgroundResource(R.drawable.bg_list_coupon);
            tvGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if (listener != null) {
                    // For example, a coupon with threshold flag 0 is passed with type 2.
                    listener.getCoupon(item.getCouponId(), item.getCouponType(), item.getCouponName(), item.getIsThreshold() == 0 ? 2 : 1);
                }
                }
            });
        } else {

            relativeLayout.setBackgroundResource(R.drawable.bg_list_coupon_null);
            tvGet.setOnClickListener(null);
            tvGet.setText("已领取");
            tvGet.setTextColor(0xff141c20);
        }

    }


}
