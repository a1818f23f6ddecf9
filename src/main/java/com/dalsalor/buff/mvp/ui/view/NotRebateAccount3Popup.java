/*
 * Shows the account and password from a CheckGetAccountResult in a full-screen popup. The close
 * and use buttons both send their clicks to the caller's one listener, which must tell them apart
 * by view. Clicking the rl_parent layout dismisses the popup directly.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CheckGetAccountResult;

//低返账号弹框
public class NotRebateAccount3Popup extends PopupWindow {

    private View contentView;

    public NotRebateAccount3Popup(final Context context, View.OnClickListener onClickListener,
                                  CheckGetAccountResult checkGetAccountResult) {
        LayoutInflater inflater = LayoutInflater.from(context);

        contentView = inflater.inflate(R.layout.pop_not_rebate_account3, null);

        Button btnClose3 = (Button) contentView.findViewById(R.id.btn_close3);
        Button btnUse = (Button) contentView.findViewById(R.id.btn_use);
        btnClose3.setOnClickListener(onClickListener);
        // Neither button dismisses the popup here; the caller's listener decides what each one
        // does.
        btnUse.setOnClickListener(onClickListener);

        TextView tvAccount = (TextView) contentView.findViewById(R.id.tv_account);
    TextView tvPassword = (TextView) contentView.findViewById(R.id.tv_password);
    // checkGetAccountResult and its getData() result must be non-null, or these calls throw a
    // NullPointerException during construction.
    tvAccount.setText(checkGetAccountResult.getData().getAccount());
    tvPassword.setText(checkGetAccountResult.getData().getPassword());

        LinearLayout rlParent = (LinearLayout) contentView.findViewById(R.id.rl_parent);

        // A click on rl_parent itself closes the popup without calling the caller's listener.
        rlParent.setOnClickListener(new View.OnClickListener() {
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
