/*
 * Shows each string item as HTML in a WebView row: bindHtml wraps the item with a stylesheet from
 * CustomerServiceHelper, loads it as UTF-8 text/html, registers the adapter under the name "App"
 * for page scripts, and sets a WebViewClient that reports the body height and re-measures the
 * view.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

public class HtmlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HtmlAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindHtml(helper,item);
    }

    protected void bindHtml(BaseViewHolder helper, String item){
        WebView webView = (WebView) helper.getView(R.id.webView);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().c(true);
        webView.getSettings().b(false);
        // The base URL and history URL are passed as null, so only the wrapped HTML string is
        // loaded.
        webView.a(null, CustomerServiceHelper.wrapWithStylesheet(item), "text/html", "UTF-8", null);
        webView.a();
        //定义js对象
        webView.a(this, "App");
        webView.getSettings().a(true);
        webView.setWebViewClient(new com.tencent.smtt.sdk.r() {
            @Override
            public void a(WebView view, String url) {
                // Sends the document body's bounding height to App.resize, the JavaScript name
                // registered on this WebView above.
                view.a("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.a(view, url);
                if (webView != null) {
                    // Both specs are UNSPECIFIED with size 0, so the measure pass lets the WebView
                    // take the size its content asks for.
                    int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    webView.measure(width, height);
                }
            }
        });

    }
}
