/*
 * Shows a web page from the "url" extra in a WebView and links it to native features. Startup
 * reads the url, an account and an optional clearCache flag, makes back navigation walk the page
 * history before leaving, mirrors load progress and page title, exposes two JavaScript objects and
 * loads the page. EventBus subscribers react to share, login, auth and real-name events by showing
 * a share menu, reloading, calling the presenter or calling page JavaScript. File uploads from the
 * page go through a chooser offering a gallery pick or camera capture, and the static callback
 * fields carry the page's callback from onShowFileChooser to onActivityResult.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerWebComponent;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.SharePopup;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.FilePathUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.contract.WechatBindContract2;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.presenter.WebPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.jssdk.ShareEntity;
import com.dalsalor.common.jssdk.WebInterface;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WebActivity extends BuffBaseActivity<WebPresenter>
        implements WechatBindContract2.View2{

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    Intent intent;
    /**
     * Replaced in b by the "url" extra, which is null when the extra is absent.
     */
    String url = "";
    /**
     * Returned to page scripts by JsBridge.getLoginData; null when the launching intent has no
     * "account" extra.
     */
    private String account = "";

    /**
     * Puts only the url extra, so account stays null and the cache is not cleared.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as module and injects it.
        DaggerWebComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        intent = getIntent();
        url = intent.getStringExtra("url");
        account = intent.getStringExtra("account");

        if(intent.getBooleanExtra("clearCache",false)){
            // Passing false clears only the in-memory cache, not cached files on disk.
            webView.clearCache(false);
        }
        LogUtils.i("WebActivity", "WebActivity url : " + url);
        if (titleLayout != null) {
            titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
                @Override
                public void onClickBack() {
                    // Steps back through page history first; with none left it finishes, starting
                    // MainActivity beforehand when AppParamsUtils.isExistMainActivity reports
                    // false.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (AppParamsUtils.isExistMainActivity(WebActivity.this, MainActivity.class)) {
                            WebActivity.this.finish();
                        } else {
                            Intent intent = new Intent(WebActivity.this, MainActivity.class);
                            startActivity(intent);
                            WebActivity.this.finish();
                        }
                    }
                }

                @Override
                public void onClickRight1() {

                }

                @Override
                public void onClickRight2() {

                }
            });
        }
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Without camera permission it requests it and returns false, so this attempt
                // opens no chooser and the page's callback is not stored; the page must start the
                // upload again.
                if (ActivityCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                    return false;
                }

                int fileType = 1;
                if (Build.VERSION.SDK_INT >= 21 && fileChooserParams != null) {
                    if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        String type = fileChooserParams.getAcceptTypes()[0];
                        if (type.equals("video/*")) {
                            fileType = 2;
                        }
                    }
                }

                // Kept in a static field so onActivityResult can answer the page after the chooser
                // returns.
                WebActivity.filePathCallback = filePathCallback;
                Intent videoIntent = createFileChooserIntent(fileType);
                startActivityForResult(videoIntent, REQUEST_CODE);
                return true;
            }

            @Override
            public void onProgressChanged(WebView v, int progress) {
                if (progressBar == null)
                    return;
                // At 100 the bar hides; any lower value shows it with that value.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (titleLayout != null) {
                    titleLayout.setTitleText(title);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Page scripts reach JsBridge as window.GetDisCountAccount and the shared WebInterface as
        // window.jsClient.
        webView.addJavascriptInterface(new JsBridge(), "GetDisCountAccount");
        webView.addJavascriptInterface(WebInterface.create(this), "jsClient");
        webView.getSettings().setBuiltInZoomControls(true);
        // Fixed at 100 so the system font-size setting does not rescale page text.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.loadUrl(url);
    }

    /**
     * As a field initializer it exists before b runs and sets it on the view.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            LogUtils.i("WebActivity", "shouldOverrideUrlLoading url : " + s);
            //屏蔽 http://www.google.com/
            if (s.equals("http://www.google.com/")) {
                return true;
            }

            try {
                // These schemes are handed to the system as ACTION_VIEW for another app to open;
                // if starting it throws, e.g. no app handles the scheme, false lets the WebView
                // try the URL.
                if (s.startsWith("weixin://") ||
                        s.startsWith("alipays://") ||
                        s.startsWith("mailto:") ||
                        s.startsWith("tel:") ||
                        s.startsWith("mqqwpa://")) {//添加qq、微信、支付宝URL支持
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming and pausing the WebView with the activity lets it stop its extra processing
        // while hidden.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // 先从父布局移除，再销毁
            ViewParent parent = webView.getParent();

            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            // Clears child views and history before destroy, then drops the reference.
            webView.setFocusable(true);
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When history is empty it finishes but still falls through to super for the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键退回
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                if (AppParamsUtils.isExistMainActivity(this, MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void b_(@NonNull String message) {

    }

    @Override
    public void onWechatBindStarted() {
        webView.reload();
    }

    @Override
    public void showWechatBindResult(BindWechatRsult result, String openId) {
        // Code 0 means success: a toast and a call to the page's Window.setBindWeChat(1); any
        // other code shows the result's message.
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "微信授权成功");
            webView.loadUrl("javascript:Window.setBindWeChat(1)");
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    /**
     * Methods here are called by page JavaScript on the WebView's bridge thread, not the main
     * thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public String getLoginData() {
            LogUtils.d("account====", account);
            return account;
        }

        @JavascriptInterface
        public void copyAccount(String account){
            LogUtils.d("copyAccount:", "account=" + account);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                //当前版本大于等于3.0
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(account);
            } else {
                android.content.ClipboardManager copy = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText(null, account);
                copy.setPrimaryClip(data);
            }
        }

        /*支付购买*/
        @JavascriptInterface
        public void continuePay(int isSuccess) {

            WebActivity.this.finish();
        }
    }

    final SharePopup shareHelper = new SharePopup();
    @Subscriber(mode = ThreadMode.MAIN, tag = "h5_share")
    private void share(ShareEntity entity) {
        shareHelper.showShareMenuWithTopic(this, titleLayout, mPresenter, entity.getContent(), entity.getTitle(),
                entity.getIcon(), entity.getUrl(), entity.getType() + "",
                PreferencesUtils.getString(BuffApplication.getContext(), "invite_code"), 0, 0, 0);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserDataBean userDataBean) {
        webView.reload();
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "wechart_auth")
    private void weChatAuth(String wechart_auth) {
        mPresenter.requestWechatAuth(this);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void vipPop(SendAuth.Resp response) {
        if (!AppParamsUtils.isLogin()) {
            return;
        }
        LogUtils.d("UserInfoActivity", "....微信 SDK 授权成功 code:" + response.code);
        mPresenter.bindWechat(response.code);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "real_name_verified_success")
    private void verifiedName(int success){
        // Passes the verification value straight into the page's Window.setRealName.
        webView.loadUrl("javascript:Window.setRealName("+ success + ")");
    }

    /**
     * onActivityResult answers a file callback only for this request code.
     */
    private static final int REQUEST_CODE = 5173;
    /**
     * Static, so it survives across activity instances; set by onShowFileChooser and cleared once
     * answered.
     */
    public static ValueCallback<Uri[]> filePathCallback;
    /**
     * Never assigned in this class; when set, onActivityResult answers it before filePathCallback.
     */
    public static ValueCallback<Uri> fileCallback;
    /**
     * Capture target chosen by createCaptureIntent, used when the result carries no data Uri.
     */
    public static String cameraFilePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult resultCode ：" + resultCode);
        LogUtils.e(TAG, "onActivityResult requestCode ：" + requestCode);

        if (requestCode == REQUEST_CODE && fileCallback != null) {
            // A cancel or missing data gives null, which is still passed on so the page's file
            // input can be used again.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (result != null) {
                String path = FilePathUtils.getPath(this, result);
                if (!TextUtils.isEmpty(path)) {
                    // When FilePathUtils resolves a path for the content Uri, the page gets a file
                    // Uri built from that path instead.
                    result = Uri.parse("file:///" + path);
                }
            }
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        } else if (requestCode == REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;

            if (resultCode == RESULT_OK) {
                // A camera that wrote to EXTRA_OUTPUT returns no data, so the path prepared before
                // launch is used.
                if (data == null || data.getData() == null) {
                    // 相机拍摄的结果没有返回数据，使用预先生成的文件路径
                    if (cameraFilePath != null) {
                        results = new Uri[]{Uri.fromFile(new File(cameraFilePath))};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The callback is answered once, with null on cancel, then cleared so a later chooser
            // can store a new one.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        new RxPermissions(this)
                .b(Manifest.permission.CAMERA)
                .subscribe(this::onCameraPermissionResult, Throwable::printStackTrace);
    }

    private void onCameraPermissionResult(Boolean isSucess) throws Exception {
        // Only a refusal has an effect, a toast; a grant does not reopen the chooser.
        if (!isSucess) {
            ToastUtil.showShort(this, getString(R.string.permission_get_fail));
        }
    }

    private Intent createFileChooserIntent(int fileType) {
        // Builds a system chooser whose main target is a GET_CONTENT pick of images or videos by
        // fileType, with the matching camera intent as an extra initial entry.
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileType == 1
                ? "image/*" : "video/*");
        Intent result = createChooserIntent(fileType,
                createCaptureIntent(fileType));
        result.putExtra(Intent.EXTRA_INTENT, pickIntent);
        return result;
    }

    private Intent createChooserIntent(int fileType, Intent... intents) {
        Intent result = new Intent(Intent.ACTION_CHOOSER);
        result.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        result.putExtra(Intent.EXTRA_TITLE, fileType == 1
                ? getString(R.string.choose_image) : getString(R.string.choose_video));
        return result;
    }

    private Intent createCaptureIntent(int fileType) {
        // Has side effects: creates a subfolder under the public DCIM directory and sets
        // cameraFilePath, even if the user later picks from the gallery.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        File root = new File(dcim.getAbsolutePath() + File.separator + "515aaa");

        root.mkdirs();

        Intent intent = null;
        String tmpCameraPath = null;
        //相机

        if (fileType == 1) {
            //拍照
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Names the file after the current time in milliseconds, .jpg for photos and .mp4 for
            // video.
            tmpCameraPath = root.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        } else {
            //录像
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            tmpCameraPath = root.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        }

        cameraFilePath = tmpCameraPath;

        intent.putExtra("orientation", 0);

        File file = new File(tmpCameraPath);
        Uri imageUri = Uri.fromFile(file);
        // A file Uri as EXTRA_OUTPUT tells the camera app where to write, which is why its result
        // carries no data Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return intent;
    }
}
