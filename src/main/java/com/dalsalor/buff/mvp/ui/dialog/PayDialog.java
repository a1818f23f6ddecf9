/*
 * Withdrawal payment-password dialog that shows the amount and collects a password through the
 * password input view. onCreate binds the views, clears FLAG_ALT_FOCUSABLE_IM so the window can
 * work with the soft keyboard, focuses the input and asks for the keyboard after a 100 ms delay.
 * When the input reports completion, the password goes to the PasswordListener set through
 * setListener; cancel just dismisses.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buffbt.R;

public class PayDialog extends Dialog {
    @BindView(com.dalsalor.buff.R.id.tv_money)
    TextView mTvMoney;
    @BindView(com.dalsalor.buff.R.id.pay_psd)
    PayPsdInputView payPsd;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private PasswordListener listener;
    private String amount;

    public PayDialog(@NonNull Context context, String amount) {
        super(context, com.dalsalor.buff.R.style.MyDialog);
        this.amount = amount;
    }

    /**
     * For an amount of 50.00 the label becomes 提现金额：¥50.00; before onCreate the value is only
     * stored for onCreate to use.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        if (mTvMoney != null) {
            mTvMoney.setText("提现金额：¥" + amount);
        }
    }

    public void clearPassword() {
        if (payPsd != null) {
            payPsd.clearInput();
        }
    }

    @Override
    public void show() {
        if (payPsd != null) {
            payPsd.setFocusableInTouchMode(true);
            payPsd.requestFocus();
            // Posting with a 100 ms delay makes the keyboard request run after the dialog has been
            // shown, not before super.show().
            new Handler().postDelayed(() -> showKeyboardOnShow(), 100);
        }
        super.show();
    }

    private void showKeyboardOnShow() {
        InputMethodManager imm = (InputMethodManager) payPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(payPsd, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalsalor.buff.R.layout.dialog_withdraw_pay);
        matchWidth();
        ButterKnife.bind(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mTvMoney.setText("提现金额：¥" + amount);
        payPsd.setFocusableInTouchMode(true);
        payPsd.requestFocus();
        new Handler().postDelayed(() -> showKeyboardOnCreate(), 100);
        // Only inputFinished is acted on; the equal and difference callbacks are left empty.
        payPsd.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            @Override
            public void onEqual(String password) {

            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void inputFinished(String psd) {
                // The listener is used directly here, so setListener has to have been called
                // before the password is completed.
                listener.onCodeSuccess(psd);
            }
        });
    }

    private void showKeyboardOnCreate() {
        InputMethodManager imm = (InputMethodManager) payPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(payPsd, InputMethodManager.SHOW_IMPLICIT);
    }

    private void matchWidth() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @OnClick(R.id.tv_cancel)
    public void onCLick(View view) {
        this.dismiss();
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    public interface PasswordListener {
        void onCodeSuccess(String code);
    }
}
