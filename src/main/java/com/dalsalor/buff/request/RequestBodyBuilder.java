/*
 * Adds the common request parameters to the caller's map, serializes the whole map to JSON with
 * Gson and wraps it as an OkHttp request body. The parameters cover the timestamp in seconds, app
 * version, device, guest id, channel and invite data, the IMEI and user ids.
 */
package com.dalsalor.buff.request;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体构造类
 * 方便使用
 */

public class RequestBodyBuilder {

    /**
     * One Gson instance, shared by every call.
     */
    protected static Gson gson = new Gson();

    /**
     * 添加公共参数并构造请求体
     * @param map 数据结构map
     * @return request body
     */
    public static RequestBody createBody(Map<String , Object> map){
        //添加公共参数

        //时间戳
        long timeStamp = getTimestampSeconds();


        // The caller's map is changed in place, and these keys overwrite any values it already
        // held under the same names.
        map.put("os", 1);//平台 1->android
        map.put("timestamp", timeStamp);
        map.put("versionCode", BuffApplication.versionCode);
        map.put("versionName", BuffApplication.versionName);
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        map.put("deviceVersion", Build.VERSION.RELEASE);
        map.put("guestId", UUIDManager.getInstance().getUUID());


        String packageParam = AppParamsUtils.getSpreadJson(AppParamsUtils.getApplication());
        if (!StringUtil.isEmpty(packageParam)) {
            map.put("packageParam", packageParam);
        }
        map.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(AppParamsUtils.getApplication()));


        // If READ_PHONE_STATE is not granted, the imei key is still sent, as an empty string.
        String imei = "";
        if (ContextCompat.checkSelfPermission(AppParamsUtils.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = AppParamsUtils.getIMEI(AppParamsUtils.getApplication());
        }
        map.put("imei",imei);

        // The spread channel is sent only when it is not empty, and it is fetched twice; the
        // family code below works the same way.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())))
            map.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));

        // A logged-in user sends both userId and appUserId. Otherwise userId holds the guest
        // sub-user id and appUserId is left out.
        if (AppParamsUtils.isLogin()) {
            map.put("userId", AppParamsUtils.getUserid());
            map.put("appUserId", AppParamsUtils.getAppUserId());
        } else {
            map.put("userId", AppParamsUtils.getSubUserId());//游客id
        }

        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())))
            map.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));


        // In debug mode the map is serialized twice, once for the log and once for the body.
        if (LogUtils.isIsDebug()) {
            LogUtils.d("", "Buff PostBody:" + gson.toJson(map));
        }
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(map));
    }

    /**
     * 获取10位的时间戳
     * @return 时间戳 s
     */
    public static long getTimestampSeconds(){
        // Integer division truncates milliseconds to whole seconds; for example, 12,999 ms becomes
        // 12.
        return System.currentTimeMillis() / 1000;
    }
}
