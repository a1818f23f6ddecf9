/*
 * Withdrawal form that sends an amount, an Alipay account and a real name to the presenter. Income
 * and fee rate are first drawn from the locally stored user data, then redrawn when fresh user
 * info arrives through onUserInfo. Submitting disables the button until onLoadComplete enables it
 * again. A success code opens the withdrawal records and closes the form.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerDrawingsComponent;
import com.dalsalor.buff.mvp.contract.UserInfoContract3;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.DrawingsPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 收益提现：把收益提现到支付宝账号。
 */
public class DrawingsActivity extends BaseActivity<DrawingsPresenter> implements UserInfoContract3.View2 {
    private TextView tvIncome;
    private TextView tvTax;
    private EditText etMoney;
    private EditText etAlipayAccount;
    private EditText etAlipayName;
    private TextView tvSubmit;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerDrawingsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drawings;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvIncome = findViewById(R.id.tv_income);
        tvTax = findViewById(R.id.tv_tax);
        etMoney = findViewById(R.id.et_money);
        etAlipayAccount = findViewById(R.id.et_alipay_account);
        etAlipayName = findViewById(R.id.et_alipay_name);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(v -> submit());
        // The record link opens DrawingsRecordActivity without extras.
        findViewById(R.id.tv_record).setOnClickListener(v -> startActivity(new Intent(this, DrawingsRecordActivity.class)));

        // Stored data fills the screen at once; loadUserInfo then replaces it with the server
        // copy.
        showUser(AppParamsUtils.getUserData());
        mPresenter.loadUserInfo();
    }

    private void submit() {
        String money = etMoney.getText().toString().trim();
        String account = etAlipayAccount.getText().toString().trim();
        String name = etAlipayName.getText().toString().trim();
        // Empty fields stop submission with a toast; otherwise the trimmed texts are passed on as
        // strings.
        if (StringUtil.isEmpty(money)) {
            b_("请输入提现金额");
            return;
        }
        if (StringUtil.isEmpty(account) || StringUtil.isEmpty(name)) {
            b_("请填写支付宝账号和实名");
            return;
        }
        // The button stays disabled until onLoadComplete, so repeated taps cannot send a second
        // request while one is pending.
        tvSubmit.setEnabled(false);
        mPresenter.applyDrawings(money, account, name);
    }

    private void showUser(UserDataBean user) {
        if (user == null) {
            return;
        }
        // Two decimals: an income of 12.5 reads 12.50.
        tvIncome.setText(String.format("可提现收益：%.2f", user.getIncome()));
        // The rate is a fraction scaled to percent, so 0.006 × 100 prints as 0.6%; the %% yields
        // the literal percent sign.
        tvTax.setText(String.format("提现手续费率：%.1f%%", user.getTaxrate() * 100));
        // The name is filled only into an empty field, so a later refresh never overwrites what
        // the user typed.
        if (etAlipayName.getText().length() == 0 && !StringUtil.isEmpty(user.getRealname())) {
            etAlipayName.setText(user.getRealname());
        }
    }

    @Override
    public void onLoadComplete() {
        tvSubmit.setEnabled(true);
    }

    @Override
    public void onUserInfo(UserInfoResult userInfoResult) {
        showUser(userInfoResult.getData());
    }

    @Override
    public void onBaseResult(BaseResult result) {
        if (result.getCode() == 0) {
            b_("提现申请已提交");
            startActivity(new Intent(this, DrawingsRecordActivity.class));
            finish();
        } else {
            // A failure shows the server message as it is.
            b_(result.getMessage());
        }
    }

    @Override
    public void onError(String str) {
        b_(str);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
