/*
 * Static access to a shared loading dialog. dismiss closes the dialog and clears the reference
 * only if it is showing; otherwise the reference is kept.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;

public class SimpleLoadingDialog {
    private static Dialog dialog;

    public static boolean visible = false;

    public static void dismiss() throws Exception {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

    }

    public static boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }
}
