package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.SdkLoginComponent;
import com.dalsalor.buff.mvp.contract.GameSdkTokenContract;
import com.dalsalor.buff.mvp.model.entity.GetGameSdkTokenResult;
import com.dalsalor.buff.mvp.presenter.SdkLoginPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 游戏SDK授权登录: a game's SDK opens this page (for a result) to sign its player in with the Buff
 * account. Once the user agrees (signing in first if needed), the server issues the game's token
 * and the page returns RESULT_OK with "code", "message", "appUserId" and "sdkToken". Extras:
 * "packageName" (String, the game's package; the calling package is used when absent, or when a known calling package differs) and "gameAppId"
 * (String).
 */
public class SdkLoginActivity extends BaseActivity<SdkLoginPresenter> implements GameSdkTokenContract.View2 {

    private String packageName;
    private String gameAppId;
    private TextView accountView;
    private TextView tipView;
    private TextView confirmButton;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sdk_login;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SdkLoginComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        packageName = getIntent().getStringExtra("packageName");
        if (TextUtils.isEmpty(packageName) || getCallingPackage() != null && !packageName.equals(getCallingPackage())) {
            packageName = getCallingPackage();
        }
        gameAppId = getIntent().getStringExtra("gameAppId");

        accountView = findViewById(R.id.tv_sdk_login_account);
        tipView = findViewById(R.id.tv_sdk_login_tip);
        confirmButton = findViewById(R.id.tv_sdk_login_confirm);
        confirmButton.setOnClickListener(v -> {
            if (!AppParamsUtils.isLogin()) {
                ToastUtil.showShort(this, "请先登录");
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                mPresenter.requestToken(packageName, gameAppId);
            }
        });
        findViewById(R.id.tv_sdk_login_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each return, so a login made meanwhile shows at once.
        UserDataBean user = AppParamsUtils.isLogin() ? AppParamsUtils.getUserData() : null;
        if (user != null) {
            accountView.setText("当前账号：" + (TextUtils.isEmpty(user.getNickname()) ? user.getPhone() : user.getNickname()));
        } else {
            accountView.setText("未登录");
        }
    }

    @Override
    public void onTokenRequested() {
        confirmButton.setEnabled(false);
        tipView.setText("正在授权...");
    }

    @Override
    public void showGameSdkToken(GetGameSdkTokenResult result) {
        Intent data = new Intent();
        data.putExtra("code", result.getCode());
        data.putExtra("message", result.getMessage());
        data.putExtra("appUserId", AppParamsUtils.getAppUserId());
        data.putExtra("sdkToken", AppParamsUtils.getSdkToken());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showTokenError(String message) {
        confirmButton.setEnabled(true);
        tipView.setText(TextUtils.isEmpty(message) ? "授权失败，请重试" : message);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
