/*
 * Device helpers created with a Context by UtilsManager.init: one reads the device ID from the
 * telephony system service, the other checks an account string against a letters-and-digits
 * pattern.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {
    private Context context;
    private static final String tag = "av";

    private  float cachedFloat = -1f;

    DeviceUtils(Context context){
        this.context = context;
    }

    public String getDeviceId2(){
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }


    /**
     * 判断账号是否合法（正则表达式判断），不是一律返回false
     *
     * @return boolean
     */
    public boolean isValidAccount(String account) {
        // Accepts 6 to 24 ASCII letters or digits and nothing else: "abc123" matches, while
        // "abc12" (5 chars) and "abc_123" do not; a null account makes matcher throw
        // NullPointerException instead of returning false.
        String pattern = "^[a-zA-Z0-9]{6,24}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(account);
        return m.matches();
    }


}
