/*
 * Dialog for entering an SMS verification code, telling the user which phone number it was sent
 * to. Views are bound with ButterKnife in onCreate, which also focuses the code input and calls
 * its showKeyboard; the completed code is passed to the CodeListener set through setListener.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.mvp.ui.view.SixPhoneCode;
import com.dalsalor.buffbt.R;

public class GetCodeDialog extends Dialog {
    @BindView(com.dalsalor.buff.R.id.tv_phone)
    TextView mTvPhone;
    @BindView(com.dalsalor.buff.R.id.phone_code)
    SixPhoneCode phoneCode;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private String phone;
    private CodeListener listener;

    public GetCodeDialog(@NonNull Context context, String phone) {
        super(context, com.dalsalor.buff.R.style.MyDialog);
        this.phone = phone;
    }

    @SuppressLint("SetTextI18n")
    public void setPhone(String phone) {
        this.phone = phone;
        if (mTvPhone != null) {
            mTvPhone.setText("已向尾数为" + phone + "的手机号发送短信验证码");
        }
    }

    @Override
    public void show() {
        if (phoneCode != null) {
            phoneCode.requestFocus();
            phoneCode.showKeyboard();
        }

        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalsalor.buff.R.layout.dialog_get_code);
        matchWidth();
        ButterKnife.bind(this);

        // For a phone value of 1234 this reads 已向尾数为1234的手机号发送短信验证码.
        mTvPhone.setText(String.format("已向尾数为%s的手机号发送短信验证码", phone));
        phoneCode.requestFocus();
        phoneCode.showKeyboard();
        phoneCode.setOnInputListener(new SixPhoneCode.PhoneCodeListener() {
            @Override
            public void onCleared() {

            }

            @Override
            public void inputFinished(String inputText) {
                // Without a listener a finished code is dropped and the dialog stays open.
                if (listener != null) {
                    listener.onCodeSuccess(inputText);
                }
            }
        });
    }

    public void clearCode() {
        if (phoneCode != null) {
            phoneCode.clear();
        }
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

    public void setListener(CodeListener listener) {
        this.listener = listener;
    }

    public interface CodeListener {
        void onCodeSuccess(String code);
    }
}
