/*
 * Shows the games of one VIP discount, identified by the integer "id" extra that start() puts on
 * the intent. initData reads that id, closes the screen when it is 0 or absent, sets up the list
 * and asks the presenter for the games. The presenter answers through showVipGameList, which hides
 * the loading view, fills the adapter and reveals the list. Download progress callbacks are passed
 * to the adapter only once the list is visible, and the window is marked secure so it stays out of
 * screenshots.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerVipDiscountComponent;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.contract.VipGameListContract;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VipGameAdapter;
import com.dalsalor.buff.mvp.ui.view.decoration.BottomSpaceDecoration;
import com.dalsalor.common.utils.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 专享优惠
 */

public class VipDiscountActivity extends ADownloadActivity<VipDiscountPresenter> implements VipGameListContract.View2 {
    @BindView(R.id.lv_loading)
    View lvLoading;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private VipGameAdapter adapter;

    /**
     * Discount being shown; 0 means no id was passed and is treated as invalid.
     */
    private int discountId = 0;

    public static void start(Context context, int id) {

        // The id travels under the key "id", which initData reads back with 0 as its default.
        Intent intent = new Intent(context, VipDiscountActivity.class);
        intent.putExtra("id", id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_vip_discount;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // FLAG_SECURE is set before super.onCreate so it is in place before the window content is
        // created; it keeps the screen out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerVipDiscountComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // getIntExtra returns 0 when the extra is missing, so a start without an id closes the
        // screen before any request is made.
        discountId = getIntent().getIntExtra("id", 0);
        if (discountId == 0) {
            finish();
            return;
        }

        Eyes.setStatusBarLightMode(this, Color.WHITE);


        initRecyclerView();

        mPresenter.getVipGameList(discountId);
    }

    private void initRecyclerView() {

        adapter = new VipGameAdapter(this);

        // Each item gets a 15dp gap below it, converted to whole pixels for the decoration.
        int bottomDecoration = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        rvContent.addItemDecoration(new BottomSpaceDecoration(bottomDecoration));

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // A zero change duration makes item-change notifications redraw rows in place without the
        // default cross-fade animation.
        rvContent.getItemAnimator().setChangeDuration(0);
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }


    /**
     * 隐藏加载视图
     */
    public void hideLoading() {
        lvLoading.setVisibility(View.GONE);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showVipGameList(VipGameListResult listData) {

        this.hideLoading();
        adapter.setGameList(listData);

        rvContent.setVisibility(View.VISIBLE);


    }

    @Override
    public void notifyProgress(int id, int packageType, long downloadSize, long totalSize, int speed) {
        // Progress that arrives before showVipGameList has made the list visible is dropped rather
        // than passed to an adapter that has not yet received its games.
        if (rvContent.getVisibility() != View.VISIBLE) {
            return;
        }

        adapter.notifyProgress(id, packageType, downloadSize, totalSize, speed);
    }
}
