/*
 * Lists the user's vouchers with a count of those usable now, and opens a dialog naming the games
 * a tapped voucher cannot be used for. Loading sends two independent presenter requests, one for
 * the list and one for the count. Both are sent at start and on every pull-to-refresh, and their
 * replies arrive in separate callbacks. The last list is kept so that a tapped row position can be
 * turned into a voucher id for the game-tip request.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerVoucherListComponent;
import com.dalsalor.buff.di2.VoucherListModule;
import com.dalsalor.buff.mvp.contract.VoucherListContract;
import com.dalsalor.buff.mvp.model.entity.BaseStringResult;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.dalsalor.buff.mvp.presenter.VoucherListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * 我的代金券: the user's vouchers, how many can be used now, and links to the history and the
 * purchase records. Opened without extras (push action 21).
 */
public class VoucherListActivity extends BaseActivity<VoucherListPresenter>
        implements VoucherListContract.View2, VoucherListAdapter.OnItemSelectListener {

    private SwipeRefreshLayout refreshLayout;
    private TextView tvCount;
    private TextView tvEmpty;
    private VoucherListAdapter adapter;
    /**
     * The latest list reply. It is null until the first reply arrives, so taps before then do
     * nothing.
     */
    private VoucherListResult voucherList;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voucher_list;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerVoucherListComponent.builder()
                .appComponent(appComponent)
                .voucherListModule(new VoucherListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("我的代金券");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        tvCount = findViewById(R.id.tv_voucher_count);
        tvEmpty = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Refresh reloads both the list and the count; only the list callbacks stop the spinner.
        refreshLayout.setOnRefreshListener(this::load);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data until showVoucherList supplies rows; this activity also receives the
        // row taps.
        adapter = new VoucherListAdapter(this, null, this);
        rvList.setAdapter(adapter);
        findViewById(R.id.tv_voucher_his).setOnClickListener(v ->
                startActivity(new Intent(this, VoucherHisListActivity.class)));
        findViewById(R.id.tv_voucher_record).setOnClickListener(v ->
                startActivity(new Intent(this, VoucherRecordActivity.class)));
        load();
    }

    private void load() {
        mPresenter.getVoucherList();
        mPresenter.getVoucherCount();
    }

    @Override
    public void selectCoupon(int position) {
        // Guards against a tap before any list has arrived or one past its end: with 3 vouchers,
        // position 3 is ignored.
        if (voucherList != null && voucherList.getDataList() != null && position < voucherList.getDataList().size()) {
            mPresenter.getVoucherGameTip(voucherList.getDataList().get(position).getId());
        }
    }

    @Override
    public void onVoucherStarted() {
        // Sends the user back to the start as logged out: the event tells other listeners,
        // AppParamsUtils clears the stored login, a toast explains, MainActivity opens and this
        // screen closes.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showVoucherList(VoucherListResult result) {
        refreshLayout.setRefreshing(false);
        voucherList = result;
        // A null list and an empty list both show the empty text; the adapter receives the list as
        // returned.
        boolean empty = result.getDataList() == null || result.getDataList().isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        adapter.setData(result.getDataList());
    }

    @Override
    public void showVoucherError(String msg) {
        refreshLayout.setRefreshing(false);
        // The previous rows stay in place; only the spinner stops.
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showVoucherCount(IntegerDataResult result) {
        // Shows the count as returned: for example, 3 gives "当前可用代金券 3 张".
        tvCount.setText("当前可用代金券 " + result.getData() + " 张");
    }

    @Override
    public void showVoucherString(BaseStringResult result) {
        // The reply's text is the list of excluded games; empty or null text means the voucher
        // works for every game.
        String games = result.getDataList();
        new AlertDialog.Builder(this)
                .setTitle("不可用游戏")
                .setMessage(TextUtils.isEmpty(games) ? "该代金券适用于全部游戏" : games)
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
