/*
 * Binds one discounted game into a card cell. Glide loads its icon or a default drawable, and its
 * name, current discount and struck-through old discount are written as text. create inflates the
 * cell, and bind fills it for each game.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;

public class LimitSubItemViewHolder extends RecyclerView.ViewHolder {
    Context context;
    private ImageView icon;

    private TextView gameName;
    private TextView currentDiscount;
    private TextView oldDiscount;

    public static LimitSubItemViewHolder create(Context context, ViewGroup parent){
        View v = LayoutInflater.from(context).inflate(R.layout.item_recommend_limitcard_sub_item, parent, false);
        return new LimitSubItemViewHolder(v, context);
    }

    public LimitSubItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        icon = itemView.findViewById(R.id.iv_limit_sub_item);
        gameName = itemView.findViewById(R.id.tv_limit_sub_game_name);
        currentDiscount = itemView.findViewById(R.id.tv_limit_sub_discount_current);
        // OR-ing the strike flag into the existing paint flags keeps any flags the TextView
        // already had.
        oldDiscount = itemView.findViewById(R.id.tv_limit_sub_discount_old);
        //设置原价折扣的删除线
        oldDiscount.setPaintFlags(oldDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bind(RecommendListResult.DataPageBean.ResultBean.DisGameListBean bean){
        // Both branches load into the same ImageView, so every bind replaces the image shown
        // before.
        if (StringUtil.isEmpty(bean.getGameicon())) {
            Glide.with(context).load(R.drawable.classify_list_default).into(icon);
        } else {
            Glide.with(context).load(bean.getGameicon()).into(icon);
        }

        gameName.setText(bean.getGamename());

        // Each discount is multiplied by 10 for display, and the two branches differ only in
        // decimal places. For example, 0.75 gives 7.5 with %.1f and 7.50 with %.2f. The current
        // value is shown bare, while the old value gets the 折 suffix.
        if (NumberUtils.hasAtMostTwoDecimals(bean.getNewDiscount())) {
            currentDiscount.setText("" + String.format("%.1f", bean.getNewDiscount()*10));
        } else {
            currentDiscount.setText("" + String.format("%.2f", bean.getNewDiscount()*10));
        }

        if (NumberUtils.hasAtMostTwoDecimals(bean.getOldDiscount())) {
            oldDiscount.setText(String.format("%.1f", bean.getOldDiscount()*10)+"折");
        } else {
            oldDiscount.setText(String.format("%.2f", bean.getOldDiscount()*10)+"折");
        }

    }
}
