/*
 * Builds the home page shell. initView binds the header views and click handlers, then creates one
 * RecommendTestFragment per entry of TAB_TITLES in a ViewPager tied to a TabLayout. initData asks
 * the presenter for the block list, the default search key and the user info; their answers return
 * through the View2 callbacks. Event-bus subscribers for sign-in and sign-out refresh the header
 * while the fragment receives events. The loading label set by displayLoading is hidden only by
 * showBlockList or showError.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.RecommendParentComponent;
import com.dalsalor.buff.di2.RecommendParentModule;
import com.dalsalor.buff.mvp.contract.BlockListContract;
import com.dalsalor.buff.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.RecommendParentPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameOpenServerActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MarketActivity;
import com.dalsalor.buff.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.dalsalor.buff.mvp.ui.activity.TopicListActivity;
import com.dalsalor.buff.mvp.ui.activity.UserActivity;
import com.dalsalor.buff.mvp.ui.adapter.TabPagerAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页: the signed-in user (a tap opens the user centre, or the sign-in when signed out) and the
 * search box on top, the entries to the markets, the open servers and the topics, then the
 * recommendation tabs, one RecommendTestFragment each.
 */
public class RecommendParentFragment extends BaseFragment<RecommendParentPresenter> implements BlockListContract.View2 {

    /** The home tabs: their titles and the tab ids the server knows them by. */
    private static final List<String> TAB_TITLES = Arrays.asList("推荐", "新游", "折扣");
    /**
     * Index-aligned with TAB_TITLES: tab i gets TAB_IDS[i] and TAB_TITLES.get(i). A fourth title
     * without a fourth id would throw ArrayIndexOutOfBoundsException in initView.
     */
    private static final int[] TAB_IDS = {1, 2, 3};

    private ImageView avatarView;
    private TextView nicknameView;
    private TextView searchView;
    /**
     * Hidden again by hideLoadingView.
     */
    private TextView loadingView;

    public static RecommendParentFragment newInstance() {
        return new RecommendParentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module gets this fragment as the view its presenter reports to.
        RecommendParentComponent.builder()
                .setModule(new RecommendParentModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_parent, container, false);
        avatarView = view.findViewById(R.id.iv_recommend_avatar);
        nicknameView = view.findViewById(R.id.tv_recommend_nickname);
        searchView = view.findViewById(R.id.tv_recommend_search);
        loadingView = view.findViewById(R.id.tv_recommend_loading);
        // The target is picked at click time, so a later sign-in or sign-out changes where the
        // same tap goes without rebinding.
        View.OnClickListener openUser = v -> startActivity(new Intent(getActivity(),
                AppParamsUtils.isLogin() ? UserActivity.class : LoginActivity.class));
        avatarView.setOnClickListener(openUser);
        nicknameView.setOnClickListener(openUser);
        link(view, R.id.tv_recommend_search, SearchActivity.class);
        link(view, R.id.tv_recommend_market, MarketActivity.class);
        link(view, R.id.tv_recommend_role_market, RoleMarketActivity.class);
        link(view, R.id.tv_recommend_open_server, GameOpenServerActivity.class);
        link(view, R.id.tv_recommend_topic, TopicListActivity.class);

        List<RecommendTestFragment> fragments = new ArrayList<>();
        // For example, i = 1 builds the tab with id 2 and title "新游".
        for (int i = 0; i < TAB_TITLES.size(); i++) {
            fragments.add(RecommendTestFragment.newInstance(TAB_IDS[i], TAB_TITLES.get(i)));
        }
        ViewPager viewPager = view.findViewById(R.id.vp_recommend);
        // The limit equals the tab count, so all three tab pages stay alive. Swiping back does not
        // rebuild a RecommendTestFragment or repeat its initData requests.
        viewPager.setOffscreenPageLimit(TAB_TITLES.size());
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), TAB_TITLES, fragments));
        TabLayout tabLayout = view.findViewById(R.id.tab_recommend);
        // Tab labels are taken from the pager adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private void link(View root, int id, Class<?> target) {
        // The target class is fixed when the listener is made. An id missing from this layout
        // would make findViewById return null and this call throw.
        root.findViewById(id).setOnClickListener(v -> startActivity(new Intent(getActivity(), target)));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Page 1, loaded as a first page rather than a further one.
        mPresenter.loadBlockList(1, false);
        mPresenter.loadSearchDefaultKey();
        mPresenter.loadUserInfo();
    }

    @Override
    public void displayLoading() {
        // Before initView, loadingView is null and the signal is ignored.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The only effect is hiding the loading label that displayLoading showed.
     */
    @Override
    public void showBlockList(BlockListResult blockListResult, boolean isMore) {
        // The block list carries nothing beyond its code and message; the tabs stay as they are.
        hideLoadingView();
    }

    @Override
    public void showSearchDefaultKey(SearchDefaultKeyResult searchDefaultKeyResult) {
        // The default key comes as the answer's message.
        if (searchDefaultKeyResult.getCode() == 0 && !TextUtils.isEmpty(searchDefaultKeyResult.getMessage())) {
            // Only the hint changes, so any text the user typed is left alone.
            searchView.setHint(searchDefaultKeyResult.getMessage());
        }
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        // A non-zero code or missing data leaves the header as it was.
        if (userInfoResult.getCode() == 0 && userInfoResult.getData() != null) {
            showUser(userInfoResult.getData());
        }
    }

    private void showUser(UserDataBean user) {
        // An empty nickname still shows "已登录", and the avatar is replaced only when an icon URL is
        // present; otherwise the previous picture stays.
        nicknameView.setText(TextUtils.isEmpty(user.getNickname()) ? "已登录" : user.getNickname());
        // Glide is started only while the fragment is attached to an activity.
        if (!TextUtils.isEmpty(user.getIcon()) && getActivity() != null) {
            Glide.with(this).load(user.getIcon()).into(avatarView);
        }
    }

    @Override
    public void showError(String msg) {
        hideLoadingView();
        // The loading label is hidden first, even when there is no message to toast.
        if (getActivity() != null && !TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(getActivity(), msg);
        }
    }

    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles events tagged "login_result_data" on the main thread. The event's user is shown at
     * once if the header exists, and fresh info is then requested; that answer lands in
     * showUserInfo.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void onLogin(UserDataBean user) {
        if (user != null && nicknameView != null) {
            showUser(user);
        }
        mPresenter.loadUserInfo();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void onLogout(String value) {
        // Both header views are set together in initView, so checking nicknameView also covers
        // avatarView.
        if (nicknameView != null) {
            nicknameView.setText("未登录");
            avatarView.setImageResource(R.mipmap.ic_launcher);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        // Takes the same path as showError: the loading label is hidden and a non-empty message is
        // toasted.
        showError(message);
    }
}
