/*
 * Second entry of a new pay password: what the user types is compared with the "psw" string in the
 * "args" bundle extra before anything is sent. On a match, a loading dialog opens and the
 * presenter is asked to set the password with the bundle's "phone" and "code". The reply comes
 * back through onBaseResult or onError, and onLoadComplete closes the dialog. A mismatch, a
 * nonzero code or an error clears the input so the user can try again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadingDialogUtils;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.b.UserInfoManager;
import com.dalsalor.buff.di.DaggerConfirmPayPswComponent;
import com.dalsalor.buff.mvp.contract.SimpleRequestContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.ConfirmPayPswPresenter;
import com.dalsalor.buff.mvp.ui.view.PayPsdInputView;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 确认支付密码：再输一次，与上一页的 "psw" 一致时提交。成功时以 RESULT_OK 结束。
 */
public class ConfirmPayPswActivity extends BaseActivity<ConfirmPayPswPresenter> implements SimpleRequestContract.View2 {
    private PayPsdInputView payPsd;
    private Bundle args;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerConfirmPayPswComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_pay_psw;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // A missing bundle becomes an empty one, so the getString calls below return null instead
        // of throwing. With no "psw" stored, no entry can equal it, and each one is rejected as a
        // mismatch.
        args = getIntent().getBundleExtra("args");
        if (args == null) {
            args = new Bundle();
        }
        payPsd = findViewById(R.id.pay_psd);
        payPsd.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            // Only inputFinished acts; the equal and difference callbacks are left empty.
            @Override
            public void onEqual(String password) {
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {
            }

            @Override
            public void inputFinished(String psd) {
                // psd is the receiver, so a null stored password counts as a mismatch rather than
                // an exception.
                if (!psd.equals(args.getString("psw"))) {
                    b_(PromptStrings.msgPasswordTwiceMismatch);
                    payPsd.clearInput();
                    return;
                }
                LoadingDialogUtils.showLoading(ConfirmPayPswActivity.this, PromptStrings.msgSubmitting, ConfirmPayPswActivity.this);
                mPresenter.setPayPassword(args.getString("phone"), args.getString("code"), psd);
            }
        });
    }

    @Override
    public void onLoadComplete() {
        // Errors from dismissing are swallowed, so a completion that arrives with no open dialog
        // cannot crash the page.
        try {
            LoadingDialogUtils.dismissLoading();
        } catch (Exception ignored) {
            // Nothing to dismiss.
        }
    }

    @Override
    public void onBaseResult(BaseResult result) {
        // Code 0 means success; any other code shows the server message, or the fixed failure text
        // when that message is empty.
        if (result.getCode() == 0) {
            b_(PromptStrings.msgPasswordSet);
            // The stored user data learns that a pay password now exists.
            UserInfoManager.getInstance().fetchUserInfo();
            // RESULT_OK tells the caller that the password was set.
            setResult(RESULT_OK);
            finish();
        } else {
            b_(StringUtil.isEmpty(result.getMessage()) ? PromptStrings.msgPasswordSetFailed : result.getMessage());
            payPsd.clearInput();
        }
    }

    @Override
    public void onError(String str) {
        b_(str);
        payPsd.clearInput();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
