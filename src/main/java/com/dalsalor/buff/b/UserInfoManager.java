/*
 * Lazily creates one shared instance that fetches the current user's profile from the server and
 * saves it to preferences. fetchUserInfo builds a request map with the common device and login
 * parameters from addCommonParams and calls the user info service. On a result with code 0,
 * saveUserInfo stores the returned bean as JSON under login_data. The disposable field keeps a
 * second fetch from starting while one is active.
 */
package com.dalsalor.buff.b;

import android.Manifest;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 用户信息管理器，负责更新用户信息
 */
public class UserInfoManager {
    private static UserInfoManager instance;

    private Disposable disposable;

    private UserInfoManager() {

    }

    public static UserInfoManager getInstance() {
        // The unsynchronized check skips the lock once the instance exists, and the check inside
        // the lock covers a thread that waited while another created it.
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    public UserDataBean getUserData() {
        return AppParamsUtils.getUserData();
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {
        // A request starts only when none was made yet or the last subscription has ended, so
        // calls made during a fetch are dropped.
        if (disposable == null || disposable.isDisposed()) {
            Map<String, Object> map = new HashMap<>();
            map.put("appUserId", AppParamsUtils.getAppUserId());

            // RetryWithDelay(2, 0) resubscribes up to two more times with no wait, so a failing
            // call is tried three times before handleError runs.
            disposable = ((com.jess.arms.base.App) BuffApplication.getInstance()).getAppComponent()
                    .repositoryManager()
                    .obtainRetrofitService(CommonService.class)
                    .getUserInfo(addCommonParams(map))
                    .retryWhen(new RetryWithDelay(2, 0))
                    .subscribe(result -> saveUserInfo(result), e -> handleError(e));
        }
    }

    private static void handleError(Throwable e) throws Exception {

    }

    /**
     * 本地保存获取的用户数据
     */
    private static void saveUserInfo(UserInfoResult result) throws Exception {
        if (result.getCode() == 0) {
            UserDataBean userDataBean = result.getData();
            // The server's bean takes the phone and tokens already held locally, so the saved
            // record keeps the current session's credentials.
            userDataBean.setPhone(AppParamsUtils.getPhone());
            userDataBean.setToken(AppParamsUtils.getToken());
            userDataBean.setSdkToken(AppParamsUtils.getSdkToken());
            GsonBuilder gson = new GsonBuilder();
            String data = gson.disableHtmlEscaping().create().toJson(userDataBean);
            PreferencesUtils.putString(BuffApplication.getInstance(), "login_data", data);
        }
    }

    public Map<String, Object> addCommonParams(Map<String, Object> map) {
        // The timestamp is in whole seconds, e.g. 12,345 ms becomes 12.
        long time = System.currentTimeMillis() / 1000L;
        map.put("os", 1);
        map.put("timestamp", time);
        map.put("versionName", BuffApplication.versionName);
        map.put("versionCode", BuffApplication.versionCode);
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        map.put("deviceVersion", Build.VERSION.RELEASE);
        map.put("guestId", UUIDManager.getInstance().getUUID());
        int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(AppParamsUtils.getApplication(), Manifest.permission.READ_PHONE_STATE);
        // A result of 0 is PERMISSION_GRANTED; without the permission, imei is sent as an empty
        // string.
        if (hasReadPhoneStatePermission == 0)
            map.put("imei", AppParamsUtils.getIMEI(AppParamsUtils.getApplication()));
        else
            map.put("imei", "");

        // Logged-in users send their user id and app user id; guests send the sub user id as
        // userId instead.
        if (AppParamsUtils.isLogin()) {
            map.put("userId", AppParamsUtils.getUserid());
            map.put("appUserId", AppParamsUtils.getAppUserId());

        } else {
            //用户未登录
            map.put("userId", AppParamsUtils.getSubUserId());
        }


        // spreadChannel and inviteCode are only added when non-empty, so blanks are left out of
        // the request.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            map.put("spreadChannel",AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        }

        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            map.put("inviteCode",AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }
        return map;
    }
}
