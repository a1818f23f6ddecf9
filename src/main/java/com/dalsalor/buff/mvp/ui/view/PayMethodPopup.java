/*
 * Lets the user pick Alipay, WeChat or balance for an order, and shows the order price and the
 * user's balance. Every box and row click goes through selectChannel, which records the code and
 * checks one matching box, so the three boxes act as one radio group. The caller can read the
 * result with getSelectedChannel, e.g. when its listener handles the pay button. The constructor
 * also subscribes to PayChannelQuotaHelper's quota result, posts it to the UI thread to fill the
 * WeChat limit text, and disposes the subscription on dismiss.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult;
import com.dalsalor.buff.mvp.ui.helper.PayChannelQuotaHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class PayMethodPopup extends PopupWindow {

    private View contentView;
    private CheckBox wechatCheckBox, alipayCheckBox, balanceCheckBox;
    // 10: alipay, 9: wechat, 6: balance
    private int selectedChannel = 10;
    /**
     * Held so the dismiss listener can dispose the quota subscription; it is null until
     * subscribeQuota runs in the constructor.
     */
    private Disposable subscription;
    int payChannel;
    public PayMethodPopup(Context context, CreateOrderResult rechargeInfoEntity, View.OnClickListener onClickListener, int payChannel) {
        super();
        this.payChannel = payChannel;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_pay_method, null);
        contentView.setFocusable(true);

        TextView priceText = (TextView) contentView.findViewById(R.id.tv_price);
        TextView balanceText = (TextView) contentView.findViewById(R.id.tv_balance_number);

        RelativeLayout wechatLayout = (RelativeLayout) contentView.findViewById(R.id.rl_weChat);
        RelativeLayout alipayLay = (RelativeLayout) contentView.findViewById(R.id.rl_ali);
        RelativeLayout balanceLay = (RelativeLayout) contentView.findViewById(R.id.rl_balance);

        wechatCheckBox = (CheckBox) contentView.findViewById(R.id.cb_weixin);
        alipayCheckBox = (CheckBox) contentView.findViewById(R.id.cb_alipay);
        balanceCheckBox = (CheckBox) contentView.findViewById(R.id.cb_balance);

        Button payBtn = (Button) contentView.findViewById(R.id.btn_pay);
        ImageView closeImg = (ImageView) contentView.findViewById(R.id.pop_cancel);

        // The balance row only appears for a positive balance. A balance of 0 or less hides it,
        // though the number is still written to its text.
        if (rechargeInfoEntity.getData().getAppUserBalance() <= 0) {
            balanceLay.setVisibility(View.GONE);
        } else {
            balanceLay.setVisibility(View.VISIBLE);
        }
        // Concatenating an empty string turns the balance number into text.
        balanceText.setText(rechargeInfoEntity.getData().getAppUserBalance() + "");
        priceText.setText("¥" + rechargeInfoEntity.getData().getMoney());

        //默认支付宝支付
        alipayCheckBox.setChecked(true);

        // A CheckBox flips its own state before onClick runs, so a tap on the checked box would
        // clear it. Forcing it back to checked, then calling selectChannel, keeps one box checked.
        alipayCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                cb.setChecked(true);
                selectChannel(10);
            }
        });
        wechatCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                cb.setChecked(true);
                selectChannel(9);
            }
        });

        balanceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                cb.setChecked(true);
                selectChannel(6);
            }
        });

        // Row taps select the same codes as their boxes, so the whole row works as the tap target.
        alipayLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectChannel(10);
            }
        });
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectChannel(9);
            }
        });
        balanceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectChannel(6);
            }
        });
        // The pay button and close icon share the caller's listener, which must branch on the
        // view. Neither one dismisses the popup here.
        payBtn.setOnClickListener(onClickListener);
        closeImg.setOnClickListener(onClickListener);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // An ACTION_UP above pop_layout's top, e.g. y 420 with top 600, dismisses; y 700
                // does not. Returning true consumes all touches on contentView.
                int top = contentView.findViewById(R.id.pop_layout).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // No background drawable is set here, so any dimming behind the panel has to come from the
        // layout itself.
        setBackgroundDrawable(null);


        setAnimationStyle(R.style.Animation);


        // The quota result can arrive at any time after construction. One that arrives before
        // show() is ignored by the isShowing check in showWechatLimit.
        subscribeQuota(context, contentView);

        // Disposing on dismiss stops a late quota result from reaching a closed popup. Any
        // exception from dispose is printed and swallowed.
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

    /**
     * Stores the code as given, then updates the boxes: 1, 2 and 10 check Alipay, 5 and 9 check
     * WeChat, and 6 checks balance. Any other code, e.g. 3, is stored but leaves all three boxes
     * as they were.
     */
    public void selectChannel(int channel) {
        selectedChannel = channel;
        switch (channel) {
            case 1:
            case 2:
            case 10:
                wechatCheckBox.setChecked(false);
                alipayCheckBox.setChecked(true);
                balanceCheckBox.setChecked(false);
                break;
            case 5:
            case 9:
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
                balanceCheckBox.setChecked(false);
                break;
            case 6:
                wechatCheckBox.setChecked(false);
                alipayCheckBox.setChecked(false);
                balanceCheckBox.setChecked(true);
                break;
        }
    }

    /**
     * Starts at 10, matching the Alipay box checked in the constructor, until a box or row is
     * tapped or selectChannel is called.
     */
    public int getSelectedChannel() {
        return selectedChannel;
    }

    @SuppressLint("CheckResult")
    private void subscribeQuota(Context context, View view) {
        subscription = PayChannelQuotaHelper.getInstance().getPayChannelQuota(context).subscribe(result -> onQuotaLoaded(view, result), Functions.emptyConsumer());
    }

    /**
     * Declared to throw Exception to fit the subscriber callback. post moves the update onto the
     * view's UI thread, whatever thread the result arrives on.
     */
    private void onQuotaLoaded(View wefatTipView, RechargePayChannelQuotaResult result) throws Exception {
        wefatTipView.post(() -> showWechatLimit(wefatTipView, result));
    }

    /**
     * isShowing guards against posts that run after dismissal or before the popup is shown. For
     * example, wxMoney 500 and wxDayMoney 2000 give two lines: per-transaction limit 500, then
     * daily limit 2000.
     */
    private void showWechatLimit(View wefatTipView, RechargePayChannelQuotaResult result) {
        if (isShowing()) {
            TextView wxTipTv = wefatTipView.findViewById(R.id.tv_wechat_limit);
            wxTipTv.setText("单笔限额" + result.getWxMoney() + "\n单日限额" + result.getWxDayMoney());
        }
    }
}
