/*
 * HashMap from String to String with typed getters. Each value is checked with
 * StringUtils.isEmptyString, replaced by a default (or "" if none is given) when empty, and
 * otherwise trimmed. The result is then parsed by StringUtils helpers into a boolean, float, int,
 * Date or formatted text. The boolean getters also map onto View visibility constants.
 */
package com.dalsalor.buff.app.utils;

import android.view.View;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MapV2 extends HashMap<String, String> {
    private static final long serialVersionUID = 1L;

    public String getString(String key) {
        // Emptiness is judged on the raw value, and only a non-empty value is trimmed.
        return StringUtils.isEmptyString(get(key)) ? "" : get(key).toString().trim();
    }

    /**
     * 获取对应key的值，如果key的值为null或者空字符串，将返回默认值
     */
    public String getString(String key, String defaultValue) {
        return StringUtils.isEmptyString(get(key)) ? defaultValue : get(key)
                .toString().trim();
    }

    public boolean getBoolean(String key) {
        return StringUtils.parseBooleanSafe(getString(key));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The default applies only when the value is empty; a value that is present goes to
        // parseBooleanSafe even if it is not a boolean word.
        return StringUtils.isEmptyString(getString(key)) ? defaultValue : StringUtils
                .parseBooleanSafe(getString(key));
    }

    /**
     * true maps to VISIBLE and false to GONE, which frees the view's space; setVisible uses
     * INVISIBLE instead, which keeps the space.
     */
    public int setGone(String key) {
        return getBoolean(key) ? View.VISIBLE : View.GONE;
    }

    public int setVisible(String key) {
        return getBoolean(key) ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * 按给定格式把对应key的值解析为Date对象，解析失败返回null
     */
    public Date getDate(String key, String dateFormat) {
        String time = getString(key);

        if (StringUtils.isEmptyString(time)) {
            return null;
        } else {
            // A new SimpleDateFormat is built on every call, using the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            try {
                return sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 按inFormat解析日期后再按outFormat格式化为字符串
     */
    public String getDataString(String key, String inFormat, String outFormat) {
        Date date = getDate(key, inFormat);
        // An empty or unparsable value gives "" rather than null.
        if (date == null) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(outFormat);
            return sdf.format(date);
        }
    }

    public String getString(String key, String pre, String next) {
        // pre and next are added even when the value is empty, giving just pre followed by next.
        return (pre + getString(key) + next);
    }

    public String getString(String key, String defaultValue, String pre,
                            String next) {
        return pre + getString(key, defaultValue) + next;
    }

    /**
     * 获取为java的float类型
     */
    public float getFloat(String key) {
        return StringUtils.parseFloatSafe(getString(key));
    }

    public float getFloat(String key, float defaultValue) {
        return StringUtils.isEmptyString(getString(key)) ? defaultValue
                : StringUtils.parseFloatSafe(getString(key));
    }

    /**
     * 获取float的字符串形式
     */
    public String getFloatString(String key) {
        return "" + StringUtils.parseFloatSafe(getString(key));
    }

    public String getFloatString(String key, int digit) {
        return "" + StringUtils.parseScaledFloat(getString(key), digit);
    }

    /**
     * 获取float值并按指定小数位数（1~3）格式化为字符串
     */
    public String getFloat(String key, int position) {
        // These patterns keep the leading zero, so 0.5 with position 2 gives "0.50".
        float da = StringUtils.parseFloatSafe(getString(key));
        DecimalFormat df = null;
        if (position == 1) {
            df = new DecimalFormat("0.0");
        }
        if (position == 2) {
            df = new DecimalFormat("0.00");
        }
        if (position == 3) {
            df = new DecimalFormat("0.000");
        }

        // DecimalFormat rounds half-even by default, so 0.125 with position 2 gives "0.12".
        return df.format(da);
    }

    /**
     * 获取int型数据的
     */
    public int getInt(String key) {
        return StringUtils.parseIntSafe(getString(key));
    }

    /**
     * 获取int型数据，如果为空返回默认的int类型
     */
    public int getInt(String key, int defautlValue) {
        // As with the other defaulted getters, only an empty value takes the default; a present
        // value goes to parseIntSafe.
        return StringUtils.isEmptyString(getString(key)) ? defautlValue
                : StringUtils.parseIntSafe(getString(key));
    }
}
