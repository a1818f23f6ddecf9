/*
 * Shows a web page that runs a human check or a smart check, then returns the check's tokens to
 * the caller. show2 builds and shows the dialog. onCreate sets up a WebView, exposes a script
 * bridge named "jsClient", and loads one of two page routes picked by verifyType. The page calls
 * the bridge's event method with a JSON message. A success action schedules, 500 ms later, a call
 * that dismisses the dialog and passes four token fields to the VerifyListener. An error action
 * only shows a toast, so the dialog stays open for another try.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DensityUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.common.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HumanVerificationDialog extends Dialog {
    /**
     * Kept so that external app links and toasts can use the host Activity after onCreate.
     */
    private Activity activity;
    private VerifyListener listener;
    private WebView webView;
    /**
     * The value 1 loads the human-check route and 2 loads the smart-check route; any other value
     * loads no page, so the WebView stays blank.
     */
    private int verifyType;

    /**
     * 显示人机验证弹窗
     *
     * @param context    上下文
     * @param verifyType 验证类型：1 人机验证，2 智能验证
     * @param listener   验证回调
     */
    public static void show2(Activity context, int verifyType, VerifyListener listener) {

        HumanVerificationDialog dialog = new HumanVerificationDialog(context,
                listener, verifyType);
        dialog.show();
    }


    public HumanVerificationDialog(Activity activity,
                                   VerifyListener listener, int verifyType) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.listener = listener;
        this.verifyType = verifyType;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_ver);
        // Taps outside the dialog cannot close it during a check, but the back key still can,
        // because setCancelable(true) is set at the end of onCreate.
        setCanceledOnTouchOutside(false);

        webView = findViewById(R.id.webView);
        // This id comes from another module's R class, so the pop_ver layout must contain a view
        // with that id, or findViewById returns null and this call throws.
        findViewById(com.dalsalor.buffbt.R.id.tv_cancel).setOnClickListener(this::onCancelClick);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("WebActivity", "shouldOverrideUrlLoading url : " + url);
                // This one exact URL is blocked: returning true stops the WebView from loading it,
                // and no intent is sent.
                if (url.equals("http://www.google.com/")) {
                    return true;
                }
                try {
                    // The WebView cannot load these app and mail/phone schemes, so they go to the
                    // system as ACTION_VIEW; returning true stops the WebView from trying them.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("mqqwpa://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If startActivity throws, for example when no installed app handles the
                    // scheme, returning false lets the WebView try the URL itself.
                    return false;
                }
                // Ordinary http(s) links keep the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // The check is strictly greater than 21, so clipping to a rounded outline runs only on API
        // 22 and above.
        if (Build.VERSION.SDK_INT > 21) {
            webView.setClipToOutline(true);
            webView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The rectangle is shifted by the current scroll offset, so the 10 dp rounded
                    // clip follows the visible area while the page scrolls.
                    outline.setRoundRect(new Rect(view.getScrollX(), view.getScrollY(),
                                    view.getScrollX() + view.getWidth(),
                                    view.getScrollY() + view.getHeight()),
                            DensityUtils.dp2px(activity, 10));
                }
            });
        }

        WebSettings settings = webView.getSettings();
        // 支持JavaScript
        settings.setJavaScriptEnabled(true);
        // 设置是否显示Viewport
        settings.setUseWideViewPort(true);
        // 设置是否自适应屏幕大小
        settings.setLoadWithOverviewMode(true);

        // Page scripts reach this object as jsClient. Only methods marked @JavascriptInterface can
        // be called from JavaScript. event always returns null to the page.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String event(String jsonData) {
                try {
                    JSONObject object = new JSONObject(jsonData);

                    // getString throws JSONException when a key is missing. The exception is only
                    // printed below, so a message without "action" or without any of the four
                    // success fields does nothing.
                    String action = object.getString("action");
                    if (!TextUtils.isEmpty(action)) {
                        if ("humanVerification_success".equals(action)) { // 验证成功
                            String ncToken = object.getString("nc_token");
                            String csessionid = object.getString("csessionid");
                            String sig = object.getString("sig");
                            String ncScene = object.getString("ncScene");
                            // The success callback runs 500 ms after the message arrives, not
                            // right away.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> verifySuccess(ncToken, csessionid, sig, ncScene), 500);
                        } else if ("humanVerification_error".equals(action)) {
                            ToastUtil.showShort(activity, "验证失败,请重新验证");
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }


            // Dismisses first, then notifies. A null listener is allowed; the dialog still closes.
            private void verifySuccess(String ncToken, String csessionid, String sig, String ncScene) {
                dismiss();
                if (listener != null) {
                    listener.succ(ncToken, csessionid, sig, ncScene);
                }
            }
        }, "jsClient");

        settings.setBuiltInZoomControls(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);// 保存表单数据
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.requestFocus();

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // verifyType is read here, once, at creation; changing it later has no effect.
        if (verifyType == 1) {
            webView.loadUrl("http://h5.app.example/?bc=8888#/humanVerification");
        } else if (verifyType == 2){
            webView.loadUrl("http://h5.app.example/?bc=8888#/intelligentVerification");
        }

        // Closing by back key or by the cancel button makes no listener call, because
        // VerifyListener has no cancel method.
        setCancelable(true);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 验证回调
     */
    public interface VerifyListener {
        /**
         * Gets the page's nc_token, csessionid, sig and ncScene values in that order, only after a
         * successful check.
         */
        void succ(String ncToken, String csessionid, String sig, String ncScene);
    }
}
