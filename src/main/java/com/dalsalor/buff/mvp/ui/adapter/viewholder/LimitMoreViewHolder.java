/*
 * Holder for the trailing more cell of LimitCardViewHolder's game list. It has no bind method; the
 * adapter only gives it a click listener.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;

public class LimitMoreViewHolder extends RecyclerView.ViewHolder {
    public static LimitMoreViewHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_limitcard_sub_item_more, parent, false);
        return new LimitMoreViewHolder(view);
    }

    public LimitMoreViewHolder(View itemView) {
        super(itemView);
    }
}
