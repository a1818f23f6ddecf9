/*
 * Shows a one-button confirmation PopupWindow centered over rootView, built from a caller layout
 * that must hold tv_title and tv_confirm, plus tv_content when isChangeContent is true. While it
 * shows, the Activity window is dimmed to half alpha through PackageUtils.setWindowAlpha, and the
 * dismiss listener restores full alpha however the popup closes. Tapping the button runs the
 * callback first and then dismisses.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;

/**
 * Description: 显示popwindows工具类，可自定义显示内容
 * <p>
 * 带确认按钮的弹窗
 */
public class ShowConfirmPopUtils {

    /**
     * Holds only the most recently shown popup; each call overwrites it, and the button listener
     * dismisses whatever it holds at the moment of the tap.
     */
    static PopupWindow popupWindow;

    /**
     * 显示popWindows
     * @param activity Activity
     * @param layout 布局
     * @param rootView 跟布局
     * @param title 标题
     * @param isChangeContent 是否用默认的contentTV 展示内容
     * @param content 默认的contentTV 展示内容
     * @param buyBt 确认按钮
     * @param callback 点击回调
     */
    public static void showConfirmPopup(Activity activity, int layout , View rootView ,String title, boolean isChangeContent, String content,String buyBt, Callback callback){

        // A null or empty title logs an error and shows nothing.
        if (TextUtils.isEmpty(title)) {
            LogUtils.e("ShowNoYesPopUtils","title不能为空");
            return;
        }

        View contentView = LayoutInflater.from(activity).inflate(layout, null);
        TextView titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        titleTV.setText(title);

        // tv_content is made visible only here; when the flag is false its visibility stays as the
        // layout defines it.
        if (isChangeContent) {
            TextView contentTV = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
            contentTV.setVisibility(View.VISIBLE);
            contentTV.setText(content);
        }

        TextView buy = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
        buy.setText(buyBt);

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAction();
                popupWindow.dismiss();
            }
        });

        // Width is 8/9 of the window width with integer division, e.g. 1080 px gives 960;
        // focusable true lets the popup take key events such as back.
        popupWindow = new PopupWindow(contentView, ScreenTools.getWindowsWidth(activity) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT , true);
        // A background drawable is set so that outside touches reach the popup and dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                // Failures while restoring alpha are logged instead of thrown out of the
                // framework's dismiss callback.
                try {
                    PackageUtils.setWindowAlpha(activity,1f);
                }catch (Exception e){
                    LogUtils.e("","e:"+e.getMessage());
                }
            }
        });
        // Dimming happens just before showing, and the dismiss listener above undoes it.
        PackageUtils.setWindowAlpha(activity,0.5f);

        // 居中显示
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

    }
}
