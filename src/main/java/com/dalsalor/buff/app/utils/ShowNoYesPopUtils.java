/*
 * Shows two-button cancel/confirm PopupWindows centered over a root view, with the Activity window
 * dimmed to half alpha while one is up and restored to full alpha on dismiss. Cancel reports
 * onStart and confirm reports onFinish. showLayoutPopup and showSpannedPopup take a caller layout
 * and treat an outside tap or back like cancel; showPopup uses the fixed pop_app_base layout,
 * hides buttons with empty text, and reports nothing on such a dismissal. All three store their
 * popup in one static field that isPopupShowing and dismissPopup read.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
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
import com.dalsalor.common.utils.StringUtil;

/**
 * Description: 显示popwindows工具类，可自定义显示内容
 * <p>
 * 带取消确认的弹窗
 */
public class ShowNoYesPopUtils {

    /**
     * Holds only the most recently created popup; every show method overwrites it, and button
     * listeners dismiss whatever it holds when tapped.
     */
    static PopupWindow popupWindow;

    /**
     * 显示popWindows
     * @param activity Activity
     * @param layout 布局
     * @param title 标题
     * @param rootView 跟布局
     * @param callback 点击回调
     * @param isChangeContent 是否用默认的contentTV 展示内容
     * @param content 默认的contentTV
     */
    public static void showLayoutPopup(Activity activity, int layout , String title, View rootView , final ActionCallback callback, boolean isChangeContent, String content){

        if (TextUtils.isEmpty(title)) {
            LogUtils.e("ShowNoYesPopUtils","title不能为空");
            return;
        }

        // A null rootView returns before anything is inflated, so no dimming takes place.
        if (rootView == null) return;

        View contentView = LayoutInflater.from(activity).inflate(layout, null);
        TextView titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        titleTV.setText(title);

        // tv_content only receives text here; its visibility is left as the layout sets it.
        if (isChangeContent) {
            TextView contentTV = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
            contentTV.setText(content);
        }
        TextView cancel = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);
        TextView confirm = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
        // The dismiss listener below calls onStart unless a button already ran its callback, so a
        // tap outside also ends in onStart.
        final boolean[] handled = {false};
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handled is set before dismiss because dismiss runs the dismiss listener right
                // away, which would otherwise call onStart a second time.
                handled[0] = true;
                callback.onStart();
                popupWindow.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because handled is already true when the popup closes, this path reports only
                // onFinish.
                handled[0] = true;
                callback.onFinish();
                popupWindow.dismiss();
            }
        });

        // Width is 8/9 of the window width with integer division, e.g. 1080 px gives 960.
        popupWindow = new PopupWindow(contentView, ScreenTools.getWindowsWidth(activity) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT , true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                // Alpha is restored first; if onStart throws here, the exception is logged instead
                // of propagating from the framework callback.
                try {
                    PackageUtils.setWindowAlpha(activity,1f);
                    if (!handled[0]) callback.onStart();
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


    /**
     * 显示带取消、确认按钮的弹窗，按钮文字为空时隐藏该按钮
     * @param activity activity
     * @param rootView 父布局
     * @param callback 点击回调
     * @param title 标题
     * @param content 内容
     * @param cancel 取消
     * @param confirm 确认
     */
    public static void showPopup(Activity activity, String title, View rootView , final ActionCallback callback, String content, String cancel, String confirm){

        // A null or empty title logs an error and shows nothing.
        if (TextUtils.isEmpty(title)) {
            LogUtils.e("ShowNoYesPopUtils","title不能为空");
            return;
        }

        // When both button labels are empty, an error is logged and nothing is shown.
        if (StringUtil.isEmpty(cancel) && StringUtil.isEmpty(confirm)) {
            LogUtils.e("ShowNoYesPopUtils","按钮不能同时为空");
            return;
        }

        // The fixed layout must provide tv_title, tv_content, tv_cancel, tv_confirm and a view
        // with id v.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_app_base, null);
        TextView titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        TextView contentTV = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView cancelTV = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);
        TextView confirmTV = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
        // Hidden below whenever either button is hidden, so it shows only when both buttons do.
        View Iv_view = contentView.findViewById(R.id.v);

        titleTV.setText(title);
        // Empty content sets tv_content to GONE, so it takes no space and the title sits directly
        // above the buttons.
        if(!StringUtil.isEmpty(content)){
            contentTV.setText(content);
            contentTV.setVisibility(View.VISIBLE);
        }else{
            contentTV.setVisibility(View.GONE);
        }
        if(!StringUtil.isEmpty(cancel)){
            cancelTV.setText(cancel);
            cancelTV.setVisibility(View.VISIBLE);
        }else{
            cancelTV.setVisibility(View.GONE);
            Iv_view.setVisibility(View.GONE);
        }

        if(!StringUtil.isEmpty(confirm)){
            confirmTV.setText(confirm);
            confirmTV.setVisibility(View.VISIBLE);
        }else{
            confirmTV.setVisibility(View.GONE);
            Iv_view.setVisibility(View.GONE);
        }

        // Here dismiss runs before the callback and no handled flag is kept, because the dismiss
        // listener calls nothing; an outside tap or back closes the popup with no callback.
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                callback.onStart();
            }
        });

        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                callback.onFinish();
            }
        });

        popupWindow = new PopupWindow(contentView, ScreenTools.getWindowsWidth(activity) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT , true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // Only alpha is restored here, unlike the other two show methods, so closing without a
        // button reports nothing to the caller.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(activity,1f);
            }
        });
        PackageUtils.setWindowAlpha(activity,0.5f);

        // 居中显示
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

    }

    /**
     * 是否在显示
     */
    public static boolean isPopupShowing() {
        // False before any popup was created and after the latest one was dismissed.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Dismissing fires that popup's own dismiss listener, so alpha comes back to 1, and a
     * showLayoutPopup or showSpannedPopup popup closed before any button tap also reports onStart.
     */
    public static void dismissPopup() {
        if (isPopupShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * Follows the same flow as showLayoutPopup, but takes a Spanned title so styling such as spans
     * from SpanStringBuilder.buildSpan is kept on tv_title.
     */
    public static void showSpannedPopup(Activity activity, int layout, Spanned titleSpanned, View rootView, final ActionCallback callback, boolean isChangeContent, String content) {
        // TextUtils.isEmpty accepts any CharSequence, so a null or zero-length Spanned title
        // returns early.
        if (TextUtils.isEmpty(titleSpanned)) {
            LogUtils.e("ShowNoYesPopUtils","title不能为空");
            return;
        }

        View contentView = LayoutInflater.from(activity).inflate(layout, null);
        TextView titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        titleTV.setText(titleSpanned);

        if (isChangeContent) {
            TextView contentTV = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
            contentTV.setText(content);
        }
        TextView cancel = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);
        TextView confirm = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
        // Works as in showLayoutPopup: a button tap reports only its own callback, while an
        // outside tap or back ends in onStart from the dismiss listener.
        final boolean[] handled = {false};
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handled[0] = true;
                callback.onStart();
                popupWindow.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handled[0] = true;
                callback.onFinish();
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView, ScreenTools.getWindowsWidth(activity) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT , true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                try {
                    PackageUtils.setWindowAlpha(activity,1f);
                    if (!handled[0]) callback.onStart();
                }catch (Exception e){
                    LogUtils.e("","e:"+e.getMessage());
                }
            }
        });
        PackageUtils.setWindowAlpha(activity,0.5f);

        // 居中显示
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

    }
}
