/*
 * Buys one voucher in a chosen quantity. The screen first loads the voucher text and its sale
 * status; the buy button creates an order, a popup picks the pay channel, and paying either checks
 * the order at once (balance channel) or hands off to a mini-program payment whose outcome comes
 * back on the "pay_finish" event. unpaid is set when an order is created and cleared when the
 * order check succeeds or onBaseResult arrives; while it is set, back asks before cancelling.
 * payOrderId links the pay step to the later order check, and payChannel keeps the last choice as
 * the popup's default.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerBuyVoucherConfirmComponent;
import com.dalsalor.buff.mvp.contract.BuyCouponDetailContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.buff.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.presenter.BuyVoucherConfirmPresenter;
import com.dalsalor.buff.mvp.ui.view.GiveUpPayPopup;
import com.dalsalor.buff.mvp.ui.view.PayMethodPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 购买代金券: buys a number of one voucher. Extras: "couponId" (int) for the voucher on sale, or
 * "orderId" (String) to buy an earlier order's voucher again. Leaving with an unpaid order asks
 * whether to give it up.
 */
public class BuyVoucherConfirmActivity extends BaseActivity<BuyVoucherConfirmPresenter> implements BuyCouponDetailContract.View2 {
    /**
     * For this channel no external payment step runs; the order is checked right after the pay
     * answer.
     */
    private static final int CHANNEL_BALANCE = 6;

    private View rootView;
    private TextView tvInfo;
    private TextView tvNumber;
    private Button btnBuy;
    private PayMethodPopup payMethodPopup;

    private int couponId;
    private String couponName;
    private String orderId;
    /**
     * Never below 1, since setNumber clamps every change.
     */
    private int number = 1;
    /**
     * Passed to each new popup as its preselected channel and replaced by the user's pick on each
     * pay.
     */
    private int payChannel = 10;
    /**
     * Null until a pay answer arrives; onPayFinish ignores events while it is null.
     */
    private String payOrderId;
    /** An order was created and not paid yet. */
    private boolean unpaid;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_voucher_confirm;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerBuyVoucherConfirmComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        rootView = findViewById(R.id.ll_buy_voucher_root);
        tvInfo = findViewById(R.id.tv_buy_voucher_info);
        tvNumber = findViewById(R.id.tv_buy_voucher_number);
        btnBuy = findViewById(R.id.btn_buy_voucher);
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("购买代金券");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        findViewById(R.id.tv_buy_voucher_minus).setOnClickListener(v -> setNumber(number - 1));
        findViewById(R.id.tv_buy_voucher_plus).setOnClickListener(v -> setNumber(number + 1));
        // couponId, orderId and number are read at click time, so the extras set below are in
        // place before any tap.
        btnBuy.setOnClickListener(v -> mPresenter.createCouponOrder(couponId, orderId, number));

