/*
 * Confirmation dialog built through a nested builder that shows three text values and two buttons.
 * The builder inflates the layout once in its constructor and keeps direct references to the
 * TextViews, so the text setters write to the views immediately. build() then attaches click
 * handlers that dismiss the dialog before forwarding to the optional cancel or ensure listener,
 * and returns the single dialog the builder owns.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;

public class ApplyDialog extends Dialog{

    public ApplyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class ApplyDialogBuilder {
        private View rootView;
        private ApplyDialog dialog;
        private TextView fanAccountText;
        private TextView serviceIdText;
        private TextView roleNameText;
        private TextView cancelButton;
        private View.OnClickListener cancelListener;
        private TextView ensureButton;
        private View.OnClickListener ensureListener;

        /**
         * Creating the dialog and inflating the layout here lets the setters below write straight
         * into the views, in any order and before or after build().
         */
        public ApplyDialogBuilder(Context context) {
            dialog = new ApplyDialog(context, R.style.dialog_custom);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.dialog_confirm, null, false);
            dialog.addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            fanAccountText = (TextView) rootView.findViewById(R.id.tv_apply_fan_acc);
            serviceIdText = (TextView) rootView.findViewById(R.id.tv_apply_service_id);
            roleNameText = (TextView) rootView.findViewById(R.id.tv_apply_role_name);
            cancelButton = (TextView) rootView.findViewById(R.id.btn_apply_cancel);
            ensureButton = (TextView) rootView.findViewById(R.id.btn_apply_ensure);
            cancelButton.setClickable(true);
            ensureButton.setClickable(true);
        }
        //设置扇号
        public ApplyDialogBuilder setFanAccount(String fanAccount) {
            fanAccountText.setText(fanAccount);
            return this;
        }
        //设置服号
        public ApplyDialogBuilder setServiceId(String serviceId) {
            serviceIdText.setText(serviceId);
            return this;
        }
        //设置角色名
        public ApplyDialogBuilder setRoleName(String roleName) {
            roleNameText.setText(roleName);
            return this;
        }

        //监听取消事件
        public ApplyDialogBuilder setCancelListener(View.OnClickListener listener) {
            cancelListener = listener;
            return this;
        }

        //监听确认事件
        public ApplyDialogBuilder setEnsureListener(View.OnClickListener listener) {
            ensureListener = listener;
            return this;
        }

        /**
         * The click handlers read cancelListener and ensureListener when a click happens, not when
         * build() runs, so listeners set after build() still take effect; a null listener leaves
         * the button as a plain dismiss.
         */
        public ApplyDialog build() {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first means the listener runs while the dialog is already
                    // closing, and it still receives the clicked button view.
                    dialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(view);
                    }
                }
            });
            ensureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (ensureListener != null) {
                        ensureListener.onClick(view);
                    }
                }
            });

            // Each call to build() rewires the same buttons and returns the same dialog instance
            // rather than a new one.
            dialog.setContentView(rootView);
            dialog.setCancelable(true);                // 是否返回取消
            dialog.setCanceledOnTouchOutside(false);  // 是否点击外部取消

            return dialog;
        }
    }
}
