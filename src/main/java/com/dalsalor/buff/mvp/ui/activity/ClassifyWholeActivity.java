/*
 * Shows every classification tag in a three-column grid. Tapping one marks it selected and opens
 * ClassifyListActivity with that tag's name, which it uses to choose its starting tab. The tags
 * arrive once through onTagList, answering the load started in b.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerClassifyWholeComponent;
import com.dalsalor.buff.mvp.contract.ClassifyTagListFragmentContract;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.presenter.ClassifyWholePresenter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyTabAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类: every classification tag in a grid; a tag opens its games (ClassifyListActivity with
 * "tagName").
 */
public class ClassifyWholeActivity extends BaseActivity<ClassifyWholePresenter> implements ClassifyTagListFragmentContract.View2 {

    private RecyclerView rvTags;
    private TextView tvEmpty;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_classify_whole;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerClassifyWholeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("全部分类");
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
        tvEmpty = findViewById(R.id.tv_empty);
        rvTags = findViewById(R.id.rv_tags);
        rvTags.setLayoutManager(new GridLayoutManager(this, 3));
        mPresenter.loadTags();
    }

    @Override
    public void onTagList(ClassifyTagListResult result) {
        // A null list becomes an empty one, which also shows the empty text.
        List<ClassifyTagListResult.DataListBean> tags = result.getDataList() == null
                ? new ArrayList<>() : new ArrayList<>(result.getDataList());
        tvEmpty.setVisibility(tags.isEmpty() ? View.VISIBLE : View.GONE);
        // Reuses the tab adapter and item layout of ClassifyListActivity, here laid out as a grid.
        ClassifyTabAdapter adapter = new ClassifyTabAdapter(R.layout.item_sort_tab, tags);
        // The tapped position indexes the same tags list the adapter was built from, so the name
        // matches the tapped cell.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selectPosition(position);
            Intent intent = new Intent(this, ClassifyListActivity.class);
            // Only the name is passed; with no "title" extra the list screen shows its default
            // title 分类.
            intent.putExtra("tagName", tags.get(position).getTagName());
            startActivity(intent);
        });
        rvTags.setAdapter(adapter);
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
