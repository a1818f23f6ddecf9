/*
 * Lists game roles for sale, fetched from the presenter one page at a time and shown through
 * RoleSaleAdapter with its load-more footer. A search tap, a category tap and a game picked in
 * SelectRoleGameActivity each go through reload, which restarts at page one; scrolling to the end
 * asks for the next page. The game filter travels as an argument, while the category is read back
 * through getSelectedCategory from the text box. pageNo is shared by the load paths and by
 * showError, which rolls it back when a later page fails.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.RoleMarketComponent;
import com.dalsalor.buff.di2.RoleMarketModule;
import com.dalsalor.buff.mvp.contract.ClassifyContract;
import com.dalsalor.buff.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.dalsalor.buff.mvp.presenter.RoleMarketPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RoleSaleAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色交易: the game roles (accounts) on sale, page by page, of the game picked in
 * SelectRoleGameActivity and in the category typed in or tapped.
 */
public class RoleMarketActivity extends BaseActivity<RoleMarketPresenter> implements ClassifyContract.View2 {

    /**
     * Compared with each page's item count: a page of 10 rows may have more after it, a page of 7
     * ends the list.
     */
    private static final int PAGE_SIZE = 10;
    /** The game filter picked in SelectRoleGameActivity. */
    private static final int REQUEST_GAME = 1;

    private EditText etCategory;
    private LinearLayout llCategories;
    private TextView tvStatus;
    private RoleSaleAdapter adapter;
    /**
     * Number of the page last asked for; starts at 1 and is raised before each load-more request.
     */
    private int pageNo = 1;
    /** The game whose roles show; 0 for every game. */
    private int classifyGameId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_role_market;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        RoleMarketComponent.builder()
                .setModule(new RoleMarketModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etCategory = findViewById(R.id.et_category);
        llCategories = findViewById(R.id.ll_categories);
        tvStatus = findViewById(R.id.tv_status);
        findViewById(R.id.tv_search).setOnClickListener(v -> reload());
        findViewById(R.id.tv_game).setOnClickListener(v -> startActivityForResult(
                new Intent(this, SelectRoleGameActivity.class), REQUEST_GAME));
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; showRoleSaleList replaces its data and showMoreRoleSaleList appends to it.
        adapter = new RoleSaleAdapter(this, R.layout.item_role_sale, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // A tap on a row's child view opens BuyAccountActivity with that role's id under "id".
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> startActivity(new Intent(this, BuyAccountActivity.class)
                .putExtra("id", adapter.getItem(position).getId())));
        adapter.setOnLoadMoreListener(() -> {
            // Raised before the request so the request names the new page; showError lowers it
            // again if that page fails.
            pageNo++;
            mPresenter.loadRoleSaleList(pageNo, classifyGameId);
        }, recyclerView);
        // The category buttons and the first page are requested together when the page opens.
        mPresenter.loadCategories();
        reload();
    }

    private void reload() {
        // Every new filter restarts from page one, so the load-more count and showError's rollback
        // begin fresh.
        pageNo = 1;
        mPresenter.loadRoleSaleList(pageNo, classifyGameId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GAME && resultCode == RESULT_OK && data != null) {
            // Only a successful pick that carries data changes the filter; a missing extra falls
            // back to 0.
            classifyGameId = data.getIntExtra("classifyGameId", 0);
            ((TextView) findViewById(R.id.tv_game)).setText(data.getStringExtra("gameName"));
            reload();
        }
    }

    @Override
    public void displayLoading() {
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText("加载中…");
    }

    @Override
    public void showRoleSaleList(RoleSaleListResult roleSaleListResult) {
        List<RoleSaleListResult.DataPageBean.ResultBean> list = itemsOf(roleSaleListResult);
        // Replaces the whole list, so an earlier filter's rows do not stay under a new one.
        adapter.setNewData(list);
        if (list.isEmpty()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("暂无在售角色");
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        // With fewer than 10 rows on the first page the footer shows the end at once and no
        // load-more fires.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * A page shorter than the page size is the last one.
     */
    @Override
    public void showMoreRoleSaleList(RoleSaleListResult roleSaleListResult) {
        List<RoleSaleListResult.DataPageBean.ResultBean> list = itemsOf(roleSaleListResult);
        adapter.addData(list);
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private static List<RoleSaleListResult.DataPageBean.ResultBean> itemsOf(RoleSaleListResult result) {
        // A missing page or result list becomes an empty list, which the callers treat as no roles
        // and as the last page.
        if (result.getDataPage() == null || result.getDataPage().getResult() == null) {
            return new ArrayList<>();
        }
        return result.getDataPage().getResult();
    }

    @Override
    public void showClassifyList(List<ClassifyCategoryResult.DataListBean> dataListBeans) {
        // Cleared first so a repeated answer does not add the buttons a second time; a null list
        // leaves the row empty.
        llCategories.removeAllViews();
        if (dataListBeans == null) {
            return;
        }
        for (ClassifyCategoryResult.DataListBean bean : dataListBeans) {
            TextView category = new TextView(this);
            category.setText(bean.getCategoryName());
            category.setTextColor(Color.parseColor("#1a8ef1"));
            // Padding is in pixels: 12 above and below, 36 to the right to space the buttons
            // apart.
            category.setPadding(0, 12, 36, 12);
            // A tap asks for the category's roles, as typing it and searching does.
            category.setOnClickListener(v -> {
                etCategory.setText(bean.getCategoryName());
                reload();
            });
            llCategories.addView(category);
        }
    }

    @Override
    public void showError(String string) {
        String message = TextUtils.isEmpty(string) ? "加载失败" : string;
        ToastUtil.showShort(this, message);
        // A failed load-more steps back, e.g. pageNo 3 fails and becomes 2, so the next scroll
        // asks for page 3 again; a failed first page puts the message in the status line only when
        // no rows are shown yet.
        if (pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        } else if (adapter.getData().isEmpty()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(message);
        }
    }

    /**
     * The category typed in; empty means every category.
     */
    @Override
    public String getSelectedCategory() {
        // Trimmed, so a box holding only spaces counts as empty.
        return etCategory.getText().toString().trim();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
