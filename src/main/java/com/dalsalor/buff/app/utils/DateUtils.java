/*
 * Turns a Unix timestamp in seconds, given as a string, into text with a SimpleDateFormat pattern.
 */
package com.dalsalor.buff.app.utils;

import android.text.TextUtils;

import com.dalsalor.common.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {




    public static String formatTimestamp(String format, String timestamp){
        String time = null;
        try {
            time = "";
            if (TextUtils.isEmpty(format) || TextUtils.isEmpty(timestamp))
                return time;
            // Blank or non-numeric input yields "" because time is set before parsing; seconds
            // become milliseconds, e.g. "60" gives 60000 ms.
            long ts = Long.parseLong(timestamp);
            // An invalid pattern throws IllegalArgumentException, which is not caught here.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            time = simpleDateFormat.format(new Date(ts * 1000));

        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.e(DateUtils.class.getSimpleName(), " error:" + e.getMessage());
        }
        return time;
    }
}
