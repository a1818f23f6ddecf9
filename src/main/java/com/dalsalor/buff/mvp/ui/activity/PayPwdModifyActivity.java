/*
 * The password is entered twice on one input view. The first finished entry is stored in firstPsw
 * and the view is cleared. The second is compared with it: a mismatch starts over, and a match
 * opens a loading dialog and submits with phone, oldPsw and code from args. onBase closes the
 * dialog and on code 0 picks its toast by whether oldPsw was given, refreshes user info and
 * finishes. On any other code, or in showError, it toasts and starts over.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadingDialogUtils;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.b.UserInfoManager;
import com.dalsalor.buff.di.DaggerPayPwdModifyComponent;
import com.dalsalor.buff.mvp.contract.SubmitContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.PayPwdModifyPresenter;
import com.dalsalor.buff.mvp.ui.view.PayPsdInputView;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置新支付密码：输入两次新密码后提交。extra "args" 带 "phone"，以及原密码 "oldPsw"
 * （修改密码）或已校验的短信验证码 "code"（忘记密码）。
 */
public class PayPwdModifyActivity extends BaseActivity<PayPwdModifyPresenter> implements SubmitContract.View2 {
    private TextView tvTip;
    private PayPsdInputView payPsd;
    /**
     * Never null after b: a missing extra becomes an empty Bundle, whose getString calls return
     * null.
     */
    private Bundle args;
    /** The first entry of the new password, null while it is still to be typed. */
    private String firstPsw;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its view and injects into it.
        DaggerPayPwdModifyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd_modify;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        args = getIntent().getBundleExtra("args");
        if (args == null) {
            args = new Bundle();
        }
        tvTip = findViewById(R.id.tv_tip);
        payPsd = findViewById(R.id.pay_psd);
        // Only inputFinished acts; matching the two entries is done in onPasswordEntered, not
        // through the view's own compare callbacks.
        payPsd.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            @Override
            public void onEqual(String password) {
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {
            }

            @Override
            public void inputFinished(String psd) {
                onPasswordEntered(psd);
            }
        });
    }

    private void onPasswordEntered(String psd) {
        // Entering 123456 then 123456 submits; entering 123456 then 654321 toasts a mismatch and
        // returns to the first entry.
        if (firstPsw == null) {
            firstPsw = psd;
            tvTip.setText("请再次输入新的支付密码");
            payPsd.clearInput();
            return;
        }
        if (!firstPsw.equals(psd)) {
            b_(PromptStrings.msgPasswordTwiceMismatch);
            startOver();
            return;
        }
        LoadingDialogUtils.showLoading(this, PromptStrings.msgModifying, this);
        // Both oldPsw and code are read and either may be null; they go to the presenter
        // unchanged.
        mPresenter.modifyPayPassword(args.getString("phone"), args.getString("oldPsw"), args.getString("code"), psd);
    }

    private void startOver() {
        // Clearing firstPsw makes the next finished entry count as the first again.
        firstPsw = null;
        tvTip.setText("请输入新的6位数字支付密码");
        payPsd.clearInput();
    }

    @Override
    public void onBase(BaseResult baseResult) {
        dismissLoading();
        if (baseResult.getCode() == 0) {
            // A non-null oldPsw picks the updated message; without one the reset message is shown.
            b_(args.getString("oldPsw") != null ? PromptStrings.msgSecurityPasswordUpdated : PromptStrings.msgPasswordReset);
            UserInfoManager.getInstance().fetchUserInfo();
            finish();
        } else {
            // An empty server message falls back to the generic failure prompt; both the stored
            // and the typed entries are discarded.
            b_(StringUtil.isEmpty(baseResult.getMessage()) ? PromptStrings.msgSecurityPasswordFailed : baseResult.getMessage());
            startOver();
        }
    }

    @Override
    public void showError(String errMsg) {
        dismissLoading();
        b_(errMsg);
        // A request error also discards both entries, so the user types the new password twice
        // again.
        startOver();
    }

    private void dismissLoading() {
        try {
            // An exception from dismissing is ignored so the result handling after it still runs.
            LoadingDialogUtils.dismissLoading();
        } catch (Exception ignored) {
            // Nothing to dismiss.
        }
    }

    @Override
    public void b_(@NonNull String message) {
        // Every message is toasted as given.
        ToastUtil.showShort(this, message);
    }
}
