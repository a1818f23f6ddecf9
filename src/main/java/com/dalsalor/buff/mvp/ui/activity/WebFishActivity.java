/*
 * Shows the page from the "url" extra in a WebView that has JavaScript, DOM storage and a jsClient
 * bridge, with a title bar and a progress bar. Back, from the title bar or the device key, walks
 * the WebView's history first and closes the screen only when there is none. Links with http or
 * https load in place, and other schemes are handed to whichever app takes an ACTION_VIEW intent.
 * onDestroy destroys the WebView and nulls the field, which the key handler checks.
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
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.common.jssdk.WebInterface;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 联系客服网页 (CustomerServiceHelper): the customer-service or work-order page. Extras: "url",
 * "title", and "noTitle" (true hides the title bar, for pages that draw their own).
 */
public class WebFishActivity extends BaseActivity<IPresenter> {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_fish;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // No presenter: the page does its own work.
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        String title = getIntent().getStringExtra("title");
        // A missing title extra shows an empty title rather than null.
        titleLayout.setTitleText(title == null ? "" : title);
        titleLayout.setVisibility(getIntent().getBooleanExtra("noTitle", false) ? View.GONE : View.VISIBLE);
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Same history rule as onKeyDown: step back in the page first, and leave the
                // screen only from the first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Pages reach the object from WebInterface.create under the name jsClient; JavaScript has
        // to be on, as set above, for a page to call it.
        webView.addJavascriptInterface(WebInterface.create(this), "jsClient");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as a new load reports less, e.g. 35
                // on the next page.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    // Returning false lets the WebView load the web link itself.
                    return false;
                }
                // tel:, mqqwpa:, weixin: ... go to the app that handles them.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    // Any failure to start the activity, such as no app for the scheme, becomes a
                    // short toast instead of a crash.
                    ToastUtil.showShort(WebFishActivity.this, "未安装对应的应用");
                }
                // True keeps the WebView from trying to load the non-web scheme, even when the
                // handoff failed.
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webView is null after onDestroy, so this check keeps the handler away from a destroyed
        // view; any other case goes to the base activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Nulling the field after destroy is what onKeyDown's null check relies on.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
