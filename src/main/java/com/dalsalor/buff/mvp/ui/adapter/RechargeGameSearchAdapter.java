package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge game search's past keywords; a tap searches the keyword again.
 */
public class RechargeGameSearchAdapter extends RecyclerView.Adapter<SelectAccountPopAdapter.OptionHolder> {

    /** Told about a game row's VIP rebate tip (recharge search, game detail's platform list). */
    public interface OnGameSearchSelectListener {
        void showVipTip();

        /** The VIP rebate link of a row was tapped: shows the VIP tip. */
        default void onVipRebateClick() {
            showVipTip();
        }
    }

    /** Told which keyword was tapped. */
    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword);
    }

    private final Context context;
    private final List<String> keywords = new ArrayList<>();
    private final OnKeywordClickListener listener;

    public RechargeGameSearchAdapter(Context context, OnKeywordClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setKeywords(List<String> list) {
        keywords.clear();
        if (list != null) {
            keywords.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectAccountPopAdapter.OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectAccountPopAdapter.OptionHolder(
                LayoutInflater.from(context).inflate(R.layout.item_pop_text_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAccountPopAdapter.OptionHolder holder, int position) {
        String keyword = keywords.get(position);
        holder.tvText.setText(keyword);
        holder.tvLink.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeywordClick(keyword);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }
}
