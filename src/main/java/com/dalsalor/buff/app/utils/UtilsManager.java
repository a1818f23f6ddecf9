/*
 * Holds the device, config and network helpers in a singleton created when the class loads. init
 * must run with a Context before those fields are read, since they stay null until then, and each
 * later call replaces all three.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;

/**
 * 工具配置管理器
 *
 */
public class UtilsManager {
    private static UtilsManager instance = new UtilsManager();
    /**
     * 设备相关
     */
    public DeviceUtils deviceUtils;
    public ConfigHelper configHelper;
    public NetworkHelper networkHelper;


    private UtilsManager(){}

    public static UtilsManager getInstance() {
        return instance;
    }

    /**
     * 首先需要初始化
     * @param context Context
     */
    public void init(Context context){
        // Fields are set on instance, the same object as this, because the private constructor
        // allows no other instance.
        instance.deviceUtils = new DeviceUtils(context);
        instance.configHelper = new ConfigHelper(instance , context);
        instance.networkHelper = new NetworkHelper(context);
    }
}
