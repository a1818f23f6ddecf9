// Stand-in for the Tencent X5 web view (com.tencent.smtt.sdk.WebView): a FrameLayout that hands
// every call on to an android.webkit.WebView it holds.
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    private final android.webkit.WebView webView;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new android.webkit.WebView(context);
        addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        settings = new WebSettings(webView.getSettings());
    }

    public WebSettings getSettings() {
        return settings;
    }

    /** loadUrl. */
    public void a(String url) {
        webView.loadUrl(url);
    }

    /** loadDataWithBaseURL. */
    public void a(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /** clearHistory. */
    public void a() {
        webView.clearHistory();
    }

    /** addJavascriptInterface. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void a(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void setWebViewClient(final r client) {
        if (client == null) {
            webView.setWebViewClient(null);
            return;
        }
        // Only onPageFinished reaches the client in this stub, unlike X5's WebView, which also
        // hands its client other page events such as page starts, load errors and URL overrides.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.a(WebView.this, url);
            }
        });
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        if (webView != null) {
            webView.setHorizontalScrollBarEnabled(enabled);
        }
    }
}
