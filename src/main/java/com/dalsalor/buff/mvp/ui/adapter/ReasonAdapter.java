/*
 * Lists reason strings with at most one row marked as selected, the mark and text colour of each
 * row coming from selectedPosition.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing is selected; any other value is compared against each row's adapter
     * position.
     */
    int selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindReasonItem(helper, item);
    }

    public ReasonAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row so the old selection is cleared and the new one marked.
        notifyDataSetChanged();
    }

    protected void bindReasonItem(BaseViewHolder helper, String item)
    {
        // 绑定
        helper.setText(R.id.tv_reason, item);
        // Every branch sets both the icon and the ARGB text colour, because a recycled row may
        // still carry the selected look.
        if (selectedPosition != -1) {
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.setImageResource(R.id.iv_select, R.drawable.icon_reason_selected);
                helper.setTextColor(R.id.tv_reason, 0xff141c20);
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.icon_reason_noselect);
                helper.setTextColor(R.id.tv_reason, 0xff8a8a8f);
            }
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_reason_noselect);
            helper.setTextColor(R.id.tv_reason, 0xff8a8a8f);
        }

    }

}
