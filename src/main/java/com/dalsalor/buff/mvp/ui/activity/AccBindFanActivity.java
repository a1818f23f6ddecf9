/*
 * Shows the current phone, the binding state and the fan accounts that can be bound, and starts
 * loading the profile and the account list on start. The bind button raises bindRequested before
 * calling the presenter, and onUserInfo turns that flag into one list reload. The more link
 * fetches through loadBoundFanUsers, and that answer replaces the list. fanCount drives the count
 * text and whether binding is enabled.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.AccBindFanComponent;
import com.dalsalor.buff.di2.AccBindFanModule;
import com.dalsalor.buff.mvp.contract.FanListContract;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.AccBindFanPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccBindFanPopAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 账号绑定: lists and binds the fan accounts registered with the same phone number to this
 * account.
 */
public class AccBindFanActivity extends BaseActivity<AccBindFanPresenter> implements FanListContract.View2 {

    private TextView tvBindState;
    private TextView tvFanCount;
    private TextView tvMore;
    private TextView tvBind;
    private AccBindFanPopAdapter adapter;
    /** Accounts found that can be bound. */
    private int fanCount = 0;
    /** Set by a bind, so the next profile reload also reloads the accounts. */
    private boolean bindRequested = false;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_acc_bind_fan;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        AccBindFanComponent.builder()
                .module(new AccBindFanModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Wires every view and click before starting both loads, so the answers always find their
     * views ready.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        tvBindState = findViewById(R.id.tv_bind_state);
        tvFanCount = findViewById(R.id.tv_fan_count);
        tvMore = findViewById(R.id.tv_more);
        tvBind = findViewById(R.id.tv_bind);
        RecyclerView rvFans = findViewById(R.id.rv_fans);
        rvFans.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccBindFanPopAdapter(this);
        rvFans.setAdapter(adapter);
        TextView tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setText("当前手机号：" + AppParamsUtils.getPhone());
        tvMore.setOnClickListener(v -> mPresenter.loadBoundFanUsers());
        // The flag is raised before the call, so it is already set whatever answer comes back.
        tvBind.setOnClickListener(v -> {
            bindRequested = true;
            mPresenter.bindFan(this);
        });
        mPresenter.loadUserInfo();
        mPresenter.loadFanUsers();
    }

    /**
     * The fan server answers 1001 when the login has expired.
     */
    @Override
    public void showLoading() {
        // The page cannot go on without a login, so it signs the user out and closes.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        finish();
    }

    @Override
    public void onFanUserList(FanUserListResult fanUserListResult) {
        // sizeOf counts a null result or a null list as 0.
        adapter.setDataList(fanUserListResult.getDataList());
        fanCount = sizeOf(fanUserListResult);
        showFanCount();
        // The more link shows only when at least one account was found.
        tvMore.setVisibility(fanCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The answer holds all the accounts found (those shown already among them): they replace the
     * list and its count.
     */
    @Override
    public void onFanUserListMore(FanUserListResult fanUserListResultMore) {
        int more = sizeOf(fanUserListResultMore);
        // An empty or null answer keeps the current list and count and only hides the link.
        if (more == 0) {
            tvMore.setVisibility(View.GONE);
            ToastUtil.showShort(this, "没有更多可绑定的账号了");
            return;
        }
        adapter.setDataList(fanUserListResultMore.getDataList());
        // For example, with 3 accounts shown, an answer of 5 leaves fanCount at 5, not 8.
        fanCount = more;
        showFanCount();
    }

    private void showFanCount() {
        // A count of zero shows the "none" text and disables the bind button.
        tvFanCount.setText(fanCount > 0 ? "检测到" + fanCount + "个可绑定的账号" : "暂无可绑定的账号");
        tvBind.setEnabled(fanCount > 0);
    }

    private static int sizeOf(FanUserListResult result) {
        return result == null || result.getDataList() == null ? 0 : result.getDataList().size();
    }

    @Override
    public void onUserInfo(UserInfoResult userInfoResult) {
        UserDataBean user = userInfoResult.getData();
        // State 1 shows how many accounts are bound; any other value shows the unbound text.
        if (user.getFanUserState() == 1) {
            tvBindState.setText("已绑定" + user.getFanUserNumber() + "个账号");
        } else {
            tvBindState.setText("未绑定");
        }
        // Cleared before the reload, so one bind gives at most one extra list load.
        if (bindRequested) {
            bindRequested = false;
            mPresenter.loadFanUsers();
        }
    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.showShort(this, errMsg);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
