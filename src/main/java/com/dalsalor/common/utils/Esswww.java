package com.dalsalor.common.utils;

import android.content.Context;

import java.util.TreeMap;

public class Esswww {
    // Loads the 'native-lib' library when the class is initialized.
    static {
        // If the library cannot load, class initialization fails and convert becomes unusable too.
        System.loadLibrary("native-lib");
    }

    /**
     * TreeMap iterates keys in ascending order, so {b=2, a=1} gives "a=1&b=2&key=", and an empty
     * map gives "key=".
     */
    public static String convert(TreeMap<String, String> params) {
        if (null == params) {
            throw new NullPointerException("map can not be null");
        }

        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        sb.append("key=");

        return sb.toString();
    }
    /**
     * A native method that is implemented by the 'native-lib' native library.
     */
    public static native String stringFromJNI(Context context, String input);
}
