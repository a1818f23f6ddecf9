package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.PermissionUtils2;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.init.ThirdPartInitiator;
import com.dalsalor.buff.di.SplashComponent;
import com.dalsalor.buff.di2.SplashModule;
import com.dalsalor.buff.mvp.contract.HomeContract2;
import com.dalsalor.buff.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.buff.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.presenter.SplashPresenter;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 启动页 (the launcher). On the first start it asks for consent to the service and privacy
 * agreements; the SDKs start only once the user agrees. It then loads the first home tab's data
 * into the home cache and opens the guide pages (first start) or the home screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements HomeContract2.View2 {

    /** The home tab whose data is loaded here. */
    private static final int HOME_TAB_ID = 1;
    /** The longest the splash waits for the home data. */
    private static final long MAX_WAIT = 3000L;
    private static final int REQUEST_PERMISSIONS = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /** Home requests still running. */
    private int pendingRequests;
    private boolean navigated;
    private boolean errorShown;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SplashComponent.builder()
                .appComponent(appComponent)
                .module(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        if (PreferencesUtils.getBoolean(this, Constant.FIRST_OPEN_PRIVATE, true)) {
            showPrivacyConsent();
        } else {
            start();
        }
    }

    /**
     * Shows the consent panel. Agreeing stores "first_open_private_1" as false, which lets
     * ThirdPartInitiator start the SDKs; disagreeing leaves the app.
     */
    private void showPrivacyConsent() {
        findViewById(R.id.ll_splash_privacy).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_splash_service_agreement).setOnClickListener(
                v -> WebActivity.start(this, AppUrls.SERVICE_AGREEMENT_URL));
        findViewById(R.id.tv_splash_privacy_agreement).setOnClickListener(
                v -> WebActivity.start(this, AppUrls.PRIVACY_AGREEMENT_URL));
        findViewById(R.id.tv_splash_disagree).setOnClickListener(v -> finish());
        findViewById(R.id.tv_splash_agree).setOnClickListener(v -> {
            PreferencesUtils.putBoolean(this, Constant.FIRST_OPEN_PRIVATE, false);
            ThirdPartInitiator.init(getApplication());
            findViewById(R.id.ll_splash_privacy).setVisibility(View.GONE);
            start();
        });
    }

    /**
     * Asks for the phone-state permission if missing, loads the home data and reports the start;
     * the next screen opens when the data is in, or after MAX_WAIT at the latest.
     */
    private void start() {
        for (String permission : PermissionUtils2.requiredPermissions) {
            if (!PermissionUtils2.hasPermission(permission)) {
                ActivityCompat.requestPermissions(this, PermissionUtils2.requiredPermissions, REQUEST_PERMISSIONS);
                break;
            }
        }
        pendingRequests = 2;
        mPresenter.loadRecomTop(HOME_TAB_ID);
        mPresenter.loadRecommendList(HOME_TAB_ID);
        mPresenter.reportMyGameInit();
        handler.postDelayed(this::openNext, MAX_WAIT);
    }

    private void onHomeRequestDone() {
        pendingRequests--;
        if (pendingRequests <= 0) {
            openNext();
        }
    }

    /**
     * The guide pages on the first start ("first_open" not yet false), else the home screen.
     */
    private void openNext() {
        if (navigated || isFinishing()) {
            return;
        }
        navigated = true;
        handler.removeCallbacksAndMessages(null);
        boolean firstOpen = PreferencesUtils.getBoolean(this, Constant.FIRST_OPEN, true);
        startActivity(new Intent(this, firstOpen ? WelcomeActivity.class : MainActivity.class));
        finish();
    }

    @Override
    public void showRecomTop(RecomTopResult result) {
        if (result.getCode() == 0) {
            PreferencesUtils.putString(this, Constant.HOME_RECOM_TOP_CACHE, gson.toJson(result));
        }
        onHomeRequestDone();
    }

    @Override
    public void showRecommendList(RecommendListResult result) {
        if (result.getCode() == 0) {
            PreferencesUtils.putString(this, Constant.HOME_RECOM_LIST_CACHE, gson.toJson(result));
        }
        onHomeRequestDone();
    }

    @Override
    public void showBlockList(BlockListResult result) {
        if (result.getCode() != 0) {
            showHomeMessage(result.getMessage());
        }
    }

    @Override
    public void showMyGameInit(InitMyGameResult result) {
        LogUtils.d(TAG, "myGameInit code=" + result.getCode());
    }

    @Override
    public void showNewsPopup(MainNewsPopupResult result) {
        if (result.getCode() == 0) {
            showHomeMessage(result.getMessage());
        }
    }

    /**
     * A failed request counts as done, so the splash never waits on it; the message shows once.
     */
    @Override
    public void showHomeError(String message) {
        if (!errorShown) {
            errorShown = true;
            showHomeMessage(message);
        }
        onHomeRequestDone();
    }

    @Override
    public void showHomeMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(this, msg);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        showHomeMessage(message);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
