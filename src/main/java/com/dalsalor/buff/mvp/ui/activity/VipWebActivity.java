/*
 * Hosts the VIP web page in a WebView, using the "url" extra when it is not empty and the VIP
 * address otherwise, and exposes two JavaScript bridges to the page. The page is loaded only after
 * the presenter returns fan user info: initData requests it when the user is logged in and opens
 * login otherwise, and each later onResume requests it again with the reload flag set.
 * showFanUserInfo stores the info, loads or reloads the page and, for one fan state, fetches the
 * bindable account list, which opens a popup whose right button starts binding. Back, from the key
 * or the title arrow, walks web history first and then returns to the main screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerVipWebComponent;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.UserSession;
import com.dalsalor.buff.mvp.contract.FanUserListContract;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.VipWebPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccBindFanPopAdapter;
import com.dalsalor.common.jssdk.WebInterface;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VipWebActivity extends BuffBaseActivity<VipWebPresenter> implements FanUserListContract.View2 {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title_titleTv)
    TextView title_titleTv;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Address that showFanUserInfo loads; initData replaces it with the "url" extra when that is
     * not empty.
     */
    String url = AppUrls.VIP_URL;

    /**
     * True until the first onResume, which runs right after initData has already asked for user
     * info, so only later resumes fetch it again.
     */
    boolean firstLoad = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVipWebComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.translucentStatusBar(this, true);

        Intent intent = getIntent();
        if (!StringUtil.isEmpty(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url");
        }

        gson = new Gson();

        // Without a bound WebView nothing else is set up, so the login check and the user info
        // request are skipped as well.
        if (webView == null) {
            return;
        }
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (progressBar == null) {
                    return;
                }

                // At 100 the bar is hidden; any lower value shows it and sets the progress, so it
                // reappears on each new load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // The header text is replaced with each page's title as the page reports it.
                if (title_titleTv != null)
                title_titleTv.setText(title);
            }
        });
        // JavaScript has to be on for the page to reach the jsClient and service bridges added
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        // 支持缩放(适配到当前屏幕)
        webView.getSettings().setUseWideViewPort(true);
        // 将图片调整到适合webView的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        // The page calls into native code under two names: jsClient, built by WebInterface, and
        // service, the ServiceJsBridge defined at the end of this class.
        webView.addJavascriptInterface(WebInterface.create(this), "jsClient");
        webView.addJavascriptInterface(new ServiceJsBridge(), "service");
        webView.getSettings().setBuiltInZoomControls(true);//缩放
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//适应内容大小
        webView.getSettings().setSavePassword(true);
        // Page text is fixed at 100 percent so it is not scaled.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // A logged-out user is sent to login and the page stays blank; on return, onResume calls
        // getFanUserInfo(true), and because getUrl() is still null, showFanUserInfo loads the
        // start address instead of reloading.
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            mPresenter.getFanUserInfo(false);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void handleIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip_web;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is resumed and paused together with the activity so its processing follows
        // the screen's lifecycle.
        webView.onResume();
        // Every return to this screen after the first fetches user info again with the reload flag
        // set.
        if (!firstLoad) {
            mPresenter.getFanUserInfo(true);
        }
        firstLoad = false;
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    /**
     * Shows the progress bar while a page loads and hands app-specific schemes to the system
     * instead of the WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.i("VipWebActivity", "shouldOverrideUrlLoading url : " + url);
            // This one fixed address is swallowed: returning true stops the WebView from
            // navigating there.
            if (url.equals("http://www.google.com/")) {
                return true;
            }

            try {
                // These app, mail and phone schemes cannot be shown in the WebView, so they are
                // given to whichever app handles them.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")
                        || url.startsWith("mailto:") || url.startsWith("tel:")
                        || url.startsWith("mqqwpa://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed reloads are removed before webView is set to null below, because
        // handleMessage would otherwise call reload on null.
        reloadHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            // The WebView is detached from its parent layout before it is destroyed.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.setFocusable(true);
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the page's own history, and only when none is left does it
            // leave the screen.
            if (webView.canGoBack()) {
                webView.goBack();//返回上一页面
                return true;
            } else {
                // If the main screen is already running, this screen just closes; otherwise the
                // main screen is started first, so closing this one still leaves it behind.
                if (AppParamsUtils.isExistMainActivity(this, MainActivity.class)) {
                    finish();
                    return super.onKeyDown(keyCode, event);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return super.onKeyDown(keyCode, event);

                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title arrow follows the same rules as the back key.
     */
    @OnClick({R.id.title_backImgV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_backImgV:
                if (webView.canGoBack()) {
                    webView.goBack();//返回上一页面
                } else {
                    if (AppParamsUtils.isExistMainActivity(this, MainActivity.class)) {
                        finish();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * The popup view and window are built on the first showBindFanPopup and reused afterwards.
     */
    PopupWindow popupWindow;
    View popupView;
    Gson gson;

    /**
     * 成功获取粉丝用户信息
     *
     * @param userInfoResult
     * @param jumpActivity   为true时刷新当前页面，否则加载初始地址
     */
    @Override
    public void showFanUserInfo(UserInfoResult userInfoResult, boolean jumpActivity) {
        // 将信息存入session
        UserSession.Companion.saveUserInfo(userInfoResult);
        // With jumpActivity true the current page reloads, but if nothing has been loaded yet
        // (getUrl is null) the start address is loaded, as on the first call.
        if (jumpActivity && webView.getUrl() != null) {
            webView.reload();
        } else {
            webView.loadUrl(url);
        }
        // Only fan state 2 leads to fetching the bindable account list, whose answer arrives in
        // showFanUserList.
        if (userInfoResult.getData().getFanUserState() == 2) {

            mPresenter.getFanUserList();
        }
    }

    @Override
    public void showFanError(String msg) {

        // An error fetching fan info shows the message and closes the screen.
        ToastUtil.showShort(this, msg);
        finish();

    }

    @Override
    public void onFanListStarted() {
        // This presenter callback clears the login, tells the user the session has expired and
        // opens the main screen.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        handleIntent(intent);
    }

    @Override
    public void showFanUserList(FanUserListResult fanUserListResult) {
        // A null result, a null list or an empty list shows no popup.
        if (fanUserListResult != null && fanUserListResult.getDataList() != null
                && fanUserListResult.getDataList().size() != 0) {
            showBindFanPopup(fanUserListResult);
        }
    }

    // 弹框关闭时上报的选项，1 表示点击了右侧按钮
    int selectedOption = 0;

    @Override
    public void onFanListFinished() {
        // The page reloads one second later through reloadHandler with message 1.
        reloadHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Created while the activity is constructed on the main thread, so it handles messages on that
     * thread; message 1 reloads the WebView.
     */
    Handler reloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    webView.reload();
                    break;
            }
        }
    };

    /**
     * 显示可绑定的玩家弹框
     */
    public void showBindFanPopup(FanUserListResult fanUserListResult) {
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_bind_yxf_account, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // Reset on each show so the dismiss report is 0 unless the right button is pressed during
        // this showing.
        selectedOption = 0;
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter on each show fills the list with the latest accounts.
        AccBindFanPopAdapter adapter = new AccBindFanPopAdapter(this);
        adapter.setDataList(fanUserListResult.getDataList());
        recyclerView.setAdapter(adapter);
        Button bt_left = (Button) popupView.findViewById(R.id.bt_left);
        Button bt_right = (Button) popupView.findViewById(R.id.bt_right);
        TextView tv_phone = (TextView) popupView.findViewById(R.id.tv_phone);
        tv_phone.setText(AppParamsUtils.getPhone());
        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Every dismissal, whether by a button or by a touch outside, reports selectedOption to
        // tracking.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GrowIoTracker.trackVipBindPopupView(VipWebActivity.this, selectedOption);
            }
        });
        bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss because dismiss triggers the listener that reports it;
                // binding then starts through the presenter.
                selectedOption = 1;
                popupWindow.dismiss();
                mPresenter.bindFanAccount(VipWebActivity.this);

            }
        });
        // On API 17 and later a destroyed activity can be detected, and the popup is not shown
        // because its window is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.isDestroyed()) {
            return;
        }
        // The title view serves only to reach this window; the full-screen popup is centered.
        popupWindow.showAtLocation(title_titleTv, Gravity.CENTER, 0, 0);
    }


    /**
     * Runs on the main thread for events tagged real_name_verified_success and passes the status
     * to a function in the page through a javascript: URL.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "real_name_verified_success")
    private void verifiedName(int verifiedStatus) {
        webView.loadUrl("javascript:Window.setRealName(" + verifiedStatus + ")");
    }

    public class ServiceJsBridge {

        @JavascriptInterface
        public void enterService(String content) {

            // Customer service needs a login, so calls made while logged out do nothing.
            if (!AppParamsUtils.isLogin()) {
                return;
            }


            CustomerServiceHelper.openFloatingBallService(VipWebActivity.this, content, true, null);
        }

        @JavascriptInterface
        public void gotoYXFService() {
            CustomerServiceHelper.openCustomerServiceByType(VipWebActivity.this, 20);
        }


        @JavascriptInterface
        public void applyResum() {

            // Opens a work order that is prefilled only with a fixed subject.
            CustomerServiceHelper.openSimpleWorkOrder(VipWebActivity.this, "", "误操作恢复", "", "");
        }

        @JavascriptInterface
        public void toWeb(String activityId) {
            // The argument is parsed as a URI and opened by any app that handles ACTION_VIEW for
            // it; an empty value is ignored.
            if (!StringUtil.isEmpty(activityId)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(activityId);
                intent.setData(content_url);
                startActivity(intent);
            }
        }


    }
}
