/*
 * Shows a fixed full-screen notice from the pop_recharge_tencent_first layout. Its only control,
 * the btn_close text view, dismisses it. It takes no data, and its backdrop, focus and animation
 * match the other popups here.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;

public class RechargeTencentPopup extends PopupWindow {

    public RechargeTencentPopup(final Context context) {
        super();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.pop_recharge_tencent_first, null);

        TextView closeTextView = (TextView) contentView.findViewById(R.id.btn_close);

        // This is the only close path; no outside-touch handler is set on the content view.
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.Animation);

    }
}
