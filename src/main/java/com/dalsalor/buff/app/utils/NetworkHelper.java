/*
 * Keeps the Context given to its package-private constructor.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;

/**
 * 网络相关
 */
public class NetworkHelper {

    private final Context context;

    NetworkHelper(Context context) {
        this.context = context;
    }
}
