/*
 * Shows and hides modal loading dialogs that contain an animated indicator. showLoading builds a
 * non-cancelable dialog sized to one eighth of the window, adds it to a static list and shows it.
 * stopLoading cancels each listed dialog that is still showing and empties the list, and isLoading
 * reports whether any listed dialog is showing. Every Context passed in must be an Activity,
 * because it is cast to one to read the screen size.
 */
package com.dalsalor.common.loader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalor.common.R;
import com.dalsalor.common.utils.ScreenTools;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class UpingLoader {

    /**
     * Dialog width and height are the window size divided by this value, so a 1080 by 1920 window
     * gives a 135 by 240 dialog.
     */
    private static final int LOADER_SIZE_SCALE = 8;
    private static final int LOADER_OFFSET_SCALE = 10;

    /**
     * Holds every dialog shown since the last stopLoading, so that stacked loaders are all closed
     * together.
     */
    private static final ArrayList<AppCompatDialog> LOADERS = new ArrayList<>();

    private static final String DEFAULT_LOADER = LoaderStyle.LineScalePulseOutRapidIndicator.name();

    /**
     * @param context
     * @param type 使用枚举类型
     */
    public static void showLoading(Context context, Enum<LoaderStyle> type) {
        // The enum constant's name is used as the indicator class name.
        showLoading(context, type.name());
    }

    public static void showLoading(Context context, String type) {
        final AppCompatDialog dialog = new AppCompatDialog(context, R.style.load_dialog);
        final AVLoadingIndicatorView avLoadingIndicatorView = LoaderCreator.create(type, context);
        dialog.setContentView(avLoadingIndicatorView);
        // Throws ClassCastException when the context is not an Activity.
        int deviceWidth = ScreenTools.getWindowsWidth((Activity) context);
        int deviceHeight = ScreenTools.getWindowsHeight((Activity) context);

        final Window dialogWindow = dialog.getWindow();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

                // Consumes the first Back key event (repeat count 0) so that it does not reach the
                // dialog's own handling. Repeated events return false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (keyEvent.getRepeatCount() == 0) {
                        return true;
                    }
                }
                return false;

            }
        });
        dialog.setCancelable(false);
        if (dialogWindow != null) {
            // Width, height and centre gravity are written into the window's attributes object
            // before the dialog is shown.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = deviceWidth / LOADER_SIZE_SCALE;
            lp.height = deviceHeight / LOADER_SIZE_SCALE;
            lp.gravity = Gravity.CENTER;
        }
        LOADERS.add(dialog);
        dialog.show();
    }


    public static void showLoading(Context context) {
        showLoading(context, DEFAULT_LOADER);
    }


    public static void stopLoading() {
        for (AppCompatDialog dialog : LOADERS) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.setCancelable(true);
                    dialog.cancel();

                }
            }
        }
        // Dialogs that were no longer showing are removed as well, so isLoading afterwards
        // considers only loaders shown after this call.
        LOADERS.clear();
    }

    public static boolean isLoading() {
        for (AppCompatDialog dialog : LOADERS) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    return true;
                }
            }
        }
        return false;
    }
}
