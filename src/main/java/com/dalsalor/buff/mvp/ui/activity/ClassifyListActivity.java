/*
 * Shows the classification tags as a horizontal tab strip above a ViewPager holding one
 * ClassifyListFragment per tag, and keeps the two in step: a tab click sets the pager page, and a
 * page change selects and scrolls to the matching tab. The tags arrive once from the presenter,
 * and onClassifyTagList builds both adapters from the same list, so a tab position and a page
 * position name the same tag. The "tagName" extra picks the starting page by exact name match.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerClassifyListComponent;
import com.dalsalor.buff.mvp.contract.ClassifyTagListContract;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.presenter.ClassifyListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyPagerAdapter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyTabAdapter;
import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类: the classification tags as tabs over one game list per tag. Extras: "tagName" (the tab to
 * open on) and "title".
 */
public class ClassifyListActivity extends BaseActivity<ClassifyListPresenter> implements ClassifyTagListContract.View2 {

    private RecyclerView rvTabs;
    private ViewPager viewPager;
    private TextView tvEmpty;
    private ClassifyTabAdapter tabAdapter;
    private ClassifyPagerAdapter pagerAdapter;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_classify_list;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerClassifyListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        // A missing or empty title falls back to 分类.
        titleLayout.setTitleText(TextUtils.isEmpty(title) ? "分类" : title);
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
        rvTabs = findViewById(R.id.rv_tabs);
        rvTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewPager = findViewById(R.id.vp_classify);
        // The pager adapter exists before the tags arrive and receives its fragments later through
        // setFragments, while the tab adapter is only created in onClassifyTagList.
        pagerAdapter = new ClassifyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Null until the tags load, so page changes before then are ignored.
                if (tabAdapter != null) {
                    tabAdapter.selectPosition(position);
                    rvTabs.scrollToPosition(position);
                }
            }
        });
        mPresenter.loadTags();
    }

    @Override
    public void onClassifyTagList(ClassifyTagListResult result) {
        // Copies into a new list, so a null list becomes empty and the adapters never hold the
        // result's own list.
        List<ClassifyTagListResult.DataListBean> tags = result.getDataList() == null
                ? new ArrayList<>() : new ArrayList<>(result.getDataList());
        tvEmpty.setVisibility(tags.isEmpty() ? View.VISIBLE : View.GONE);
        // A new tab adapter replaces the previous one on every answer.
        tabAdapter = new ClassifyTabAdapter(R.layout.item_sort_tab, tags);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> viewPager.setCurrentItem(position));
        rvTabs.setAdapter(tabAdapter);
        List<ClassifyListFragment> fragments = new ArrayList<>();
        int start = 0;
        String wanted = getIntent().getStringExtra("tagName");
        // If a name occurs twice the last match wins, e.g. tags [A, B, A] with tagName A start at
        // 2; no match or no extra starts at 0.
        for (int i = 0; i < tags.size(); i++) {
            fragments.add(ClassifyListFragment.newInstance(false, tags.get(i).getTagName()));
            if (wanted != null && wanted.equals(tags.get(i).getTagName())) {
                start = i;
            }
        }
        pagerAdapter.setFragments(fragments);
        // Skipped for an empty list, where there is no page to select.
        if (!tags.isEmpty()) {
            viewPager.setCurrentItem(start);
            tabAdapter.selectPosition(start);
        }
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
