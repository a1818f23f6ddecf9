/*
 * Answers a web page's request for the current user's login info with a JSON string. When logged
 * in, it returns code 0 and a data object of profile, account and device fields. When logged out,
 * it starts the login activity and returns code 0 with isLogin 0 and empty profile values. If
 * building the JSON throws, the stack trace is printed and null is returned.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;
import android.os.Build;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfoEvent extends Event {
    @Override
    public String execute(String parameters) {

        // Both branches return code 0 and the same msg, so callers must read data.isLogin to tell
        // the two cases apart.
        if (AppParamsUtils.isLogin()) {
            try {
                JSONObject returnObj = new JSONObject();
                returnObj.put("code", 0);
                JSONObject dataObj = new JSONObject();
                UserDataBean userDataBean = AppParamsUtils.getUserData();
                dataObj.put("isLogin",1);
                dataObj.put("icon", userDataBean.getIcon());
                dataObj.put("nickname", userDataBean.getNickname());
                dataObj.put("balance", userDataBean.getBalance());
                // cid is joined with an empty string so it is sent as a JSON string, and
                // versionCode below is handled the same way.
                dataObj.put("cid", AppParamsUtils.getCid() + "");
                dataObj.put("appuserid", AppParamsUtils.getAppUserId());
                dataObj.put("subcid", AppParamsUtils.getSubCid());
                dataObj.put("os", "1");//Android写死为1
                dataObj.put("versionCode", "" + AppParamsUtils.getVersionCode());
                dataObj.put("phone", userDataBean.getPhone());
                dataObj.put("token", AppParamsUtils.getToken());
                dataObj.put("imei", AppParamsUtils.getIMEI(AppParamsUtils.getApplication()));
                dataObj.put("level", userDataBean.getLevel());
                dataObj.put("interestsCount", userDataBean.getInterestsCount());

                dataObj.put("levelName", userDataBean.getLevelName());
                dataObj.put("score", userDataBean.getScore());
                dataObj.put("realnameStatus", userDataBean.getRealnameStatus());
                dataObj.put("isAdult", userDataBean.getIsAdult());
                dataObj.put("guestid", UUIDManager.getInstance().getUUID());
                dataObj.put("packageName", AppParamsUtils.getApplication().getPackageName());
                dataObj.put("wechatOAuthStatus",userDataBean.getWechatOAuthStatus());

                returnObj.put("data", dataObj);
                returnObj.put("msg", "获取成功");
                // deviceName and deviceVersion go at the top level of the reply, beside data, and
                // not inside it.
                returnObj.put("deviceName", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
                returnObj.put("deviceVersion", android.os.Build.VERSION.RELEASE);
                return returnObj.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {

            JSONObject returnObj = new JSONObject();
            try {

                Intent intent = new Intent();
                // The login screen is named by a class-name string, so a wrong name fails only
                // when startActivity runs. NEW_TASK is required because the activity is started
                // from the application context, not from an activity.
                intent.setClassName(AppParamsUtils.getApplication(), "com.dalsalor.buff.mvp.ui.activity.LoginActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppParamsUtils.getApplication().startActivity(intent);

                returnObj.put("code", 0);
                JSONObject dataObj = new JSONObject();
                dataObj.put("isLogin",0);
                dataObj.put("icon", "");
                dataObj.put("nickname", "");
                // balance and score are sent here as the string "0", whereas the logged-in branch
                // passes the bean's own values.
                dataObj.put("balance", "0");
                dataObj.put("score","0");

                returnObj.put("data", dataObj);

                returnObj.put("msg", "获取成功");

                return returnObj.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        // Reached only after one of the catch blocks above has run.
        return null;
    }
}
