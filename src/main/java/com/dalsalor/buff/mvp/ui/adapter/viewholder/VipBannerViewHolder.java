/*
 * Shows a VIP banner image and a discount line. ButterKnife fills the two annotated views in the
 * constructor. bind loads the image with Glide and writes the discount, multiplied by 10, into an
 * HTML sentence.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.bumptech.glide.Glide;

public class VipBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    /**
     * Takes its context from parent, so unlike the other holders here it needs no Context
     * argument.
     */
    public static VipBannerViewHolder create(ViewGroup parent){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner, parent, false);
        return new VipBannerViewHolder(v);
    }

    public VipBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(VipGameListResult games){

        String discount;
        // Two-digit rounding is used only when hasAtMostTwoDecimals is false. Example: 0.45
        // becomes 4.5 with %.1f, but 4.50 with %.2f.
        if (NumberUtils.hasAtMostTwoDecimals(games.getDiscount())) {
            discount = String.format("%.1f",games.getDiscount()*10.0);
        } else {
            discount = String.format("%.2f",games.getDiscount()*10.0);
        }

        Glide.with(itemView.getContext())
                .load(games.getVipGameImg())
                .into(ivBanner);

        // Html.fromHtml turns the font and big tags into spans, so only the discount number is
        // coloured and enlarged within the sentence.
        tvDiscount.setText(Html.fromHtml("精选大牌游戏，最低仅<font color='#FFD43B'><big>"+discount+"</big></font>折"));
    }
}
