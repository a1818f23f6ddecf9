/*
 * Builds analytics events for login button clicks and sends them through GrowingIO. Each method
 * fills a fresh JSONObject with the shared fields from TrackParamsUtils.fillTrackParams, adds the
 * registration result, and picks event names from source and the WeChat flag. A JSONException is
 * printed, and the call then sends no further events.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;

import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTracker {

    public static void trackLoginClick(Context context, int isRegisterSuccess, int source, boolean isWechatLogin){
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject params = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, params);
        try {
            params.put("Buff_is_register_success", isRegisterSuccess);//是否注册成功
            // Outside WeChat, source values other than 1 or 2 add the fields but send no event.
            if (!isWechatLogin) {
                if (source == 1) {
                    //在登录页，一键登陆号码认证界面的登录按钮点击次数
                    growingIO.track("one_click_login_button_clicks", params);
                } else if (source == 2) {
                    //在注册登录-验证码填写页提交按钮点击量
                    growingIO.track("register_login_page_submit_btn_clicks", params);
                }
            } else {
                // Only the WeChat path puts source into the payload, so the non-WeChat events lack
                // this key.
                params.put("wechat_login_regist_method", source);// 微信授权注册方式
                if (source == 1) {
                    growingIO.track("one_click_login_button_clicks_wechat", params); //登录页，一键登陆号码认证界面的登录按钮点击次数
                } else if (source == 2) {
                    growingIO.track("register_login_page_submit_btn_clicks_wechat", params); //注册登录-验证码填写页提交按钮点击量
                }
                // Sent on every WeChat call, so source 1 or 2 gives two events and any other
                // source gives this one only.
                growingIO.track("one_click_login_wechat_clicks", params); //微信登录点击
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Sends one fixed event whatever source is; source is only recorded as a field.
     */
    public static void trackWechatCodeLoginClick(Context context, int isRegisterSuccess, int source){
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject params = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, params);
        try {
            params.put("Buff_is_register_success", isRegisterSuccess);//是否注册成功
            params.put("wechat_login_regist_method", source);// 微信授权注册方式
            growingIO.track("codelogin_wechat_clicks", params);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
