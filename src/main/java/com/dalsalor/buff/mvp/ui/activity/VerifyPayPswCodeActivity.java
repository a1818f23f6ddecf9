/*
 * Collects a verification code sent to the phone held in the "args" bundle and checks it before
 * the pay-password step. Three presenter requests share this screen: an SMS send, a voice-call
 * send and the code check. Each click or finished input first sets loadingText so the dialog in
 * onActionStarted names the right request, and each reply comes back through its own callback. A
 * successful send locks the resend button for one minute, and a passed check forwards the bundle
 * plus the entered code to SetPayPswActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadingDialogUtils;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerVerifyPayPswCodeComponent;
import com.dalsalor.buff.di2.VerifyPayPswCodeModule;
import com.dalsalor.buff.mvp.contract.ActionResultContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.VerifyPayPswCodePresenter;
import com.dalsalor.buff.mvp.ui.view.SixPhoneCode;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置支付密码第一步：向绑定手机发送短信（或语音）验证码并校验。extra "args" 是带 "phone" 和
 * "userId" 的 Bundle；校验通过后带着它和 "code" 进入设置密码页。
 */
public class VerifyPayPswCodeActivity extends BaseActivity<VerifyPayPswCodePresenter> implements ActionResultContract.View2 {
    private TextView tvGetCode;
    private SixPhoneCode phoneCode;
    /**
     * Held so that a new countdown or onDestroy can cancel the running one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Never null after b, because a missing extra becomes an empty bundle; phone may still be
     * null.
     */
    private Bundle args;
    private String phone;
    /**
     * The last fully entered code, kept so that a passed check can forward it.
     */
    private String code;
    /** The text of the loading dialog for the request being started. */
    private String loadingText = PromptStrings.msgSendingCode;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerVerifyPayPswCodeComponent.builder()
                .appComponent(appComponent)
                .verifyPayPswCodeModule(new VerifyPayPswCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verify_pay_psw_code;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        args = getIntent().getBundleExtra("args");
        if (args == null) {
            args = new Bundle();
        }
        phone = args.getString("phone");
        TextView tvPhone = findViewById(R.id.tv_phone);
        tvGetCode = findViewById(R.id.tv_get_code);
        phoneCode = findViewById(R.id.phone_code);
        // A missing phone shows the prefix alone rather than the text "null".
        tvPhone.setText("验证码将发送至：" + (phone == null ? "" : phone));

        tvGetCode.setOnClickListener(v -> {
            if (checkPhone()) {
                loadingText = PromptStrings.msgSendingCode;
                mPresenter.sendCode(phone);
            }
        });
        findViewById(R.id.tv_voice_code).setOnClickListener(v -> {
            if (checkPhone()) {
                loadingText = PromptStrings.msgCalling;
                mPresenter.sendVoiceCode(phone);
            }
        });
        phoneCode.setOnInputListener(new SixPhoneCode.PhoneCodeListener() {
            @Override
            public void onCleared() {
            }

            @Override
            public void inputFinished(String inputText) {
                // Stored here because showActionRetry forwards this field, not anything taken from
                // the reply.
                code = inputText;
                loadingText = PromptStrings.msgVerifying;
                mPresenter.verifyCode(phone, inputText);
            }
        });
    }

    private boolean checkPhone() {
        if (StringUtil.isEmpty(phone)) {
            b_(PromptStrings.msgPhoneEmpty);
            return false;
        }
        return true;
    }

    @Override
    public void onActionStarted() {
        // Shows whichever text the last click or input set, so loadingText must be assigned before
        // each presenter call.
        LoadingDialogUtils.showLoading(this, loadingText, this);
    }

    /**
     * The SMS code was sent (or not).
     */
    @Override
    public void showActionResult(BaseResult result) {
        dismissLoading();
        if (result.getCode() == 0) {
            b_(PromptStrings.msgCodeSentCheckInbox);
            // The countdown starts only after the server accepts the send, so a failed send leaves
            // the button free for a retry.
            startCountDown();
            phoneCode.requestFocus();
            phoneCode.showKeyboard();
        } else {
            b_(StringUtil.isEmpty(result.getMessage()) ? PromptStrings.msgCodeSendFailed : result.getMessage());
        }
    }

    /**
     * The entered code was checked.
     */
    @Override
    public void showActionRetry(BaseResult result) {
        dismissLoading();
        if (result.getCode() == 0) {
            // Copies args so the next screen gets phone, userId and code without this screen's
            // bundle being changed.
            Bundle next = new Bundle(args);
            next.putString("code", code);
            Intent intent = new Intent(this, SetPayPswActivity.class);
            intent.putExtra("args", next);
            startActivity(intent);
            finish();
        } else {
            b_(StringUtil.isEmpty(result.getMessage()) ? PromptStrings.msgCodeWrong : result.getMessage());
            // Clearing the input lets the user type a new code; the next complete entry triggers
            // another check.
            phoneCode.clear();
        }
    }

    /**
     * The voice code call was placed (or not).
     */
    @Override
    public void showActionCancel(BaseResult result) {
        dismissLoading();
        if (result.getCode() == 0) {
            b_(PromptStrings.msgCodeSentCheckInboxAlt);
            startCountDown();
        } else {
            b_(result.getMessage());
        }
    }

    @Override
    public void showActionError(String msg) {
        dismissLoading();
        b_(msg);
    }

    private void startCountDown() {
        // Disabled at once; onFinish re-enables it after sixty seconds.
        tvGetCode.setEnabled(false);
        // Cancelling the old timer stops two timers from taking turns writing the label when a
        // second code is requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59,400 ms left shows as 59 seconds.
                tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    private void dismissLoading() {
        // Any exception from dismissing is ignored, so calling this with no dialog showing, as
        // onDestroy may, has no effect.
        try {
            LoadingDialogUtils.dismissLoading();
        } catch (Exception ignored) {
            // Nothing to dismiss.
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick writes to the label after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dismissLoading();
        super.onDestroy();
    }
}