        // couponId is 0 and orderId null when their extras are missing; both go to each presenter
        // call as they are.
        couponId = getIntent().getIntExtra("couponId", 0);
        orderId = getIntent().getStringExtra("orderId");
        // Two separate requests: one fills the voucher text, the other sets whether the buy button
        // is enabled.
        mPresenter.getBuyCouponDetail(couponId, orderId);
        mPresenter.getCouponStatus(couponId, orderId);
    }

    private void setNumber(int value) {
        // Tapping minus at 1 gives max(1, 0) = 1, so the count stays 1; there is no upper bound
        // here.
        number = Math.max(1, value);
        tvNumber.setText(String.valueOf(number));
    }

    @Override
    public void onBackPressed() {
        if (!unpaid) {
            super.onBackPressed();
            return;
        }
        // A one-element array lets the click lambda reach the popup it is being passed into, which
        // a plain local could not do inside its own initializer.
        GiveUpPayPopup[] holder = new GiveUpPayPopup[1];
        // Dismisses the popup before requesting the cancel; the screen stays open until a callback
        // finishes it.
        holder[0] = new GiveUpPayPopup(this, v -> {
            holder[0].dismiss();
            mPresenter.cancelCouponOrder();
        }, "放弃付款吗？", "订单还未支付，离开后订单将被取消", "确认离开", "继续支付", couponId, couponName);
        holder[0].showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /** WeChat's pay answer (WXPayEntryActivity). */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    private void onPayFinish(int errCode) {
        // Only errCode 0 with a known payOrderId triggers the order check; any other event leaves
        // the order unpaid.
        if (errCode == 0 && payOrderId != null) {
            mPresenter.getCouponOrderInfo(payOrderId);
        }
    }

    @Override
    public void onLoadComplete() {
        // Handles this callback as a lost login: clears the login data, tells the user, opens
        // MainActivity and closes this screen.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBuyCouponDetail(BuyCouponDetailResult result) {
        BuyCouponDetailResult.DataBean coupon = result.getData();
        // With no data, the message replaces the info text only if it is non-empty, and couponName
        // stays as it was.
        if (coupon == null) {
            if (!TextUtils.isEmpty(result.getMessage())) {
                tvInfo.setText(result.getMessage());
            }
            return;
        }
        couponName = coupon.getCouponName();
        // For example a name A, reduce 10, threshold flag 1, full 100 and money 8 give "A", "¥10
        // 满100元可用", "售价：¥8" on three lines; flag 0 prints 任意金额可用 instead.
        tvInfo.setText(coupon.getCouponName() + "\n¥" + coupon.getReduceAmount()
                + (coupon.getIsThreshold() == 0 ? "  任意金额可用" : "  满" + coupon.getFullAmount() + "元可用")
                + "\n售价：¥" + coupon.getMoney());
    }

    @Override
    public void onCreateOrder(CreateOrderResult result) {
        // Set before the popup shows, so backing out of the popup still brings up the give-up
        // prompt.
        unpaid = true;
        // Any button on the popup dismisses it, but only btn_pay starts payment; otherwise the
        // order stays unpaid.
        payMethodPopup = new PayMethodPopup(this, result, v -> {
            payMethodPopup.dismiss();
            if (v.getId() == R.id.btn_pay) {
                // Saved so onOrderPay can branch on it and the next popup preselects it.
                payChannel = payMethodPopup.getSelectedChannel();
                mPresenter.payCouponOrder(result.getData().getOrderId(), payChannel);
            }
        }, payChannel);
        payMethodPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onOrderPay(OrderPayResult result) {
        payOrderId = result.getData().getOrderId();
        // Balance orders are checked at once; other channels go through launchMiniProgramPay and
        // are checked only when pay_finish reports success.
        if (payChannel == CHANNEL_BALANCE) {
            mPresenter.getCouponOrderInfo(payOrderId);
        } else {
            CustomerServiceHelper.launchMiniProgramPay(this, result.getData(), payChannel, "", payChannel, -1, "");
        }
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void onCouponOrderInfo(CouponOrderInfoResult result) {
        // Code 0 clears unpaid, opens the voucher list and closes; any other code only shows the
        // message and keeps the order unpaid.
        if (result.getCode() == 0) {
            unpaid = false;
            ToastUtil.showShort(this, "购买成功");
            startActivity(new Intent(this, VoucherListActivity.class));
            finish();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void onBaseResult(BaseResult result) {
        // Cleared whatever the code, and the screen closes even on failure, after showing a
        // non-zero code's message.
        unpaid = false;
        if (result.getCode() != 0) {
            ToastUtil.showShort(this, result.getMessage());
        }
        finish();
    }

    @Override
    public void onBaseInt(BaseIntResult result) {
        onCouponStatus(result.getData());
    }

    @Override
    public void onCouponStatus(int status) {
        // Only status 1 enables buying; any other value disables the button and shows 已售罄.
        boolean onSale = status == 1;
        btnBuy.setEnabled(onSale);
        btnBuy.setText(onSale ? "立即购买" : "已售罄");
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
