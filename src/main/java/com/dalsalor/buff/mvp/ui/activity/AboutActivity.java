/*
 * Shows the installed version name, wires the update check and the two agreement pages, and counts
 * quick logo taps toward the debug dialog. Setup in b attaches each row to its action. The
 * presenter's version answer comes back through showVersion, which picks between a toast and
 * UpdateDialog. Errors and plain messages both end as short toasts.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.AboutActivitySubcomponentImpl;
import com.dalsalor.buff.di2.AboutModule;
import com.dalsalor.buff.mvp.contract.VersionContract;
import com.dalsalor.buff.mvp.model.entity.VersionResult;
import com.dalsalor.buff.mvp.presenter.AboutPresenter;
import com.dalsalor.buff.mvp.ui.dialog.UpdateDialog;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.v.DebugCodeDialog;
import com.dalsalor.common.v.FoobarDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 关于我们: the installed version, the update check and the agreements. Five quick taps on the logo
 * ask for the debug password and then show the debug information.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements VersionContract.View {

    /** Taps on the logo that open the debug password dialog. */
    private static final int DEBUG_TAPS = 5;
    /** Longest pause between two of those taps, in milliseconds. */
    private static final long DEBUG_TAP_GAP = 500;

    /**
     * Length of the current run of quick taps; set back to 0 once the dialog opens.
     */
    private int logoTaps = 0;
    /**
     * Uses elapsedRealtime, so a wall-clock change cannot break or fake a run; 0 before the first
     * tap, which therefore always starts a run at 1.
     */
    private long lastLogoTap = 0;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * Builds the injection component with AboutModule bound to this view and injects this
     * activity's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        AboutActivitySubcomponentImpl.builder()
                .setModule(new AboutModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Nothing is fetched on start; the version check only runs when the update row is tapped.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("版本 " + BuffApplication.versionName);
        findViewById(R.id.iv_logo).setOnClickListener(v -> onLogoTap());
        findViewById(R.id.rl_check_update).setOnClickListener(v -> mPresenter.checkVersion());
        findViewById(R.id.rl_service_agreement).setOnClickListener(v ->
                openWeb("用户协议", AppUrls.SERVICE_AGREEMENT_URL));
        findViewById(R.id.rl_privacy_policy).setOnClickListener(v ->
                openWeb("隐私政策", AppUrls.PRIVACY_POLICY_URL));
    }

    /**
     * Opens WebQueActivity with the page title and url as the "title" and "url" extras.
     */
    private void openWeb(String title, String url) {
        Intent intent = new Intent(this, WebQueActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void onLogoTap() {
        long now = SystemClock.elapsedRealtime();
        // Taps at 1000, 1300, 1700, 2100 and 2500 ms are each at most 500 ms after the one before,
        // so the count climbs from 1 to 5; a 600 ms gap starts the count again at 1.
        logoTaps = now - lastLogoTap <= DEBUG_TAP_GAP ? logoTaps + 1 : 1;
        lastLogoTap = now;
        if (logoTaps >= DEBUG_TAPS) {
            // Reset before showing, so further taps begin a new run instead of reopening the
            // dialog at once.
            logoTaps = 0;
            new DebugCodeDialog(this, v -> FoobarDialog.go(this)).show();
        }
    }

    /**
     * An answer without a download url, or naming the installed version, means there is nothing
     * newer.
     */
    @Override
    public void showVersion(VersionResult.Version version) {
        // The name check is exact string equality, so any other name, an older one included,
        // offers the update.
        if (version == null || TextUtils.isEmpty(version.getUrl())
                || TextUtils.equals(version.getVersionName(), BuffApplication.versionName)) {
            ToastUtil.showShort(this, "当前已是最新版本");
            return;
        }
        new UpdateDialog(this, R.style.MyDialog, version, null).show();
    }

    /**
     * Errors and plain messages are both shown as short toasts.
     */
    @Override
    public void showError(String error) {
        ToastUtil.showShort(this, error);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
