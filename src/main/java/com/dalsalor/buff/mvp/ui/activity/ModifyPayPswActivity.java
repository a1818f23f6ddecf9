/*
 * Asks for the current pay password and sends it to the presenter for checking as soon as the
 * input view reports six digits entered. showLoading puts up a verifying dialog, and both
 * onBaseData and showError take it down. A code of 0 moves on to PayPwdModifyActivity with the
 * checked password added to args. Any other code or an error clears the input so the user can type
 * again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadingDialogUtils;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerModifyPayPswComponent;
import com.dalsalor.buff.di2.ModifyPayPswModule;
import com.dalsalor.buff.mvp.contract.BaseDataContract2;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.presenter.ModifyPayPswPresenter;
import com.dalsalor.buff.mvp.ui.view.PayPsdInputView;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 修改支付密码：先输入原支付密码，校验通过后设置新密码；忘记密码时改用短信验证。
 * extra "args" 是带 "phone" 和 "userId" 的 Bundle，会带给下一页。
 */
public class ModifyPayPswActivity extends BaseActivity<ModifyPayPswPresenter> implements BaseDataContract2.View2 {
    private PayPsdInputView payPsd;
    /**
     * It is never null after setup, so both forwarding paths can pass it on or copy it without
     * checks.
     */
    private Bundle args;
    /**
     * Kept from the last finished input so that onBaseData can forward the password it just
     * verified.
     */
    private String oldPsw;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerModifyPayPswComponent.builder()
                .appComponent(appComponent)
                .module(new ModifyPayPswModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_pay_psw;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        args = getIntent().getBundleExtra("args");
        if (args == null) {
            args = new Bundle();
        }
        payPsd = findViewById(R.id.pay_psd);
        // Only inputFinished acts here. The equal and difference callbacks are left empty, since
        // this screen enters the password once.
        payPsd.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            @Override
            public void onEqual(String password) {
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {
            }

            @Override
            public void inputFinished(String psd) {
                oldPsw = psd;
                mPresenter.checkPayPassword(psd);
            }
        });
        // The same args go to the phone verification screen. This screen finishes so that back
        // does not return to it.
        findViewById(R.id.tv_forget).setOnClickListener(v -> {
            Intent intent = new Intent(this, PayPwdPhoneVertifyActivity.class);
            intent.putExtra("args", args);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoading(this, PromptStrings.msgVerifying, this);
    }

    @Override
    public void onBaseData(BaseDataResult baseDataResult) {
        dismissLoading();
        if (baseDataResult.getCode() == 0) {
            // A copy of args carries phone and userId forward with "oldPsw" added, leaving this
            // screen's bundle unchanged.
            Bundle next = new Bundle(args);
            next.putString("oldPsw", oldPsw);
            Intent intent = new Intent(this, PayPwdModifyActivity.class);
            intent.putExtra("args", next);
            startActivity(intent);
            finish();
        } else {
            // An empty server message falls back to the generic wrong-password prompt.
            b_(StringUtil.isEmpty(baseDataResult.getMessage()) ? PromptStrings.msgPasswordIncorrect : baseDataResult.getMessage());
            payPsd.clearInput();
        }
    }

    @Override
    public void showError(String errMsg) {
        dismissLoading();
        b_(errMsg);
        payPsd.clearInput();
    }

    /**
     * Both result paths call this. Any exception from dismissing, such as when no dialog is
     * showing, is swallowed.
     */
    private void dismissLoading() {
        try {
            LoadingDialogUtils.dismissLoading();
        } catch (Exception ignored) {
            // Nothing to dismiss.
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
