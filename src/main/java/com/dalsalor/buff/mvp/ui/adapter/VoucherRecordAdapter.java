/*
 * Binds purchased-voucher records into item_buy_coupon_record. Each row shows order, time, a
 * payment line and quantity, status-dependent controls, the coupon amount, usage condition, expiry
 * and expandable details. Coupon type 2 uses red head and tail backgrounds and shows tv_left,
 * while other types use the yellow styling. Clicks on bt_right, tv_copy and tv_again go to the
 * adapter's child click listener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.ExpandableTextViewXjhui;
import com.dalsalor.buff.mvp.model.entity.VoucherRecordListResult;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoucherRecordAdapter extends BaseQuickAdapter<VoucherRecordListResult.DataPageBean.ResultBean,BaseViewHolder> {
    public VoucherRecordAdapter(@Nullable List<VoucherRecordListResult.DataPageBean.ResultBean> data) {
        super(R.layout.item_buy_coupon_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherRecordListResult.DataPageBean.ResultBean item) {
        convertRecord(helper,item);
    }

    protected void convertRecord(BaseViewHolder helper,VoucherRecordListResult.DataPageBean.ResultBean item){

        RelativeLayout rl_tail = helper.getView(R.id.rl_tail);
        ExpandableTextViewXjhui tv_info = helper.getView(R.id.expand_text_view);
        ImageButton expand_collapse = helper.getView(R.id.expand_collapse);
        // Tapping anywhere on the tail forwards to the expand button, so the whole strip toggles
        // the details; the listener is reset on each bind to capture this row's button.
        rl_tail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand_collapse.performClick();
            }
        });

        helper.addOnClickListener(R.id.bt_right);
        helper.addOnClickListener(R.id.tv_copy);
        helper.addOnClickListener(R.id.tv_again);

        // Pay type 1 picks the first payment label and any other value the second; money 30 and
        // number 2 give the amount 30 and quantity 2 in their labels.
        helper.setText(R.id.tv_order, item.getOrderId() + "")
        .setText(R.id.tv_time, item.getCreateTime())
        .setText(R.id.tv_price,(item.getPayType() == 1 ? "支付宝" : "微信") + "支付：¥" + item.getMoney())
        .setText(R.id.tv_num,"数量：" + item.getNumber());

        // Status 1 shows only tv_again, 2 shows price and bt_right, 3 shows only price; other
        // status values leave these views as last bound.
        if(item.getStatus() == 1){
            helper.setText(R.id.tv_status,"已取消")
            .setGone(R.id.tv_price,false)
            .setGone(R.id.tv_again,true)
            .setGone(R.id.bt_right,false);
        }else if(item.getStatus() == 2){
            helper.setText(R.id.tv_status,"购买成功")
            .setGone(R.id.tv_price,true)
            .setGone(R.id.tv_again,false)
            .setGone(R.id.bt_right,true);
        }else if(item.getStatus() == 3){
            helper.setText(R.id.tv_status,"退款成功")
            .setGone(R.id.tv_price,true)
            .setGone(R.id.tv_again,false)
            .setGone(R.id.bt_right,false);
        }

        if(!StringUtil.isEmpty(item.getReduceAmout() + "")){
            helper.setText(R.id.tv_coupon_price,item.getReduceAmout() + "");
        }else{
            helper.setText(R.id.tv_coupon_price,"未知金额");
        }

        // Both branches set tv_left visibility and both backgrounds, so a recycled row never mixes
        // red and yellow styling.
        if(item.getCouponType() == 2){
            helper.setText(R.id.tv_left,"仅限游戏内使用");
            helper.setGone(R.id.tv_left,true);
            helper.setBackgroundRes(R.id.ll_head,R.drawable.voucher_usable_red);
            helper.setBackgroundRes(R.id.rl_tail,R.drawable.bg_red_voucher_color);
        }else{
            helper.setGone(R.id.tv_left,false);
            helper.setBackgroundRes(R.id.ll_head,R.drawable.voucher_usable);
            helper.setBackgroundRes(R.id.rl_tail,R.drawable.bg_yellow_voucher_color);
        }

        // isThreshold 0 means any amount qualifies; otherwise, for example, a fullAmount of 100 is
        // placed between the condition's prefix and suffix.
        if(item.getIsThreshold() == 0){
            helper.setText(R.id.tv_condition,"任意金额可用");
        }else{
            if(!StringUtil.isEmpty(item.getFullAmount() + "")){
                helper.setText(R.id.tv_condition,"满" + item.getFullAmount() + "元可用");
            }else{
                helper.setText(R.id.tv_condition,"未知条件");
            }
        }

        // The period is shown with an expiry suffix; an empty value falls back to the unknown-date
        // label.
        if(!StringUtil.isEmpty(item.getPeriod())){
            helper.setText(R.id.tv_date,item.getPeriod() + " 到期");
        }else{
            helper.setText(R.id.tv_date,"未知日期");
        }

        // Details are set on the expandable view found earlier rather than through helper.setText.
        if(!StringUtil.isEmpty(item.getCouponDetails())){
            tv_info.setText(item.getCouponDetails());
        }else{
            tv_info.setText("未知内容");
        }
    }
}
