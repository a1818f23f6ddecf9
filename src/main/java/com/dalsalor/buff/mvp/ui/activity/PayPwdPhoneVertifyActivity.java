/*
 * Runs the phone-check step of resetting the payment password. It reads the phone from the "args"
 * Bundle and asks the presenter to send a code. A successful send starts a 60-second lockout on
 * the resend button and shows a dialog for the code. The typed code is kept in the code field and
 * sent for verification. onBase handles the send result and onBaseMore the verify result, so a
 * send must come first, because onBaseMore uses the dialog that onBase creates. When the server
 * accepts the code, the original extras plus "code" go to PayPwdModifyActivity and this page
 * closes.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerPayPwdPhoneVertifyComponent;
import com.dalsalor.buff.mvp.contract.SimpleResultContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.PayPwdPhoneVertifyPresenter;
import com.dalsalor.buff.mvp.ui.dialog.GetCodeDialog;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 忘记支付密码：向绑定手机发送验证码，在弹窗里输入；校验通过后带着 "code" 去设置新密码。
 * extra "args" 是带 "phone" 和 "userId" 的 Bundle。
 */
public class PayPwdPhoneVertifyActivity extends BaseActivity<PayPwdPhoneVertifyPresenter> implements SimpleResultContract.View2 {
    private TextView tvGetCode;
    private GetCodeDialog codeDialog;
    /**
     * Only one timer runs at a time: startCountDown cancels the old one before replacing it, and
     * onDestroy cancels it so ticks stop once the page is gone.
     */
    private CountDownTimer countDownTimer;
    private Bundle args;
    private String phone;
    /**
     * The last code typed in the dialog; this exact value is forwarded as "code" once the server
     * accepts it.
     */
    private String code;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies the presenter used by the click handler and the dialog listener.
        DaggerPayPwdPhoneVertifyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd_phone_vertify;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // A missing extra becomes an empty Bundle, so the reads below and the copy in onBaseMore
        // have a Bundle to work on. The phone is then null and the send button only shows the
        // empty-phone prompt.
        args = getIntent().getBundleExtra("args");
        if (args == null) {
            args = new Bundle();
        }
        phone = args.getString("phone");
        ((TextView) findViewById(R.id.tv_phone)).setText("验证码将发送至：" + (phone == null ? "" : phone));
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> {
            // Covers both a null and an empty phone, so sendCode is never called without a number.
            if (StringUtil.isEmpty(phone)) {
                b_(PromptStrings.msgPhoneEmpty);
                return;
            }
            mPresenter.sendCode(phone);
        });
    }

    /**
     * The SMS code was sent (or not); the dialog takes the code.
     */
    @Override
    public void onBase(BaseResult baseResult) {
        // Any nonzero result code counts as a failed send. The server's message is preferred, and
        // the fixed prompt is used only when that message is blank.
        if (baseResult.getCode() != 0) {
            b_(StringUtil.isEmpty(baseResult.getMessage()) ? PromptStrings.msgCodeSendFailed : baseResult.getMessage());
            return;
        }
        b_(PromptStrings.msgCodeSentCheckInbox);
        // The countdown starts only after a successful send, so a failed send leaves the button
        // enabled for a retry.
        startCountDown();
        // Only the last four characters go to the dialog. For example, 13812345678 gives 5678,
        // while a number of four or fewer characters is shown whole.
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        // The dialog is built once and reused. On a resend it gets the new tail and its old input
        // is cleared, so the listener set here stays attached.
        if (codeDialog == null) {
            codeDialog = new GetCodeDialog(this, tail);
            codeDialog.setListener(input -> {
                // The input is stored before the request so onBaseMore forwards the same code the
                // server checked.
                code = input;
                mPresenter.verifyCode(phone, input);
            });
        } else {
            codeDialog.setPhone(tail);
            codeDialog.clearCode();
        }
        codeDialog.show();
    }

    @Override
    public void showError(String errMsg) {
        b_(errMsg);
    }

    /**
     * The entered code was checked.
     */
    @Override
    public void onBaseMore(BaseResult baseResultMore) {
        if (baseResultMore.getCode() == 0) {
            codeDialog.dismiss();
            // Copying args keeps phone and userId for the next page and adds the verified code
            // beside them.
            Bundle next = new Bundle(args);
            next.putString("code", code);
            Intent intent = new Intent(this, PayPwdModifyActivity.class);
            intent.putExtra("args", next);
            startActivity(intent);
            finish();
        } else {
            // A rejected code keeps the dialog open and clears its input for another try.
            b_(StringUtil.isEmpty(baseResultMore.getMessage()) ? PromptStrings.msgCodeWrong : baseResultMore.getMessage());
            codeDialog.clearCode();
        }
    }

    private void startCountDown() {
        // Disabled before the timer starts, so no second send can be made during the countdown.
        tvGetCode.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts 60 seconds in 1-second steps. onTick shows whole seconds left; integer division
        // drops the fraction, so 59999 ms shows 59.
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button only when the full minute has run
                // out.
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and a showing dialog dismissed before the window goes away, so no
        // late tick updates a destroyed view and no dialog outlives the page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (codeDialog != null && codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        super.onDestroy();
    }
}
