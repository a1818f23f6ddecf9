package com.dalsalor.common.utils;

import android.util.Log;

/**
 * 日志工具：经 android.util.Log 输出，消息可以是任意对象（以 String.valueOf 转成文字）。
 * 过长的消息按段输出，免得被 Log 截断。
 */
public class LogUtils {

    /** 是否输出日志 */
    private static boolean isDebug = true;

    /** Log 单条消息的安全长度 */
    private static final int MAX_LENGTH = 3000;

    private static volatile LogUtils instance;

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        if (instance == null) {
            synchronized (LogUtils.class) {
                if (instance == null) {
                    instance = new LogUtils();
                }
            }
        }
        return instance;
    }

    public static boolean isIsDebug() {
        return isDebug;
    }

    public static void d(String tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(String tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, Object msg) {
        if (!isDebug) {
            return;
        }
        String safeTag = tag == null ? "" : tag;
        String text = String.valueOf(msg);
        if (text.length() <= MAX_LENGTH) {
            Log.println(priority, safeTag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            int end = Math.min(text.length(), start + MAX_LENGTH);
            Log.println(priority, safeTag, text.substring(start, end));
        }
    }
}
