/*
 * When the password view reports that input is finished, the password is added as "psw" to a copy
 * of the incoming "args" bundle and sent to ConfirmPayPswActivity for a result. RESULT_OK from
 * that page closes this one; any other result clears the input so the user can start again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.SetPayPswComponent;
import com.dalsalor.buff.di2.SetPayPswModule;
import com.dalsalor.buff.mvp.contract.BlankContractA2;
import com.dalsalor.buff.mvp.presenter.SetPayPswPresenter;
import com.dalsalor.buff.mvp.ui.view.PayPsdInputView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置支付密码：输入 6 位新密码，交给确认页再输一次。extra "args" 原样带给确认页，并加上 "psw"。
 */
public class SetPayPswActivity extends BaseActivity<SetPayPswPresenter> implements BlankContractA2.View2 {
    /**
     * Ties the confirm page's result back to onActivityResult.
     */
    private static final int REQUEST_CONFIRM = 1;

    private PayPsdInputView payPsd;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SetPayPswComponent.builder()
                .appComponent(appComponent)
                .module(new SetPayPswModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_pay_psw;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        Bundle args = getIntent().getBundleExtra("args");
        payPsd = findViewById(R.id.pay_psd);
        // Only inputFinished acts; the equal and difference callbacks are left empty.
        payPsd.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            @Override
            public void onEqual(String password) {
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {
            }

            @Override
            public void inputFinished(String psd) {
                // Copies args instead of writing into it, so the bundle from the intent stays
                // unchanged. With no "args" extra, an empty bundle is used, so only "psw" is
                // passed on.
                Bundle next = args == null ? new Bundle() : new Bundle(args);
                next.putString("psw", psd);
                Intent intent = new Intent(SetPayPswActivity.this, ConfirmPayPswActivity.class);
                intent.putExtra("args", next);
                startActivityForResult(intent, REQUEST_CONFIRM);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of any other request are ignored.
        if (requestCode != REQUEST_CONFIRM) {
            return;
        }
        if (resultCode == RESULT_OK) {
            finish();
        } else {
            // Back from the confirm page without a password set: start over.
            payPsd.clearInput();
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
