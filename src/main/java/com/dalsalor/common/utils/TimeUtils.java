package com.dalsalor.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。secondXString 系列的参数是秒级时间戳。
 */
public class TimeUtils {

    /** 年月日格式，如 2023年11月15日 */
    public static final String YEAR_MONTH_DAY_FORMAT = "yyyy年MM月dd日";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 按 format 解析日期，解析不了返回 null
     */
    public static Date string2Date(String time, DateFormat format) {
        if (time == null) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 秒级时间戳转 yyyy-MM-dd
     */
    public static String second4String(long seconds) {
        return millis2String(seconds * SECOND, "yyyy-MM-dd");
    }

    /**
     * 秒级时间戳转 yyyy-MM-dd HH:mm
     */
    public static String second5String(long seconds) {
        return millis2String(seconds * SECOND, "yyyy-MM-dd HH:mm");
    }

    /**
     * 秒级时间戳转 HH:mm
     */
    public static String second9String(long seconds) {
        return millis2String(seconds * SECOND, "HH:mm");
    }

    /**
     * 毫秒时长拆成 {天, 时, 分, 秒}。fill 为 true 时时、分、秒补足两位（如 "05"），天不补。
     * 负数按 0 算。
     */
    public static String[] mili2Time(long millis, boolean fill) {
        long rest = Math.max(0, millis);
        long day = rest / DAY;
        rest %= DAY;
        long hour = rest / HOUR;
        rest %= HOUR;
        long minute = rest / MINUTE;
        rest %= MINUTE;
        long second = rest / SECOND;
        return new String[]{
                String.valueOf(day),
                fill ? twoDigits(hour) : String.valueOf(hour),
                fill ? twoDigits(minute) : String.valueOf(minute),
                fill ? twoDigits(second) : String.valueOf(second)
        };
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
