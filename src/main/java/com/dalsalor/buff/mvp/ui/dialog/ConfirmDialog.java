/*
 * Generic two-button confirmation dialog whose texts and callback come from a nested builder. The
 * builder collects a title, content, button labels and a listener, and build() wraps that builder
 * in a new dialog that reads its fields when initView runs. Each button calls the matching
 * listener method, if any, and then dismisses.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.BaseDialog;

public class ConfirmDialog extends BaseDialog {
    private ConfirmDialogBuilder builder;

    public ConfirmDialog(@NonNull Context context, ConfirmDialogBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public View createRootView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_confirm, null, false);
    }

    @Override
    public void initView() {
        TextView titleView = getRootView().findViewById(R.id.tv_title);
        TextView contentView = getRootView().findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView cancelView = getRootView().findViewById(com.dalsalor.buffbt.R.id.tv_cancel);
        TextView confirmView = getRootView().findViewById(com.dalsalor.buffbt.R.id.tv_confirm);

        // A title or content left null in the builder shows as empty text, since TextView treats
        // null as an empty string.
        titleView.setText(builder.title);
        contentView.setText(builder.content);
        cancelView.setText(builder.cancelText);
        confirmView.setText(builder.confirmText);

        cancelView.setOnClickListener(v -> onCancelClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onCancelClick(View view) {
        if (builder.listener != null) {
            builder.listener.onCancel();
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (builder.listener != null) {
            builder.listener.onConfirm();
        }
        dismiss();
    }

    public static class ConfirmDialogBuilder {
        private String title = null;
        private String content = null;
        /**
         * The cancel label has no setter, so it always shows this default.
         */
        private String cancelText = "取消";
        private String confirmText = "确认";
        private ConfirmListener listener = null;

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call yields a fresh dialog that reads this builder's current settings.
         */
        public ConfirmDialog build(Context context) {
            return new ConfirmDialog(context, this);
        }
    }

    /**
     * onCancel has an empty default, leaving onConfirm as the only abstract method, so a lambda
     * can serve as the listener when only confirmation matters.
     */
    public interface ConfirmListener {
        default void onCancel() {
        }

        void onConfirm();
    }
}
