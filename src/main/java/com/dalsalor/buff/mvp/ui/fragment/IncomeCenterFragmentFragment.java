/*
 * Shows the user's income and balance and links each wallet button to its own activity. initData
 * shows the stored user data right away. Each onResume asks the presenter to reload the user data,
 * and onUserInfo shows the fresh copy. Both paths go through showUser, which shows zero amounts
 * when there is no user.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerIncomeCenterFragmentComponent;
import com.dalsalor.buff.mvp.contract.IncomeCenterFragmentContract;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.IncomeCenterFragmentPresenter;
import com.dalsalor.buff.mvp.ui.activity.BalanceRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.BankListActivity;
import com.dalsalor.buff.mvp.ui.activity.DrawingsActivity;
import com.dalsalor.buff.mvp.ui.activity.EarningsActivity;
import com.dalsalor.buff.mvp.ui.activity.NewGetBlanceActActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.buff.mvp.ui.activity.ToBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.TranceBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 收益中心：显示收益与余额，并进入钱包的各个页面。每次回到前台都重新读取用户信息。
 */
public class IncomeCenterFragmentFragment extends BaseFragment<IncomeCenterFragmentPresenter> implements IncomeCenterFragmentContract.View2 {
    /**
     * Filled by showUser.
     */
    private TextView tvIncome;
    private TextView tvBalance;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the contract view, then injects this fragment.
        DaggerIncomeCenterFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_center, container, false);
        tvIncome = view.findViewById(R.id.tv_income);
        tvBalance = view.findViewById(R.id.tv_balance);
        // Each button opens its activity on tap; a missing id in the layout would make link throw.
        link(view, R.id.tv_earnings, EarningsActivity.class);
        link(view, R.id.tv_drawings, DrawingsActivity.class);
        link(view, R.id.tv_to_balance, ToBalanceActivity.class);
        link(view, R.id.tv_my_balance, NewGetBlanceActActivity.class);
        link(view, R.id.tv_recharge_balance, RechargeBalanceActivity.class);
        link(view, R.id.tv_recharge_qq, RechargeQQCoinActivity.class);
        link(view, R.id.tv_withdraw, WithdrawActivity.class);
        link(view, R.id.tv_trance_balance, TranceBalanceActivity.class);
        link(view, R.id.tv_balance_record, BalanceRecordActivity.class);
        link(view, R.id.tv_bank_list, BankListActivity.class);
        return view;
    }

    /**
     * Each tap starts a new activity with only the class set, so no extras are passed.
     */
    private void link(View root, int id, Class<?> target) {
        root.findViewById(id).setOnClickListener(v -> startActivity(new Intent(getActivity(), target)));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored user data shows at once; the fresh copy follows from onResume.
        showUser(AppParamsUtils.getUserData());
    }

    /**
     * Runs on every return to the foreground, the first one included.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadUserInfo();
    }

    @Override
    public void onUserInfo(UserInfoResult result) {
        // A null payload falls through to the zero display.
        showUser(result.getData());
    }

    private void showUser(UserDataBean user) {
        // No user shows both amounts as 0.00.
        if (user == null) {
            tvIncome.setText("收益：0.00");
            tvBalance.setText("余额：0.00");
            return;
        }
        // Income is formatted to two decimals: 12.5 shows as 收益：12.50. Balance is printed as
        // given, and null becomes 0.00.
        tvIncome.setText(String.format("收益：%.2f", user.getIncome()));
        tvBalance.setText("余额：" + (user.getBalance() == null ? "0.00" : user.getBalance()));
    }

    @Override
    public void onError(String msg) {
        b_(msg);
    }

    @Override
    public void b_(@NonNull String message) {
        // Shows a toast only when the fragment is attached; empty messages are not filtered.
        if (getActivity() != null) {
            ToastUtil.showShort(getActivity(), message);
        }
    }
}
