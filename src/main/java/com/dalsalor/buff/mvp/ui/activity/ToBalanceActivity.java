/*
 * Moves income into the balance. The typed amount is sent to the presenter as a string. The income
 * and balance labels are filled first from the locally stored user data, then again from the
 * reloaded user info. showError and b_ both end in a toast.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.ToBalanceComponent;
import com.dalsalor.buff.di2.ToBalanceModule;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.ToBalancePresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 收益转入余额：输入金额，把收益转入余额。
 */
public class ToBalanceActivity extends BaseActivity<ToBalancePresenter> implements UserInfoContract.View {
    private TextView tvIncome;
    private TextView tvBalance;
    private EditText etMoney;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        ToBalanceComponent.builder()
                .appComponent(appComponent)
                .module(new ToBalanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_to_balance;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvIncome = findViewById(R.id.tv_income);
        tvBalance = findViewById(R.id.tv_balance);
        etMoney = findViewById(R.id.et_money);
        // Only empty input is caught here; the amount text goes to the presenter without being
        // parsed.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String amount = etMoney.getText().toString().trim();
            if (StringUtil.isEmpty(amount)) {
                b_("请输入转入金额");
                return;
            }
            mPresenter.toBalance(amount);
        });
        // Shows the stored data at once, so the labels are not blank while loadUserInfo runs.
        showUser(AppParamsUtils.getUserData());
        mPresenter.loadUserInfo();
    }

    private void showUser(UserDataBean user) {
        // A null user, whether stored or from the reply, leaves the labels as they are.
        if (user == null) {
            return;
        }
        // Income is shown with two decimals; for example, 12.5 shows "可转入收益：12.50".
        tvIncome.setText(String.format("可转入收益：%.2f", user.getIncome()));
        // A null balance shows "0.00"; any other value is appended as it is.
        tvBalance.setText("当前余额：" + (user.getBalance() == null ? "0.00" : user.getBalance()));
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        showUser(userInfoResult.getData());
    }

    @Override
    public void showError(String error) {
        b_(error);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
