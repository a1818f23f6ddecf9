/*
 * Binds earnings records into rows through BaseQuickAdapter. convert casts each item, and
 * fillEarningsRow writes the profit, time and type name. It then picks the account fields, their
 * labels and which views are visible from the record's type, 1 through 6.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.dalsalor.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EarningsAdapter extends BaseQuickAdapter {
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item in the list must be a GetEarningsResult ResultBean, or this cast throws.
        GetEarningsResult.DataBean.ResultBean data = (GetEarningsResult.DataBean.ResultBean) item;

        fillEarningsRow(helper, data);
    }


    public EarningsAdapter(Context context, int layoutResId, @Nullable List<GetEarningsResult.DataBean.ResultBean> data) {
        super(layoutResId, data);
        // The application object must be a com.jess.arms.base.App, or this cast throws.
        com.jess.arms.base.App app = (com.jess.arms.base.App) context.getApplicationContext();
        this.appComponent = app.d();
        this.imageLoader = appComponent.e();
    }


    /**
     * Each type sets its own text and visibility. A type outside 1–6 sets only the profit, time
     * and type name, so the other views keep whatever an earlier bind left on the recycled row.
     */
    protected void fillEarningsRow(BaseViewHolder helper, GetEarningsResult.DataBean.ResultBean resultBean) {

        TextView moneyTextView = helper.getView(R.id.tv_earnings_money);
        moneyTextView.setText(resultBean.getProfit());
        // The color is reset to green on every bind, because types 5 and 6 turn it orange on a
        // recycled view.
        moneyTextView.setTextColor(0xff45bc0e);

        helper.setText(R.id.tv_earnings_time, TimeUtils.second5String(resultBean.getCreattime()))
                .setText(R.id.tv_type, resultBean.getTypeName());

        SpannableString spanString = new SpannableString("收益：" + resultBean.getProfit());
        ForegroundColorSpan span1 = new ForegroundColorSpan(0xff45bc0e);
        ForegroundColorSpan span2 = new ForegroundColorSpan(0xffff5f1c);
        spanString.setSpan(span1, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(span2, 3, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // In BaseQuickAdapter, setGone(id, true) makes the view VISIBLE and false makes it GONE.
        // Type 1 shows the payment line and both account rows.
        if (resultBean.getType() == 1) {
            helper.setText(R.id.tv_earnings_pay, "支付：" + resultBean.getPaymoney())
                    .setText(R.id.tv_earnings_game_account, "游戏账号：" + resultBean.getGameaccount())
                    .setText(R.id.tv_earnings_account, "BUFF账号：" + resultBean.getBuffaccount())
                    .setText(R.id.tv_earnings_game_name, resultBean.getPlatform() + "-" + resultBean.getGamename());
            helper.setGone(R.id.tv_earnings_pay, true);
            helper.setGone(R.id.rl_account, true);
            helper.setGone(R.id.rl_buff_account, true);
        } else if (resultBean.getType() == 2) {
            // For type 2 the two account rows show the sale account and the role name, and the
            // payment line is hidden.
            helper.setText(R.id.tv_earnings_game_account, "出售账号：" + resultBean.getSaleaccount())
                    .setText(R.id.tv_earnings_account, "角色名：" + resultBean.getRolename())
                    .setText(R.id.tv_earnings_game_name, resultBean.getPlatform() + "-" + resultBean.getGamename());
            helper.setGone(R.id.tv_earnings_pay, false);
            helper.setGone(R.id.rl_account, true);
            helper.setGone(R.id.rl_buff_account, true);
        } else if (resultBean.getType() == 3) {
            // For type 3 the creation time moves into the payment line and the time view is
            // cleared, so the time appears only once.
            helper.setText(R.id.tv_earnings_game_account, "购买用户：" + resultBean.getBuyaccount())
                    .setText(R.id.tv_earnings_account, "关联订单：" + resultBean.getOrderid())
                    .setText(R.id.tv_earnings_pay, TimeUtils.second5String(resultBean.getCreattime()))
                    .setText(R.id.tv_earnings_time, "")
                    .setText(R.id.tv_earnings_game_name, "")
                    .setText(R.id.tv_earnings_game_name, resultBean.getPlatform() + "-" + resultBean.getGamename());
            helper.setGone(R.id.tv_earnings_pay, true);
            helper.setGone(R.id.rl_account, true);
            helper.setGone(R.id.rl_buff_account, true);
        } else if (resultBean.getType() == 4) {
            // For types 4, 5 and 6 the game-name view shows the copywriting text, and the payment
            // line and both account rows are hidden.
            helper.setText(R.id.tv_earnings_game_account, "")
                    .setText(R.id.tv_earnings_account, "")
                    .setText(R.id.tv_earnings_pay, TimeUtils.second5String(resultBean.getCreattime()))
                    .setText(R.id.tv_earnings_game_name, "")
                    .setText(R.id.tv_earnings_game_name, resultBean.getCopywriting());
            helper.setGone(R.id.tv_earnings_pay, false);
            helper.setGone(R.id.rl_account, false);
            helper.setGone(R.id.rl_buff_account, false);
        } else if (resultBean.getType() == 5) {
            helper.setText(R.id.tv_earnings_game_account, "")
                    .setText(R.id.tv_earnings_account, "")
                    .setText(R.id.tv_earnings_pay, TimeUtils.second5String(resultBean.getCreattime()))
                    .setText(R.id.tv_earnings_game_name, "")
                    .setText(R.id.tv_earnings_game_name, resultBean.getCopywriting());
            helper.setGone(R.id.tv_earnings_pay, false);
            helper.setGone(R.id.rl_account, false);
            helper.setGone(R.id.rl_buff_account, false);
            // Types 5 and 6 differ from type 4 only in this orange profit color.
            moneyTextView.setTextColor(0xffff5f1c);

        } else if (resultBean.getType() == 6) {
            helper.setText(R.id.tv_earnings_game_account, "")
                    .setText(R.id.tv_earnings_account, "")
                    .setText(R.id.tv_earnings_pay, TimeUtils.second5String(resultBean.getCreattime()))
                    .setText(R.id.tv_earnings_game_name, "")
                    .setText(R.id.tv_earnings_game_name, resultBean.getCopywriting());
            helper.setGone(R.id.tv_earnings_pay, false);
            helper.setGone(R.id.rl_account, false);
            helper.setGone(R.id.rl_buff_account, false);
            moneyTextView.setTextColor(0xffff5f1c);

        }

    }

}
