/*
 * Shows the amount and bank name passed from WithdrawActivity as labelled text, with a missing
 * amount shown as 0 and a missing bank as empty.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.WithdrawResultComponent;
import com.dalsalor.buff.mvp.contract.BlankContractE;
import com.dalsalor.buff.mvp.presenter.WithdrawResultPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 提现结果：显示刚提交的提现金额和银行卡（extras "amount" 与 "bankName"）。
 */
public class WithdrawResultActivity extends BaseActivity<WithdrawResultPresenter> implements BlankContractE.View2 {

    @Override
    public void a(@NonNull AppComponent appComponent) {
        WithdrawResultComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        String amount = getIntent().getStringExtra("amount");
        String bankName = getIntent().getStringExtra("bankName");
        ((TextView) findViewById(R.id.tv_money)).setText("提现金额：¥" + (amount == null ? "0" : amount));
        ((TextView) findViewById(R.id.tv_bank)).setText("到账银行卡：" + (bankName == null ? "" : bankName));
        // Finishing returns to whatever lies beneath, since WithdrawActivity finished itself
        // before starting this screen.
        findViewById(R.id.tv_done).setOnClickListener(v -> finish());
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
