/*
 * Draws a horizontal progress bar of rebate steps, one list item per step. Each item is sized to
 * an equal share of the screen width, its left and right connector lines are hidden at the two
 * ends, and it is styled by comparing its adapter position with the index of the step whose status
 * matches the status given to the constructor. Steps before that index are drawn as passed, the
 * matching step as current, and the rest greyed.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RebateStatusAdapter extends BaseQuickAdapter<JoinRebateInfoResult.DataBean.StatusDataBean, BaseViewHolder> {

    List<JoinRebateInfoResult.DataBean.StatusDataBean> statusList;
    int status;
    int screenWidth = 0;

    public RebateStatusAdapter(Context context,int layoutResId, @Nullable List<JoinRebateInfoResult.DataBean.StatusDataBean> data,int status) {
        super(layoutResId, data);
        // The screen width is read once here; the context must be an Activity for this cast.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        statusList = data;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinRebateInfoResult.DataBean.StatusDataBean item) {
        bindStatus(helper, item);
    }

    protected void bindStatus(BaseViewHolder helper, JoinRebateInfoResult.DataBean.StatusDataBean item){
        View left = helper.getView(R.id.v_left);
        View right = helper.getView(R.id.v_right);
        TextView tv = helper.getView(R.id.tv_status);
        if(statusList!=null && statusList.size()>0){
            ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
            // Splits the screen width evenly, e.g. 1080 px with 4 steps gives 270 px per item, so
            // all steps fit on one row.
            params.width = screenWidth/statusList.size();
            helper.itemView.setLayoutParams(params);
        }

        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        // Both lines are first made visible because holders are reused; the first item then hides
        // its left line and the last hides its right one. With a single step only the left line is
        // hidden, since the checks are if and else if.
        if(helper.getAdapterPosition() == 0){
            left.setVisibility(View.INVISIBLE);
        }else if(helper.getAdapterPosition() == statusList.size()-1){
            right.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_status,item.getStatusMsg());
        int position = 0;
        // Finds the current step: the last index whose status equals the adapter's status, or 0 if
        // none match. E.g. statuses 1, 2, 3, 4 with status 3 give position 2.
        for(int i =0;i<statusList.size();i++){
            if(statusList.get(i).getStatus() == this.status){
                position = i;
            }
        }
        // Earlier steps get the icon_rebate_ed icon, yellow lines on both sides and dark bold
        // text.
        if(helper.getAdapterPosition()<position){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_rebate_ed);
            helper.setBackgroundColor(R.id.v_right,0xffffd43b);
            helper.setBackgroundColor(R.id.v_left,0xffffd43b);
            helper.setTextColor(R.id.tv_status,0xff141c20);
            tv.getPaint().setFakeBoldText(true);
        }else if(helper.getAdapterPosition()==position){
            tv.getPaint().setFakeBoldText(true);
            helper.setBackgroundColor(R.id.v_right,0xffcacacc);
            helper.setBackgroundColor(R.id.v_left,0xffffd43b);
            helper.setTextColor(R.id.tv_status,0xff141c20);
            // The current step's icon depends on the status: 5 or 6 give icon_rebate_err, 4 gives
            // icon_rebate_ed, and any other value gives icon_rebate_ing; its left line is yellow
            // and its right line grey.
            if (status == 5 || status == 6){
                helper.setImageResource(R.id.iv_status,R.drawable.icon_rebate_err);
            }else if(status == 4){
                helper.setImageResource(R.id.iv_status,R.drawable.icon_rebate_ed);
            }else {
                helper.setImageResource(R.id.iv_status,R.drawable.icon_rebate_ing);
            }
        }else{
            tv.getPaint().setFakeBoldText(false);
            helper.setImageResource(R.id.iv_status,R.drawable.icon_rebate_done);
            helper.setBackgroundColor(R.id.v_right,0xffcacacc);
            helper.setBackgroundColor(R.id.v_left,0xffcacacc);
            helper.setTextColor(R.id.tv_status,0xff8a8a8f);
        }

    }
}
