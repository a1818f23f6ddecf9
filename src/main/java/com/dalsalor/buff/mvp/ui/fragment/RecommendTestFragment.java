/*
 * Loads one home tab's content into a RecommendListAdapter. initData sends the top, VIP and
 * first-page requests together. page, totalPages and loading form the paging state that the scroll
 * listener reads and the presenter callbacks update. loading allows one list request at a time: it
 * is set before each list request and cleared by showRecommendList, showMoreRecommendList and
 * showErrorWithFlag. For the tab with CACHED_TAB_ID, stored JSON is shown first, and each fresh
 * top or first-page answer overwrites it.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.dalsalor.buff.di.RecommendTestComponent;
import com.dalsalor.buff.di2.RecommendTestModule;
import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.buff.mvp.presenter.RecommendTestPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RecommendListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 首页推荐页 of one home tab: banners, topics, the VIP discount group and the recommendation cards,
 * loaded page by page as the list nears its end. The first tab shows the splash's cached data
 * until fresh data comes.
 */
public class RecommendTestFragment extends BaseFragment<RecommendTestPresenter> implements RecommendContract.View2 {

    private static final String ARG_TAB_ID = "tabId";
    private static final String ARG_TAB_NAME = "tabName";
    /** The tab whose data the splash caches. */
    private static final int CACHED_TAB_ID = 1;

    /**
     * Read from the arguments in initView; it selects the server data and decides whether the
     * cache is used.
     */
    private int tabId;
    private String tabName;
    /**
     * page is the last page requested. It is raised before the request goes out and lowered again
     * if that request fails.
     */
    private int page = 1;
    /**
     * Starts at 1, so scrolling requests nothing until the first page reports the real total.
     */
    private int totalPages = 1;
    private boolean loading;

    private RecommendListAdapter adapter;
    private TextView emptyView;
    /**
     * One Gson instance serves both reading and writing the cache.
     */
    private final Gson gson = new Gson();

