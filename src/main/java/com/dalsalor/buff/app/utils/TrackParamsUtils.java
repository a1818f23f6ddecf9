/*
 * Adds the common analytics properties to the caller's JSONObject in place. These are login state,
 * stored IP, device id, timestamp, install channel, a visit UUID and user identity fields. The
 * identity fields come from the user data when logged in, or from placeholders otherwise.
 * LoginTracker calls it before adding its own fields and ignores the return value. A JSONException
 * stops filling at the failing key, and keys written before it stay.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;

import com.dalsalor.common.manager.UUIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackParamsUtils {

    public static Object fillTrackParams(Context context,JSONObject params){
        try {
            //登录标识
            params.put("Buff_isLogin", AppParamsUtils.isLogin());
            /** ip地址*/
            params.put("Buff_visit_ip", PreferencesUtils.getString(context, "IP"));
            /**设备标识*/
            params.put("Buff_visit_device", AppParamsUtils.getIMEI(context));
            /**
             * 操作时间
             */
            params.put("Buff_operation_time", getCurrentTime());

            // 用户首次登录/首次安装的渠道包标记
            params.put("Buff_install_bag_family_code", AppParamsUtils.getFamilyCode(context));
            // 用户首次登录/首次安装的渠道包的归属账户
            params.put("Buff_install_bag_of_account_belongs", AppParamsUtils.getChannelFileName(context));

            /**全局唯一访问ID*/
            params.put("Buff_visit_id",UUIDManager.getInstance().getUUID());

            // When logged out, the else branch writes 0 or "" under the same keys, so every
            // payload has an identical key set.
            if(AppParamsUtils.isLogin()){
                //buff用户id
                params.put("Buff_login_id", AppParamsUtils.getAppUserId());
                // 登录账户对应的邀请码
                params.put("Buff_login_belong_famliy_code", AppParamsUtils.getUserData().getInviteCode());
                // 登录账户归属账号
                params.put("Buff_login_of_account_belongs", AppParamsUtils.getUserid());
                // 用户vip等级信息
                params.put("buff_vip_level", AppParamsUtils.getUserData().getLevelName());

            }else{
                params.put("Buff_login_id", 0);
                params.put("Buff_login_belong_famliy_code", "");
                params.put("Buff_login_of_account_belongs", 0);
                // 用户vip等级信息
                params.put("buff_vip_level", "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the same object it was given, typed as Object, so callers need a cast to use it
        // as a JSONObject.
        return params;
    }

    /**
     * Wall-clock milliseconds since the epoch, which follows any change to the device clock.
     */
    public static long getCurrentTime(){
        return System.currentTimeMillis();
    }
}
