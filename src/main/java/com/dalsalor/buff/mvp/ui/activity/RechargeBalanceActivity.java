/*
 * Tops up the account balance. b binds the views and asks for the user info and the minimum
 * amount, and each channel button validates the typed amount before asking the presenter to pay.
 * showOrderPay stores the order id and starts the external payment, whose result comes back as a
 * pay_finish event that triggers the order check. A successful showResult then clears the field
 * and reloads the balance.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerRechargeBalanceComponent;
import com.dalsalor.buff.mvp.contract.UserOrderContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 余额充值: tops up the account balance through WeChat or Alipay.
 */
public class RechargeBalanceActivity extends BaseActivity<RechargeBalancePresenter> implements UserOrderContract.View2 {
    /**
     * Channel values sent with the payment request; the default is used only until a button is
     * tapped.
     */
    private static final int CHANNEL_ALIPAY = 10;
    private static final int CHANNEL_WECHAT = 9;

    private View contentView;
    private TextView tvEmpty;
    private TextView tvBalance;
    private EditText etAmount;
    /**
     * 0 until showBaseInt answers, so until then any positive amount passes.
     */
    private int minAmount;
    /**
     * Set by showOrderPay; a pay_finish event before that does nothing.
     */
    private String payOrderId;
    private int payChannel = CHANNEL_ALIPAY;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_balance;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerRechargeBalanceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        contentView = findViewById(R.id.ll_balance_content);
        tvEmpty = findViewById(R.id.tv_balance_empty);
        tvBalance = findViewById(R.id.tv_balance);
        etAmount = findViewById(R.id.et_balance_amount);
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("余额充值");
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
        findViewById(R.id.btn_balance_wechat).setOnClickListener(v -> pay(CHANNEL_WECHAT));
        findViewById(R.id.btn_balance_alipay).setOnClickListener(v -> pay(CHANNEL_ALIPAY));
        // The balance and the minimum load independently; the content shows only after
        // showUserInfo, and hideContent swaps in the empty text.
        mPresenter.getUserInfo();
        mPresenter.getMinAmount();
    }

    private int amount() {
        try {
            // Empty, non-numeric or overflowing text reads as 0, which pay rejects; " 12 " reads
            // as 12.
            return Integer.parseInt(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void pay(int channel) {
        // Example: with minAmount 10, an amount of 0 gets the enter-amount toast, 6 gets
        // "最低充值10元", and 20 is sent.
        if (amount() <= 0) {
            ToastUtil.showShort(this, "请输入充值金额");
        } else if (amount() < minAmount) {
            ToastUtil.showShort(this, "最低充值" + minAmount + "元");
        } else {
            // Stored before the request, so showOrderPay launches payment for the button that was
            // tapped.
            payChannel = channel;
            mPresenter.pay(amount(), channel);
        }
    }

    /** WeChat's pay answer (WXPayEntryActivity). */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    private void onPayFinish(int errCode) {
        // Only a zero code after an order was created leads to the check.
        if (errCode == 0 && payOrderId != null) {
            mPresenter.checkOrder(payOrderId);
        }
    }

    @Override
    public void displayLoading() {
        // Clears the stored login, announces that it has expired, and returns to MainActivity.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showOrderPay(OrderPayResult result) {
        payOrderId = result.getData().getOrderId();
        // The amount is read from the field again here, so it is whatever the field shows when the
        // order answer arrives.
        CustomerServiceHelper.launchMiniProgramPay(this, result.getData(), payChannel, "", payChannel, amount(), "");
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void showResult(BaseResult result) {
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "充值成功");
            // Success clears the input and asks for the user info again, so the shown balance is
            // refreshed.
            etAmount.setText("");
            mPresenter.getUserInfo();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showBaseInt(BaseIntResult result) {
        minAmount = result.getData();
        // The hint is changed only for a positive minimum.
        if (minAmount > 0) {
            etAmount.setHint("最低充值" + minAmount + "元");
        }
    }

    @Override
    public void showUserInfo(UserInfoResult result) {
        contentView.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        // Showing the balance also reveals the content that hideContent hid.
        tvBalance.setText("账户余额：" + result.getData().getBalance() + "元");
    }

    @Override
    public void hideContent() {
        contentView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