    /**
     * The id and name go in the arguments Bundle, which survives the fragment being recreated.
     */
    public static RecommendTestFragment newInstance(int tabId, String tabName) {
        RecommendTestFragment fragment = new RecommendTestFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_ID, tabId);
        args.putString(ARG_TAB_NAME, tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        RecommendTestComponent.builder()
                .setModule(new RecommendTestModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the fragment falls back to the cached tab: id 1, named "推荐".
        tabId = args != null ? args.getInt(ARG_TAB_ID, CACHED_TAB_ID) : CACHED_TAB_ID;
        tabName = args != null ? args.getString(ARG_TAB_NAME, "推荐") : "推荐";

        View view = inflater.inflate(R.layout.fragment_recommend_test, container, false);
        emptyView = view.findViewById(R.id.tv_recommend_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_recommend_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendListAdapter(getActivity(), tabId, tabName);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Two rows before the end, the next page is asked for, once at a time.
                if (dy > 0 && !loading && page < totalPages
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    // For example, with 20 items, last visible position 18 (20 - 2), downward
                    // scrolling and page 1 of 3, page 2 is requested. loading then blocks further
                    // scroll events until an answer or failure clears it.
                    loading = true;
                    page++;
                    mPresenter.loadRecommendList(tabId, page);
                }
            }
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cached content is shown before the requests go out, so the tab is not blank while they
        // load.
        if (tabId == CACHED_TAB_ID) {
            showCachedData();
        }
        // Set before the first list request, so the scroll listener cannot ask for page 2 while
        // page 1 is still loading.
        loading = true;
        mPresenter.loadRecomTop(tabId);
        mPresenter.loadRecommendVipGame(tabId);
        mPresenter.loadRecommendList(tabId, 1);
        // Asked only from the cached tab, so the three tabs do not each raise the welfare dialog.
        if (tabId == CACHED_TAB_ID && AppParamsUtils.isLogin()) {
            mPresenter.loadNewbieWelfare();
        }
    }

    /**
     * Shows what the splash stored, if anything, while the fresh data loads.
     */
    private void showCachedData() {
        try {
            // The top part is applied before the list cache is read. A bad list cache still leaves
            // the cached top on screen, while a bad top cache skips the list as well.
            String top = PreferencesUtils.getString(getActivity(), Constant.HOME_RECOM_TOP_CACHE);
            if (!TextUtils.isEmpty(top)) {
                adapter.setTop(gson.fromJson(top, RecomTopResult.class));
            }
            String list = PreferencesUtils.getString(getActivity(), Constant.HOME_RECOM_LIST_CACHE);
            if (!TextUtils.isEmpty(list)) {
                RecommendListResult result = gson.fromJson(list, RecommendListResult.class);
                if (result != null && result.getDataPage() != null) {
                    adapter.setCards(result.getDataPage().getResult());
                }
            }
        } catch (Exception e) {
            // A cache that no longer parses is simply not shown.
        }
    }

    @Override
    public void showRecomTop(RecomTopResult recomTopResult) {
        adapter.setTop(recomTopResult);
        if (tabId == CACHED_TAB_ID) {
            // Each fresh answer for the cached tab replaces the stored JSON that showCachedData
            // reads on the next start.
            PreferencesUtils.putString(getActivity(), Constant.HOME_RECOM_TOP_CACHE, gson.toJson(recomTopResult));
        }
        updateEmptyView();
    }

    @Override
    public void showNewbieWelfare(NewbieWelfareResult newbieWelfareResult) {
        // A non-zero code, an empty message or a detached fragment shows nothing. Otherwise the
        // message becomes the dialog body.
        if (newbieWelfareResult.getCode() != 0 || TextUtils.isEmpty(newbieWelfareResult.getMessage())
                || getActivity() == null) {
            return;
        }
        // The view event is tracked before the dialog shows; the close event is tracked only from
        // the button.
        GrowIoTracker.trackNewcomerPopupView(getActivity());
        new AlertDialog.Builder(getActivity())
                .setTitle("新人福利")
                .setMessage(newbieWelfareResult.getMessage())
                .setPositiveButton("我知道了", (dialog, which) -> GrowIoTracker.trackNewcomerPopupCloseClick(getActivity()))
                .show();
    }

    @Override
    public void showRecommendList(RecommendListResult recommendListResult) {
        loading = false;
        // A first-page answer restarts paging, so the next scroll request is for page 2.
        page = 1;
        RecommendListResult.DataPageBean dataPage = recommendListResult.getDataPage();
        // Missing page info gives totalPages 1, which stops scroll loading.
        totalPages = dataPage != null ? dataPage.getTotalPages() : 1;
        adapter.setCards(dataPage != null ? dataPage.getResult() : null);
        if (tabId == CACHED_TAB_ID) {
            PreferencesUtils.putString(getActivity(), Constant.HOME_RECOM_LIST_CACHE, gson.toJson(recommendListResult));
        }
        updateEmptyView();
    }

    @Override
    public void showRecommendVipGame(RecommendVipGameResult recommendVipGameResult) {
        adapter.setVipGame(recommendVipGameResult);
        updateEmptyView();
    }

    @Override
    public void showErrorWithFlag(String error, boolean more) {
        // Any failure clears loading so scrolling can request again. Only a failed later page
        // steps page back, for example from 3 to 2.
        loading = false;
        if (more && page > 1) {
            // The failed page is asked for again on the next scroll.
            page--;
        }
        updateEmptyView();
        if (getActivity() != null && !TextUtils.isEmpty(error)) {
            ToastUtil.showShort(getActivity(), error);
        }
    }

    @Override
    public void showMoreRecommendList(RecommendListResult recommendListResult) {
        loading = false;
        RecommendListResult.DataPageBean dataPage = recommendListResult.getDataPage();
        // Without page info nothing is added and totalPages keeps its previous value.
        if (dataPage != null) {
            totalPages = dataPage.getTotalPages();
            adapter.addCards(dataPage.getResult());
        }
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // Re-checked after top, VIP and first-page answers and after failures; visible
            // whenever the adapter holds nothing.
            emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        // The message is toasted only while the fragment is attached.
        if (getActivity() != null) {
            ToastUtil.showShort(getActivity(), message);
        }
    }
}
