/*
 * Requests page 1 of the game's market props in initData and adds later pages as the list is
 * scrolled. The answer drives the paging. showMarketPropList receives the page number it answers
 * for. Comparing it with the total page count, it either installs a load-more listener for the
 * next page or ends loading. After each answer or error, the adapter's data decides whether the
 * empty text shows.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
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
import com.dalsalor.buff.di.GameInfoPropComponent;
import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.presenter.GameInfoPropPresenter;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.adapter.MarketPropAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's props for sale, page by page, inside the role trading tab (GameInfoAccountFragment).
 */
public class GameInfoPropFragment extends BaseFragment<GameInfoPropPresenter> implements MarketPropListContract.View2 {

    private static final String ARG_GAME_ID = "gameId";

    /**
     * Read in initData and reused by every later page request.
     */
    private int gameId;

    private RecyclerView recyclerView;
    private TextView emptyTv;
    private MarketPropAdapter adapter;

    public static GameInfoPropFragment newInstance(int gameId) {
        GameInfoPropFragment fragment = new GameInfoPropFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        GameInfoPropComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info_prop, container, false);
        recyclerView = view.findViewById(R.id.rv_prop);
        emptyTv = view.findViewById(R.id.tv_prop_empty);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        gameId = getArguments() == null ? 0 : getArguments().getInt(ARG_GAME_ID);
        // Starts empty; the first answer fills it.
        adapter = new MarketPropAdapter(getContext(), R.layout.item_game_info_prop, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A click on any child view of a row opens the goods detail page with that row's goodsId
        // as the "goodsId" extra.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> startActivity(new Intent(getContext(), GoodsDetailActivity.class)
                .putExtra("goodsId", ((MarketPropListResult.DataPageBean.ResultBean) adapter.getItem(position)).getGoodsId())));
        mPresenter.getMarketPropList(1, gameId);
    }

    /** replace is the page number: page 1 replaces the list, later pages are added to it. */
    @Override
    public void showMarketPropList(MarketPropListResult marketPropList, int replace) {
        MarketPropListResult.DataPageBean page = marketPropList.getDataPage();
        // A null result is treated as an empty page.
        List<MarketPropListResult.DataPageBean.ResultBean> rows = page.getResult() == null ? new ArrayList<>() : page.getResult();
        // Page 1, and any value of 0 or below, replaces the list; higher pages are added to it.
        if (replace <= 1) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        // final so the listener lambda can capture it.
        final int next = replace + 1;
        // Page 2 of 3 gives next 3, which is within range, so a listener for page 3 is installed.
        // Page 3 of 3 gives 4, so loading ends. A total of 0 ends loading right after page 1.
        if (next <= page.getTotalPages()) {
            // The listener is set again on every page so that it captures that page's next number.
            adapter.setOnLoadMoreListener(() -> mPresenter.getMarketPropList(next, gameId), recyclerView);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // Marks load more as failed so a scroll can retry with the listener already installed.
        adapter.loadMoreFail();
        // Rows already shown stay; the empty text shows only if nothing loaded.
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
}
