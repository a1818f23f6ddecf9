/*
 * Shows the platform names of a RechargePlatformListResult in the shared item_pop_text_option row,
 * using SelectAccountPopAdapter.OptionHolder. A row tap passes the platform bean to the
 * OnPlatformSelectListener. The row's link appears only when a game-search listener was given, and
 * a tap on it calls onVipRebateClick. Either listener may be null. The data list is read from the
 * result on every bind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.buff.mvp.ui.view.PlatformSelectPopup;

/**
 * The platforms a game can be recharged on, in PlatformSelectPopup. A tap picks the platform; the
 * "VIP返利" link asks for the VIP tip.
 */
public class SelectPlatformPopAdapter extends RecyclerView.Adapter<SelectAccountPopAdapter.OptionHolder> {

    private final Context context;
    private final RechargePlatformListResult platforms;
    private final PlatformSelectPopup.OnPlatformSelectListener listener;
    /**
     * Optional. Whether it is null alone decides if the rows show the VIP link.
     */
    private final RechargeGameSearchAdapter.OnGameSearchSelectListener gameSearchListener;

    public SelectPlatformPopAdapter(Context context, RechargePlatformListResult platforms,
                                    PlatformSelectPopup.OnPlatformSelectListener listener,
                                    RechargeGameSearchAdapter.OnGameSearchSelectListener gameSearchListener) {
        this.context = context;
        this.platforms = platforms;
        this.listener = listener;
        this.gameSearchListener = gameSearchListener;
    }

    @NonNull
    @Override
    public SelectAccountPopAdapter.OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectAccountPopAdapter.OptionHolder(
                LayoutInflater.from(context).inflate(R.layout.item_pop_text_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAccountPopAdapter.OptionHolder holder, int position) {
        // getItemCount returns 0 for a null result or list, so this index is always within the
        // list.
        RechargePlatformListResult.DataListBean platform = platforms.getDataList().get(position);
        holder.tvText.setText(platform.getPlatformname());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlatformSelected(platform);
            }
        });
        // Both branches set visibility because holders are recycled: a row once bound with the
        // link shown would otherwise keep it. The listener is fixed at construction, so every row
        // ends up in the same state.
        if (gameSearchListener != null) {
            holder.tvLink.setVisibility(View.VISIBLE);
            holder.tvLink.setText("VIP返利");
            // The callback gets no row or platform, so the link on any row triggers the same call.
            holder.tvLink.setOnClickListener(v -> gameSearchListener.onVipRebateClick());
        } else {
            holder.tvLink.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return platforms == null || platforms.getDataList() == null ? 0 : platforms.getDataList().size();
    }
}
