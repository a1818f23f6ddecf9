/*
 * Lists the servers for one day mode, loading page 1 in initData and further pages when the user
 * scrolls down to the end. Two flags guard the paging. loading is set before each request and
 * cleared by the answer or error, so only one request is in flight at a time. hasMore turns false
 * once a page comes back empty. pageIndex counts the pages shown and only showGameOpenServers
 * moves it, so the scroll listener always asks for pageIndex + 1. initData registers a download
 * progress receiver tied to the adapter, and onDestroyView unregisters it.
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
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerGameOpenServerFragmentComponent;
import com.dalsalor.buff.di2.GameOpenServerFragmentModule;
import com.dalsalor.buff.download.DownloadProgressReceiver;
import com.dalsalor.buff.mvp.contract.GameOpenServerContract;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.buff.mvp.presenter.GameOpenServerFragmentPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.adapter.GameOpenServerAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * One day of the open server page (GameOpenServerActivity): the servers opening today
 * (dateMode 0) or tomorrow (1), page by page as the list is scrolled to its end. A row opens
 * its game's detail page; its button downloads the game.
 */
public class GameOpenServerFragment extends BaseFragment<GameOpenServerFragmentPresenter> implements GameOpenServerContract.View2 {

    private static final String ARG_DATE_MODE = "dateMode";

    /**
     * 0 when there are no arguments; passed unchanged to the adapter and to every request.
     */
    private int dateMode;
    /**
     * Last page shown; the scroll listener asks for the next one.
     */
    private int pageIndex = 1;
    /**
     * True from a request until its answer or error, which keeps the listener from sending
     * duplicates.
     */
    private boolean loading = false;
    /**
     * False after an empty page; a later fresh answer with rows sets it back to true.
     */
    private boolean hasMore = true;

    private RecyclerView recyclerView;
    private TextView emptyTv;
    private GameOpenServerAdapter adapter;
    /**
     * Kept so onDestroyView can unregister the receiver that was registered.
     */
    private DownloadProgressReceiver progressReceiver;

    public static GameOpenServerFragment newInstance(int dateMode) {
        GameOpenServerFragment fragment = new GameOpenServerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DATE_MODE, dateMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGameOpenServerFragmentComponent.builder()
                .appComponent(appComponent)
                .gameOpenServerFragmentModule(new GameOpenServerFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_open_server, container, false);
        recyclerView = view.findViewById(R.id.rv_open_server);
        emptyTv = view.findViewById(R.id.tv_open_server_empty);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dateMode = getArguments() == null ? 0 : getArguments().getInt(ARG_DATE_MODE);
        adapter = new GameOpenServerAdapter(getActivity(), dateMode);
        // The listener gets an index into the adapter's data; a row whose game id is 0 opens
        // nothing.
        adapter.setListener(index -> {
            GameOpenServerResult.DataPageBean.ResultBean game = adapter.getData().get(index);
            if (getActivity() != null && game.getClassifygameId() != 0) {
                GameInfoActivity.start(getActivity(), game.getClassifygameId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The receiver is given the adapter and registered with the host activity; the returned
        // receiver is stored.
        progressReceiver = new DownloadProgressReceiver(adapter).register(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // At the end of the list the next page is asked for, one request at a time.
                if (dy > 0 && !view.canScrollVertically(1) && hasMore && !loading) {
                    // Set before the call so that further scroll events during the request are
                    // ignored.
                    loading = true;
                    // For example, after pages 1 and 2 pageIndex is 2, so this asks for page 3.
                    mPresenter.getGameOpenServers(dateMode, pageIndex + 1);
                }
            }
        });
        // Set before the first request so a scroll cannot start a second one while page 1 loads.
        loading = true;
        mPresenter.getGameOpenServers(dateMode, 1);
    }

    @Override
    public void showLoading() {
        // The empty text is hidden while loading; the answer decides whether it comes back.
        adapter.setLoading(true);
        emptyTv.setVisibility(View.GONE);
    }

    @Override
    public void showGameOpenServers(List<GameOpenServerResult.DataPageBean.ResultBean> openServersList, boolean isFreshNews) {
        // Clears the guard first, so the next scroll to the end can request again.
        loading = false;
        adapter.setLoading(false);
        List<GameOpenServerResult.DataPageBean.ResultBean> rows = openServersList == null
                ? new java.util.ArrayList<>() : openServersList;
        if (isFreshNews) {
            // A fresh answer resets paging to page 1 and replaces every row.
            pageIndex = 1;
            adapter.replaceData(rows);
        } else {
            // An appended page moves pageIndex on; for example, 1 becomes 2.
            pageIndex++;
            adapter.appendData(rows);
        }
        // An empty page stops further requests; any non-empty page, even a short one, allows one
        // more.
        hasMore = !rows.isEmpty();
        // Looks at all the rows, so an empty later page keeps the list visible.
        if (adapter.getData().isEmpty()) {
            adapter.showEmpty();
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            adapter.hideEmpty();
            emptyTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String error) {
        // The guard is cleared on error too; pageIndex is unchanged, so the next scroll retries
        // the same page.
        loading = false;
        adapter.setLoading(false);
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        b_(error);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initData and runs before the parent's teardown.
        getActivity().unregisterReceiver(progressReceiver);
        super.onDestroyView();
    }
}
