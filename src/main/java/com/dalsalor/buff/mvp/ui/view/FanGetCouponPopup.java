/*
 * Asks for an account in a full-screen popup. The field is prefilled with the account stored under
 * the fan_coupon_success_account preference when that value is non-empty. Showing the popup also
 * raises the soft keyboard for the field. The caller's listener on the close button can read the
 * entry through getAccountInput, and taps outside the inner panel dismiss the popup.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;

public class FanGetCouponPopup extends PopupWindow {
    Context context;
    private View rootView;

    EditText accountInput;

    public FanGetCouponPopup(Context context, View.OnClickListener listener){
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_fan_get_coupon, null);

        accountInput = (EditText)rootView.findViewById(R.id.et_account);
        TextView btnClose = (TextView) rootView.findViewById(R.id.btn_close);
        LinearLayout llParent = (LinearLayout)rootView.findViewById(R.id.ll_parent);
        LinearLayout llPop = (LinearLayout)rootView.findViewById(R.id.pop_layout);

        // The preference is read twice, once for the empty check and once for the value; nothing
        // is filled when it is empty.
        if (!StringUtil.isEmpty(PreferencesUtils.getString(context, "fan_coupon_success_account"))) {
            accountInput.setText(PreferencesUtils.getString(context, "fan_coupon_success_account"));
        }

        btnClose.setOnClickListener(listener);
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // An empty listener consumes taps inside the panel so they do not reach ll_parent and
        // close the popup.
        llPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View visito) {
            }
        });

        //setting
        setContentView(rootView);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Runs after the superclass has shown the window, so the field is attached when the
        // keyboard is requested.
        KeyboardUtils.showSoftInput(accountInput);
    }

    /**
     * Returns the field itself, so callers can both read and change its text.
     */
    public EditText getAccountInput() {
        return accountInput;
    }
}
