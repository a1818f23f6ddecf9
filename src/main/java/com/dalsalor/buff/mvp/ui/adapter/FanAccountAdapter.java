/*
 * Lists accounts for a rebate claim and marks one as selected with a select or unselect icon.
 * setSelectedPosition stores the choice and redraws every row, so the old selection clears and the
 * new one shows. getSelectedPosition returns -1 while nothing is chosen.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 返利活动领取页面账号
 */
public class FanAccountAdapter extends BaseQuickAdapter {
    /**
     * -1 matches no adapter position, so no row starts out selected.
     */
    int selectedPosition=-1;
    public FanAccountAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition=position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return this.selectedPosition;
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so each item must be a FanAccountListBean or this cast throws.
        bindAccount(helper, (GetCouponReturnResult.DataBean.FanAccountListBean) item);
    }

    protected void bindAccount(BaseViewHolder helper,GetCouponReturnResult.DataBean.FanAccountListBean item){
        ImageView imageView = helper.getView(R.id.iv_select);
        helper.setText(R.id.tv_account,item.getUsername())
                .setText(R.id.tv_name,"(角色名:"+item.getRolename()+")");
        // The comparison uses the holder's adapter position, so callers must pass
        // setSelectedPosition the same numbering.
        if (helper.getAdapterPosition() == selectedPosition){
            imageView.setImageResource(R.drawable.icon_tencent_account_select);
        }else {
            imageView.setImageResource(R.drawable.icon_tencent_account_unselect);
        }
    }
}
