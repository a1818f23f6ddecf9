/*
 * Takes a family code and passes it to the presenter's familyLogin, with the register mode, openid
 * and access token read from the intent. On success, showUserInfo saves the result and posts
 * EventBus events: the user data, the vip popup tag and a tag for the entry that started the
 * login. The page then closes. Errors only show a toast.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.OneKeyLoginHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.FamilyCodeComponentImpl;
import com.dalsalor.buff.di2.FamCodeModule;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.FamCodePresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

/**
 * 家族码: a new account is asked for its family (invitation) code, then logged in with it.
 * <p>
 * Extras from the login: "type" (1 after the one-key login, 2 after the WeChat login), "backType"
 * (the login entry, negative for the WeChat code login), "accessToken" and, after WeChat,
 * "openid".
 */
public class FamilyCodeActivity extends BaseActivity<FamCodePresenter> implements UserInfoContract.View {

    private EditText etFamilyCode;
    /**
     * Read from "type", 1 when absent.
     */
    private int registerMode;
    /**
     * Only its absolute value picks the event tag in showUserInfo.
     */
    private int backType;
    private String accessToken;
    private String openId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_family_code;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        FamilyCodeComponentImpl.builder()
                .module(new FamCodeModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // Density and the white light status bar are set before the views are looked up.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        registerMode = getIntent().getIntExtra("type", 1);
        backType = getIntent().getIntExtra("backType", 0);
        // Absent token or openid extras stay null and go to familyLogin unchanged.
        accessToken = getIntent().getStringExtra("accessToken");
        openId = getIntent().getStringExtra("openid");
        etFamilyCode = findViewById(R.id.et_family_code);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String code = etFamilyCode.getText().toString().trim();
            // Trimming runs first, so a code of spaces alone never reaches the presenter.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort(this, "请输入家族码");
                return;
            }
            mPresenter.familyLogin(code, registerMode, openId, accessToken);
        });
    }

    /**
     * Logged in: the session is saved and announced the way the other logins do, then the page
     * closes.
     */
    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        OneKeyLoginHelper.saveLoginInfo(this, userInfoResult);
        EventBus.getDefault().post(userInfoResult.getData(), "login_result_data");
        EventBus.getDefault().post("", "vip_pop_show");
        // abs folds both signs into one tag: backType -3 and 3 both post "login_result_type3",
        // while 0 (the default) and anything beyond ±6 post no type event.
        int loginType = Math.abs(backType);
        if (loginType >= 1 && loginType <= 6) {
            EventBus.getDefault().post("", "login_result_type" + loginType);
        }
        ToastUtil.showShort(this, "登录成功");
        finish();
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShort(this, error);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
