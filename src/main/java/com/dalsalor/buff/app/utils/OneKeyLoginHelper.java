/*
 * Runs a carrier one-tap phone login through PhoneNumberAuthHelper and hands the resulting token
 * to the app's backend. login resets per-attempt state, installs the token listener, and checks
 * the environment. If the environment is unavailable or a stored switch disables the feature,
 * login opens RegisterLoginActivity instead. Otherwise it configures the auth page and requests a
 * token. The listener callbacks, run on the UI thread, send the token to newLogin, or to
 * newWechatLoginBind when a WeChat response was given, or fall back to the registration page; a
 * server code 2 moves into the family-code flow handled by FamilyCodeActivity or familyLogin. All
 * state lives in static fields shared across attempts; quitLoginPage and release drop authHelper,
 * so every login call rebuilds it.
 */
package com.dalsalor.buff.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.ui.activity.FamilyCodeActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.collection.GrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class OneKeyLoginHelper {
    /**
     * Key passed to setAuthSDKInfo each time setupAuthListener builds a helper.
     */
    private static final String id = "YOUR_AUTH_SDK_SECRET";
    /**
     * Replaced on every setupAuthListener call and set to null by release; only quitLoginPage and
     * release check it for null before use.
     */
    public static PhoneNumberAuthHelper authHelper;
    /**
     * Type supplied by the caller of login. Values 1 to 6 choose which login_result_typeN event is
     * posted after success, and 0 is not forwarded to RegisterLoginActivity. On the WeChat bind
     * and family paths a negative value is tracked as a WeChat code login and then replaced by its
     * absolute value.
     */
    private static int loginType;
    /**
     * Read by the response callbacks and by familyLogin when they build their network requests; it
     * is assigned only on the path where login requests a token.
     */
    private static AppComponent appComponent;
    /**
     * Result of the last checkEnvAvailable call made by login.
     */
    static boolean envAvailable;
    /**
     * Recreated by every setupAuthListener call and used by both callbacks to parse the SDK's JSON
     * result into a TokenRet.
     */
    static Gson gson;
    /**
     * Mirrors the auth page's privacy checkbox. login resets it to false, onAuthUiClick updates it
     * from each click's JSON, and configAuthUi passes it to setPrivacyState as the box's initial
     * state.
     */
    private static boolean privacyChecked;

    /**
     * 启动一键登录；环境不可用或一键登录开关关闭时跳转注册登录页
     * @param mView
     */
    public static void login(Activity mView, SendAuth.Resp wechatResp, View resultpopview, int type) {
        // Reset before configAuthUi runs below, so each new auth page opens with the privacy box
        // unchecked.
        privacyChecked = false;
        loginType = type;
        // Must come before checkEnvAvailable, because this call creates the authHelper instance
        // used there.
        setupAuthListener(mView, wechatResp, resultpopview);
        envAvailable = authHelper.checkEnvAvailable();
        // The one_key_login_switch preference defaults to 0; a stored 1 sends the user to the same
        // fallback page as an unavailable environment.
        int isClose = PreferencesUtils.getInt(mView, "one_key_login_switch", 0);
        if (!envAvailable || isClose ==1){
            Intent intent = new Intent(mView, RegisterLoginActivity.class);
            // The openId is forwarded so the fallback page can continue a WeChat bind.
            if (wechatResp != null) {
                intent.putExtra("openId", wechatResp.openId);
            }
            // Type 0 is left off the intent, so the receiving activity sees its own default.
            if (type != 0) {
                intent.putExtra("type", type);
            }
            mView.startActivity(intent);
            authHelper.hideLoginLoading();
            // 如果为落地页的一键登录，销毁当前页面
            if (mView instanceof LoginActivity) {
                mView.finish();
            }
            return;
        } else {
            // Only the one-tap path configures the page; the fallback path above returns without
            // requesting a token.
            configAuthUi(mView, wechatResp); // 配置授权页
        }
        // Requests the token with a 5000 ms timeout; the outcome arrives later in onTokenSuccess
        // or onTokenFailed on the listener installed above.
        authHelper.getLoginToken(mView, 5000);
        // Set after the request is made; the listener callbacks read it only when they run.
        appComponent = ((com.jess.arms.base.App) mView.getApplicationContext()).getAppComponent();
    }

    /**
     * Builds the listener that carries the whole post-token flow and binds a new helper to it. The
     * callbacks capture mView, wechatResp and resultpopview, and switch to the UI thread before
     * touching views or starting activities.
     */
    private static void setupAuthListener(Activity mView, SendAuth.Resp wechatResp, View resultpopview) {
        gson = new Gson();
        // Captured when the listener is built, so the load time measures from setup to success:
        // setup at 1000 ms and success at 3500 ms gives 2500.
        long startTime = System.currentTimeMillis();//获取开始时间
        TokenResultListener tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                long endTIme = System.currentTimeMillis(); //获取结束时间
                long loadTime = endTIme - startTime; //加载耗时
                mView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("LogUtils", "onTokenSuccess");
                        Log.e("xxxxxx", "onTokenSuccess2222");
                        // A null parse result ends the callback without any tracking or
                        // navigation.
                        TokenRet tokenRet = gson.fromJson(s, TokenRet.class);
                        if (tokenRet == null) return;
                        // The load time is tracked exactly once per success callback whichever
                        // branch runs. Code 600001 then takes the page-view branch at the end, and
                        // every other success code is treated as carrying a usable token.
                        if ("600001".equals(tokenRet.getCode())){
                            GrowIoTracker.trackOneClickLoadTime(mView, loadTime);
                        }
                        if (!"600001".equals(tokenRet.getCode())) {
                            //插入加载时间参数
                            GrowIoTracker.trackOneClickLoadTime(mView, loadTime);
                            // Declared final so the nested response handlers can pass the same
                            // token to FamilyCodeActivity or familyLogin.
                            final String token = tokenRet.getToken(); //请求token成功。从TokenRet中获取accessToken。
                            //一键登录成功，请将token传给您的服务器换取手机号码，并且仅建议调用一次。
                            quitLoginPage();
                            Map<String, Object> paramsMap = new HashMap<>();
                            paramsMap.put("accessToken", token);
                            // The IMEI is sent only when READ_PHONE_STATE is granted; otherwise an
                            // empty string is sent.
                            paramsMap.put("imei", ContextCompat.checkSelfPermission(AppParamsUtils.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? AppParamsUtils.getIMEI(mView) : "");
                            paramsMap.put("guestid", UUIDManager.getInstance().getUUID());
                            // The user-agent string is read from a newly created WebView on the
                            // application context.
                            paramsMap.put("ua", new WebView(BuffApplication.getContext()).getSettings().getUserAgentString());
                            paramsMap.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(mView));//渠道号
                            // With no WeChat response this is a plain phone login. With one, the
                            // same parameters plus the openId go to newWechatLoginBind.
                            if (wechatResp == null) {
                                // The request is subscribed on the io scheduler and its result is
                                // observed on the main thread, so the toasts and navigation below
                                // run on the UI thread.
                                appComponent
                                        .c()
                                        .a(CommonService.class)
                                        .newLogin(CustomerServiceHelper.buildRequestBody(paramsMap))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<UserInfoResult>() {

                                            @Override
                                            public void accept(UserInfoResult result) throws Exception {
                                                LogUtils.e("xxxxxx", "newLogin:" + result.toString() + "type" + loginType);
                                                // Code 0 saves the user data, then posts
                                                // login_result_data with the data and vip_pop_show
                                                // with an empty payload before the type-specific
                                                // event.
                                                if (result.getCode() == 0) {
                                                    OneKeyLoginHelper.saveLoginInfo(mView, result);
                                                    EventBus.getDefault().post(result.getData(), "login_result_data");
                                                    EventBus.getDefault().post("", "vip_pop_show");
                                                    // Values outside 1 to 6, including 0 and negatives,
                                                    // post no type event on this path.
                                                    if (loginType == 1) {
                                                        EventBus.getDefault().post("", "login_result_type1");
                                                    } else if (loginType == 2) {
                                                        EventBus.getDefault().post("", "login_result_type2");
                                                    } else if (loginType == 3) {
                                                        EventBus.getDefault().post("", "login_result_type3");
                                                    } else if (loginType == 4) {
                                                        EventBus.getDefault().post("", "login_result_type4");
                                                    } else if (loginType == 5) {
                                                        EventBus.getDefault().post("", "login_result_type5");
                                                    } else if (loginType == 6) {
                                                        EventBus.getDefault().post("", "login_result_type6");
                                                    }
                                                    ToastUtil.showShort(mView, "登录成功");

                                                    // The false flag marks the plain-login path; the
                                                    // bind path passes true to the same tracker.
                                                    LoginTracker.trackLoginClick(mView, 0, 1, false);
                                                } else {
                                                    // Code 2 enters the family-code flow. With no stored
                                                    // code, FamilyCodeActivity opens with type 1 and the
                                                    // token. With a stored code, familyLogin submits it
                                                    // directly in registerMode 1 with an empty openId.
                                                    if (result.getCode() == 2) {
                                                        String familyCode = AppParamsUtils.getFamilyCode(mView);
                                                        if ("".equals(familyCode)) {
                                                            Intent userIntent = new Intent(mView, FamilyCodeActivity.class);
                                                            userIntent.putExtra("type", 1);
                                                            userIntent.putExtra("backType", loginType);
                                                            userIntent.putExtra("accessToken",token);
                                                            mView.startActivity(userIntent);
                                                            LoginTracker.trackLoginClick(mView, 2, 1, false);
                                                        } else {
                                                            familyLogin(mView,familyCode,1,"",token);
                                                        }
                                                    } else {
                                                        ToastUtil.showShort(mView, result.getMessage());

                                                        LoginTracker.trackLoginClick(mView, 3, 1, false);
                                                    }
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Transport errors only show a toast; the auth page
                                                // has already been closed and released above.
                                                ToastUtil.showShort(mView, "网络异常");
                                            }
                                        });
                            } else {
                                // The openId is added to the same map, so the bind request carries
                                // every field of the plain login plus this one.
                                paramsMap.put("wechatOAuthOpenid", wechatResp.openId);
                                appComponent
                                        .c()
                                        .a(CommonService.class)
                                        .newWechatLoginBind(CustomerServiceHelper.buildRequestBody(paramsMap))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<UserInfoResult>() {

                                            @Override
                                            public void accept(UserInfoResult result) throws Exception {
                                                LogUtils.e("xxxxxx", "newLogin:" + result.toString() + "type" + loginType);
                                                if (result.getCode() == 0) {
                                                    OneKeyLoginHelper.saveLoginInfo(mView, result);
                                                    EventBus.getDefault().post(result.getData(), "login_result_data");
                                                    EventBus.getDefault().post("", "vip_pop_show");
                                                    // A negative type is tracked as a WeChat code login
                                                    // and then made positive, so -3 posts
                                                    // login_result_type3 below, and the static field
                                                    // keeps 3 afterwards.
                                                    if (loginType < 0) {
                                                        LoginTracker.trackWechatCodeLoginClick(mView, 0, 1);
                                                        loginType = Math.abs(loginType);
                                                    } else {
                                                        LoginTracker.trackLoginClick(mView, 0, 1, true);
                                                    }
                                                    if (loginType == 1) {
                                                        EventBus.getDefault().post("", "login_result_type1");
                                                    } else if (loginType == 2) {
                                                        EventBus.getDefault().post("", "login_result_type2");
                                                    } else if (loginType == 3) {
                                                        EventBus.getDefault().post("", "login_result_type3");
                                                    } else if (loginType == 4) {
                                                        EventBus.getDefault().post("", "login_result_type4");
                                                    } else if (loginType == 5) {
                                                        EventBus.getDefault().post("", "login_result_type5");
                                                    } else if (loginType == 6) {
                                                        EventBus.getDefault().post("", "login_result_type6");
                                                    }
                                                    ToastUtil.showShort(mView, "登录成功");
                                                } else {
                                                    if (result.getCode() == 2) {
                                                        String familyCode = AppParamsUtils.getFamilyCode(mView);
                                                        if ("".equals(familyCode)) {
                                                            Intent userIntent = new Intent(mView, FamilyCodeActivity.class);
                                                            // Type 2 together with the openid extra tells
                                                            // FamilyCodeActivity this came from the bind path,
                                                            // while the plain path sends type 1 without an
                                                            // openid.
                                                            userIntent.putExtra("type", 2);
                                                            userIntent.putExtra("openid", wechatResp.openId);
                                                            userIntent.putExtra("accessToken",token);
                                                            userIntent.putExtra("backType", loginType);
                                                            mView.startActivity(userIntent);
                                                            if (loginType < 0) {
                                                                LoginTracker.trackWechatCodeLoginClick(mView, 2, 1);
                                                                loginType = Math.abs(loginType);
                                                            } else {
                                                                LoginTracker.trackLoginClick(mView, 2, 1, true);
                                                            }
                                                        } else {
                                                            // registerMode 2 together with the openId makes
                                                            // familyLogin submit a bind-style family login.
                                                            familyLogin(mView,familyCode,2,wechatResp.openId,token);
                                                        }
                                                    } else if (result.getCode() == 1029) {
                                                        // Code 1029 shows a one-button popup anchored on
                                                        // resultpopview; both callbacks are empty, so
                                                        // dismissing it does nothing further.
                                                        ShowNoYesPopUtils.showPopup(mView, "当前手机已授权其他微信账号，请解除授权后再操作", resultpopview, new ActionCallback() {
                                                            @Override
                                                            public void onStart() {

                                                            }

                                                            @Override
                                                            public void onFinish() {

                                                            }
                                                        }, "", "确定", "");
                                                        if (loginType < 0) {
                                                            LoginTracker.trackWechatCodeLoginClick(mView, 3, 1);
                                                            loginType = Math.abs(loginType);
                                                        } else {
                                                            LoginTracker.trackLoginClick(mView, 3, 1, true);
                                                        }
                                                    } else {
                                                        ToastUtil.showShort(mView, result.getMessage());
                                                        if (loginType < 0) {
                                                            LoginTracker.trackWechatCodeLoginClick(mView, 3, 1);
                                                            loginType = Math.abs(loginType);
                                                        } else {
                                                            LoginTracker.trackLoginClick(mView, 3, 1, true);
                                                        }
                                                    }
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                ToastUtil.showShort(mView, "网络异常");
                                            }
                                        });
                            }
                        } else {
                            // The page-view branch for code 600001 sends a tracking event and
                            // finishes a hosting LoginActivity; it neither quits the auth page nor
                            // calls release.
                            GrowingIO growingio = GrowingIO.getInstance();
                            JSONObject msgTrackParams = new JSONObject();
                            TrackParamsUtils.fillTrackParams(mView, msgTrackParams);
                            growingio.track("one_click_login_shows_counts", msgTrackParams);
                            LogUtils.d("GrowIO","一键登录页-浏览数");
                            if (mView instanceof LoginActivity) {
                                mView.finish();
                            }
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(String s) {
                LogUtils.e("xxxxxx", "onTokenFailed:" + s);
                Log.e("xxxxxx", "onTokenFailed222:" + s);
                mView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing mirrors onTokenSuccess; a null result skips the fallback and
                        // also skips quitLoginPage at the end.
                        TokenRet tokenRet = gson.fromJson(s, TokenRet.class);
                        if (tokenRet == null) return;
                        String code = tokenRet.getCode();
                        // Code 600015 fires an extra tracking event, then still falls into the
                        // fallback below.
                        if ("600015".equals(code)) {
                            GrowIoTracker.trackEventSimple("one_click_loadtimeout", "一键登录页-超时跳转");
                        }
                        // Every code except 700000 opens RegisterLoginActivity, as in login's
                        // unavailable-environment path, but using the stored loginType rather than
                        // a parameter.
                        if (!"700000".equals(code)) {
                            Intent intent = new Intent(mView, RegisterLoginActivity.class);
                            if (wechatResp != null) {
                                intent.putExtra("openId", wechatResp.openId);
                            }
                            if (loginType != 0) {
                                intent.putExtra("type", loginType);
                            }
                            mView.startActivity(intent);
                            authHelper.hideLoginLoading();
                            // 如果为落地页的一键登录，销毁当前页面
                            if (mView instanceof LoginActivity) {
                                mView.finish();
                            }
                        }
                        // 点击 切换账号按钮,可跳转到切换账号页面
                        if ("700001".equals(code)) {
                            GrowingIO growingio = GrowingIO.getInstance();
                            JSONObject msgTrackParams = new JSONObject();
                            TrackParamsUtils.fillTrackParams(mView, msgTrackParams);
                            growingio.track("one_click_login_change_clicks", msgTrackParams);
                            LogUtils.d("GrowIO","一键登录页更换点击数");
                        }
                        // Runs for every parsed failure code, 700000 included, so the auth page
                        // closes and authHelper is released each time.
                        quitLoginPage();
                    }
                });
            }
        };
        // The listener is passed to getInstance here and set again through setAuthListener below,
        // after the SDK key is set.
        authHelper = PhoneNumberAuthHelper.getInstance(mView, tokenListener);
        authHelper.setAuthSDKInfo(id);
        authHelper.setAuthListener(tokenListener);
        // UI clicks are forwarded together with the activity captured here, so the privacy toast
        // appears on the caller's activity.
        authHelper.setUIClickListener((code, context, jsonObj) -> onAuthUiClick(mView, code, context, jsonObj));
        authHelper.setLoggerEnable(false);
    }

    /**
     * Every UI click's JSON is read for isChecked to keep privacyChecked current. If the key is
     * missing or the JSON is malformed, the exception is only printed and privacyChecked keeps its
     * previous value.
     */
    private static void onAuthUiClick(Activity cxt, String code, Context context, String jsonObj) {
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(jsonObj);
            privacyChecked = jObj.getBoolean("isChecked");
            // Only code 700002 with the box unchecked shows a toast; setLogBtnToastHidden(true) in
            // configAuthUi hides the SDK's own toast for this case.
            if ("700002".equals(code) && !privacyChecked) {
                // Two carrier codes choose their matching display names; any other value,
                // including null, falls through to the third name.
                String logBtnToastText = String.format("请选勾选同意《%s认证服务条款》和《服务协议》、《隐私协议》",
                        "CMCC".equals(authHelper.getCurrentCarrierName()) ? "中国移动" : "CUCC".equals(authHelper.getCurrentCarrierName()) ? "中国联通" : "中国电信");
                ToastUtil.showShort(cxt, logBtnToastText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置授权页面
     */
    private static void configAuthUi(Context mContext, SendAuth.Resp wechatResp) {
        // Clears any XML or view additions registered earlier, so the page shows only what this
        // builder sets.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // Built fresh for each login. The slogan names the carrier the same way onAuthUiClick
        // does, and the button and switch texts change when a WeChat response is present. The
        // checkbox starts in the privacyChecked state.
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                .setStatusBarHidden(false) // 是否隐藏状态栏
                .setNumberSize(24)   // 设置手机号字体大小
                .setScreenOrientation(Configuration.ORIENTATION_PORTRAIT) // 授权页面设置为竖屏
                .setNumberColor(Color.parseColor("#141c20")) // 设置手机号码字体颜色
                .setStatusBarColor(Color.WHITE) // 状态栏颜色
                .setLightColor(true) //电池颜色
                .setNavColor(Color.WHITE) // 导航栏颜色
                .setNavText("") // 导航栏标题
                .setWebNavColor(Color.WHITE) // H5页面导航栏的背景色
                .setNavReturnImgPath("icon_back") //返回按钮图标
                .setSloganText(("CMCC".equals(authHelper.getCurrentCarrierName()) ? "中国移动" : "CUCC".equals(authHelper.getCurrentCarrierName()) ? "中国联通" : "中国电信") + "提供认证服务")
                .setSloganTextColor(Color.parseColor("#8a8a8f")) //设置slogan文本颜色
                .setSloganTextSize(12) // 设置slogan字体大小
                .setLogBtnText(wechatResp == null ? "本机号码一键登录" : "本机号码一键绑定") // 设置登录按钮文字
                .setLogBtnTextSize(15) // 设置登录按钮字体大小
                .setLogBtnHeight(40)  //设置登录按钮高度
                .setLogBtnTextColor(Color.parseColor("#35280b")) // 设置登录按钮文字颜色
                .setLogBtnBackgroundPath("btn_round_yellow") //设置登录按钮的背景
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setSwitchAccText(wechatResp == null ? "验证码登录" : "更换手机号") // 设置"切换其它登录方式"的文字
                .setSwitchAccTextColor(Color.parseColor("#1a8ef1"))  //切换其他登录方式的文字颜色
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("icon_user")
                .setLogoOffsetY(21)
                .setNumFieldOffsetY(142)
                .setSloganOffsetY(178) //slogan的位置
                .setLogBtnOffsetY(210)
                .setSwitchOffsetY(280)
                .setAppPrivacyOne("《服务协议》", AppUrls.SERVICE_AGREEMENT_URL)
                .setAppPrivacyTwo("《隐私协议》", AppUrls.PRIVACY_AGREEMENT_URL)
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#1a8ef1"))
                .setCheckboxHidden(false)
                .setPrivacyOffsetY_B(26)
                .setCheckBoxHeight(24)  //checkbox 的大小
                .setCheckBoxWidth(24)
                .setUncheckedImgPath("ic_protocol_uncheck_special")
                .setCheckedImgPath("ic_protocol_checked_special")
                .setPrivacyState(privacyChecked) // 设置默认勾选,默认false
                .setPrivacyTextSize(11)
                .setPrivacyBefore("同意")
                .setLogBtnToastHidden(true);
        // Applied before login calls getLoginToken, so the page opened by that request uses this
        // configuration.
        authHelper.setAuthUIConfig(configBuilder.create());
    }

    /**
     * Marks the user as logged in and stores the user data as JSON under login_data, which the
     * plain, bind and family paths all use after code 0.
     */
    public static void saveLoginInfo(Context mView, UserInfoResult model) {
        PreferencesUtils.putBoolean(mView, "logined", true);
        // A local Gson with HTML escaping disabled keeps characters such as < and & literal in the
        // stored JSON instead of writing them as unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String userData = gson.toJson(model.getData());
        LogUtils.d("", "userData:" + userData);
        PreferencesUtils.putString(mView, "login_data", userData);
        // Analytics ids are set only when isLogin reports true. The user id joins the two ids with
        // an underscore, so 12 and 34 give "12_34", and the VIP level name is stored as a people
        // variable.
        if (AppParamsUtils.isLogin()) {
            GrowingIO.getInstance().setUserId(AppParamsUtils.getUserid() + "_" + AppParamsUtils.getUserData().getId());
            GrowingIO.getInstance().setPeopleVariable("buff_vip_level", AppParamsUtils.getUserData().getLevelName());
            com.xiaomi.mipush.sdk.h.b(mView, "alias_appuserid_" + AppParamsUtils.getAppUserId(), null);
        }
    }

    /**
     * Does nothing once authHelper is null, so a second call after release has no effect.
     */
    private static void quitLoginPage() {
        if (null != authHelper) {
            authHelper.quitLoginPage();
            release();
        }
    }

    /**
     * Detaches the listener, removes view additions and drops the reference; the next login
     * recreates the helper through setupAuthListener.
     */
    public static void release() {
        if(null != authHelper) {
            authHelper.setAuthListener(null);
            authHelper.removeAuthRegisterViewConfig();
            authHelper = null;
        }
    }

    /**
     * Submits a stored family code through famLogin. registerMode is 1 from the plain path and 2
     * from the bind path; the later tracking flag is true only for 2.
     */
    @SuppressLint("CheckResult")
    private static void familyLogin(Context context,String invitedCode,int registerMode,String openId,String accessToken){
        Map<String, Object> paramsMap = new HashMap<>();
        // The same permission-gated IMEI rule as the one-tap request: an empty string when
        // READ_PHONE_STATE is not granted.
        String imei = ContextCompat.checkSelfPermission(AppParamsUtils.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? AppParamsUtils.getIMEI(context) : "";
        paramsMap.put("registerMode", registerMode);
        paramsMap.put("invitedCode",invitedCode);
        paramsMap.put("imei",imei);
        paramsMap.put("guestid", UUIDManager.getInstance().getUUID());
        paramsMap.put("ua", new WebView(BuffApplication.getContext()).getSettings().getUserAgentString());
        paramsMap.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(context));//渠道号
        // spreadChannel is sent only by this request, not by the one-tap login or bind requests.
        paramsMap.put("spreadChannel", AppParamsUtils.getSpreadChannel(context));
        // openId and accessToken are added only when StringUtil.isEmpty rejects them, so the plain
        // path's empty openId is left out of the request.
        if (!StringUtil.isEmpty(openId)) {
            paramsMap.put("wechatOAuthOpenid", openId);
        }
        if (!StringUtil.isEmpty(accessToken)) {
            paramsMap.put("accessToken", accessToken);
        }
        // Relies on appComponent having been set by the login call that produced the token.
        appComponent.c().a(CommonService.class).famLogin(CustomerServiceHelper.buildRequestBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoResult>() {

                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        LogUtils.e("xxxxxx", "newLogin:" + result.toString() + "type" + loginType);
                        // Success repeats the save and event sequence of the one-tap paths, using
                        // the context passed in.
                        if (result.getCode() == 0) {
                            OneKeyLoginHelper.saveLoginInfo(context, result);
                            EventBus.getDefault().post(result.getData(), "login_result_data");
                            EventBus.getDefault().post("", "vip_pop_show");
                            // As on the WeChat bind path, the sign of loginType is cleared before
                            // the type dispatch below.
                            if (loginType < 0) {
                                LoginTracker.trackWechatCodeLoginClick(context, 1, 1);
                                loginType = Math.abs(loginType);
                            } else {
                                LoginTracker.trackLoginClick(context, 1, 1, registerMode == 2);
                            }
                            if (loginType == 1) {
                                EventBus.getDefault().post("", "login_result_type1");
                            } else if (loginType == 2) {
                                EventBus.getDefault().post("", "login_result_type2");
                            } else if (loginType == 3) {
                                EventBus.getDefault().post("", "login_result_type3");
                            } else if (loginType == 4) {
                                EventBus.getDefault().post("", "login_result_type4");
                            } else if (loginType == 5) {
                                EventBus.getDefault().post("", "login_result_type5");
                            } else if (loginType == 6) {
                                EventBus.getDefault().post("", "login_result_type6");
                            }
                            ToastUtil.showShort(context, "登录成功");
                        } else {

                            ToastUtil.showShort(context, result.getMessage());

                            // On failure a negative loginType is normalized as on success, so a
                            // following attempt that reuses the static sees a positive value.
                            if (loginType < 0) {
                                LoginTracker.trackWechatCodeLoginClick(context, 2, 1);
                                loginType = Math.abs(loginType);
                            } else {
                                LoginTracker.trackLoginClick(context, 2, 1, registerMode == 2);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors only show a toast; loginType and the stored login state
                        // are left as they were.
                        ToastUtil.showShort(context, "网络异常");
                    }
                });
    }

}
