/*
 * Sends a logged-in user to customer support, and builds the shared request parameters plus the
 * small formatting, JSON and device checks those flows use. Most open methods follow one path: a
 * guest goes to a login screen, the cached service-list JSON is read from preferences, and a
 * type-1 entry with an address opens that address directly. Otherwise consultation details are
 * fetched through CommonService on a new ThreadPoolHelper. The reply becomes a JSONArray of
 * label/value rows, which is either URL-encoded into a work-order web page or set as Unicorn
 * YSFUserInfo data before the SDK's service screen opens. The static appComponent and taskRunner
 * are overwritten on every fetching call, and every reply is handled on the Android main thread,
 * where activities and toasts are started.
 */
package com.dalsalor.buff.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ConsultationDetailResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.buff.mvp.ui.activity.ServiceActivity;
import com.dalsalor.buff.mvp.ui.activity.WebFishActivity;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mixes instance helpers bound to one Activity with static helpers that take their Context per
 * call. The static support flows never touch the instance fields, so they work without any
 * instance.
 */
public class CustomerServiceHelper {
    /**
     * Builds every Intent in the instance helpers. It stays null after the no-argument
     * constructor, and those helpers then throw NullPointerException.
     */
    private Context context;
    /**
     * Kept apart from context because only an Activity offers startActivityForResult and
     * getIntent, which the for-result helpers and getArgs call.
     */
    private Activity activity;
    /**
     * Static and replaced by a new ThreadPoolHelper, built with arguments 2 and 1, at the start of
     * every fetching open call, so it always refers to the pool of the most recent call.
     */
    private static ThreadPoolHelper taskRunner;

    /**
     * Public and not final, so these values can be reassigned at runtime. The type branches
     * further down compare against number literals, not these fields, so changing these fields
     * does not change that routing.
     */
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_THREE = 3;
    public static int TYPE_FOUR = 4;

    /**
     * Leaves context and activity null, so from such an instance only the static methods can be
     * called without a NullPointerException.
     */
    public CustomerServiceHelper() {
    }

    /**
     * context builds each Intent, while activity launches for-result starts and supplies the
     * incoming Intent for getArgs. The two may be the same object.
     */
    public CustomerServiceHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Starts clz with no extras through context. Starting from a context that is not an Activity
     * needs FLAG_ACTIVITY_NEW_TASK on Android, and this method does not add it, so callers pass an
     * Activity.
     */
    public void startActivity(Class clz) {
        Intent intent = new Intent(context, clz);
        context.startActivity(intent);
    }

    /**
     * Stores bundle under the "args" key, which is exactly the key getArgs reads on the receiving
     * screen. Renaming one side breaks the handoff.
     */
    public void startActivityWithArgs(Class clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        intent.putExtra("args", bundle);
        context.startActivity(intent);
    }

    /**
     * The Intent is built from context but started from activity, so the reply arrives in that
     * activity's onActivityResult with requestCode equal to code.
     */
    public void startActivityForResult(Class clz, int code) {
        Intent intent = new Intent(context, clz);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Combines the "args" extra of startActivityWithArgs with the for-result launch of
     * startActivityForResult.
     */
    public void startActivityForResultWithArgs(Class clz, int code, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        intent.putExtra("args", bundle);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Returns the Bundle that a sender stored with one of the WithArgs helpers. It returns null
     * when the launching Intent carried no "args" extra, so callers must check before reading
     * keys.
     */
    public Bundle getArgs() {
        return activity.getIntent().getBundleExtra("args");
    }

    /**
     * 构建请求的RequestBody
     */
    public static RequestBody buildRequestBody(Map<String, Object> params) {
        // Adds the common fields straight into the caller's map and serializes it. Afterwards the
        // caller sees every added key, and any key it had set with the same name, such as userId
        // or os, is overwritten.
        Gson gson = new Gson();
        // Seconds rather than milliseconds: 12345678 ms becomes 12345 by integer division.
        // buildPayQuery, by contrast, sends milliseconds.
        long timestamp = System.currentTimeMillis() / 1000;


        params.put("client", "android-bt");
        params.put("os", 1);
        params.put("timestamp", timestamp);
        params.put("versionCode", BuffApplication.versionCode);
        // This first userId is temporary. The login check below always overwrites it, with
        // getUserid for a logged-in user or getSubUserId for a guest.
        params.put("userId", AppParamsUtils.getUserid());
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        // appUserId is written only for a logged-in user. A guest body carries userId from
        // getSubUserId and no appUserId key at all.
        if (AppParamsUtils.isLogin()) {
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }
        params.put("versionName", BuffApplication.versionName);
        // The key is left out when the channel is empty, so the server gets no spreadChannel key
        // rather than an empty value. The getter is called twice, once to test and once to store.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            params.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        }
        if (AppParamsUtils.isLogin()) {
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        } else {
            params.put("userId", AppParamsUtils.getSubUserId());
        }

        // guestId comes from UUIDManager in both login states, so logged-in and guest bodies both
        // carry it.
        params.put("guestId", UUIDManager.getInstance().getUUID());

        String spreadJson = AppParamsUtils.getSpreadJson(AppParamsUtils.getApplication());
        if (!StringUtil.isEmpty(spreadJson)) {
            params.put("packageParam", spreadJson);
        }

        // Unlike spreadChannel, packageParam and inviteCode, sharePackageCode is put without an
        // emptiness check.
        params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(AppParamsUtils.getApplication()));

        // The IMEI is read only when READ_PHONE_STATE is granted. Otherwise the key is still sent,
        // with an empty string.
        params.put("imei", ContextCompat.checkSelfPermission(AppParamsUtils.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? AppParamsUtils.getIMEI(AppParamsUtils.getApplication()) : "");
        if(!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))){
            params.put("inviteCode",AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }
        // Logs the full JSON body at debug level with an empty tag, then serializes the map again
        // for the body itself.
        LogUtils.d("", "Buff PostBody:" + gson.toJson(params));
        // The body is the Gson JSON of the mutated map, sent with media type application/json and
        // a UTF-8 charset.
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(params));
    }

