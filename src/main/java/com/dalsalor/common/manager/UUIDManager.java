/*
 * Keeps one random install identifier in a lazily created singleton, which caches it in memory and
 * persists it to preferences once the application context is available.
 */
package com.dalsalor.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;

import java.util.UUID;

/**
 * 本次安装的固定标识（游客 id）：第一次取用时随机生成并存进 SharedPreferences，
 * 之后一直返回同一个值，直到应用被卸载或清除数据。
 */
public class UUIDManager {

    private static final String KEY_UUID = "uuid";

    private static volatile UUIDManager instance;

    private String uuid;

    private UUIDManager() {
    }

    /**
     * Double-checked locking on the volatile instance field creates the single manager once, even
     * under concurrent first calls.
     */
    public static UUIDManager getInstance() {
        if (instance == null) {
            synchronized (UUIDManager.class) {
                if (instance == null) {
                    instance = new UUIDManager();
                }
            }
        }
        return instance;
    }

    /**
     * AppParamsUtils 尚未初始化时先在内存里生成，初始化后第一次取用时存下。
     */
    public synchronized String getUUID() {
        Context context = AppParamsUtils.getApplication();
        if (context == null) {
            if (uuid == null) {
                uuid = newUUID();
            }
            return uuid;
        }
        // A stored value wins over the in-memory one, so an id generated before init is replaced
        // by one that was saved earlier.
        String stored = PreferencesUtils.getString(context, KEY_UUID);
        if (!TextUtils.isEmpty(stored)) {
            uuid = stored;
            return uuid;
        }
        // Without a stored value, the id generated before init, if any, is the one saved, so
        // callers that already got it stay consistent.
        if (uuid == null) {
            uuid = newUUID();
        }
        PreferencesUtils.putString(context, KEY_UUID, uuid);
        return uuid;
    }

    private static String newUUID() {
        return UUID.randomUUID().toString();
    }
}
