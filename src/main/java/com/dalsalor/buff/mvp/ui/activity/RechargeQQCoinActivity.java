/*
 * Takes a QQ number and a coin amount, then runs a chain of presenter calls whose replies each
 * start the next step. The pay button validates the inputs and asks checkQQ. An accepted QQ
 * creates an order, the order opens the pay-method popup, and the chosen channel requests payment.
 * The balance channel checks the order at once. Other channels launch mini-program pay and wait
 * for the "pay_finish" event before checking the order. payChannel and payOrderId are the state
 * shared across these steps.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerRechargeQQCoinComponent;
import com.dalsalor.buff.mvp.contract.DiscountOrderContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.DiscountResult;
import com.dalsalor.buff.mvp.model.entity.OrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.presenter.RechargeQQCoinPresenter;
import com.dalsalor.buff.mvp.ui.view.PayMethodPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Q币充值: recharges Q coins to a QQ number with the platform's discount.
 */
public class RechargeQQCoinActivity extends BaseActivity<RechargeQQCoinPresenter> implements DiscountOrderContract.View2 {
    /**
     * Channel value for paying from the balance, which needs no outside app, so the order is
     * checked right after payment.
     */
    private static final int CHANNEL_BALANCE = 6;

    private View rootView;
    private TextView tvDiscount;
    private EditText etQQ;
    private EditText etAmount;
    private PayMethodPopup payMethodPopup;
    /**
     * Starts at 10 and keeps the last chosen channel, which is handed to the next pay-method
     * popup.
     */
    private int payChannel = 10;
    /**
     * Order id from the last payment reply; null until then, so an earlier "pay_finish" event is
     * ignored.
     */
    private String payOrderId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_qq_coin;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerRechargeQQCoinComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        rootView = findViewById(R.id.ll_qq_root);
        tvDiscount = findViewById(R.id.tv_qq_discount);
        etQQ = findViewById(R.id.et_qq);
        etAmount = findViewById(R.id.et_qq_amount);
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("Q币充值");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        // Checks run in order, QQ first and then the amount; only when both pass is the QQ number
        // sent for checking.
        findViewById(R.id.btn_qq_pay).setOnClickListener(v -> {
            if (TextUtils.isEmpty(qq())) {
                ToastUtil.showShort(this, "请输入QQ号");
            } else if (amount() <= 0) {
                ToastUtil.showShort(this, "请输入充值Q币数量");
            } else {
                mPresenter.checkQQ(qq());
            }
        });
        mPresenter.getDiscount();
    }

    private String qq() {
        return etQQ.getText().toString().trim();
    }

    /**
     * Empty or non-numeric text gives 0, and "-5" gives -5; the pay button rejects both because
     * they are not positive.
     */
    private int amount() {
        try {
            return Integer.parseInt(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** WeChat's pay answer (WXPayEntryActivity). */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    private void onPayFinish(int errCode) {
        // Only error code 0 with a known order leads to the order check; any other code is dropped
        // silently.
        if (errCode == 0 && payOrderId != null) {
            mPresenter.getOrderInfo(payOrderId);
        }
    }

    @Override
    public void displayLoading() {
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showDiscount(DiscountResult result) {
        // Falls back to a fixed text when the server gives no message.
        tvDiscount.setText(TextUtils.isEmpty(result.getMessage()) ? "Q币充值享平台折扣" : result.getMessage());
    }

    @Override
    public void showBaseInt(BaseIntResult result) {
        // Code 0 means the QQ number was accepted; the order uses the QQ and amount as they read
        // at this moment, not at the button click.
        if (result.getCode() == 0) {
            mPresenter.createOrder(qq(), amount());
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showCreateOrder(CreateOrderResult result) {
        // Every popup click dismisses it, but only the pay button stores the selected channel and
        // requests payment for this order.
        payMethodPopup = new PayMethodPopup(this, result, v -> {
            payMethodPopup.dismiss();
            if (v.getId() == R.id.btn_pay) {
                payChannel = payMethodPopup.getSelectedChannel();
                mPresenter.getOrderPay(result.getData().getOrderId(), payChannel);
            }
        }, payChannel);
        payMethodPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showOrderPay(OrderPayResult result) {
        payOrderId = result.getData().getOrderId();
        // Balance payment completes without an outside app, so the order status is checked
        // immediately.
        if (payChannel == CHANNEL_BALANCE) {
            mPresenter.getOrderInfo(payOrderId);
        } else {
            // Other channels go through the mini-program pay; the result comes back later as the
            // "pay_finish" event.
            CustomerServiceHelper.launchMiniProgramPay(this, result.getData(), payChannel, "", payChannel, amount(), "");
        }
    }

    @Override
    public void showOrderInfo(OrderInfoResult result) {
        // Only code 0 counts as success and closes the screen; any other code shows the server's
        // message and stays.
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "充值成功");
            finish();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
