/*
 * Checks a phone number through the presenter and hands it back to the caller. A tap on submit
 * validates the typed number, disables the button and shows a verifying status, and the presenter
 * then reports through onAuthPhoneItem, onAuthSuccess or onError. Only onAuthSuccess closes the
 * page, returning the number under "tel" with RESULT_OK, and only onError turns the button back
 * on.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerAuthBindBankPhoneComponent;
import com.dalsalor.buff.mvp.contract.AuthPhoneContract;
import com.dalsalor.buff.mvp.model.entity.AuthPhoneBean;
import com.dalsalor.buff.mvp.presenter.AuthBindBankPhoneActPresenter;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 验证银行预留手机号：extra "phone" 预填号码；验证通过后以 extra "tel" 返回 RESULT_OK。
 */
public class AuthBindBankPhoneActActivity extends BaseActivity<AuthBindBankPhoneActPresenter> implements AuthPhoneContract.View2 {
    private EditText etPhone;
    private TextView tvStatus;
    private TextView tvSubmit;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerAuthBindBankPhoneComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_bind_bank_phone;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        tvStatus = findViewById(R.id.tv_status);
        tvSubmit = findViewById(R.id.tv_submit);
        String phone = getIntent().getStringExtra("phone");
        // Without the extra the field starts empty; BindBankActActivity passes its verified
        // number, which is null before any check has passed.
        if (phone != null) {
            etPhone.setText(phone);
        }
        tvSubmit.setOnClickListener(v -> {
            String tel = etPhone.getText().toString().trim();
            if (StringUtil.isEmpty(tel)) {
                b_(PromptStrings.msgPhoneEmpty);
                return;
            }
            // Only the length is checked: after trimming, any 11-character text is sent, while 10
            // or 12 characters are refused with the wrong-phone prompt.
            if (tel.length() != 11) {
                b_(PromptStrings.msgPhoneWrong);
                return;
            }
            tvSubmit.setEnabled(false);
            tvStatus.setText(PromptStrings.msgVerifying);
            mPresenter.authPhone(tel);
        });
    }

    @Override
    public void onAuthPhoneItem(AuthPhoneBean.DataListBean bean) {
        tvStatus.setText("手机号已通过银行验证");
    }

    @Override
    public void onError(String str) {
        // Turning the button back on here is what lets the user retry after a failed check; the
        // status line is cleared as well.
        tvSubmit.setEnabled(true);
        tvStatus.setText("");
        b_(str);
    }

    @Override
    public void onAuthSuccess(String tel) {
        Intent data = new Intent();
        data.putExtra("tel", tel);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
