/*
 * Holds the owning UtilsManager and a Context, both set once by the package-private constructor
 * that UtilsManager.init calls.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;

/**
 *
 *辅助工具
 */
public class ConfigHelper {
    private final String tag = ConfigHelper.class.getSimpleName();

    private  Context context;
    private UtilsManager utilsManager;

    ConfigHelper(UtilsManager utilsManager, Context context) {
        this.utilsManager = utilsManager;
        this.context = context;
    }


}
