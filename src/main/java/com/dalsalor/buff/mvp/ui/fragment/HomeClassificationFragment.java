/*
 * Builds the home classification pager: four fixed tabs (热门, 新游, 开服, 预约), followed by one
 * ClassifyListFragment tab for each tag the presenter returns. fragments and titles are parallel
 * lists that addTab keeps in step. The pager adapter is given fragments, and showTitles copies
 * titles onto the tabs. initView creates the fixed tabs, and initData requests the tags.
 * showClassifyTags appends the new tags, refreshes the pager, renames the tabs and may jump to a
 * flagged tag. Each tab selection is reported to GrowIoTracker by its position.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerHomeClassificationComponent;
import com.dalsalor.buff.mvp.contract.HomeClassificationContract;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.presenter.HomeClassificationPresenter;
import com.dalsalor.buff.mvp.ui.activity.ClassifyWholeActivity;
import com.dalsalor.buff.mvp.ui.adapter.FragmentListPagerAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类: the hot ranking, new games, open servers and reservations, then one list per
 * classification tag the server gives; "全部分类" opens every tag (ClassifyWholeActivity).
 */
public class HomeClassificationFragment extends BaseFragment<HomeClassificationPresenter> implements HomeClassificationContract.View2 {

    /**
     * Handed to the pager adapter. showClassifyTags appends to it and then calls
     * notifyDataSetChanged so the new pages appear.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Same order as fragments. It is also checked so that a tag whose name is already a tab is not
     * added twice.
     */
    private final List<String> titles = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static HomeClassificationFragment newInstance() {
        return new HomeClassificationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeClassificationComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_classification, container, false);
        tabLayout = view.findViewById(R.id.tab_home_classify);
        viewPager = view.findViewById(R.id.vp_home_classify);
        // Opens the page listing every tag.
        view.findViewById(R.id.tv_home_classify_whole).setOnClickListener(v -> startActivity(new Intent(getActivity(), ClassifyWholeActivity.class)));

        // The fragment instance and its lists outlive its view, so without clearing, a recreated
        // view would get a second set of fixed tabs.
        fragments.clear();
        titles.clear();
        // The hot tab is a ClassifyListFragment built with true and no tag; tag tabs are built
        // with false and the tag name.
        addTab(ClassifyListFragment.newInstance(true, null), "热门");
        addTab(HomeTestOpenFragmentFragment.newInstance(true), "新游");
        addTab(HomeTestOpenFragmentFragment.newInstance(false), "开服");
        addTab(HomeYYFragmentFragment.newInstance(), "预约");

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page, so showTitles has to run after it to give
        // those tabs their text.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        showTitles();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reports the raw index, so the fixed tabs are 0 to 3 and the first tag tab is 4.
                GrowIoTracker.trackClassTabClick(getActivity(), tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return view;
    }

    /**
     * Appending to both lists together keeps them the same length and order.
     */
    private void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * The pager adapter has no titles, so the tabs are named here after each change.
     */
    private void showTitles() {
        // Bounded by both counts so that a mismatch cannot index past either list. Null tabs are
        // skipped.
        for (int i = 0; i < tabLayout.getTabCount() && i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(titles.get(i));
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Records the page view, then requests the tags whose result arrives in showClassifyTags.
        GrowIoTracker.trackClassTabView(getActivity());
        mPresenter.loadClassifyTags();
    }

    @Override
    public void showClassifyTags(ClassifyTagListResult result) {
        // With no tags, only the fixed tabs remain.
        if (result.getDataList() == null || result.getDataList().isEmpty()) {
            return;
        }
        // Index of the tab to open, or -1 for none.
        int selected = -1;
        for (ClassifyTagListResult.DataListBean tag : result.getDataList()) {
            // Skips empty names and names already present, so a repeated tag, or a tag named 热门,
            // adds no extra tab.
            if (TextUtils.isEmpty(tag.getTagName()) || titles.contains(tag.getTagName())) {
                continue;
            }
            // The size before adding is the new tab's index: with the four fixed tabs, a flagged
            // first tag gives 4. If several tags are flagged, the last one wins.
            if (tag.getIsSelect() == 1) {
                selected = fragments.size();
            }
            addTab(ClassifyListFragment.newInstance(false, tag.getTagName()), tag.getTagName());
        }
        // The tabs are rebuilt from the adapter, so they are renamed right after.
        pagerAdapter.notifyDataSetChanged();
        showTitles();
        // The pager moves only when a tag was flagged.
        if (selected >= 0) {
            viewPager.setCurrentItem(selected);
        }
    }

    @Override
    public void showClassifyError(String message) {
        // Shows a toast only when the fragment is attached and the message is non-empty.
        if (getActivity() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getActivity(), message);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        // Routed through showClassifyError so that the same attached and non-empty checks apply.
        showClassifyError(message);
    }
}
