/*
 * b requests the balance from the presenter, and showBalance writes it with a ¥ sign into one text
 * view. showError only toasts the message and leaves the last shown balance in place.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerNewGetBlanceActComponent;
import com.dalsalor.buff.mvp.contract.NewGetBlanceActContract;
import com.dalsalor.buff.mvp.presenter.NewGetBlanceActPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的余额: the signed-in user's balance, read from the profile each time the page opens.
 */
public class NewGetBlanceActActivity extends BaseActivity<NewGetBlanceActPresenter> implements NewGetBlanceActContract.View {

    /**
     * Shows the balance with its ¥ prefix.
     */
    private TextView balanceTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewGetBlanceActActivity.class));
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as module and injects into it.
        DaggerNewGetBlanceActComponent.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_get_blance_act;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        balanceTv = findViewById(R.id.tv_balance);
        // Requested once per creation of the page; the value is not refreshed while the page stays
        // open.
        mPresenter.getBalance();
    }

    @Override
    public void showBalance(String balance) {
        // An empty or null balance shows as ¥0; "12.50" shows as ¥12.50. The string is used as
        // given, without number formatting.
        balanceTv.setText("¥" + (TextUtils.isEmpty(balance) ? "0" : balance));
    }

    @Override
    public void showError(String errMsg) {
        // The balance text keeps its previous value on error.
        b_(errMsg);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            // Messages with no text produce no toast.
            ToastUtil.showShort(this, message);
        }
    }
}
