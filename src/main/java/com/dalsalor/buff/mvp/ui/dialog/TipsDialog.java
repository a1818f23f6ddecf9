/*
 * One-button dialog that shows a title and content, set up through TipsDialogBuilder. build
 * creates the dialog with the builder itself. createRootView inflates dialog_tips, and initView
 * copies the builder's text, gravity and button label onto its views. The close button only
 * dismisses.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.BaseDialog;

public class TipsDialog extends BaseDialog {

    /**
     * Stored by reference, not copied; initView reads its fields when it runs.
     */
    private TipsDialogBuilder builder;

    public TipsDialog(@NonNull Context context, TipsDialogBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public View createRootView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null, false);
    }

    @Override
    public void initView() {
        TextView title = getRootView().findViewById(R.id.tv_title);
        // This id comes from another module's R class, so the dialog_tips layout must contain it.
        TextView content = getRootView().findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView btn_close = getRootView().findViewById(R.id.btn_close);

        // A title or content that was never set is null, and the TextView shows it as empty text.
        title.setText(builder.title);
        content.setText(builder.content);
        // Takes Gravity flags such as Gravity.START; the default is Gravity.CENTER.
        content.setGravity(builder.gravity);
        btn_close.setText(builder.buttonText);

        btn_close.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static class TipsDialogBuilder {
        private String title;
        private CharSequence content;
        /**
         * Default close-button label, used when setButtonText is not called.
         */
        private String buttonText = "我知道了";
        private int gravity = Gravity.CENTER;

        public TipsDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TipsDialogBuilder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public TipsDialogBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public TipsDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Only creates the dialog; the caller must call show.
         */
        public TipsDialog build(Context context) {
            return new TipsDialog(context, this);
        }

    }
}
