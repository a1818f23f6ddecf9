// Stand-in for the Tencent X5 web settings (com.tencent.smtt.sdk.WebSettings): hands the calls on
// to the android.webkit.WebSettings of the wrapped web view.
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;

public class WebSettings {

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    /** setJavaScriptEnabled. */
    @SuppressLint("SetJavaScriptEnabled")
    public void a(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    /** setSupportZoom. */
    public void b(boolean support) {
        settings.setSupportZoom(support);
    }

    /** setDomStorageEnabled. */
    public void c(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }
}