    /**
     * Adds the same common fields as buildRequestBody except packageParam and sharePackageCode. It
     * returns the very map it was given, so a caller can create and fill a query map in one
     * expression, as every get_consultation_detail call here does.
     */
    public static Map<String, Object> fillRequestParams(Map<String, Object> params) {
        // Same seconds scale as buildRequestBody, so query and body requests carry comparable
        // timestamps.
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("client", "android-bt");
        params.put("os", 1);
        params.put("timestamp", timestamp);
        params.put("versionCode", BuffApplication.versionCode);
        params.put("userId", AppParamsUtils.getUserid());
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        if (AppParamsUtils.isLogin()) {
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }
        params.put("versionName", BuffApplication.versionName);
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            params.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        }
        // As in buildRequestBody, this check overwrites the userId written a few lines above. The
        // logged-in path writes appUserId a second time with the same value.
        if (AppParamsUtils.isLogin()) {
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        } else {
            params.put("userId", AppParamsUtils.getSubUserId());
        }
        params.put("guestId", UUIDManager.getInstance().getUUID());
        // Present in both permission states: the real IMEI when READ_PHONE_STATE is granted, an
        // empty string otherwise.
        params.put("imei", ContextCompat.checkSelfPermission(AppParamsUtils.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? AppParamsUtils.getIMEI(AppParamsUtils.getApplication()) : "");

        if(!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))){
            params.put("inviteCode",AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }
        // Logs the map through its toString form, not as JSON as buildRequestBody does.
        LogUtils.d("", "Buff GetMap:" + params);
        return params;
    }

    /**
     * Static and reassigned from the application context by each fetching open call. The lambdas
     * below read this field when they run, not when they are created, so they use whatever the
     * latest call stored.
     */
    private static com.jess.arms.di.component.AppComponent appComponent;

    /**
     * CheckResult is suppressed because the Disposable that subscribe returns is discarded.
     * Nothing here can cancel the request, so it runs to completion even if the calling screen
     * closes.
     */
    @SuppressLint("CheckResult")

    public static void openCustomerService(final Context context, final String source, final int id) {

        // A guest is sent to LoginActivity, and the method returns before the cache is even read.
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }

        // The cached service-list JSON drives every branch below. When nothing is cached, this
        // method returns without opening any screen or showing any message.
        String result = PreferencesUtils.getString(context, "service_list_cache");

        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            // Parses a fresh read of the same preference instead of result. A malformed cache
            // makes Gson throw JsonSyntaxException out of this method.
            final ServiceListResult resultBean = gson.fromJson(PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult.class);
            // A type-1 entry with a non-empty address takes priority over every other route: the
            // address opens as a web page with its title bar shown, and no request is made.
            if (resultBean.getType() == 1 && StringUtil.isNotEmpty(resultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", resultBean.getAddress());
                context.startActivity(intent);
                return;
            }
            // Reads getUserData directly, so a null stored user record would throw here, before
            // the route is chosen.
            LogUtils.d("HelperUtils", "AppParamsUtils.getUserData().getHelpType():" + AppParamsUtils.getUserData().getHelpType());
            // The fetched work-order page is used when the stored help type is 1 or the caller
            // passes id 19. For example, help type 0 with id 5 falls through to ServiceActivity,
            // while help type 0 with id 19 still fetches.
            if (AppParamsUtils.getUserData().getHelpType() == 1 || id == 19) {
                // The application object must be com.jess.arms.base.App, or this cast throws
                // ClassCastException before any request starts.
                appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
                taskRunner = new ThreadPoolHelper(2, 1);
                // The runnable only fills the params and subscribes. subscribeOn puts the request
                // on the io scheduler, and observeOn brings the reply back to the main thread,
                // where startActivity and the toasts must run.
                taskRunner.execute(() -> {
                    Map<String, Object> params = new HashMap<>();

                    appComponent
                            .c()
                            .a(CommonService.class)
                            .get_consultation_detail(fillRequestParams(params))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(result2 -> {
                                // A null reply shows the empty-info toast, but a non-null reply
                                // whose data is null returns with no feedback at all.
                                if (result2 != null) {
//                    json串
                                    JSONArray jsonArray = new JSONArray();
                                    ConsultationDetailResult.DataBean dataBean = result2.getData();
                                    if (dataBean == null) {
                                        return;
                                    }
                                    ConsultationDetailResult.DataBean.RechargeVoBean rechargeVo = dataBean.getRechargeVo();
                                    ConsultationDetailResult.DataBean.WelfareVoBean welfareVo = dataBean.getWelfareVo();
                                    // Game names are joined with ";" into one row. A null or empty
                                    // list adds no row.
                                    List<String> downGames = dataBean.getDownGames();
                                    if (downGames != null) {
                                        if (downGames.size() > 0) {
                                            String downGameString = "";
                                            for (String s : downGames) {
                                                downGameString += (s + ";");
                                            }
                                            // Removes the trailing separator: ["A","B","C"] builds
                                            // "A;B;C;" and becomes "A;B;C". The size check above
                                            // guarantees at least one ";", so the end index is
                                            // never negative.
                                            downGameString = downGameString.substring(0, downGameString.length() - 1);
                                            JSONObject downGamesJson = new JSONObject();
                                            // A JSONException here only prints its stack trace.
                                            // The row is still appended with whichever keys were
                                            // already set.
                                            try {
                                                downGamesJson.put("label", "最近三款游戏");
                                                downGamesJson.put("value", downGameString);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            jsonArray.put(downGamesJson);
                                        }
                                    }
//                    用户名
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("label", "用户名");
                                        // The nickname comes from the server reply, while the
                                        // level row below reads the locally stored user data.
                                        jsonObject.put("value", dataBean.getNickName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject);
                                    //                    BUFF账号
                                    JSONObject jsonObject1 = new JSONObject();
                                    try {
                                        jsonObject1.put("label", "buff账号");
                                        // The empty-string concatenation means a null phone is
                                        // sent as the text "null" instead of being dropped.
                                        jsonObject1.put("value", dataBean.getPhone() + "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject1);

                                    //用户等级
                                    JSONObject jsonObject2 = new JSONObject();
                                    try {
                                        jsonObject2.put("label", "会员等级");
                                        // Reads getUserData again inside the callback, so the
                                        // level reflects the stored user at the time the reply
                                        // arrives.
                                        jsonObject2.put("value", AppParamsUtils.getUserData().getLevelName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject2);
//                     是否已联系客服
                                    JSONObject jsonObject3 = new JSONObject();
                                    try {
                                        jsonObject3.put("label", "客服是否已联系");
                                        // A contact value of 0 gives the "no" text, and any other
                                        // number, for example 1 or 2, gives "yes".
                                        jsonObject3.put("value", result2.getData().getContact() == 0 ? "否" : "是");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject3);
//                    最近一笔福利单号和账号
                                    if (welfareVo != null) {
                                        // Added only when the reply has a welfare record. Order id
                                        // and account are joined with two spaces, while the
                                        // recharge row below uses one.
                                        JSONObject jsonObject4 = new JSONObject();
                                        try {
                                            jsonObject4.put("label", "最近一笔福利单号和账号");
                                            jsonObject4.put("value", welfareVo.getOrderId() + "  " + welfareVo.getAccount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject4);
                                    }
//                    最近一笔充值订单号和账号
                                    if (rechargeVo != null) {
                                        // Added only when a recharge record exists, with order id
                                        // and account joined by one space.
                                        JSONObject jsonObject5 = new JSONObject();
                                        try {
                                            jsonObject5.put("label", "最近一笔充值订单号和账号");
                                            jsonObject5.put("value", rechargeVo.getOrderId() + " " + rechargeVo.getAccount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject5);
                                    }

                                    // This page-source block depends on the source argument
                                    // equalling the floating-ball literal. Any other source adds
                                    // no source row.
                                    if ("悬浮球".equals(source)) {
                                        JSONObject source2 = new JSONObject();
                                        // These put calls sit outside any try. They compile
                                        // because RxJava's Consumer.accept may throw, and a throw
                                        // from this success lambda is routed to the error
                                        // consumer, which shows the failure toast.
                                        source2.put("label", "来源");
                                        // A game detail screen adds its own current-game row,
                                        // placed in the array before the source row.
                                        if (context instanceof GameInfoActivity) {
                                            source2.put("value", "游戏详情页");
                                            JSONObject jsonObject6 = new JSONObject();
                                            jsonObject6.put("label", "当前浏览游戏");
                                            jsonObject6.put("value", ((GameInfoActivity) context).getGameName());
                                            jsonArray.put(jsonObject6);
                                        } else if (context instanceof MainActivity) {
                                            MainActivity mainActivity = (MainActivity) context;
                                            // Only tab indexes 0, 1 and 3 are mapped. At index 2,
                                            // or any other index, the source row is still appended
                                            // but carries only its label.
                                            if (mainActivity.getCurrentTabIndex() == 0) {
                                                source2.put("value", "首页");
                                            } else if (mainActivity.getCurrentTabIndex() == 1) {
                                                source2.put("value", "我的游戏");
                                            } else if (mainActivity.getCurrentTabIndex() == 3) {
                                                source2.put("value", "分类页");
                                            }
                                        } else if (context instanceof RechargeActivity) {
                                            source2.put("value", "充值页");
                                        } else if (context instanceof RechargeRecordActivity) {
                                            source2.put("value", "充值记录");
                                        }
                                        // For a context matching none of the four screen types,
                                        // the row is likewise appended with a label and no value.
                                        jsonArray.put(source2);
                                    }
//                    buff版本
                                    JSONObject jsonObject7 = new JSONObject();
                                    // The version row is appended last in every successful build,
                                    // so the page always gets at least this row along with the
                                    // profile rows.
                                    try {
                                        jsonObject7.put("label", "buff版本");
                                        jsonObject7.put("value", "BT版");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject7);

                                    // Opens the work-order page with noTitle true, where the
                                    // address branch passes false. WebFishActivity reads both
                                    // extras.
                                    Intent intent = new Intent(context, WebFishActivity.class);
                                    intent.putExtra("title", "联系客服");
                                    intent.putExtra("noTitle", true);
                                    // token and uid are appended as they are, while name, phone
                                    // and data go through Uri.encode. For example, a nickname "a
                                    // b" becomes "a%20b", and the JSON array's brackets and quotes
                                    // are percent-encoded.
                                    intent.putExtra("url", resultBean.getWorkOrderUrl()
                                            + "?platformId=2&token=" + resultBean.getWorkOrderToken()
                                            + "&uid=" + AppParamsUtils.getAppUserId()
                                            + "&name=" + Uri.encode(AppParamsUtils.getUserData().getNickname())
                                            + "&phone=" + Uri.encode(AppParamsUtils.getUserData().getPhone())
                                            + "&data=" + Uri.encode(jsonArray.toString())
                                    );
                                    // Starts from whatever context was passed in. Because this
                                    // runs on the main thread after the reply, that context may
                                    // already be finishing.
                                    context.startActivity(intent);
                                    return;
                                } else {
                                    // Shown when the reply object itself is null, which is
                                    // different from a null data field, which returns silently.
                                    ToastUtil.showShort(context, "获取信息为空，打开7鱼客服失败");
                                    return;
                                }
                            }, e -> {
                                // Reached on network or parsing errors, and also when the success
                                // lambda throws, so both show the same failure toast.
                                ToastUtil.showShort(context, "获取信息失败，打开7鱼客服失败");
                                return;
                            });
                });

            } else {
                // The non-fetch route for users whose help type is not 1 when the caller's id is
                // not 19. No request is made.
                context.startActivity(new Intent(context, ServiceActivity.class));
                return;
            }
        }
        return;
    }

    /**
     * type为0或帮助类型不为0时打开交易客服，否则打开客服页面
     */
    public static void openTradeServiceByType(Context context, String label, int type, String orderId, int extra) {
        // Worked cases for the branch below: type 0 opens the trade service whatever the help
        // type; type 2 with help type 0 opens ServiceActivity; type 2 with help type 1 opens the
        // trade service. openTradeService repeats the login check that has already passed here.
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        LogUtils.d("HelperUtils", "type : " + type);
        // type is compared to 0 before the help type is read, so type 0 never reads getUserData
        // here.
        if (type == 0) {
            openTradeService(context, orderId);
        } else if (AppParamsUtils.getUserData().getHelpType() == 0) {
            context.startActivity(new Intent(context, ServiceActivity.class));
        } else {
            openTradeService(context, orderId);
        }
    }


    /**
     * 打开悬浮球客服
     */

    @SuppressLint("CheckResult")
    public static void openFloatingBallService(final Context context, final String label, boolean flag, final Integer type) {

        // Unlike openCustomerService there is no help-type gate. Every logged-in call that gets
        // past the cache and address checks fetches details and opens the work-order page.
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // With no cached service list, neither the tracking below nor any screen opening happens.
        String result = PreferencesUtils.getString(context, "service_list_cache");

        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            final ServiceListResult resultBean = gson.fromJson(PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult.class);

//            如果vip=true，执行埋点
            if (flag) {
                // Tracking runs before the address check, so a flagged click is still recorded
                // when the plain address page opens instead.
                GrowingIO growIO = GrowingIO.getInstance();
                JSONObject data = new JSONObject();
                try {
                    // A JSONException only prints its stack trace, and the event is then sent
                    // without interests_name.
                    data.put("interests_name", label);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // fillTrackParams gets the same JSONObject before track sends it, so anything it
                // adds goes out with this event.
                TrackParamsUtils.fillTrackParams(context, data);
                growIO.track("contract_customer_service_vip_clicks", data);
                LogUtils.d("GrowIO", "联系客服悬浮窗-VIP客服");
            }

            // Same address shortcut as in openCustomerService, checked after the optional
            // tracking.
            if (resultBean.getType() == 1 && StringUtil.isNotEmpty(resultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", resultBean.getAddress());
                context.startActivity(intent);
                return;
            }

            // Same application-class requirement and per-call pool replacement as in
            // openCustomerService.
            appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
            taskRunner = new ThreadPoolHelper(2, 1);
            taskRunner.execute(() -> {
                Map<String, Object> params = new HashMap<>();
                appComponent
                        .c()
                        .a(CommonService.class)
                        .get_consultation_detail(fillRequestParams(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result1 -> {
                                // The rows are built like openCustomerService's but in a different
                                // order, and with extra rows for the flag and the customer
                                // details.
                                if (result1 != null) {
//                    json串
                                    JSONArray jsonArray = new JSONArray();
                                    ConsultationDetailResult.DataBean data = result1.getData();
                                    if (data == null) {
                                        return;
                                    }
                                    ConsultationDetailResult.DataBean.RechargeVoBean rechargeVo = data.getRechargeVo();
                                    ConsultationDetailResult.DataBean.WelfareVoBean welfareVo = data.getWelfareVo();
                                    List<String> downGames = data.getDownGames();
                                    if (downGames != null) {
                                        if (downGames.size() > 0) {
                                            String downGameString = "";
                                            for (String s : downGames) {
                                                downGameString += (s + ";");
                                            }
                                            downGameString = downGameString.substring(0, downGameString.length() - 1);
                                            JSONObject jsonObject3 = new JSONObject();
                                            try {
                                                jsonObject3.put("label", "最近三款游戏");
                                                jsonObject3.put("value", downGameString);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            jsonArray.put(jsonObject3);
                                        }
                                    }
//                    用户名
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("label", "用户名");
                                        jsonObject.put("value", data.getNickName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject);
                                    //                    BUFF账号
                                    JSONObject jsonObject1 = new JSONObject();
                                    try {
                                        jsonObject1.put("label", "buff账号");
                                        jsonObject1.put("value", data.getPhone() + "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject1);
//                    最近一笔福利单号和账号
                                    if (welfareVo != null) {
                                        // Here the welfare and recharge rows come before the level
                                        // and contact rows, the reverse of openCustomerService.
                                        // The page receives them in array order.
                                        JSONObject jsonObject3 = new JSONObject();
                                        try {
                                            jsonObject3.put("label", "最近一笔福利单号和账号");
                                            jsonObject3.put("value", welfareVo.getOrderId() + "  " + welfareVo.getAccount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject3);
                                    }
//                    最近一笔充值订单号和账号
                                    if (rechargeVo != null) {
                                        JSONObject jsonObject4 = new JSONObject();
                                        try {
                                            jsonObject4.put("label", "最近一笔充值订单号和账号");
                                            jsonObject4.put("value", rechargeVo.getOrderId() + " " + rechargeVo.getAccount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject4);
                                    }
                                    //用户等级
                                    JSONObject jsonObject5 = new JSONObject();
                                    try {
                                        jsonObject5.put("label", "会员等级");
                                        jsonObject5.put("value", AppParamsUtils.getUserData().getLevelName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject5);
//                     是否已联系客服
                                    JSONObject jsonObject6 = new JSONObject();
                                    try {
                                        jsonObject6.put("label", "客服是否已联系");
                                        jsonObject6.put("value", result1.getData().getContact() == 0 ? "否" : "是");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject6);

                                    // When flag is set, the caller's label becomes an entry-point
                                    // row. It is the same value used as interests_name in the
                                    // tracking event.
                                    if (flag) {
//                            来源
                                        JSONObject jsonObject7 = new JSONObject();
                                        try {
                                            jsonObject7.put("label", "来源入口");
                                            jsonObject7.put("value", label);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject7);
                                    }


                                    // The customer-details row is added only for a non-empty
                                    // string. It is built with an empty key, matching the other
                                    // fetched rows.
                                    String customerDetailsList_string = data.getCustomerDetailsList_string();
                                    if (!TextUtils.isEmpty(customerDetailsList_string)) {
                                        // Prefixing "" only converts the value to a String. Since
                                        // it is already a non-empty string here, the text is
                                        // unchanged.
                                        JSONObject jsonObject8 = buildLabeledJson("", "" + customerDetailsList_string, "客服信息");
                                        jsonArray.put(jsonObject8);
                                    }

                                    // label serves two roles: the flag row above uses it as the
                                    // entry-point value, and this check compares it with the
                                    // floating-ball literal to add the page-source row.
                                    if ("悬浮球".equals(label)) {
                                        JSONObject source2 = new JSONObject();
                                        // As in openCustomerService, these put calls sit outside
                                        // any try, and a throw here leads to the failure toast.
                                        source2.put("label", "来源");
                                        if (context instanceof GameInfoActivity) {
                                            source2.put("value", "游戏详情页");
                                            JSONObject jsonObject9 = new JSONObject();
                                            jsonObject9.put("label", "当前浏览游戏");
                                            jsonObject9.put("value", ((GameInfoActivity) context).getGameName());
                                            jsonArray.put(jsonObject9);
                                        } else if (context instanceof MainActivity) {
                                            MainActivity mainActivity = (MainActivity) context;
                                            if (mainActivity.getCurrentTabIndex() == 0) {
                                                source2.put("value", "首页");
                                            } else if (mainActivity.getCurrentTabIndex() == 1) {
                                                source2.put("value", "我的游戏");
                                            } else if (mainActivity.getCurrentTabIndex() == 3) {
                                                source2.put("value", "分类页");
                                            }
                                        } else if (context instanceof RechargeActivity) {
                                            source2.put("value", "充值页");
                                        } else if (context instanceof RechargeRecordActivity) {
                                            source2.put("value", "充值记录");
                                        }
                                        jsonArray.put(source2);
                                    }

//                    buff版本
                                    JSONObject jsonObject8 = new JSONObject();
                                    try {
                                        jsonObject8.put("label", "buff版本");
                                        jsonObject8.put("value", "BT版");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject8);

                                    // Opens the same getWorkOrderUrl page as openCustomerService,
                                    // with the same unencoded token and uid.
                                    Intent intent = new Intent(context, WebFishActivity.class);
                                    intent.putExtra("title", "联系客服");
                                    intent.putExtra("noTitle", true);
                                    // The data parameter carries the whole URL-encoded row array,
                                    // so long profiles make long URLs.
                                    intent.putExtra("url", resultBean.getWorkOrderUrl()
                                            + "?platformId=2&token=" + resultBean.getWorkOrderToken()
                                            + "&uid=" + AppParamsUtils.getAppUserId()
                                            + "&name=" + Uri.encode(AppParamsUtils.getUserData().getNickname())
                                            + "&phone=" + Uri.encode(AppParamsUtils.getUserData().getPhone())
                                            + "&data=" + Uri.encode(jsonArray.toString())
                                    );
                                    context.startActivity(intent);
                                    return;
                                } else {
                                    ToastUtil.showShort(context, "获取信息为空，打开7鱼客服失败");
                                    return;
                                }
                        }, throwable -> {
                                // Shown for request failures and for exceptions thrown while
                                // building the rows.
                                ToastUtil.showShort(context, "获取信息失败，打开7鱼客服失败");
                                return;
                        });
            });
        }
        return;
    }

    /**
     * 福利客服
     *
     * @param context
     */
    public static void openWelfareService(final Context context, final String router
            , String relateId, String title, String welfareValue) {

        // A guest goes to LoginActivity. Otherwise the flow matches openCustomerService's fetched
        // branch plus one welfare row, and it opens getWorkWelfareUrk.
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // Parses cacheString directly, unlike the methods above that read the preference a second
        // time.
        String cacheString = PreferencesUtils.getString(context, "service_list_cache");
        if (!StringUtil.isEmpty(cacheString)) {
            Gson gson = new Gson();
            final ServiceListResult serviceListResultBean = gson.fromJson(cacheString, ServiceListResult.class);

            // The address shortcut applies here too, so no welfare details are sent when it
            // matches.
            if (serviceListResultBean.getType() == 1 && StringUtil.isNotEmpty(serviceListResultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", serviceListResultBean.getAddress());
                context.startActivity(intent);
                return;
            }

            // Same application-class requirement and pool replacement as the other fetching
            // methods.
            appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
            taskRunner = new ThreadPoolHelper(2, 1);
            taskRunner.execute(() -> {
                Map<String, Object> params = new HashMap<>();
                appComponent
                        .c()
                        .a(CommonService.class)
                        .get_consultation_detail(fillRequestParams(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // A null reply gets the empty-info toast, while a null data field
                            // returns silently.
                            if (result != null) {
//                    json串
                                JSONArray jsonArray = new JSONArray();

                                ConsultationDetailResult.DataBean data = result.getData();

                                // Returning here means no page opens and no toast is shown.
                                if (data == null) {
                                    return;
                                }

                                ConsultationDetailResult.DataBean.RechargeVoBean rechargeVo = data.getRechargeVo();
                                ConsultationDetailResult.DataBean.WelfareVoBean welfareVo = data.getWelfareVo();

                                List<String> downGames = data.getDownGames();
                                if (downGames != null) {
                                    if (downGames.size() > 0) {
                                        String downGameString = "";
                                        for (String s : downGames) {
                                            downGameString += (s + ";");
                                        }

                                        downGameString = downGameString.substring(0, downGameString.length() - 1);
                                        JSONObject jsonObject3 = new JSONObject();
                                        try {
                                            jsonObject3.put("label", "最近三款游戏");
                                            jsonObject3.put("value", downGameString);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject3);
                                    }
                                }

//                    用户名
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("label", "用户名");
                                    jsonObject.put("value", data.getNickName());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject);

                                //                    BUFF账号
                                JSONObject jsonObject1 = new JSONObject();
                                try {
                                    jsonObject1.put("label", "buff账号");
                                    jsonObject1.put("value", data.getPhone() + "");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject1);


//                    用户等级
                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("label", "会员等级");
                                    jsonObject2.put("value", AppParamsUtils.getUserData().getLevelName());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject2);

//                     是否已联系客服
                                JSONObject jsonObject3 = new JSONObject();
                                try {
                                    jsonObject3.put("label", "客服是否已联系");
                                    jsonObject3.put("value", result.getData().getContact() == 0 ? "否" : "是");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject3);

//                    最近一笔福利单号和账号
                                if (welfareVo != null) {
                                    JSONObject jsonObject4 = new JSONObject();
                                    try {
                                        jsonObject4.put("label", "最近一笔福利单号和账号");
                                        jsonObject4.put("value", welfareVo.getOrderId() + "  " + welfareVo.getAccount());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject4);
                                }

//                    最近一笔充值订单号和账号

                                if (rechargeVo != null) {
                                    JSONObject jsonObject5 = new JSONObject();
                                    try {
                                        jsonObject5.put("label", "最近一笔充值订单号和账号");
                                        jsonObject5.put("value", rechargeVo.getOrderId() + " " + rechargeVo.getAccount());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject5);
                                }

//                            福利信息
                                JSONObject jsonObject6 = new JSONObject();
                                try {
                                    // The caller's relateId becomes the row label. For example,
                                    // relateId "R1", title "T" and welfareValue "5" give label
                                    // "R1" with value "T  5", joined by two spaces.
                                    jsonObject6.put("label", relateId);
                                    jsonObject6.put("value", title + "  " + welfareValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject6);

//                    buff版本
                                JSONObject jsonObject7 = new JSONObject();
                                try {
                                    jsonObject7.put("label", "buff版本");
                                    jsonObject7.put("value", "BT版");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject7);
                                Intent intent = new Intent(context, WebFishActivity.class);
                                intent.putExtra("title", "联系客服");
                                intent.putExtra("noTitle", true);
                                // The only method here that opens the getWorkWelfareUrk page. The
                                // query parameters match the other work-order pages.
                                intent.putExtra("url", serviceListResultBean.getWorkWelfareUrk()
                                        + "?platformId=2&token=" + serviceListResultBean.getWorkOrderToken()
                                        + "&uid=" + AppParamsUtils.getAppUserId()
                                        + "&name=" + Uri.encode(AppParamsUtils.getUserData().getNickname())
                                        + "&phone=" + Uri.encode(AppParamsUtils.getUserData().getPhone())
                                        + "&data=" + Uri.encode(jsonArray.toString())
                                );
                                context.startActivity(intent);
                                return;
                            } else {
                                ToastUtil.showShort(context, "获取信息为空，打开7鱼客服失败");
                                return;
                            }
                        }, e -> {
                            // Covers request failures and exceptions raised while building the
                            // rows.
                            ToastUtil.showShort(context, "获取信息失败，打开7鱼客服失败");
                            return;
                        });
            });
        }
        return;
    }


    /**
     * 游戏安装反馈
     *
     * @param context
     */
    public static void openGameInstallFeedback(Context context, String gameName) {

        // A guest is sent to RegisterLoginActivity here, not LoginActivity as in the other open
        // methods.
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(new Intent(context, RegisterLoginActivity.class));
            return;
        }

        // No request is made in this method. Everything sent to the SDK is built from local user
        // data and the gameName argument.
        String result = PreferencesUtils.getString(context, "service_list_cache");
        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            final ServiceListResult serviceListResultBean = gson.fromJson(result, ServiceListResult.class);
            // Same address shortcut as the other open methods, checked before any SDK call.
            if (serviceListResultBean.getType() == 1 && StringUtil.isNotEmpty(serviceListResultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", serviceListResultBean.getAddress());
                context.startActivity(intent);
                return;
            }
            // An empty first argument is passed to ConsultSource here, while the literal title
            // names the download screen.
            String gameInfoGroupId = "";
            ConsultSource source = new ConsultSource(gameInfoGroupId, "我的游戏下载中", "custom information string");
            YSFUserInfo userInfo = new YSFUserInfo();
            // Prefixing "" turns the id into a String for the SDK field.
            userInfo.userId = "" + AppParamsUtils.getAppUserId();
            // A fixed literal, not a value read from the user session.
            userInfo.authToken = "auth-token-from-user-server";

            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            try {
                // Unlike the work-order rows, each row here carries key, value and label.
                jsonObject.put("key", "question");
                jsonObject.put("value", "游戏安装失败");
                jsonObject.put("label", "反馈问题");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("key", "appUserId");
                jsonObject1.put("value", AppParamsUtils.getAppUserId());
                jsonObject1.put("label", "用户id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("key", "mobile_phone");
                // Masks the phone: "12345678901" becomes "123****78901", because characters 3 to 5
                // are replaced by four stars. This row has no label. A null phone throws
                // NullPointerException, and a phone shorter than 3 characters throws
                // StringIndexOutOfBoundsException.
                jsonObject2.put("value", new StringBuffer(AppParamsUtils.getUserData().getPhone()).replace(3, 6, "****"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The three profile rows are appended first and the game row last, so the SDK receives
            // them in that order.
            jsonArray.put(jsonObject);
            jsonArray.put(jsonObject1);
            jsonArray.put(jsonObject2);

            JSONObject jsonObject3 = new JSONObject();
            try {
                // Only the game row carries an "index" entry, always "0".
                jsonObject3.put("index", "0");
                jsonObject3.put("key", "gameName");
                jsonObject3.put("label", "最近下载游戏名称");
                jsonObject3.put("value", gameName);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArray.put(jsonObject3);

            // The SDK receives the rows as one JSON array string.
            userInfo.data = jsonArray.toString();

            // The user info is set before the service activity opens, so the session opened on the
            // next line carries these rows.
            Unicorn.setUserInfo(userInfo);
            Unicorn.openServiceActivity(context, "七鱼客服", source);
        }
        return;
    }


    /**
     * 在html代码前加上样式表链接
     */
    public static String wrapWithStylesheet(String data) {
        // Prepends a stylesheet link tag to data. The query value is the current time in
        // milliseconds, so every call produces a different URL and a cached copy of the stylesheet
        // is not reused.
        return ("<link href=\"https://cdn.example/hybrid/android.css?t=" + System.currentTimeMillis() + "\" rel=\"stylesheet\">" + data);
    }

    /**
     * 将秒数转化为xx:xx:xx样式
     *
     * @param seconds
     * @return
     */
    public static String formatDuration(int seconds) {
        // Zero and negative inputs both give "00:00", for example -5 gives "00:00".
        if (seconds <= 0) {
            return "00:00";
        }
        String formatStr;
        int minutes;
        // Under an hour, the result is minutes and seconds: 125 gives minutes 2, so "02:05".
        if ((minutes = seconds / 60) < 60) {
            formatStr = CustomerServiceHelper.padTwoDigits(minutes) + ":" + CustomerServiceHelper.padTwoDigits(seconds % 60);
        } else if (minutes / 60 > 99) {
            // From 360000 seconds on, the hours exceed 99 and the text is capped. 359999 seconds
            // still formats normally, which also gives "99:59:59".
            formatStr = "99:59:59";
        } else {
            int miniutes2;
            // Hours, minutes and leftover seconds: 3725 gives minutes 62, so hours 1, minutes 2
            // and seconds 3725 - 3600 - 120 = 5, giving "01:02:05".
            formatStr = CustomerServiceHelper.padTwoDigits(minutes / 60) + ":"
                    + CustomerServiceHelper.padTwoDigits(miniutes2 = minutes % 60) + ":"
                    + CustomerServiceHelper.padTwoDigits(seconds - minutes / 60 * 3600 - miniutes2 * 60);
        }
        return formatStr;
    }

    /**
     * 在int类型的数据前自动添加0 ex. 1 =》 01
     *
     * @param value
     * @return
     */
    public static String padTwoDigits(int value) {

        // Only 0 to 9 get a leading zero. 10 stays "10", 123 stays "123", and -5 stays "-5".
        if (value >= 0 && value < 10) {
            return "0" + Integer.toString(value);
        } else {
            return "" + value;
        }
    }

    /**
     * 判断设备是否安装了微信
     *
     * @param context
     * @return
     */
    public static boolean isWechatInstalled(Context context) {
        // Scans every installed package for the WeChat client's package name. Flag 0 requests no
        // extra package details, and the answer depends on which packages the platform lets this
        // app see.
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        if (list == null)
            return false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断设备是否是小米
     */
    public static boolean isXiaomiDevice() {
        // Lowercases the brand with the default locale and matches by substring, so any brand
        // containing the literal matches, not only an exact brand.
        return Build.BRAND.toLowerCase().contains("xiaomi");
    }


    /**
     * Opens a work-order page without any network request. The rows come only from the arguments
     * and the version constant, and the page is getWorkRecMinsUrk.
     */
    public static void openSimpleWorkOrder(final Context context, String source, String opinionType
            , String reportType, String reportTitle) {
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // With no cached service list, this method opens nothing.
        String result = PreferencesUtils.getString(context, "service_list_cache");
        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            final ServiceListResult serviceListResultBean = gson.fromJson(result, ServiceListResult.class);
            // The address shortcut applies before any rows are built.
            if (serviceListResultBean.getType() == 1 && StringUtil.isNotEmpty(serviceListResultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", serviceListResultBean.getAddress());
                context.startActivity(intent);
                return;
            }

            // The array always holds exactly two rows: the caller's report row and the version
            // row.
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            try {
                // opinionType becomes the label. For example, reportType "A" and reportTitle "B"
                // give the value "A  B", joined by two spaces.
                jsonObject.put("label", opinionType);
                jsonObject.put("value", reportType + "  " + reportTitle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);

            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("label", "buff版本");
                jsonObject1.put("value", "BT版");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject1);

            Intent intent = new Intent(context, WebFishActivity.class);
            intent.putExtra("title", "联系客服");
            intent.putExtra("noTitle", true);
            // The page reuses getWorkOrderToken and the same encoded name, phone and data
            // parameters as the fetched pages.
            intent.putExtra("url", serviceListResultBean.getWorkRecMinsUrk()
                    + "?platformId=2&token=" + serviceListResultBean.getWorkOrderToken()
                    + "&uid=" + AppParamsUtils.getAppUserId()
                    + "&name=" + Uri.encode(AppParamsUtils.getUserData().getNickname())
                    + "&phone=" + Uri.encode(AppParamsUtils.getUserData().getPhone())
                    + "&data=" + Uri.encode(jsonArray.toString())
            );
            // The start happens synchronously here, not on the main-thread callback path of the
            // fetching methods.
            context.startActivity(intent);
        }


    }

    /**
     * Empty key strings are kept as "key":"" entries, which is how the rows in the fetching
     * methods are built. A null value removes the "value" mapping, because org.json's put removes
     * a name whose value is null.
     */
    public static JSONObject buildLabeledJson(String key, String value, String label) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("value", value);
            jsonObject.put("label", label);
        } catch (JSONException e) {
            // A JSONException leaves a partial object, which is still returned and appended by
            // callers.
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Produces rows with no label. The SDK methods use it for the name and masked-phone entries. A
     * null value again drops the "value" key.
     */
    public static JSONObject buildKeyValueJson(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Passes a null game and an empty user source. For type 20 this keeps the floating-ball title,
     * adds no game rows, and leaves robot-first routing on.
     */
    public static void openCustomerServiceByType(final Context context, int type) {
        // The cast on null only picks the overload's parameter type. No object is converted.
        openGameCustomerService(context, type, (NewGameDetailRes.DataBean) null, "");
    }

    @SuppressLint("CheckResult")
    public static void openGameCustomerService(final Context context, final int type, final NewGameDetailRes.DataBean gameInfo, String userSource) {
        // humanCustomerFirst false means a type-20 call sets robotFirst true. Other types never
        // touch robotFirst.
        openGameCustomerServiceWithRobot(context, type, gameInfo, userSource, false);
    }


    /**
     * Fetches consultation details and opens the Unicorn service screen. The SDK group is chosen
     * from type, a server override list and, for type 20, the robot-first flag.
     */
    @SuppressLint("CheckResult")
    public static void openGameCustomerServiceWithRobot(final Context context, final int type, final NewGameDetailRes.DataBean gameInfo,
                                                        String userSource, final boolean humanCustomerFirst) {

        // A guest is sent to LoginActivity before the cache or network is touched.
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }

        // Without a cached service list, this method does nothing, even though the address fields
        // are the only thing read from it.
        String result = PreferencesUtils.getString(context, "service_list_cache");

        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            final ServiceListResult resultBean = gson.fromJson(PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult.class);
            if (resultBean.getType() == 1 && StringUtil.isNotEmpty(resultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", resultBean.getAddress());
                context.startActivity(intent);
                return;
            }

            // Same application-class cast and pool replacement as the other fetching methods.
            appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
            taskRunner = new ThreadPoolHelper(2, 1);
            taskRunner.execute(() -> {
                Map<String, Object> params = new HashMap<>();
                appComponent
                        .c()
                        .a(CommonService.class)
                        .get_consultation_detail(fillRequestParams(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result1 -> {
                            if (result1 != null) {
                                // The reply code is checked before the data. Code 1001 shows a
                                // toast and logs the user out. Any other non-zero code, for
                                // example 500, is only written to the error log, so the user sees
                                // nothing.
                                int code = result1.getCode();
                                String message = result1.getMessage();

                                if (code == 1001) {
                                    ToastUtil.showShort(context, "您的登录信息已失效，请重新登录!");
                                    AppParamsUtils.loginOut(context);
                                    return;
                                }
                                if (code != 0) {
                                    Log.e("HelperUtils", "showFloatCustomAct1: " + code + "   " + message);
                                    return;
                                }
                                // Built only after the code checks, so failed replies never reach
                                // the SDK.
                                JSONArray jsonArray = new JSONArray();

                                ConsultationDetailResult.DataBean data = result1.getData();

                                // A null data field returns without a toast, as in the web-page
                                // methods.
                                if (data == null) {
                                    return;
                                }

                                ConsultationDetailResult.DataBean.RechargeVoBean rechargeVo = data.getRechargeVo();
                                ConsultationDetailResult.DataBean.WelfareVoBean welfareVo = data.getWelfareVo();

                                List<String> downGames = data.getDownGames();
                                if (downGames != null) {
//                    最近三款游戏
                                    if (downGames.size() > 0) {
                                        String downGameString = "";
                                        for (String s : downGames) {
                                            downGameString += (s + ";");
                                        }
                                        // Same join as elsewhere: ["A","B"] gives "A;B;" and then
                                        // "A;B".
                                        downGameString = downGameString.substring(0, downGameString.length() - 1);
                                        jsonArray.put(buildLabeledJson("", downGameString, "最近三款游戏"));
                                    }
                                }
//                    用户名
                                jsonArray.put(buildLabeledJson("", data.getNickName(), "用户名"));
//                    BUFF账号
                                jsonArray.put(buildLabeledJson("", data.getPhone() + "", "buff账号"));
                                //最近一笔福利单号和账号
                                if (welfareVo != null) {
                                    // Welfare and recharge rows appear only when the reply
                                    // includes those records.
                                    jsonArray.put(buildLabeledJson("", welfareVo.getOrderId() + "  " + welfareVo.getAccount(), "最近一笔福利单号和账号"));
                                }
//                    最近一笔充值订单号和账号
                                if (rechargeVo != null) {
                                    jsonArray.put(buildLabeledJson("", rechargeVo.getOrderId() + " " + rechargeVo.getAccount(), "最近一笔充值订单号和账号"));
                                }
                                //定制groupId
                                ConsultSource source = new ConsultSource("", "悬浮球", "");


                                // Zero means no server override. Only a non-zero match from
                                // recList replaces the per-type default below.
                                int customerGroupId = 0;

                                // A null list leaves the override at 0, so the per-type defaults
                                // apply.
                                List<ConsultationDetailResult.DataBean.ListBean> beans = data.getRecList();
                                if (beans != null) {
                                    for (ConsultationDetailResult.DataBean.ListBean b : beans) {
                                        // Every entry of the requested type with a non-zero
                                        // customer id overwrites the override, so the last match
                                        // wins. For type 1 with entries (1, 0), (1, 7) and (1, 9),
                                        // the group becomes 9.
                                        if (b.getType() == type) {
                                            int id = b.getCustomerId();
                                            if (id != 0) {
                                                customerGroupId = id;
                                            }
                                        }
                                    }
                                }

                                //客服信息
                                if (type == 1) {
                                    // Only types 1, 2, 3, 11 and 20 set a group. Any other type,
                                    // such as 4 or 19, keeps the group as ConsultSource was built
                                    // and ignores the recList override. Only type 1 adds the
                                    // customer-details row.
                                    String mess = data.getCustomerDetailsList_string();
                                    if (!TextUtils.isEmpty(mess)) {
                                        JSONObject jsonObject = buildLabeledJson("", mess + "", "客服信息");
                                        jsonArray.put(jsonObject);
                                    }
                                    // Type 1's fixed default group. The override check right below
                                    // replaces it when recList supplied a non-zero id.
                                    source.groupId = 264142760L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                } else if (type == 2) {
                                    // Type 2 uses its own fixed default, with the same override
                                    // rule.
                                    source.groupId = 264153582L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                } else if (type == 11) {
                                    // Type 11 has its own fixed default as well, with the same
                                    // override rule.
                                    source.groupId = 264044051L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                } else if (type == 20) {
                                    // For type 20, a non-empty userSource replaces the
                                    // floating-ball title with that text, and the groupId is set
                                    // afterwards on the new object.
                                    if (!TextUtils.isEmpty(userSource)) {
                                        source = new ConsultSource("", userSource + "", "");
                                    }

                                    // Set after the possible replacement above, so the fixed group
                                    // is not lost when the title changes.
                                    source.groupId = 264049088L;
                                    // robotFirst is always the opposite of humanCustomerFirst. The
                                    // user-origin row is added here only on the human-first path
                                    // with a non-empty userSource.
                                    if (humanCustomerFirst) {
//                                优先转人工接通
                                        source.robotFirst = false;
                                        if (!TextUtils.isEmpty(userSource)) {
                                            jsonArray.put(buildLabeledJson("userOrigin", userSource, "用户来源"));
                                        }
                                    } else {
                                        source.robotFirst = true;
                                    }

                                    // Game name, user origin, level and contact rows are added
                                    // only when a game object is passed. With gameInfo null, type
                                    // 20 sends just the common rows.
                                    if (gameInfo != null) {
                                        // The empty-string concatenation turns a null game name
                                        // into the text "null".
                                        jsonArray.put(buildLabeledJson("gameName", gameInfo.getName() + "", "游戏名称"));
                                        if (!TextUtils.isEmpty(userSource)) {
                                            jsonArray.put(buildLabeledJson("userOrigin", userSource, "用户来源"));
                                        }

                                        //用户等级
                                        JSONObject jsonObject5 = new JSONObject();
                                        try {
                                            jsonObject5.put("label", "会员等级");
                                            jsonObject5.put("value", AppParamsUtils.getUserData().getLevelName());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // As elsewhere, a JSONException leaves a partial row that
                                        // is still appended.
                                        jsonArray.put(jsonObject5);
//                     是否已联系客服
                                        JSONObject jsonObject6 = new JSONObject();
                                        try {
                                            jsonObject6.put("label", "客服是否已联系");
                                            jsonObject6.put("value", result1.getData().getContact() == 0 ? "否" : "是");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject6);
                                    }

                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        // The recList override also applies to type 20 and
                                        // replaces the fixed group set above.
                                        source.groupId = customerGroupId;
                                    }
                                } else if (type == 3) {
                                    // Type 3 has its own fixed default and the same override rule.
                                    source.groupId = 398206148L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                }

//                    buff版本
                                JSONObject jsonObject7 = new JSONObject();
                                try {
                                    jsonObject7.put("label", "buff版本");
                                    jsonObject7.put("value", "BT版");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The version row is appended for every type, after the
                                // type-specific rows.
                                jsonArray.put(jsonObject7);

                                //name、appUserId、mobile_phone (key value)
                                jsonArray.put(buildKeyValueJson("name", AppParamsUtils.getUserData().getNickname()));
                                // The name row before this one carries no label. The user-id row
                                // carries key, value and label.
                                jsonArray.put(buildLabeledJson("appUserId", AppParamsUtils.getAppUserId() + "", "用户id"));
                                // The phone is masked as in openGameInstallFeedback: "12345678901"
                                // becomes "123****78901". A null or very short stored phone throws
                                // here, and that exception goes to the error consumer, which shows
                                // the failure toast.
                                jsonArray.put(buildKeyValueJson("mobile_phone", new StringBuffer(AppParamsUtils.getUserData().getPhone()).replace(3, 6, "****") + ""));
                                // The SDK user record is built only after all rows are complete.
                                YSFUserInfo userInfo = new YSFUserInfo();

                                // The user id is sent as a String, built by concatenating the id
                                // with "".
                                userInfo.userId = AppParamsUtils.getAppUserId() + "";
                                // The same fixed literal as in openGameInstallFeedback, not a
                                // session value.
                                userInfo.authToken = "auth-token-from-user-server";

                                userInfo.data = jsonArray.toString();

                                // Setting the user info first means the service screen opened next
                                // carries these rows.
                                Unicorn.setUserInfo(userInfo);

                                // The screen title is a fixed literal, while source carries the
                                // chosen group and, for type 20, the robot flag.
                                Unicorn.openServiceActivity(context, "联系客服", source);

                            } else {
                                // Only a null reply reaches this toast. Non-zero codes and null
                                // data return earlier without one.
                                ToastUtil.showShort(context, "获取信息为空，打开7鱼客服失败");
                            }

                        }, throwable -> {
                            // Covers request failures and exceptions from building rows, such as
                            // the phone masking.
                            ToastUtil.showShort(context, "获取信息失败，打开7鱼客服失败");
                        });
            });

        }

    }


    @SuppressLint("CheckResult")
    public static void openHelpService(final Context context, final String label, final int typer) {

        // Same fetched flow as openFloatingBallService without tracking, flag rows,
        // customer-details, level or contact rows. It opens the getWorkBuffUrk page.
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }

        String result = PreferencesUtils.getString(context, "service_list_cache");

        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            // A second read of the same preference is parsed, as in openCustomerService.
            final ServiceListResult resultBean = gson.fromJson(PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult.class);
            // The help type is only logged here. Unlike openCustomerService, it does not decide
            // the route.
            LogUtils.d("HelperUtils", "AppParamsUtils.getUserData().getHelpType():" + AppParamsUtils.getUserData().getHelpType());
            // The address shortcut still takes priority over the fetched page.
            if (resultBean.getType() == 1 && StringUtil.isNotEmpty(resultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", resultBean.getAddress());
                context.startActivity(intent);
                return;
            }

            // Same application-class requirement and pool replacement as the other fetching
            // methods.
            appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
            taskRunner = new ThreadPoolHelper(2, 1);
            taskRunner.execute(() -> {
                Map<String, Object> params = new HashMap<>();
                appComponent
                        .c()
                        .a(CommonService.class)
                        .get_consultation_detail(fillRequestParams(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result1 -> {
                                // A null reply shows the empty-info toast, and null data returns
                                // silently below.
                                if (result1 != null) {
//                    json串
                                    JSONArray jsonArray = new JSONArray();
                                    ConsultationDetailResult.DataBean dataBean = result1.getData();
                                    // Returning here opens no page and shows no message.
                                    if (dataBean == null) {
                                        return;
                                    }
                                    ConsultationDetailResult.DataBean.RechargeVoBean rechargeVo = dataBean.getRechargeVo();
                                    ConsultationDetailResult.DataBean.WelfareVoBean welfareVo = dataBean.getWelfareVo();
                                    List<String> downGames = dataBean.getDownGames();
                                    if (downGames != null) {
                                        if (downGames.size() > 0) {
                                            String downGameString = "";
                                            for (String s : downGames) {
                                                downGameString += (s + ";");
                                            }
                                            downGameString = downGameString.substring(0, downGameString.length() - 1);
                                            JSONObject jsonObject3 = new JSONObject();
                                            try {
                                                jsonObject3.put("label", "最近三款游戏");
                                                jsonObject3.put("value", downGameString);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            jsonArray.put(jsonObject3);
                                        }
                                    }
//                    用户名
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("label", "用户名");
                                        jsonObject.put("value", dataBean.getNickName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject);
                                    //                    BUFF账号
                                    JSONObject jsonObject1 = new JSONObject();
                                    try {
                                        jsonObject1.put("label", "buff账号");
                                        jsonObject1.put("value", dataBean.getPhone() + "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject1);

//                    最近一笔福利单号和账号
                                    if (welfareVo != null) {
                                        JSONObject jsonObject3 = new JSONObject();
                                        try {
                                            jsonObject3.put("label", "最近一笔福利单号和账号");
                                            jsonObject3.put("value", welfareVo.getOrderId() + "  " + welfareVo.getAccount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject3);
                                    }
//                    最近一笔充值订单号和账号
                                    if (rechargeVo != null) {
                                        JSONObject jsonObject4 = new JSONObject();
                                        try {
                                            jsonObject4.put("label", "最近一笔充值订单号和账号");
                                            jsonObject4.put("value", rechargeVo.getOrderId() + " " + rechargeVo.getAccount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        jsonArray.put(jsonObject4);
                                    }

                                    // The page-source row depends on label equalling the
                                    // floating-ball literal, with the same screen mapping as
                                    // openCustomerService.
                                    if ("悬浮球".equals(label)) {
                                        JSONObject source2 = new JSONObject();
                                        source2.put("label", "来源");
                                        if (context instanceof GameInfoActivity) {
                                            source2.put("value", "游戏详情页");
                                            JSONObject jsonObject5 = new JSONObject();
                                            jsonObject5.put("label", "当前浏览游戏");
                                            jsonObject5.put("value", ((GameInfoActivity) context).getGameName());
                                            jsonArray.put(jsonObject5);
                                        } else if (context instanceof MainActivity) {
                                            MainActivity mainActivity = (MainActivity) context;
                                            if (mainActivity.getCurrentTabIndex() == 0) {
                                                source2.put("value", "首页");
                                            } else if (mainActivity.getCurrentTabIndex() == 1) {
                                                source2.put("value", "我的游戏");
                                            } else if (mainActivity.getCurrentTabIndex() == 3) {
                                                source2.put("value", "分类页");
                                            }
                                        } else if (context instanceof RechargeActivity) {
                                            source2.put("value", "充值页");
                                        } else if (context instanceof RechargeRecordActivity) {
                                            source2.put("value", "充值记录");
                                        }
                                        // Appended even when no screen type matched, carrying only
                                        // its label.
                                        jsonArray.put(source2);
                                    }
//                    buff版本
                                    JSONObject jsonObject6 = new JSONObject();
                                    try {
                                        jsonObject6.put("label", "buff版本");
                                        jsonObject6.put("value", "BT版");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject6);

                                    Intent intent = new Intent(context, WebFishActivity.class);
                                    intent.putExtra("title", "联系客服");
                                    intent.putExtra("noTitle", true);
                                    // Only this method opens getWorkBuffUrk, with the same query
                                    // layout as the other work-order pages.
                                    intent.putExtra("url", resultBean.getWorkBuffUrk()
                                            + "?platformId=2&token=" + resultBean.getWorkOrderToken()
                                            + "&uid=" + AppParamsUtils.getAppUserId()
                                            + "&name=" + Uri.encode(AppParamsUtils.getUserData().getNickname())
                                            + "&phone=" + Uri.encode(AppParamsUtils.getUserData().getPhone())
                                            + "&data=" + Uri.encode(jsonArray.toString())
                                    );
                                    context.startActivity(intent);
                                    return;
                                } else {
                                    // Shown only when the reply object itself is null.
                                    ToastUtil.showShort(context, "获取信息为空，打开7鱼客服失败");
                                    return;
                                }
                        }, e -> {
                            // Covers request errors and exceptions thrown while building rows.
                            ToastUtil.showShort(context, "获取信息失败，打开7鱼客服失败");
                            return;
                        });
            });

        }
        return;
    }

    /**
     * Takes an Activity instead of a Context and builds its rows through buildServiceInfoArray,
     * then opens getWorkConsultationUrk. Unlike the other fetching methods, null data does not
     * stop it.
     */
    public static void openServiceFromActivity(final Activity activity) {

        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        String result = PreferencesUtils.getString(activity, "service_list_cache");

        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            // The second read of the same preference is what gets parsed.
            final ServiceListResult resultBean = gson.fromJson(PreferencesUtils.getString(activity, "service_list_cache"), ServiceListResult.class);
            // Same address shortcut, started from the given activity.
            if (resultBean.getType() == 1 && StringUtil.isNotEmpty(resultBean.getAddress())) {
                Intent intent = new Intent(activity, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", resultBean.getAddress());
                activity.startActivity(intent);
                return;
            }
            // The application object must be com.jess.arms.base.App, or this cast throws.
            appComponent = ((com.jess.arms.base.App) activity.getApplicationContext()).d();
            taskRunner = new ThreadPoolHelper(2, 1);
            taskRunner.execute(() -> {
                Map<String, Object> params = new HashMap<>();
                appComponent
                        .c()
                        .a(CommonService.class)
                        .get_consultation_detail(fillRequestParams(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result1 -> {
                                if (result1 != null) {
                                    // When data is null this is an empty array, so the page still
                                    // opens with data=%5B%5D, the encoded form of "[]".
                                    JSONArray jsonArray = buildServiceInfoArray(result1);

                                    Intent intent = new Intent(activity, WebFishActivity.class);
                                    intent.putExtra("title", "联系客服");
                                    intent.putExtra("noTitle", true);
                                    // Uses getWorkConsultationUrk with the usual token, uid, name,
                                    // phone and data parameters.
                                    intent.putExtra("url", resultBean.getWorkConsultationUrk()
                                            + "?platformId=2&token=" + resultBean.getWorkOrderToken()
                                            + "&uid=" + AppParamsUtils.getAppUserId()
                                            + "&name=" + Uri.encode(AppParamsUtils.getUserData().getNickname())
                                            + "&phone=" + Uri.encode(AppParamsUtils.getUserData().getPhone())
                                            + "&data=" + Uri.encode(jsonArray.toString())
                                    );
                                    // Started on the main thread through the Activity passed in.
                                    activity.startActivity(intent);
                                } else {
                                    // Only a null reply shows this toast. The reply code is not
                                    // checked in this method.
                                    ToastUtil.showShort(activity, "获取信息为空，打开7鱼客服失败");
                                }
                        }, e -> {
                                // Covers request failures and exceptions from the success lambda.
                                ToastUtil.showShort(activity, "获取信息失败，打开7鱼客服失败");
                        });
            });
        }
    }

    /**
     * Builds the same rows as openHelpService without the page-source row. A null result yields
     * only the version row. A non-null result with null data yields an empty array, because that
     * early return skips the version row.
     */
    public static JSONArray buildServiceInfoArray(ConsultationDetailResult result) {
        JSONArray jsonArray = new JSONArray();

        // Everything in this block depends on a reply. Only the version row below is added without
        // one.
        if (result != null) {
            ConsultationDetailResult.DataBean dataBean = result.getData();
            if (dataBean == null) {
                // Returns before the version row is appended, so the array is empty.
                return jsonArray;
            }
            ConsultationDetailResult.DataBean.RechargeVoBean rechargeVo = dataBean.getRechargeVo();
            ConsultationDetailResult.DataBean.WelfareVoBean welfareVo = dataBean.getWelfareVo();
            List<String> downGames = dataBean.getDownGames();
            if (downGames != null) {
                if (downGames.size() > 0) {
//                        最近三款游戏
                    String downGameString = "";
                    for (String s : downGames) {
                        downGameString += (s + ";");
                    }
                    // Removes the trailing ";": ["A","B","C"] gives "A;B;C".
                    downGameString = downGameString.substring(0, downGameString.length() - 1);
                    JSONObject jsonObject3 = new JSONObject();
                    try {
                        jsonObject3.put("label", "最近三款游戏");
                        jsonObject3.put("value", downGameString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject3);
                }
            }
            //                    用户名
            try {
                // Here the append sits inside the try, so a JSONException drops the row entirely,
                // instead of appending a partial object as the other builders do.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("label", "用户名");
                jsonObject.put("value", dataBean.getNickName());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //                    BUFF账号
            try {
                // The empty-string concatenation turns a null phone into the text "null".
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("label", "buff账号");
                jsonObject1.put("value", dataBean.getPhone() + "");
                jsonArray.put(jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //                    最近一笔福利单号和账号
            if (welfareVo != null) {
                // Welfare order id and account are joined with two spaces. The recharge row below
                // uses one space.
                try {
                    JSONObject jsonObject3 = new JSONObject();
                    jsonObject3.put("label", "最近一笔福利单号和账号");
                    jsonObject3.put("value", welfareVo.getOrderId() + "  " + welfareVo.getAccount());
                    jsonArray.put(jsonObject3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
//                    最近一笔充值订单号和账号
            if (rechargeVo != null) {
                try {
                    JSONObject jsonObject4 = new JSONObject();
                    jsonObject4.put("label", "最近一笔充值订单号和账号");
                    jsonObject4.put("value", rechargeVo.getOrderId() + " " + rechargeVo.getAccount());
                    jsonArray.put(jsonObject4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

//                    buff版本
        JSONObject jsonObject6 = new JSONObject();
        // The version row is reached for a null result and for a full build, but not after the
        // null-data return above.
        try {
            jsonObject6.put("label", "buff版本");
            jsonObject6.put("value", "BT版");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject6);
        // Callers append nothing more, so this array is the complete data parameter of the
        // consultation page.
        return jsonArray;
    }

    /**
     * 处理url
     */
    public static void openUrlForResult(String url, Activity context, int code) {
        // Does nothing for a null or empty url. Otherwise any app that handles ACTION_VIEW for the
        // parsed Uri may answer. If none is installed, startActivityForResult throws
        // ActivityNotFoundException.
        if (url != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // The result comes back to context's onActivityResult with requestCode code.
            context.startActivityForResult(intent, code);
        }
    }

    /**
     * 微信支付启动小程序
     *
     * @param activity
     */
    public static void launchMiniProgramPay(Activity activity, OrderPayResult.DataBean pay, int scenesType, String chargeKey, int payType, int amount, String payPwd) {
        // The query is built first. If no user data is stored it is "", and the mini program then
        // receives only the redirect path.
        String path = buildPayQuery(activity, pay.getOrderId(), scenesType, chargeKey, payType, amount, payPwd);

        // The SDK handle is created with the app id from the pay reply, so each payment may use a
        // different id.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, pay.getAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The target mini program comes from the pay reply as well, not from local settings.
        req.userName = pay.getSmallAppId(); // 填小程序原始id
        // Plain concatenation: a redirect path "p/pay" plus "?orderId=1&..." gives
        // "p/pay?orderId=1&...", so the redirect path must not already contain a query.
        req.path = pay.getRedirectPath() + path;
        // 只记录页面路径，不记录带token和签名的参数
        LogUtils.d("smallPath", "小程序路径：" + pay.getRedirectPath());
        req.miniprogramType = 0;
        // Sends the launch request through the SDK handle created above, without checking its
        // return value.
        api.sendReq(req);
    }

    /**
     * 构造pay的内部路径
     *
     * @param activity
     */
    private static String buildPayQuery(Activity activity, String orderId, int scenesType, String chargeKey, int payType, int amount, String payPwd) {
        // Builds a query string that begins with "?". Values are appended as they are, without URL
        // encoding, so they must not contain "&" or "=".
        StringBuilder stringBuilder = new StringBuilder();
        UserDataBean userData = AppParamsUtils.getUserData();
        // Without stored user data there is no token to send, and the whole query is dropped.
        if (userData == null) {
            return "";
        }

        // Milliseconds here, unlike the seconds used in buildRequestBody and fillRequestParams.
        long time = System.currentTimeMillis();
        stringBuilder.append("?");
        // The order id is appended raw. A null becomes the text "null".
        stringBuilder.append("orderId").append("=").append(orderId);          //订单ID
        stringBuilder.append("&userId").append("=").append(AppParamsUtils.getUserid());   //用户ID
        stringBuilder.append("&appUserId").append("=").append(AppParamsUtils.getAppUserId());
        stringBuilder.append("&payType").append("=").append(scenesType);
        stringBuilder.append("&paypwd").append("=").append("");
        stringBuilder.append("&chargeKey").append("=").append(chargeKey);
        stringBuilder.append("&token").append("=").append(userData.getToken());           //token验证
        stringBuilder.append("&os").append("=").append(1);
        stringBuilder.append("&packageName").append("=").append(payPwd);
        // The signature is computed from the same time value that is sent as the timestamp
        // parameter, so the two always match.
        stringBuilder.append("&sign").append("=").append(AppHelper.getSign(activity, time)); //签名
        stringBuilder.append("&timestamp").append("=").append(time);
        stringBuilder.append("&scenesType").append("=").append(payType);
        stringBuilder.append("&signType").append("=").append("R2");       //签名加密类型
        // -1 means no amount: the parameter is left out. Any other number, including 0, is
        // appended.
        if (amount != -1) {
            stringBuilder.append("&amount").append("=").append(amount);
        }
        return stringBuilder.toString();
    }

    /**
     * 判断设备是否安装了支付宝
     *
     * @param context
     * @return
     */
    public static boolean isAlipayInstalled(Context context) {
        // Same linear scan as isWechatInstalled, using a different package name literal.
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        if (list == null)
            return false;
        for (int i = 0; i < list.size(); i++) {
            // Matches on the exact package name. A client installed under any other package name
            // is not detected.
            if (list.get(i).packageName.equals("com.eg.android.AlipayGphone")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 交易订单
     *
     * @param context
     */
    @SuppressLint("CheckResult")
    public static void openTradeService(final Context context, final String orderId) {

        // Opens the Unicorn service screen for the trade order with a fixed group and title.
        // Guests go to LoginActivity.
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }


        // Without a cached service list, this method does nothing.
        String result = PreferencesUtils.getString(context, "service_list_cache");
        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            final ServiceListResult serviceListResultBean = gson.fromJson(result, ServiceListResult.class);
            // The address shortcut applies here too, so the order id is not sent when it matches.
            if (serviceListResultBean.getType() == 1 && StringUtil.isNotEmpty(serviceListResultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", serviceListResultBean.getAddress());
                context.startActivity(intent);
                return;
            }


            // Same application-class cast and pool replacement as the other fetching methods.
            appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
            taskRunner = new ThreadPoolHelper(2, 1);
            taskRunner.execute(() -> {
                Map<String, Object> params = new HashMap<>();
                appComponent
                        .c()
                        .a(CommonService.class)
                        .get_consultation_detail(fillRequestParams(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result1 -> {
                            if (result1 != null) {
                                // Code 1001 shows a toast and logs the user out. Any other
                                // non-zero code returns silently, without even the error log that
                                // openGameCustomerServiceWithRobot writes.
                                int code = result1.getCode();
                                String message = result1.getMessage();

                                if (code == 1001) {
                                    ToastUtil.showShort(context, "您的登录信息已失效，请重新登录!");
                                    AppParamsUtils.loginOut(context);
                                    return;
                                }
                                if (code != 0) {
                                    return;
                                }
                                JSONArray jsonArray = new JSONArray();

                                // A null data field returns silently, as with failed codes.
                                ConsultationDetailResult.DataBean data = result1.getData();

                                if (data == null) {
                                    return;
                                }


                                // Only the games, name and phone rows come from the reply. Welfare
                                // and recharge records are not read here.
                                List<String> downGames = data.getDownGames();
                                if (downGames != null) {
//                    最近三款游戏
                                    if (downGames.size() > 0) {
                                        String downGameString = "";
                                        for (String s : downGames) {
                                            downGameString += (s + ";");
                                        }
                                        downGameString = downGameString.substring(0, downGameString.length() - 1);
                                        jsonArray.put(buildLabeledJson("", downGameString, "最近三款游戏"));
                                    }
                                }
//                    用户名
                                jsonArray.put(buildLabeledJson("", data.getNickName(), "用户名"));
//                    BUFF账号
                                jsonArray.put(buildLabeledJson("", data.getPhone() + "", "buff账号"));

                                //定制groupId
                                ConsultSource source = new ConsultSource("", "道具交易", "");
                                // The group is always this fixed value. This method has no recList
                                // override.
                                int groupId = 398223880;
                                source.groupId = groupId;

//                    交易订单号
                                jsonArray.put(buildLabeledJson("orderId", orderId, "交易订单号"));
                                //name、appUserId、mobile_phone (key value)
                                jsonArray.put(buildKeyValueJson("name", AppParamsUtils.getUserData().getNickname()));
                                // The order id row is appended just before the user rows, so the
                                // order number precedes the key/value identity entries.
                                jsonArray.put(buildLabeledJson("appUserId", AppParamsUtils.getAppUserId() + "", "用户id"));
                                // Same masking as the other SDK methods. A null or very short
                                // phone throws, which leads to the failure toast.
                                jsonArray.put(buildKeyValueJson("mobile_phone", new StringBuffer(AppParamsUtils.getUserData().getPhone()).replace(3, 6, "****") + ""));

//                    buff版本
                                JSONObject jsonObject7 = new JSONObject();
                                try {
                                    jsonObject7.put("label", "buff版本");
                                    jsonObject7.put("value", "BT版");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject7);

                                // The rows are complete at this point, including the version row.
                                YSFUserInfo userInfo = new YSFUserInfo();

                                userInfo.userId = AppParamsUtils.getAppUserId() + "";
                                userInfo.authToken = "auth-token-from-user-server";

                                userInfo.data = jsonArray.toString();

                                // Set before opening, so the trade session carries the order id
                                // row.
                                Unicorn.setUserInfo(userInfo);

                                // Opens the screen with the fixed title and the trade source built
                                // above.
                                Unicorn.openServiceActivity(context, "联系客服", source);

                            } else {
                                ToastUtil.showShort(context, "获取信息为空，打开7鱼客服失败");
                            }

                        }, throwable -> {
                            ToastUtil.showShort(context, "获取信息失败，打开7鱼客服失败");
                        });
            });
        }
    }

    /**
     * 按客服类型打开七鱼客服，并附带游戏名称和页面来源
     *
     * @param context
     */
    @SuppressLint("CheckResult")
    public static void openItemService(final Context context, final int type, final String gameName, final String userSource) {

        // Like openGameCustomerServiceWithRobot, but always adds game-name and page-source rows.
        // It has no type-20 branch and no robot-first setting.
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }


        // Without a cached service list, this method does nothing.
        String result = PreferencesUtils.getString(context, "service_list_cache");
        if (!StringUtil.isEmpty(result)) {
            Gson gson = new Gson();
            final ServiceListResult serviceListResultBean = gson.fromJson(result, ServiceListResult.class);
            if (serviceListResultBean.getType() == 1 && StringUtil.isNotEmpty(serviceListResultBean.getAddress())) {
                Intent intent = new Intent(context, WebFishActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("noTitle", false);
                intent.putExtra("url", serviceListResultBean.getAddress());
                context.startActivity(intent);
                return;
            }


            // Same application-class requirement and pool replacement as the other fetching
            // methods.
            appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
            taskRunner = new ThreadPoolHelper(2, 1);
            taskRunner.execute(() -> {
                Map<String, Object> params = new HashMap<>();
                appComponent
                        .c()
                        .a(CommonService.class)
                        .get_consultation_detail(fillRequestParams(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result1 -> {
                            if (result1 != null) {
                                // Code 1001 logs the user out after a toast. Other non-zero codes
                                // are only written to the error log.
                                int code = result1.getCode();
                                String message = result1.getMessage();

                                if (code == 1001) {
                                    ToastUtil.showShort(context, "您的登录信息已失效，请重新登录!");
                                    AppParamsUtils.loginOut(context);
                                    return;
                                }
                                if (code != 0) {
                                    Log.e("HelperUtils", "showFloatCustomAct1: " + code + "   " + message);
                                    return;
                                }
                                JSONArray jsonArray = new JSONArray();

                                ConsultationDetailResult.DataBean data = result1.getData();

                                if (data == null) {
                                    return;
                                }

                                //定制groupId
                                ConsultSource source = new ConsultSource("", "悬浮球", "");


                                // Zero means no override. A non-zero id from recList replaces the
                                // per-type default.
                                int customerGroupId = 0;

                                // Last matching entry with a non-zero customer id wins. For type 2
                                // with entries (2, 5) and (2, 8), the group is 8.
                                List<ConsultationDetailResult.DataBean.ListBean> beans = data.getRecList();
                                if (beans != null) {
                                    for (ConsultationDetailResult.DataBean.ListBean b : beans) {
                                        if (b.getType() == type) {
                                            int id = b.getCustomerId();
                                            if (id != 0) {
                                                customerGroupId = id;
                                            }
                                        }
                                    }
                                }

                                //                    客服信息
                                if (type == 1) {
                                    // Only types 1, 2, 3 and 11 set a group here. Type 20, or any
                                    // other type, keeps the floating-ball source as built, with no
                                    // group and no override.
                                    String mess = data.getCustomerDetailsList_string();
                                    if (!TextUtils.isEmpty(mess)) {
                                        JSONObject jsonObject = buildLabeledJson("", mess + "", "客服信息");
                                        jsonArray.put(jsonObject);
                                    }
                                    source.groupId = 264142760L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                } else if (type == 2) {
                                    source.groupId = 264153582L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                } else if (type == 11) {
                                    source.groupId = 264044051L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                } else if (type == 3) {
                                    // Type 3 uses its own fixed default, which the recList
                                    // override can replace.
                                    source.groupId = 398206148L;
                                    //定制groupId
                                    if (customerGroupId != 0) {
                                        source.groupId = customerGroupId;
                                    }
                                }
//                    游戏名称
                                jsonArray.put(buildLabeledJson("gameName", gameName + "", "游戏名称"));
                                // userSource is put as given. If it is null, org.json removes the
                                // "value" mapping, leaving a row with only key and label. The
                                // gameName row above turns a null into "null" through
                                // concatenation.
                                jsonArray.put(buildLabeledJson("userOrigin", userSource, "页面来源"));
                                //name、appUserId、mobile_phone (key value)
                                jsonArray.put(buildKeyValueJson("name", AppParamsUtils.getUserData().getNickname()));
                                jsonArray.put(buildLabeledJson("appUserId", AppParamsUtils.getAppUserId() + "", "用户id"));
                                // Same phone masking as the other SDK methods, with the same
                                // exceptions on a null or short phone.
                                jsonArray.put(buildKeyValueJson("mobile_phone", new StringBuffer(AppParamsUtils.getUserData().getPhone()).replace(3, 6, "****") + ""));

//                    buff版本
                                JSONObject jsonObject7 = new JSONObject();
                                try {
                                    jsonObject7.put("label", "buff版本");
                                    jsonObject7.put("value", "BT版");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jsonArray.put(jsonObject7);

                                YSFUserInfo userInfo = new YSFUserInfo();

                                userInfo.userId = AppParamsUtils.getAppUserId() + "";
                                userInfo.authToken = "auth-token-from-user-server";

                                userInfo.data = jsonArray.toString();

                                // Set before the service screen opens, so the session carries the
                                // game and page-source rows.
                                Unicorn.setUserInfo(userInfo);

                                // Opens with the floating-ball source, whose group was chosen by
                                // type and recList above.
                                Unicorn.openServiceActivity(context, "联系客服", source);

                            } else {
                                ToastUtil.showShort(context, "获取信息为空，打开7鱼客服失败");
                            }

                        }, throwable -> {
                            // Covers request failures and exceptions from building rows, for
                            // example from the phone masking.
                            ToastUtil.showShort(context, "获取信息失败，打开7鱼客服失败");
                        });
            });
        }
    }

}
