package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.OneKeyLoginHelper;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerLoginComponent;
import com.dalsalor.buff.mvp.contract.LoginContract;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.presenter.LoginPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 登录落地页: reads the one-key login switch, then starts the one-key login
 * (OneKeyLoginHelper), which opens its own sign-in page, or RegisterLoginActivity when one-key
 * login is off or unavailable and closes this page. Extra: "type" (int), the login source that
 * picks the "login_result_typeN" event sent after the login.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

    private int type;
    private boolean oneKeyLoginStarted;
    private TextView statusView;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .module(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        statusView = findViewById(R.id.tv_login_status);
        if (AppParamsUtils.isLogin()) {
            ToastUtil.showShort(this, PromptStrings.msgLoggedIn);
            finish();
            return;
        }
        mPresenter.loadLoginSwitch();
    }

    /**
     * Stores the switch where OneKeyLoginHelper reads it, then starts the login.
     */
    @Override
    public void showLoginSwitch(IntegerDataResult result) {
        PreferencesUtils.putInt(this, Constant.ONE_KEY_LOGIN_SWITCH, result.getData());
        startOneKeyLogin();
    }

    /**
     * Without the switch the login starts with the stored one.
     */
    @Override
    public void showLoginError(String message) {
        LogUtils.e(TAG, "one-key login switch: " + message);
        startOneKeyLogin();
    }

    private void startOneKeyLogin() {
        if (oneKeyLoginStarted || isFinishing()) {
            return;
        }
        oneKeyLoginStarted = true;
        statusView.setText("正在打开登录...");
        OneKeyLoginHelper.login(this, null, findViewById(R.id.ll_login_root), type);
    }

    /**
     * A finished one-key login closes the landing page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void onLogin(UserDataBean user) {
        finish();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
