/*
 * Lists the games open for reservation, with download progress on each row and more pages loaded
 * as the user scrolls. initData requests page 1. The scroll listener requests page + 1 when
 * scrolling down near the end, provided no request is pending and pages remain.
 * showClassifyXjhuiList replaces or extends games, the adapter's list, and updates totalPages. The
 * download receiver registered in initView is unregistered in onDestroyView.
 */
package com.dalsalor.buff.mvp.ui.fragment;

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
import com.dalsalor.buff.di.DaggerHomeYYFragmentComponent;
import com.dalsalor.buff.download.DownloadProgressReceiver;
import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.HomeYYFragmentPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约: the games open for reservation, loaded page by page as the list nears its end.
 */
public class HomeYYFragmentFragment extends BaseFragment<HomeYYFragmentPresenter> implements ClassifyXjhuiListFragmentContract.View {

    /**
     * Backing list for the adapter. It is cleared on a replacing result and extended on an
     * appended one.
     */
    private final List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> games = new ArrayList<>();
    private ClassifyListAdapter adapter;
    private DownloadProgressReceiver progressReceiver;
    private TextView emptyView;
    /**
     * Last page shown. Scrolling requests page + 1.
     */
    private int page = 1;
    /**
     * Starts at 1, so no scroll request can fire before the first result sets the real count.
     */
    private int totalPages = 1;
    /**
     * True while a request is pending, which blocks further scroll requests until a result or an
     * error arrives.
     */
    private boolean loading;

    public static HomeYYFragmentFragment newInstance() {
        return new HomeYYFragmentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeYYFragmentComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_game_list, container, false);
        emptyView = view.findViewById(R.id.tv_game_list_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_game_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClassifyListAdapter(getActivity(), games);
        recyclerView.setAdapter(adapter);
        // The returned receiver is kept for onDestroyView to unregister.
        progressReceiver = new DownloadProgressReceiver(adapter).register(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // For example, with 20 rows on page 1 of 2, a downward scroll that shows index 18
                // requests page 2. Once page reaches totalPages, no further request is made.
                if (dy > 0 && !loading && page < totalPages
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    loading = true;
                    mPresenter.loadReserveGames(page + 1);
                }
            }
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        GrowIoTracker.trackAppointmentTabView(getActivity());
        // Set before the request so that an early scroll cannot start a second one.
        loading = true;
        mPresenter.loadReserveGames(1);
    }

    @Override
    public void showClassifyXjhuiList(ClassifyXjhuiListFragmentResult.DataPageBean classifyXjhuiList, boolean isReplace) {
        // Any result clears the wait.
        loading = false;
        // A replacing result resets to page 1; otherwise page advances by one.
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
        // page is left unchanged, so the next scroll retries the same page.
        loading = false;
        if (emptyView != null) {
            emptyView.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (getActivity() != null && !TextUtils.isEmpty(error)) {
            ToastUtil.showShort(getActivity(), error);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        // Unlike showError, it shows empty messages too.
        if (getActivity() != null) {
            ToastUtil.showShort(getActivity(), message);
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in initView.
        getActivity().unregisterReceiver(progressReceiver);
        super.onDestroyView();
    }
}
