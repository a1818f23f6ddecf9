/*
 * Shows a vertical list of relation items for one collection. initData builds an empty
 * RelationAdapter and then asks the presenter to load the list, and the presenter answers through
 * onActiveList or onError. The adapter must exist before the request goes out, because
 * onActiveList writes straight into it.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerActiveListActivityComponent;
import com.dalsalor.buff.mvp.contract.ActiveListContract;
import com.dalsalor.buff.mvp.model.entity.ActiveListResult;
import com.dalsalor.buff.mvp.presenter.ActiveListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RelationAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 手游福利-活动列表页: the pictures of one activity collection, named by the extra "collectionId".
 */
public class ActiveListActivity extends BaseActivity<ActiveListPresenter> implements ActiveListContract.View2 {
    private RelationAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActiveListActivityComponent.builder()
                .setModule(this)
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_active);
        adapter = new RelationAdapter(this, R.layout.item_active_relation, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A missing "collectionId" extra reads as 0, and that 0 is still sent to the presenter as
        // the id to load.
        mPresenter.loadActiveList(getIntent().getIntExtra("collectionId", 0));
    }

    @Override
    public void onActiveList(ActiveListResult result) {
        // A result without data leaves the rows as they were; otherwise setNewData replaces every
        // row with the relation list.
        if (result.getData() != null) {
            adapter.setNewData(result.getData().getRelationList());
        }
    }

    @Override
    public void onError(String str) {
        // A null or empty message shows no toast at all.
        if (!TextUtils.isEmpty(str)) {
            ToastUtil.showShort(this, str);
        }
    }
}
