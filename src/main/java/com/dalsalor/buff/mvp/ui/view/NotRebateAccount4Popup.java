/*
 * Full-screen prompt with a get-account button and a close button whose clicks both go to the
 * caller's listener. Clicking the rl_parent layout closes it directly. Backdrop, focus and
 * animation follow the same setup as the other popups here.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;

//低返账号弹框
public class NotRebateAccount4Popup extends PopupWindow {

    private View contentView;

    private String tag = "---NotRebatePop1---";

    Button getAccountButton;
    Button closeButton;

    public NotRebateAccount4Popup(final Context context, View.OnClickListener onClickListener, RechargeInfoEntity rechargeInfoEntity, CheckGetAccountResult checkGetAccountResult) {
        super();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_not_rebate_account4, null);

        LogUtils.d("", "=================================");
        getAccountButton = (Button) contentView.findViewById(R.id.btn_get_account1);
        closeButton = (Button) contentView.findViewById(R.id.btn_close4);

        // Both buttons share one listener, so it must branch on the clicked view. Neither button
        // dismisses the popup from here.
        getAccountButton.setOnClickListener(onClickListener);
        closeButton.setOnClickListener(onClickListener);


        RelativeLayout rlParent = (RelativeLayout) contentView.findViewById(R.id.rl_parent);

        // A click on rl_parent itself dismisses the popup without notifying the caller.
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
        // A translucent black backdrop fills the screen behind the panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.Animation);

    }


}
