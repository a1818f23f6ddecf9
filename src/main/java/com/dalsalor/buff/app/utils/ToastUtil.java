/*
 * Shows a centered Toast with a custom layout; show does the work, and showLong and showShort only
 * pick the duration. Calls made off the main thread, or with a null message or context, return
 * without showing anything.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalor.buff.R;

/**
 * 所有的Toast都应该通过此类弹出
 */
public class ToastUtil {
    /**
     * 短显示
     */
    public static int durationShort = Toast.LENGTH_SHORT;
    /**
     * 长显示
     */
    public static int durationLong = Toast.LENGTH_LONG;

    private static String tag = "-----ToastUtil-----";

    private static Toast toast;


    /**
     * 抛出toast，仅在主线程显示
     *
     * @param context
     * @param message   文字
     * @param Duration 显示时间
     */
    public static void show(Context context, String message, int Duration) {

        if (message == null) return;

        // Comparing loopers drops calls from any background thread instead of posting them to the
        // main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (context == null){
            return;
        }

        // Any message containing this host-lookup failure text is replaced with a prompt to check
        // the network state.
        if (message.contains("No address associated with hostnam")) {
            message = "请检查网络状态";
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View tipsContent = inflater.inflate(R.layout.toast_text_layout, null, false);
        TextView tipsText = (TextView) tipsContent.findViewById(R.id.text);
        tipsText.setText(String.valueOf(message));

        // A new local Toast is made on each call and hides the static field of the same name, so
        // earlier toasts are not cancelled and wait their turn in the system queue.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Duration);
        toast.setView(tipsContent);
        toast.show();

    }

    /**
     * 长显示
     *
     * @param context
     * @param message
     */
    public static void showLong(Context context, String message) {
        show(context, message, durationLong);
    }

    /**
     * 短显示
     *
     * @param context
     * @param message
     */
    public static void showShort(Context context, String message) {
        show(context, message, durationShort);
    }

}
