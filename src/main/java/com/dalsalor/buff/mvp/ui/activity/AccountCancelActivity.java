/*
 * Drives the verification step of account cancellation. It shows the stored phone number masked,
 * lets the user ask the presenter for a code, and enables the next-step button only while the code
 * field has text. The next step opens a confirmation dialog whose callback hands the code to the
 * presenter. Presenter callbacks then either switch the send-code label between a seconds count
 * and a resend label, with canSendCode as the guard, or open the result screen with a success or
 * failure flag and finish the account screens still open.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.AccountCancelComponent;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.contract.AccountCancelContract;
import com.dalsalor.buff.mvp.presenter.AccountCancelPresenter;
import com.dalsalor.buff.mvp.ui.dialog.AccountCancelDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * 注销账号
 */
public class AccountCancelActivity extends BaseActivity<AccountCancelPresenter> implements AccountCancelContract.View2 {

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * Gate for the send-code label. It is false until a phone is shown and false while a seconds
     * count is displayed; showCancelDone sets it true again.
     */
    private boolean canSendCode = false;
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_cancel;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        AccountCancelComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        String phone = AppParamsUtils.getPhone();
        // With an empty stored phone there is nowhere to send a code, so the screen closes at
        // once. The return keeps the listener and labels from being set up on a finishing
        // activity.
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showShort(this, "账号信息错误，请刷新重试");
            finish();
            return;
        }
        tvPhoneNumber.setText(maskPhone(phone));
        // This is only reached when a phone is present, so the send-code label starts active.
        canSendCode = true;
        tvCountDown.setText("发送验证码");

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button follows the field on every edit, so clearing the field disables it
                // again and typing any character enables it.
                boolean enabled = !StringUtil.isEmpty(charSequence.toString());
                tvNextStep.setEnabled(enabled);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void b_(@NonNull String errorMsg) {
        Preconditions.a(errorMsg);
        com.jess.arms.utils.ArmsUtils.a(errorMsg);
    }

    /**
     * Masks only strings longer than 10 characters: the 11-character "12345678901" becomes
     * "123****8901" (the first 3 characters, four stars, then everything from index 7). Strings of
     * 10 characters or fewer are returned unchanged.
     */
    private String maskPhone(String phone){
        if (phone.length()>10){
            return phone.substring(0, 3)+"****"+phone.substring(7);
        }
        return phone;
    }

    @OnClick({R.id.tv_count_down, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_count_down:
                // Taps are ignored while a count shows, so no second code can be requested until
                // showCancelDone resets the flag.
                if (canSendCode){
                    mPresenter.sendCancelCode();
                }
                break;
            case R.id.tv_next_step:
                String code = etVerifyCode.getText().toString();
                // Emptiness is checked again at tap time. The dialog callback captures this code
                // value, so edits made while the dialog is open are not what gets sent.
                if (TextUtils.isEmpty(code)){
                    showAccountError("验证码不能为空");
                } else {
                    new AccountCancelDialog(this, () -> cancelAccount(code)).show();
                }
                break;
        }
    }

    private void cancelAccount(String code){
        mPresenter.confirmCancel(code);
    }
    @Override
    public void showAccountError(String errorMsg) {
        ToastUtil.showShort(this, errorMsg);
    }

    @Override
    public void onAccountIdLoaded(long timeStamp){
        // The value is shown as a seconds label, so 60 gives "60s", and sending stays blocked
        // until showCancelDone.
        canSendCode = false;
        tvCountDown.setText(timeStamp+"s");
    }

    @Override
    public void showCancelDone() {
        // Re-enables sending and relabels the control for a retry.
        canSendCode = true;
        tvCountDown.setText("重新获取");
    }

    @Override
    public void showAccountDetails(long releaseTime) {
        // Success path: passes the release time for the result screen to format, then closes the
        // cancel-related screens and logs out.
        Intent intent = new Intent(this, AccountCancelResultActivity.class);
        intent.putExtra("is_success", true);
        intent.putExtra("release_time", releaseTime);
        startActivity(intent);
        closeRelatedActivities(true);
    }

    @Override
    public void refreshAccountState() {
        // Failure path: no release_time is passed, the result screen shows its failed panel, and
        // logout is skipped.
        Intent intent = new Intent(this, AccountCancelResultActivity.class);
        intent.putExtra("is_success", false);
        startActivity(intent);
        closeRelatedActivities(false);
    }

    /**
     * Finishes every open instance of this screen, the security screen and the user screen,
     * walking the activity list in reversed order. Logout runs afterwards and only when the flag
     * is true.
     */
    private void closeRelatedActivities(boolean logout){
        List<Activity> activityList = AppHelper.getActivities();
        Collections.reverse(activityList);
        for (Activity activity: activityList){
            if (activity instanceof AccountCancelActivity || activity instanceof AccountSecurityActivity|| activity instanceof UserActivity){
                activity.finish();
            }
        }
        if (logout){
            AppParamsUtils.loginOut(this);
        }
    }
}
