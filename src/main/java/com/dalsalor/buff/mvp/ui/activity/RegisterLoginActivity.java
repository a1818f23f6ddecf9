/*
 * Drives login by SMS or voice code and by WeChat, and ends every success in onLoggedIn. The
 * get-code button asks which check the server wants. showCode then sends the code directly or
 * after a verification dialog, and showResult reveals the code boxes and starts a 60-second
 * countdown. A completed code triggers codeLogin and saves the phone and code, so that a reply
 * asking for a family code can call familyLogin with them. The WeChat path sends an SDK auth
 * request and waits for the "wechat_login" event. onLoggedIn stores the login, posts the app
 * events, tracks the login, saves the record and closes.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.LoginTracker;
import com.dalsalor.buff.app.utils.OneKeyLoginHelper;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.RegisterLoginComponent;
import com.dalsalor.buff.di2.RegisterLoginModule;
import com.dalsalor.buff.mvp.contract.UserAccountContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.RegisterLoginPresenter;
import com.dalsalor.buff.mvp.ui.dialog.HumanVerificationDialog;
import com.dalsalor.buff.mvp.ui.view.PhoneCode;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 注册登录页: login or registration with the phone number and a code (text or voice, after the
 * check the server asks for), or with WeChat; a new account may need a family code. Extras:
 * "openId" (String, a WeChat account to bind the number to) and "type" (int, the login source
 * that picks the "login_result_typeN" event).
 */
public class RegisterLoginActivity extends BaseActivity<RegisterLoginPresenter> implements UserAccountContract.View2 {

    /**
     * App id passed to WXAPIFactory for the auth request.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /** The server's code for an account that needs a family code. */
    private static final int CODE_NEED_FAMILY_CODE = 2;

