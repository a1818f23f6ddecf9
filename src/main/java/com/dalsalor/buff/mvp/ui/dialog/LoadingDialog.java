/*
 * Keeps one app-wide loading dialog in static fields. show closes any dialog already showing,
 * builds a new one from dialog_game_loading on the given context, shows it, and sets an optional
 * message. dismiss closes it and clears every static reference. isShowing reports whether the
 * current instance is on screen. Since the state is static, only one loading dialog exists at a
 * time, and each show replaces the previous one.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * 一个加载过程中显示的Wating对话框
 */
public class LoadingDialog {
    /**
     * Holds the dialog built on the last context passed to show until dismiss sets it to null.
     */
    private static Dialog dialog;
    private static TextView textView;

    public static boolean visible = false;

    private static View view;

    private static void createDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_custom);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_game_loading, null);

        textView = view.findViewById(R.id.tv_game_loading);

        dialog.setCancelable(true);
        dialog.setContentView(view);
        DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // The first back press (repeat count 0) dismisses the dialog, even though show
                // makes it non-cancelable. Returning false lets normal handling go on. Every other
                // key, including held-back repeats, is consumed by returning true. A back-key
                // dismissal does not clear the static fields.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (dialog != null)
                        dialog.dismiss();
                    return false;
                } else
                    return true;
            }
        };
        dialog.setOnKeyListener(onKeyListener);
    }

    public static void show(Context context, String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A new dialog is always built, so a message from an earlier show does not carry over.
        createDialog(context);
        if (dialog != null && !dialog.isShowing()) {
            // Overrides the setCancelable(true) from createDialog, so only the key listener above
            // can close the dialog with back.
            dialog.setCancelable(false);
            dialog.show();
        }
        // A null or empty message leaves the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
    }


    /**
     * Declares a checked Exception, so callers must catch it or declare it themselves.
     */
    public static void dismiss() throws Exception {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        view = null;
        textView = null;

    }

    public static boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }
}
