/*
 * Result dialog for a bind attempt that shows either a success panel or a failure panel with a
 * message. showDialog builds a new dialog, stores it in the static instance field and shows it;
 * onDetachedFromWindow clears that field only if it still points at the detaching dialog, so an
 * older dialog closing does not drop a newer one. The close button calls the optional listener and
 * then dismisses.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsalor.buff.R;

public class BindResultDialog extends Dialog {

    private Activity activity;
    /**
     * Holds the most recently shown dialog while its window is attached; each showDialog call replaces it.
     */
    public static BindResultDialog instance;
    boolean success;      //绑定成功或失败
    String message;
    View.OnClickListener listener;

    public static void showDialog(Activity activity, boolean succ, String message, View.OnClickListener listener) {
        instance = new BindResultDialog(activity, succ, message, listener);
        instance.show();

    }

    public BindResultDialog(Activity activity, boolean succ, String message, View.OnClickListener listener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.success = succ;
        this.message = message;
        this.listener = listener;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Zero decor padding together with MATCH_PARENT width lets the content span the full
            // screen width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        setContentView(R.layout.pop_bind);

        // Only the close button or a back press ends the dialog; touches outside it are ignored.
        this.setCanceledOnTouchOutside(false);

        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);

        // On failure the message is appended to an empty string, so a null message is shown as the
        // text null.
        if (success) {
            findViewById(R.id.succ).setVisibility(View.VISIBLE);
            findViewById(R.id.faild).setVisibility(View.GONE);
        } else {
            findViewById(R.id.succ).setVisibility(View.GONE);
            findViewById(R.id.faild).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.msg)).setText(message + "");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (instance == this) {
            instance = null;
        }
    }

    private void onCancelClick(View view) {
        if(listener!=null){
            // The listener is handed null instead of the clicked view, and it runs before
            // dismiss().
            listener.onClick(null);
        }
        dismiss();
    }
}
