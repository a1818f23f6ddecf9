/*
 * Shows a WeChat payment limit tip for an order, hiding the balance row when the balance is zero
 * or less. It subscribes to PayChannelQuotaHelper on construction, posts the result to the view,
 * fills two texts only while showing, and disposes the subscription on dismiss. It sets no
 * background drawable or animation style.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult;
import com.dalsalor.buff.mvp.ui.helper.PayChannelQuotaHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

/**
 * 微信支付限额提示
 */
public class WechatPayTipPopup extends PopupWindow {

    private View contentView;
    private Disposable subscription;

    public WechatPayTipPopup(Context context, CreateOrderResult rechargeInfoEntity) {
        super();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_pay_method_wx_tip, null);

        RelativeLayout balanceLay = (RelativeLayout) contentView.findViewById(R.id.rl_balance);
        LinearLayout closeLayout = (LinearLayout) contentView.findViewById(R.id.ll_close);


        if (rechargeInfoEntity.getData().getAppUserBalance() <= 0) {
            balanceLay.setVisibility(View.GONE);
        } else {
            balanceLay.setVisibility(View.VISIBLE);
        }

        // The ll_close layout is the only dismiss control set up in this class.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // A quota result that arrives before show() is dropped by the isShowing check in
        // showWechatLimit.
        subscribeQuota(context, contentView);
        // Disposing on dismiss keeps a late result from touching a closed popup; any exception
        // from dispose is printed and swallowed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (subscription != null && !subscription.isDisposed()) {
                    try {
                        subscription.dispose();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void subscribeQuota(Context context, View contentView) {
        // Errors go to an empty consumer, so a failed load leaves both texts as the layout defines
        // them. The context is captured so the tip string can be formatted later.
        subscription = PayChannelQuotaHelper.getInstance().getPayChannelQuota(context).subscribe(result -> onQuotaLoaded(contentView, context, result), Functions.emptyConsumer());
    }

    private void onQuotaLoaded(View view, Context context, RechargePayChannelQuotaResult result) throws Exception {
        view.post(() -> showWechatLimit(view, result, context));
    }

    /**
     * Fills the limit text and the weixin_recharge_tip_limit string, which takes wxMoney and
     * wxDayMoney as its two format arguments. For example, 500 and 2000 give "单笔限额500" and
     * "单日限额2000" on two lines.
     */
    private void showWechatLimit(View view, RechargePayChannelQuotaResult result, Context context) {
        if (isShowing()) {
            TextView tipTv = view.findViewById(R.id.tv_wechat_tip);
            TextView wxTipTv = view.findViewById(R.id.tv_wechat_limit);
            wxTipTv.setText("单笔限额" + result.getWxMoney() + "\n单日限额" + result.getWxDayMoney());
            tipTv.setText(context.getString(R.string.weixin_recharge_tip_limit, result.getWxMoney(), result.getWxDayMoney()));
        }
    }
}
