/*
 * Shows either a web page or one common-problem answer in a WebView. Setup loads the "url" extra
 * directly when it is non-empty; otherwise it asks the injected WebQuePresenter for the problem
 * with the "id" extra, and the reply arrives through showProblemItem or showProblemError. The
 * answer's HTML is built here, with the escaped title as a heading, and passed through
 * CustomerServiceHelper.wrapWithStylesheet before loading. The title field is shared between setup
 * and that later callback.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerWebQueComponent;
import com.dalsalor.buff.di2.WebQueModule;
import com.dalsalor.buff.mvp.contract.CommonProblemContract;
import com.dalsalor.buff.mvp.model.entity.CommonProblemResult;
import com.dalsalor.buff.mvp.presenter.WebQuePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 帮助页: shows the page "url" under the "title", or, with an "id" (int) instead, that common
 * problem.
 */
public class WebQueActivity extends BaseActivity<WebQuePresenter> implements CommonProblemContract.View2 {

    private WebView webView;
    private ProgressBar progressBar;
    private String title;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_que;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity in the module and injects mPresenter,
        // which the problem lookup in b uses.
        DaggerWebQueComponent.builder()
                .appComponent(appComponent)
                .webQueModule(new WebQueModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText(title == null ? "" : title);
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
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
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hides at 100 and shows again when the next load reports less.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty treats null and an empty string alike, so both fall through to the
        // problem lookup.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // A missing id extra sends 0 to the presenter.
            mPresenter.getProblem(getIntent().getIntExtra("id", 0));
        }
    }

    @Override
    public void showProblemItem(CommonProblemResult.DataBean problems) {
        // The title is HTML-escaped since it comes from the intent, e.g. "A&B" becomes "A&amp;B";
        // the content is used as HTML as it is, and null content leaves only the heading.
        String html = "<h3>" + TextUtils.htmlEncode(title == null ? "" : title) + "</h3>"
                + (problems.getContent() == null ? "" : problems.getContent());
        // Loaded as UTF-8 text/html with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, CustomerServiceHelper.wrapWithStylesheet(html), "text/html", "UTF-8", null);
    }

    @Override
    public void showProblemError(String message) {
        // Hides the progress bar, since no page load will now bring it to 100.
        progressBar.setVisibility(View.GONE);
        ToastUtil.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed here; the field is not nulled afterwards.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
