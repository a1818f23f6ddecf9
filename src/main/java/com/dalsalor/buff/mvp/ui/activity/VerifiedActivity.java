/*
 * Lets the user enter a real name and an ID card number and submit them for real-name
 * verification. The intent extra chooses the tip text. submit checks the input locally and passes
 * it to the presenter. The presenter then drives the button through onSimpleStarted, followed by
 * either showSimpleResult or showSimpleError; both restore the button through resetSubmit. A
 * result opens a dialog, and only a pass reported by that dialog posts the event and closes the
 * screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerVerifiedComponent;
import com.dalsalor.buff.mvp.contract.SimpleResultContract2;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.VerifiedPresenter;
import com.dalsalor.buff.mvp.ui.dialog.VerifyResultDialog;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

/**
 * 实名认证. Extra "type": 0 when the user is not verified yet, 1 when verified and the details may
 * still be changed once. A passed verification posts "real_name_verified_success" with 1.
 */
public class VerifiedActivity extends BaseActivity<VerifiedPresenter> implements SimpleResultContract2.View2 {

    private EditText etRealName;
    private EditText etIdCard;
    private TextView tvSubmit;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verified;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view and injects its fields.
        DaggerVerifiedComponent.builder()
                .setModule(this)
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Any value other than 1, including a missing extra, shows the first-time tip.
        int type = getIntent().getIntExtra("type", 0);
        TextView tvTip = findViewById(R.id.tv_tip);
        tvTip.setText(type == 1 ? "您已完成实名认证，实名信息仅可修改一次" : "根据国家相关规定，请完成实名认证");
        etRealName = findViewById(R.id.et_real_name);
        etIdCard = findViewById(R.id.et_id_card);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Only the trimmed length of the ID number is checked: an 18-character entry is sent whatever
     * its characters, while a 17-character one is rejected with a toast and no request.
     */
    private void submit() {
        String name = etRealName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(this, "请输入真实姓名");
        } else if (idCard.length() != 15 && idCard.length() != 18) {
            ToastUtil.showShort(this, "请输入正确的身份证号");
        } else {
            mPresenter.submitRealName(name, idCard);
        }
    }

    @Override
    public void onSimpleStarted() {
        // Disabling the button while the request runs keeps a second tap from submitting the same
        // details again.
        tvSubmit.setEnabled(false);
        tvSubmit.setText("提交中…");
    }

    @Override
    public void showSimpleResult(BaseResult result) {
        // Re-enabled first so the button is usable again whatever the result.
        resetSubmit();
        // Any non-zero code counts as a failure: its message is toasted, and the dialog is still
        // shown, told that verification failed.
        boolean success = result.getCode() == 0;
        if (!success) {
            ToastUtil.showShort(this, result.getMessage());
        }
        VerifyResultDialog dialog = new VerifyResultDialog(this, success);
        // Only a pass confirmed through the dialog notifies listeners and closes the screen;
        // otherwise the user stays to edit and resubmit.
        dialog.setOnVerifyResultListener(passed -> {
            if (passed) {
                EventBus.getDefault().post(1, "real_name_verified_success");
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showSimpleError(String msg) {
        // An error restores the button as well, so the user can try again.
        resetSubmit();
        ToastUtil.showShort(this, msg);
    }

    private void resetSubmit() {
        tvSubmit.setEnabled(true);
        tvSubmit.setText("提交认证");
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
