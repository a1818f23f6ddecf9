/*
 * Builds the 我的游戏 screen. A search field opens SearchActivity, a ViewPager of three child pages is
 * tied to a TabLayout, and one presenter request fills the search hint. The pages come from a
 * FragmentPagerAdapter on the child fragment manager, and TAB_TITLES fixes both their count and
 * their titles. Whenever the screen becomes visible, by resuming or being unhidden,
 * selectRequestedTab reads the tab the host intent asks for and then removes the request.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMyGameComponent;
import com.dalsalor.buff.di2.MyGameModule;
import com.dalsalor.buff.mvp.contract.SearchKeyContract;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.presenter.MyGamePresenter;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的游戏 (MainActivity's tab 1): a search box with the server's default key, then three tabs:
 * the games the user recharged in (0), the download tasks (1) and the reserved games (2). The
 * host's "game_position" extra (int) picks the tab once, e.g. 1 from the game page's download
 * center.
 */
public class MyGameFragment extends BaseFragment<MyGamePresenter> implements SearchKeyContract.View2 {

    /**
     * The order must match getItem: 0 is the recharge page, 1 downloads, 2 reservations.
     */
    private static final String[] TAB_TITLES = {"充值过", "下载", "预约"};
    private static final String EXTRA_GAME_POSITION = "game_position";

    private TextView searchView;
    private ViewPager viewPager;

    public static MyGameFragment newInstance() {
        return new MyGameFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyGameComponent.builder()
                .appComponent(appComponent)
                .myGameModule(new MyGameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_game, container, false);
        searchView = view.findViewById(R.id.tv_my_game_search);
        searchView.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        viewPager = view.findViewById(R.id.vp_my_game);
        // A limit equal to the page count keeps all three child pages alive, so switching tabs
        // does not rebuild them or reload their lists.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 1 or 2 falls through to the recharge page, which covers
                // position 0.
                if (position == 1) {
                    return MyGameDownloadFragment.newInstance();
                } else if (position == 2) {
                    return MyGameReserveFragment.newInstance();
                }
                return MyGameRechargeFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        TabLayout tabLayout = view.findViewById(R.id.tab_my_game);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadSearchDefaultKey();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A host that shows and hides fragments may not resume this one again, so the tab request
        // is also checked in onHiddenChanged.
        selectRequestedTab();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            selectRequestedTab();
        }
    }

    /**
     * Shows the tab the host's "game_position" asks for, then drops the extra so that the user's
     * own choice stands afterwards.
     */
    private void selectRequestedTab() {
        if (getActivity() == null || viewPager == null) {
            return;
        }
        Intent intent = getActivity().getIntent();
        // -1 stands for an absent extra. Only 0 to 2 select a tab: 1 shows the download page,
        // while -1 or 5 leave the current tab as it is.
        int position = intent.getIntExtra(EXTRA_GAME_POSITION, -1);
        if (position >= 0 && position < TAB_TITLES.length) {
            viewPager.setCurrentItem(position);
        }
        // The extra is removed even when it was out of range, so a later resume or unhide keeps
        // whatever tab the user picked.
        intent.removeExtra(EXTRA_GAME_POSITION);
    }

    @Override
    public void showLoading() {
        // A generic hint stands in until the server's key arrives; on an error it stays.
        searchView.setHint("搜索游戏");
    }

    /**
     * The default key comes as the answer's message.
     */
    @Override
    public void onSearchDefaultKey(SearchDefaultKeyResult searchDefaultKeyResult) {
        // A nonzero code or an empty message keeps the hint that is already shown.
        if (searchDefaultKeyResult.getCode() == 0 && !TextUtils.isEmpty(searchDefaultKeyResult.getMessage())) {
            searchView.setHint(searchDefaultKeyResult.getMessage());
        }
    }

    @Override
    public void showError(String errMsg) {
        b_(errMsg);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // Empty messages and a detached fragment are both skipped.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
