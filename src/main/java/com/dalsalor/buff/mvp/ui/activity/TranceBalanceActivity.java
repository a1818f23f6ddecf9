/*
 * Moves an amount from the balance to the user's default bank card after an SMS code check. b
 * reads the stored user data once to fill the phone, the card id and the two labels, then wires
 * the two buttons. The code button asks the presenter for a code, and a successful answer in
 * showBankCodes starts a 60-second resend countdown. submit checks its inputs before asking the
 * presenter, and showWithdrawResult closes the page on success. The countdown is cancelled in
 * onDestroy.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerTranceBalanceComponent;
import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.buff.mvp.model.entity.WithdrawResult;
import com.dalsalor.buff.mvp.presenter.TranceBalancePresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 余额转出：把余额转出到默认银行卡，用短信验证码确认。
 */
public class TranceBalanceActivity extends BaseActivity<TranceBalancePresenter> implements WithdrawContract.View2 {
    private EditText etMoney;
    private EditText etCode;
    private TextView tvGetCode;
    private TextView tvSubmit;
    /**
     * The last started resend countdown, kept only so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Phone and card id come from the stored user data in b; they stay null when no user is
     * stored, and the click handlers stop at their emptiness checks.
     */
    private String phone;
    private String bankCardId;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity's fields.
        DaggerTranceBalanceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trance_balance;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TextView tvBalance = findViewById(R.id.tv_balance);
        TextView tvBank = findViewById(R.id.tv_bank);
        etMoney = findViewById(R.id.et_money);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSubmit = findViewById(R.id.tv_submit);

        // The user data is read once, so the balance and card shown do not change while the page
        // stays open.
        UserDataBean user = AppParamsUtils.getUserData();
        if (user != null) {
            phone = user.getPhone();
            bankCardId = user.getDefaultBankCardId();
            // A missing balance is shown as "0.00".
            tvBalance.setText("当前余额：" + (user.getBalance() == null ? "0.00" : user.getBalance()));
            // An empty bank name only changes the label; submit still checks bankCardId on its
            // own.
            tvBank.setText(StringUtil.isEmpty(user.getDefaultBankName()) ? "请先绑定银行卡" : "转出到：" + user.getDefaultBankName());
        }

        tvGetCode.setOnClickListener(v -> {
            if (StringUtil.isEmpty(phone)) {
                b_(PromptStrings.msgPhoneEmpty);
                return;
            }
            // The answer comes back through showBankCodes.
            mPresenter.sendCode(phone);
        });
        tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Only emptiness is checked here; the amount's number format is not checked on this page.
        String amount = etMoney.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checks run in the order amount, card, code, and only the first failing one is reported.
        if (StringUtil.isEmpty(amount)) {
            b_("请输入转出金额");
            return;
        }
        if (StringUtil.isEmpty(bankCardId)) {
            b_("请先绑定银行卡");
            return;
        }
        if (StringUtil.isEmpty(code)) {
            b_(PromptStrings.msgCodeEmpty);
            return;
        }
        mPresenter.tranceBalance(amount, bankCardId, code);
    }

    /**
     * A non-zero code shows the server's message and leaves the code button enabled for another
     * try.
     */
    @Override
    public void showBankCodes(GetBankCodeResult result) {
        if (result.getCode() != 0) {
            b_(result.getMessage());
            return;
        }
        b_(PromptStrings.msgCodeSentCheckInbox);
        // Disabled so no second request can start while the countdown runs.
        tvGetCode.setEnabled(false);
        // Counts 60 s in 1 s ticks; a tick with 59,850 ms left shows "59秒后重新获取" because the
        // integer division drops the fraction.
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void showWithdrawResult(WithdrawResult result) {
        // Code 0 closes the page; any other code keeps it open with the server's message so the
        // user can retry.
        if (result.getCode() == 0) {
            b_("转出成功");
            finish();
        } else {
            b_(result.getMessage());
        }
    }

    @Override
    public void setWithdrawEnabled(boolean isEnable) {
        tvSubmit.setEnabled(isEnable);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
