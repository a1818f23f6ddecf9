/*
 * Shows one app-wide, centered loading dialog with a spinning icon and a message, kept in static
 * fields. showLoading rebuilds the dialog through initDialog on every call, dismissing any one
 * still on screen, then blocks the back key, starts the rotation and shows it. dismissLoading
 * hides the dialog, stops the animation and clears all four view references, so the next
 * showLoading starts from scratch.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * description: 加载框，自定义，居中显示
 */
public class LoadingDialogUtils {

    /**
     * The current dialog; null before the first showLoading and after dismissLoading.
     */
    private static Dialog loadingDialog;
    private static View loadingView;
    private static ImageView loadingIcon;
    private static TextView loadingMessage;

    public static boolean isLoading = false;

    /**
     * 初始化配置
     *
     * @param context
     */
    private static void initDialog(Context context, Activity activity) {
        // A dialog still on screen is closed and its animation stopped before the reference is
        // replaced, so repeated showLoading calls never leave an old dialog showing with no
        // reference to it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingIcon.clearAnimation();
        }
        loadingDialog = new Dialog(context, R.style.dialog_custom);

        // The layout must contain iv_custom_dialog_circle and tv_custom_dialog_msg, since both
        // views are looked up from it below.
        loadingView = LayoutInflater.from(context).inflate(R.layout.update_dialog, null );
        loadingIcon = (ImageView) loadingView.findViewById(R.id.iv_custom_dialog_circle);
        //是否可以按“返回键”消失
        loadingDialog.setCancelable(true);
        loadingMessage = (TextView) loadingView.findViewById(R.id.tv_custom_dialog_msg);
        loadingDialog.setContentView(loadingView);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is a fixed 300 by 300 pixel box centered on screen, whatever the display
        // size.
        lp.gravity = Gravity.CENTER;
        lp.height = 300;
        lp.width = 300;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 显示加载框
     *
     * @param context
     * @param message
     */
    public static void showLoading(Context context, String message, Activity activity) {
        // initDialog always returns a new dialog that is not yet showing, so the isShowing check
        // below passes on each call, and the cancelable flag set there is turned off before show.
        initDialog(context, activity);
        loadingMessage.setText(message);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            //屏蔽“返回键”
            loadingDialog.setCancelable(false);
            //开启loading动画
            loadingIcon.startAnimation(createRotateAnimation());
            loadingDialog.show();
        }
    }


    /**
     * 移除加载框
     */

    public static void dismissLoading() throws Exception {
        // Returns at once when nothing was shown or dismissLoading already ran.
        if (loadingDialog == null){
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingIcon.clearAnimation();

        }
        // References are cleared even when the dialog was already hidden, so the static fields do
        // not keep views of a finished Activity.
        loadingDialog = null;
        loadingIcon = null;
        loadingMessage = null;
        loadingView = null;
    }

    /**
     * 旋转动画
     */
    public static Animation createRotateAnimation() {
        // Turns the icon from 0 to 355 degrees about its own center at constant speed, 888 ms per
        // turn; a repeat count of -1 means forever, and RESTART jumps each cycle back to 0.
        final int FROM_ANGLE = 0;
        final int TO_ANGLE = 355;
        RotateAnimation rotateAnimation = new RotateAnimation(
                FROM_ANGLE, TO_ANGLE, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        rotateAnimation.setDuration(888);// 设置动画持续时间
        rotateAnimation.setRepeatCount(-1);// 设置重复次数
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        return rotateAnimation;
    }
}
