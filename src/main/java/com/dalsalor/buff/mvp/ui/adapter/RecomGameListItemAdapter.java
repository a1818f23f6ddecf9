/*
 * Shows games from a private copy of the list given to setDataList, one row each. The icon is
 * loaded with Glide, and the discount becomes a label only for values strictly between 0 and 1. A
 * tap starts GameInfoActivity with the row's classify game id. RecommendListAdapter keeps one
 * instance of it and hands it to its VIP discount header.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页VIP折扣游戏列表: icon, name, short description and discount of each game; a tap opens the
 * game's page.
 */
public class RecomGameListItemAdapter extends RecyclerView.Adapter<RecomGameListItemAdapter.GameHolder> {

    private final Context context;
    private final List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList = new ArrayList<>();

    public RecomGameListItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the games; null empties the list.
     */
    public void setDataList(List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> list) {
        // Copies into the own list, so later changes to the caller's list are not shown until the
        // next call.
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recom_game_list, parent, false);
        return new GameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameHolder holder, int position) {
        RecommendListResult.DataPageBean.ResultBean.CardGameListBean bean = dataList.get(position);
        // An empty icon URL sets the default drawable, so a recycled row does not keep another
        // game's icon.
        if (TextUtils.isEmpty(bean.getGameicon())) {
            holder.iconView.setImageResource(R.drawable.classify_list_default);
        } else {
            Glide.with(context).load(bean.getGameicon()).into(holder.iconView);
        }
        holder.nameView.setText(bean.getGamename());
        holder.introView.setText(bean.getShortdesc());
        // Shown times ten, like the other home lists: 0.38 reads "3.8折". 0 and 1 mean no discount.
        double discount = bean.getDiscount();
        if (discount > 0 && discount < 1) {
            // One decimal is used when NumberUtils reports at most two decimals for the value, and
            // two otherwise. Example: 0.38 times ten formats as "3.8". Formatting follows the
            // device's default locale.
            String format = NumberUtils.hasAtMostTwoDecimals((float) discount) ? "%.1f" : "%.2f";
            holder.discountView.setText(String.format(format, discount * 10) + "折");
        } else {
            // The text is cleared rather than hidden, so a recycled row shows no old discount.
            holder.discountView.setText("");
        }
        // The bean is captured at bind, so the tap opens the game this row showed last.
        holder.itemView.setOnClickListener(v -> GameInfoActivity.start(context, bean.getClassifygameId()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class GameHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;
        final TextView introView;
        final TextView discountView;

        GameHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_recom_game_icon);
            nameView = itemView.findViewById(R.id.tv_recom_game_name);
            introView = itemView.findViewById(R.id.tv_recom_game_intro);
            discountView = itemView.findViewById(R.id.tv_recom_game_discount);
        }
    }
}
