/*
 * Lists either test games or open-server games for a chosen day (yesterday, today or tomorrow),
 * with download progress shown on each row. The mode flag from the arguments picks both the list
 * and the tracker events. The day buttons switch timeType and reload page 1. Scrolling down near
 * the end requests page + 1. The loading flag blocks overlapping requests, and totalPages from the
 * latest result stops paging at the end. Results land in showClassifyXjhuiList, which replaces or
 * extends games, the list the adapter draws. initView registers a progress receiver, and
 * onDestroyView unregisters it.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerHomeTestOpenFragmentComponent;
import com.dalsalor.buff.download.DownloadProgressReceiver;
import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListContract;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyDownloadAdapter2;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 新游 (test games) or 开服 (open servers): the games of yesterday, today or tomorrow, loaded page by
 * page as the list nears its end.
 */
public class HomeTestOpenFragmentFragment extends BaseFragment<HomeTestOpenFragmentPresenter> implements ClassifyXjhuiListContract.View {

    /**
     * Bundle key for the mode flag that newInstance writes and initView reads.
     */
    private static final String ARG_OPEN_TEST_MODE = "openTestMode";

    /**
     * Backing list for the adapter. It is cleared on a replacing result and extended on an
     * appended one.
     */
    private final List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> games = new ArrayList<>();
    private ClassifyDownloadAdapter2 adapter;
    private DownloadProgressReceiver progressReceiver;
    private TextView emptyView;
    /**
     * Index i is meant to match TimeType ordinal i: 0 yesterday, 1 today, 2 tomorrow.
     */
    private TextView[] dayViews;
    private boolean openTestMode;
    private HomeTestOpenFragmentPresenter.TimeType timeType = HomeTestOpenFragmentPresenter.TimeType.today;
    /**
     * Last page shown. Scrolling requests page + 1.
     */
    private int page = 1;
    /**
     * Starts at 1, so no scroll request can fire before the first result sets the real count.
     */
    private int totalPages = 1;
    /**
     * True while a request is pending. initData, selectDay and the scroll listener set it; a
     * result or an error clears it.
     */
    private boolean loading;

    /**
     * openTestMode true lists the test games, false the open-server games.
     */
    public static HomeTestOpenFragmentFragment newInstance(boolean openTestMode) {
        HomeTestOpenFragmentFragment fragment = new HomeTestOpenFragmentFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_TEST_MODE, openTestMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTestOpenFragmentComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing argument or a missing key both mean test mode.
        openTestMode = getArguments() == null || getArguments().getBoolean(ARG_OPEN_TEST_MODE, true);
        View view = inflater.inflate(R.layout.fragment_home_game_list, container, false);
        emptyView = view.findViewById(R.id.tv_game_list_empty);
        // The day row is made visible here; the reservation list inflates the same layout without
        // doing this.
        view.findViewById(R.id.ll_game_list_days).setVisibility(View.VISIBLE);
        dayViews = new TextView[]{
                view.findViewById(R.id.tv_game_list_yesterday),
                view.findViewById(R.id.tv_game_list_today),
                view.findViewById(R.id.tv_game_list_tomorrow)};
        for (int i = 0; i < dayViews.length; i++) {
            // Relies on TimeType's declaration order matching the three views. The local type is
            // captured separately for each listener.
            HomeTestOpenFragmentPresenter.TimeType type = HomeTestOpenFragmentPresenter.TimeType.values()[i];
            dayViews[i].setOnClickListener(v -> selectDay(type));
        }

        RecyclerView recyclerView = view.findViewById(R.id.rv_game_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClassifyDownloadAdapter2(getActivity(), games, openTestMode);
        recyclerView.setAdapter(adapter);
        // register returns the receiver, which is kept so that onDestroyView can unregister it.
        progressReceiver = new DownloadProgressReceiver(adapter).register(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Fires only on a downward scroll, with no request pending and more pages left,
                // once the last visible row is within the final two. For example, with 20 rows on
                // page 1 of 3, a last visible index of 18 requests page 2.
                if (dy > 0 && !loading && page < totalPages
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    loading = true;
                    mPresenter.loadGames(openTestMode, timeType, page + 1);
                }
            }
        });
        // Highlights the initial day, today.
        showSelectedDay();
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (openTestMode) {
            GrowIoTracker.trackTestTabView(getActivity());
        } else {
            GrowIoTracker.trackServiceTabView(getActivity());
        }
        // Set before the request so that an early scroll cannot start a second one.
        loading = true;
        mPresenter.loadGames(openTestMode, timeType, 1);
    }

    private void selectDay(HomeTestOpenFragmentPresenter.TimeType type) {
        // Tapping the day already shown does nothing.
        if (type == timeType) {
            return;
        }
        timeType = type;
        // The adapter is told the new day as well.
        adapter.setTimeType(type);
        showSelectedDay();
        // yesterday 1, today 2, tomorrow 3
        int dateTab = type.ordinal() + 1;
        if (openTestMode) {
            GrowIoTracker.trackTestDateClick(getActivity(), dateTab);
        } else {
            GrowIoTracker.trackServiceDateClick(getActivity(), dateTab);
        }
        // A new day starts again from page 1.
        loading = true;
        mPresenter.loadGames(openTestMode, timeType, 1);
    }

    private void showSelectedDay() {
        // The selected day gets the selected state and the dark text color; the other two get
        // grey.
        for (int i = 0; i < dayViews.length; i++) {
            boolean selected = i == timeType.ordinal();
            dayViews[i].setSelected(selected);
            dayViews[i].setTextColor(selected ? Color.parseColor("#141C20") : Color.parseColor("#999999"));
        }
    }

    @Override
    public void showClassifyXjhuiList(ClassifyXjhuiListFragmentResult.DataPageBean classifyXjhuiList, boolean isReplace) {
        // Any result ends the wait, so scrolling can load again.
        loading = false;
        // A replacing result resets to page 1. An appended result advances: after page 2 arrives,
        // page is 2.
        if (isReplace) {
            games.clear();
            page = 1;
        } else {
            page++;
        }
        // Refreshed on every result, and it gates further scroll requests.
        totalPages = classifyXjhuiList.getTotalPages();
        if (classifyXjhuiList.getResult() != null) {
            games.addAll(classifyXjhuiList.getResult());
        }
        // Passes the same list again and redraws the whole list.
        adapter.setDataList(games);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // page is left unchanged, so the next scroll asks for the same page again.
        loading = false;
        // The null check covers an error arriving when the view does not exist.
        if (emptyView != null) {
            emptyView.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (getActivity() != null && !TextUtils.isEmpty(error)) {
            ToastUtil.showShort(getActivity(), error);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        if (getActivity() != null) {
            ToastUtil.showShort(getActivity(), message);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver registered in initView; each new view registers its own
        // receiver again.
        getActivity().unregisterReceiver(progressReceiver);
        super.onDestroyView();
    }
}
