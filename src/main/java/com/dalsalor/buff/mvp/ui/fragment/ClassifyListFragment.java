/*
 * Lists games in either the hot ranking or one classification tag; initView reads which from the
 * fragment arguments. initData asks the presenter for the first page. onClassifyPage replaces or
 * appends the adapter's results and records the total page count. A scroll listener asks for page
 * + 1 when the last visible row nears the end. The loading flag is set on each request and cleared
 * in onLoadComplete, so the listener does not ask twice. A DownloadProgressReceiver bound to the
 * adapter is registered in initView and unregistered in onDestroyView.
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
import com.dalsalor.buff.di.ClassifyListFragmentComponent;
import com.dalsalor.buff.download.DownloadProgressReceiver;
import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract2;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.ClassifyListFragmentPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyDownloadAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 分类游戏列表: the hot ranking (its first three rows ranked), or the games of one classification
 * tag, loaded page by page as the list nears its end.
 */
public class ClassifyListFragment extends BaseFragment<ClassifyListFragmentPresenter> implements ClassifyXjhuiListFragmentContract2.View2 {

    private static final String ARG_HOT = "hot";
    private static final String ARG_TAG_NAME = "tagName";

    private boolean hot;
    private String tagName;
    private ClassifyDownloadAdapter adapter;
    private DownloadProgressReceiver progressReceiver;
    private TextView emptyView;
    /**
     * The last page received, counted from 1. The scroll listener asks for page + 1.
     */
    private int page = 1;
    /**
     * Taken from the server's totalPage. It is 1 until the first answer, so no paging happens
     * before then.
     */
    private int totalPages = 1;
    /**
     * True from a request until onLoadComplete. While true, scrolling asks for nothing.
     */
    private boolean loading;

    /**
     * hot lists the ranking; otherwise the games of tagName.
     */
    public static ClassifyListFragment newInstance(boolean hot, String tagName) {
        ClassifyListFragment fragment = new ClassifyListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_HOT, hot);
        args.putString(ARG_TAG_NAME, tagName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClassifyListFragmentComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments fall back to the tag list with a null tag.
        hot = args != null && args.getBoolean(ARG_HOT, false);
        tagName = args != null ? args.getString(ARG_TAG_NAME) : null;

        View view = inflater.inflate(R.layout.fragment_home_game_list, container, false);
        emptyView = view.findViewById(R.id.tv_game_list_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_game_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClassifyDownloadAdapter(getActivity(), hot);
        adapter.setClassifyInfo(0, tagName);
        adapter.setClickListener(this::openGame);
        recyclerView.setAdapter(adapter);
        // Registered with the activity. onDestroyView unregisters it, which pairs with this call
        // for each view created.
        progressReceiver = new DownloadProgressReceiver(adapter).register(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Pages only on downward scrolls, while no load runs and pages remain. With 20
                // rows, the request goes out once index 18 is the last visible row, two from the
                // end.
                if (dy > 0 && !loading && page < totalPages
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    loading = true;
                    // page is not advanced here. onClassifyPage increments it when the answer
                    // arrives, so page counts only pages received.
                    mPresenter.loadMoreClassifyList(hot, tagName, page + 1);
                }
            }
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set before the first request, so scrolling during that request asks for nothing.
        loading = true;
        mPresenter.loadClassifyList(hot, tagName);
    }

    private void openGame(int position) {
        // position indexes the adapter's current results. For the hot list, tracking gets the
        // 1-based rank, so the top row is rank 1.
        ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean = adapter.getResults().get(position);
        if (hot) {
            GrowIoTracker.trackClassHotToGameInfo(getActivity(), bean.getClassifygameId(), bean.getGamename(), position + 1);
        }
        GameInfoActivity.start(getActivity(), bean.getClassifygameId());
    }

    @Override
    public void onLoadComplete() {
        loading = false;
        if (emptyView != null) {
            // Runs after each load, so the empty text shows only while the adapter has no rows.
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClassifyPage(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh, int totalPage) {
        // Updated before the rows, so the next scroll check uses the newest total.
        totalPages = totalPage;
        if (isRefresh) {
            // A refresh restarts at page 1, and a null result clears the list. A later page
            // advances page even when its result is null.
            page = 1;
            adapter.replaceResults(dataPageBean.getResult() != null ? dataPageBean.getResult() : new ArrayList<>());
        } else {
            page++;
            if (dataPageBean.getResult() != null) {
                adapter.addResults(dataPageBean.getResult());
            }
        }
    }

    @Override
    public void onError(String str) {
        // Skipped when the fragment is detached or the message is empty.
        if (getActivity() != null && !TextUtils.isEmpty(str)) {
            ToastUtil.showShort(getActivity(), str);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        // Messages from the base view interface go through the same toast path.
        onError(message);
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration from initView before the view is torn down.
        getActivity().unregisterReceiver(progressReceiver);
        super.onDestroyView();
    }
}
