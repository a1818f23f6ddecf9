/*
 * b builds the coupon list with a claim callback and loads the game's coupons. A claim checks
 * sign-in first, then asks the presenter to claim for the same gameId. onCouponReturn toasts the
 * server message and reloads the list on code 0. The LoadingDialog opened by showLoading is closed
 * by onCouponList and showError. onCouponReturn does not close it.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerNewCouponActComponent;
import com.dalsalor.buff.mvp.contract.CouponListContract;
import com.dalsalor.buff.mvp.model.entity.CouponListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.buff.mvp.presenter.NewCouponActPresenter;
import com.dalsalor.buff.mvp.ui.adapter.CouponListAdapter;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * The game's coupon page, opened from the game detail page with the game's id ("gameId"):
 * the game's coupons, each claimable once by the signed-in user.
 */
public class NewCouponActActivity extends BaseActivity<NewCouponActPresenter> implements CouponListContract.View {

    /**
     * From extra "gameId", 0 when absent; used both for loading coupons and for claiming one.
     */
    private int gameId;
    private TextView emptyTv;
    private CouponListAdapter adapter;

    public static void start(Context context, int gameId) {
        Intent intent = new Intent(context, NewCouponActActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as module and injects into it.
        DaggerNewCouponActComponent.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_coupon_act;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        gameId = getIntent().getIntExtra("gameId", 0);
        emptyTv = findViewById(R.id.tv_coupon_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_coupon_list);
        adapter = new CouponListAdapter(R.layout.item_game_list_coupon, new ArrayList<>(), this,
                (couponId, couponType, title, type) -> {
                    // Signed-out users only get the 请先登录 toast, and no claim request is made.
                    if (!AppParamsUtils.isLogin()) {
                        b_("请先登录");
                        return;
                    }
                    mPresenter.getCouponReturn(gameId, couponId, type);
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mPresenter.getCouponList(gameId);
    }

    @Override
    public void showLoading() {
        // The dialog is shown with empty text.
        LoadingDialog.show(this, "");
    }

    private void dismissLoading() {
        // Any exception from dismissing is logged with TAG instead of thrown, so the list or error
        // handling after it still runs.
        try {
            LoadingDialog.dismiss();
        } catch (Exception e) {
            LogUtils.e(TAG, "dismiss loading: " + e.getMessage());
        }
    }

    @Override
    public void onCouponList(CouponListResult couponListResult) {
        dismissLoading();
        // A null coupon list becomes an empty one, so the empty text check below always has data
        // to test.
        adapter.setNewData(couponListResult.getDataList() == null ? new ArrayList<>() : couponListResult.getDataList());
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A claimed coupon reloads the list, so its row shows as claimed. */
    @Override
    public void onCouponReturn(GetCouponReturnResult getCouponReturnResult, int type, String seriesid) {
        // The server message is toasted whatever the code. An empty message shows nothing.
        b_(getCouponReturnResult.getMessage());
        if (getCouponReturnResult.getCode() == 0) {
            mPresenter.getCouponList(gameId);
        }
    }

    @Override
    public void showError(String errMsg) {
        dismissLoading();
        // A failed load keeps the coupons already shown and shows the empty text only when there
        // are none.
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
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
