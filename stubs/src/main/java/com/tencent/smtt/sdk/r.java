// Stand-in for the Tencent X5 web view client (shrunk name com.tencent.smtt.sdk.r, the
// WebViewClient): WebView.setWebViewClient maps it onto an android.webkit.WebViewClient.
package com.tencent.smtt.sdk;

public class r {

    /** onPageFinished. */
    public void a(WebView view, String url) {
    }
}
