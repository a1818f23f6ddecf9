/*
 * Loads a web game URL into a WebView with JavaScript, DOM storage and wide-viewport settings, and
 * a progress bar fed by the page's load progress. A client keeps http and https inside the WebView
 * and hands other schemes to the system. The activity's lifecycle is passed on to the WebView, and
 * the back key walks the page history before leaving.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.common.jssdk.WebInterface;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * H5游戏: plays a web game across the whole screen. Extras: "url" (the game's page) and "gameId"
 * (int). The page reaches the app through the "jsClient" bridge.
 */
public class H5GameActivity extends BaseActivity<IPresenter> {

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Read from the intent and only logged.
     */
    private int gameId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_h5_game;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // No presenter: the page does its own work.
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        gameId = getIntent().getIntExtra("gameId", 0);
        LogUtils.d(TAG, "H5 game " + gameId);
        String url = getIntent().getStringExtra("url");
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webView);
        // JavaScript has to be on for the game's scripts and the "jsClient" bridge to run at all.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Lets the page start audio or video without a user gesture.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A JavaScript interface is injected on the next page load, so it is added before loadUrl
        // for the first page to see it.
        webView.addJavascriptInterface(WebInterface.create(this), "jsClient");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at exactly 100; at 40, for example, it stays visible with 40
                // filled.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    // Returning false lets the WebView load web links itself.
                    return false;
                }
                // Pay and app links (weixin://, alipays:// ...) go to the app that handles them.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    // startActivity throws ActivityNotFoundException when no installed app takes
                    // the link; that and any other exception become this toast.
                    ToastUtil.showShort(H5GameActivity.this, "未安装对应的应用");
                }
                // Returns true in both outcomes, so the WebView never tries to load the scheme
                // itself.
                return true;
            }
        });
        // The clients are set before this check, but with no url the screen closes before anything
        // loads.
        if (url == null || url.isEmpty()) {
            ToastUtil.showShort(this, "游戏地址无效");
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, the key goes back one page; with none, it falls through and the
        // activity handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // WebView.onResume undoes the onPause below; both are null-checked because onDestroy
            // clears the field.
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // destroy releases the WebView, and the field is nulled so any later call here sees
            // null and skips it.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        // This screen takes no event bus subscriptions.
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