    private EditText phoneInput;
    private TextView getCodeButton;
    private PhoneCode phoneCode;
    private TextView voiceCodeView;
    /**
     * At most one countdown runs; it is cancelled before a restart and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private String openId;
    /**
     * Defaults to 0; only its absolute value 1 to 6 selects a result event in onLoggedIn.
     */
    private int type;
    /** The number and code of the last code login, for a family-code login after it. */
    private String loginPhone;
    private String loginCode;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register_login;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        RegisterLoginComponent.builder()
                .setModule(new RegisterLoginModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("openId");
        type = getIntent().getIntExtra("type", 0);

        phoneInput = findViewById(R.id.et_register_login_phone);
        getCodeButton = findViewById(R.id.tv_register_login_get_code);
        phoneCode = findViewById(R.id.pc_register_login_code);
        voiceCodeView = findViewById(R.id.tv_register_login_voice);
        TextView wechatButton = findViewById(R.id.tv_register_login_wechat);
        // With an openId the screen binds a number instead: the title changes and the WeChat
        // button is hidden.
        if (!TextUtils.isEmpty(openId)) {
            ((TextView) findViewById(R.id.tv_register_login_title)).setText("绑定手机号");
            wechatButton.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_register_login_back).setOnClickListener(v -> finish());
        // The code is not sent here; the server first answers which check is needed, and that
        // answer arrives in showCode.
        getCodeButton.setOnClickListener(v -> {
            String phone = readPhone();
            if (phone != null) {
                mPresenter.checkCodeType(phone);
            }
        });
        // The voice code goes out with no check step and without starting the countdown.
        voiceCodeView.setOnClickListener(v -> {
            String phone = readPhone();
            if (phone != null) {
                mPresenter.sendVoiceCode(phone);
            }
        });
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInputIncomplete() {
            }

            @Override
            public void onInputComplete(String code) {
                // The number is read again when the code is complete, so an edited number is the
                // one used; it is saved with the code for a possible family-code login.
                String phone = readPhone();
                if (phone != null) {
                    loginPhone = phone;
                    loginCode = code;
                    mPresenter.codeLogin(phone, code, openId);
                }
            }
        });
        wechatButton.setOnClickListener(v -> requestWechatAuth());
    }

    /**
     * The entered number, or null (after a message) when it is empty or not 11 digits.
     */
    private String readPhone() {
        // trim() only strips the ends, so "138 0013 8000" fails the digits test, and a 10-digit
        // number fails the length test.
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, PromptStrings.msgPhoneEmpty);
            return null;
        }
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            ToastUtil.showShort(this, PromptStrings.msgPhoneWrong);
            return null;
        }
        return phone;
    }

    /**
     * Asks WeChat to authorize; the answer comes back as the "wechat_login" event.
     */
    private void requestWechatAuth() {
        // Installation is checked before any SDK call, so no request is sent without WeChat.
        if (!CustomerServiceHelper.isWechatInstalled(this)) {
            ToastUtil.showShort(this, PromptStrings.msgAppNotInstalled);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "buff_login";
        api.sendReq(req);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void onWechatAuth(SendAuth.Resp resp) {
        // A null reply or one without a code is ignored, and no login is attempted.
        if (resp != null && !TextUtils.isEmpty(resp.code)) {
            mPresenter.wechatLogin(resp.code);
        }
    }

    private void startCountdown() {
        // Cancelling the old timer stops two countdowns from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getCodeButton.setEnabled(false);
        // 60000 ms in 1000 ms ticks; integer division shows 59500 ms left as "59s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                getCodeButton.setEnabled(true);
                getCodeButton.setText("重新获取");
            }
        }.start();
    }

    // ---- UserAccountContract.View2 ----

    /**
     * The check before the code: 0 none, 1 the human check, 2 the smart check.
     */
    @Override
    public void showCode(int eventWhat) {
        // The number is read again, so if it was cleared or broken since the click, nothing is
        // sent.
        String phone = readPhone();
        if (phone == null) {
            return;
        }
        if (eventWhat == 0) {
            mPresenter.sendCode(phone);
        } else {
            // The dialog hands back four verification values, which go with the phone to
            // verifyAndSendCode.
            HumanVerificationDialog.show2(this, eventWhat,
                    (ncToken, csessionid, sig, ncScene) -> mPresenter.verifyAndSendCode(phone, ncToken, csessionid, sig, ncScene));
        }
    }

    /**
     * The text-message code went out: the code boxes open and the button counts down.
     */
    @Override
    public void showResult(BaseResult baseResult) {
        // A failed send only shows the message; the boxes stay hidden and no countdown starts.
        if (baseResult.getCode() != 0) {
            showError(baseResult.getMessage());
            return;
        }
        ToastUtil.showShort(this, PromptStrings.msgCodeSentCheckInbox);
        phoneCode.setVisibility(View.VISIBLE);
        voiceCodeView.setVisibility(View.VISIBLE);
        // Old digits are cleared so the boxes start empty for the new code.
        phoneCode.clearCode();
        phoneCode.showKeyboard();
        startCountdown();
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        // Code 0 logs in, CODE_NEED_FAMILY_CODE moves to the family-code step, and any other code
        // clears the boxes so the code can be typed again.
        if (userInfoResult.getCode() == 0) {
            onLoggedIn(userInfoResult, 0, "code");
        } else if (userInfoResult.getCode() == CODE_NEED_FAMILY_CODE) {
            LoginTracker.trackLoginClick(this, 2, 2, !TextUtils.isEmpty(openId));
            askFamilyCode();
        } else {
            LoginTracker.trackLoginClick(this, 3, 2, !TextUtils.isEmpty(openId));
            phoneCode.clearCode();
            showError(userInfoResult.getMessage());
        }
    }

    @Override
    public void showError(String msg) {
        // Empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(this, msg);
        }
    }

    /**
     * The voice code is on its way.
     */
    @Override
    public void showMoreResult(BaseResult baseResult) {
        // Unlike the SMS path, success here starts no countdown and leaves the voice button as it
        // is.
        if (baseResult.getCode() == 0) {
            ToastUtil.showShort(this, PromptStrings.msgCalling);
            phoneCode.setVisibility(View.VISIBLE);
            phoneCode.showKeyboard();
        } else {
            showMoreError(baseResult.getMessage());
        }
    }

    @Override
    public void showMoreError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(this, msg);
        }
    }

    /**
     * The WeChat login's answer.
     */
    @Override
    public void showMoreUserInfo(UserInfoResult userInfoResult) {
        if (userInfoResult.getCode() == 0) {
            onLoggedIn(userInfoResult, 0, "wechat");
        } else {
            LoginTracker.trackLoginClick(this, 3, 2, true);
            showError(userInfoResult.getMessage());
        }
    }

    /**
     * The family-code login's answer.
     */
    @Override
    public void showExtraUserInfo(UserInfoResult userInfoResult) {
        // Passes 1 as the register state to onLoggedIn, where the code and WeChat paths pass 0.
        if (userInfoResult.getCode() == 0) {
            onLoggedIn(userInfoResult, 1, "family");
        } else {
            LoginTracker.trackLoginClick(this, 2, 2, !TextUtils.isEmpty(openId));
            // Falls back to the wrong-family-code text when the server gives no message.
            showError(TextUtils.isEmpty(userInfoResult.getMessage()) ? PromptStrings.msgFamilyCodeWrong : userInfoResult.getMessage());
        }
    }

    /**
     * A new account needs a family code: the stored one is used, or the user is asked for one.
     */
    private void askFamilyCode() {
        // A stored family code is sent without asking; loginPhone and loginCode come from the last
        // completed code entry, so this depends on codeLogin having run first.
        String stored = AppParamsUtils.getFamilyCode(this);
        if (!TextUtils.isEmpty(stored)) {
            mPresenter.familyLogin(stored, loginPhone, loginCode, openId);
            return;
        }
        EditText input = new EditText(this);
        input.setHint("请输入家族码");
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        new AlertDialog.Builder(this)
                .setTitle("填写家族码")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String familyCode = input.getText().toString().trim();
                    // An empty entry only shows a message and sends nothing.
                    if (TextUtils.isEmpty(familyCode)) {
                        ToastUtil.showShort(this, PromptStrings.msgFamilyCodeEmpty);
                    } else {
                        mPresenter.familyLogin(familyCode, loginPhone, loginCode, openId);
                    }
                })
                .show();
    }

    /**
     * Stores the login and tells the app, the same way the one-key login does, then closes.
     */
    private void onLoggedIn(UserInfoResult result, int registerState, String loginWay) {
        OneKeyLoginHelper.saveLoginInfo(this, result);
        EventBus.getDefault().post(result.getData(), "login_result_data");
        EventBus.getDefault().post("", "vip_pop_show");
        // Negative types are folded, so type -3 posts "login_result_type3"; 0, or a value above 6,
        // posts no type event.
        int loginType = Math.abs(type);
        if (loginType >= 1 && loginType <= 6) {
            EventBus.getDefault().post("", "login_result_type" + loginType);
        }
        // The last argument is true for a bind (openId set) or a WeChat login.
        LoginTracker.trackLoginClick(this, registerState, 2, !TextUtils.isEmpty(openId) || "wechat".equals(loginWay));
        ToastUtil.showShort(this, PromptStrings.msgLoginOk);
        // Records which way the login happened ("code", "wechat" or "family") before the screen
        // closes.
        mPresenter.saveLoginRecord(loginWay);
        finish();
    }

    @Override
    public void b_(@NonNull String message) {
        showError(message);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no more ticks update the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
