/*
 * Modal confirmation dialog for account cancellation: the layout is set, the window is widened to
 * full screen width and centered, then the two buttons are wired. Cancel only dismisses; confirm
 * dismisses and then calls back the listener given at construction.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.click.OnConfirmListener;

public class AccountCancelDialog extends Dialog {

    /**
     * Receives onConfirm once the confirm button has dismissed the dialog.
     */
    private OnConfirmListener listener;

    public AccountCancelDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context, R.style.customDialog_1);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_cancel);
        setupWindow();

        findViewById(com.dalsalor.buffbt.R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(this::onConfirmClick);

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        this.listener.onConfirm();
    }

    /**
     * Runs after setContentView, giving the window MATCH_PARENT width, WRAP_CONTENT height and
     * centered gravity; it does nothing when the dialog has no window.
     */
    private void setupWindow() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams param = window.getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(param);

        window.setGravity(Gravity.CENTER);
    }
}
