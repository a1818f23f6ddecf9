/*
 * Keeps a weak reference to the current Activity and forwards show and hide requests to
 * FloatManager for it, skipping them once that Activity is gone or finishing. The reference is
 * static, so each getInstance call retargets the whole class to its latest Activity.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.app.Activity;
import android.os.Looper;

import com.dalsalor.common.utils.LogUtils;

import java.lang.ref.WeakReference;

public class FloatFatherManager {
    private static FloatFatherManager instance = null;
    private static WeakReference<Activity> activityRef = null;

    /**
     * Builds a new manager on every call, replacing the previous one; the main-thread check only
     * logs and does not stop the call.
     */
    public static synchronized FloatFatherManager getInstance(Activity context) {
        LogUtils.e("-----FloatFatherManager-----", "-----getInstance-----");
        if (Looper.myLooper() != Looper.getMainLooper()){
            LogUtils.e("-----FloatFatherManager-----", "实例化失败,未在主线程调用");
        }
        LogUtils.e("-----FloatFatherManager-----", "null == instance");
        instance = new FloatFatherManager(context);
        return instance;
    }

    private FloatFatherManager(Activity context) {
        activityRef = new WeakReference<>(context);
        init();
    }

    public void init() {
    }

    public FloatManager show() {
        return showFloat(true);
    }

    /**
     * Returns null when the Activity is gone or finishing; otherwise FloatManager.getInstance
     * builds a fresh float view for it, which show then updates in the window.
     */
    public FloatManager showFloat(boolean resetAfterTouch) {
        LogUtils.e("-----FloatFatherManager-----", "------浮点启动------");
        LogUtils.e("-----FloatFatherManager-----", "acontext.isFinishing = " + (activityRef.get() == null ? false : activityRef.get().isFinishing()));
        if (Looper.myLooper() != Looper.getMainLooper()){
            LogUtils.e("-----FloatFatherManager-----", "显示浮标失败,未在主线程调用");
        }
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            return FloatManager.getInstance(activityRef.get()).show(resetAfterTouch);
        }
        return null;

    }


    /**
     * FloatManager.getInstance first hides the previous float and adds a new one, which hide then
     * removes again.
     */
    public void hide() {
        LogUtils.e("-----FloatFatherManager-----", "------浮点隐藏------");
        LogUtils.e("-----FloatFatherManager-----", "acontext.isFinishing = " + (activityRef.get() == null ? false : activityRef.get().isFinishing()));
        if (Looper.myLooper() != Looper.getMainLooper()){
            LogUtils.e("-----FloatFatherManager-----", "隐藏浮标失败,未在主线程调用");
        }
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            FloatManager.getInstance(activityRef.get()).hide();
        }
    }
}
