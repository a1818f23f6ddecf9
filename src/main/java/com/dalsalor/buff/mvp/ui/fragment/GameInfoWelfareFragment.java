/*
 * Loads the game's welfare list once and shows it, with an empty text when there are no rows.
 * initData reads the game id from the arguments and passes it both to the adapter and to the
 * presenter request. An error leaves any rows in place and shows the empty text only when nothing
 * has loaded.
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
import com.dalsalor.buff.di.GameInfoWelfareComponentImpl;
import com.dalsalor.buff.mvp.contract.GameWelfareContract;
import com.dalsalor.buff.mvp.model.entity.GameWelfareResult;
import com.dalsalor.buff.mvp.presenter.GameInfoWelfarePresenter;
import com.dalsalor.buff.mvp.ui.adapter.GameWelfareAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare tab of the game's welfare page (NewWelfareActActivity): the game's welfare
 * activities; each row opens the activity's rebate page.
 */
public class GameInfoWelfareFragment extends BaseFragment<GameInfoWelfarePresenter> implements GameWelfareContract.View2 {

    /**
     * Key shared by newInstance and initData.
     */
    private static final String ARG_GAME_ID = "gameId";

    private RecyclerView recyclerView;
    private TextView emptyTv;
    private GameWelfareAdapter adapter;

    public static GameInfoWelfareFragment newInstance(int gameId) {
        GameInfoWelfareFragment fragment = new GameInfoWelfareFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData calls.
        GameInfoWelfareComponentImpl.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info_welfare, container, false);
        recyclerView = view.findViewById(R.id.rv_welfare);
        emptyTv = view.findViewById(R.id.tv_welfare_empty);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int gameId = getArguments() == null ? 0 : getArguments().getInt(ARG_GAME_ID);
        // The adapter also gets the game id and a context, besides its starting empty list.
        adapter = new GameWelfareAdapter(new ArrayList<>(), getContext(), gameId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        mPresenter.getGameWelfare(gameId);
    }

    @Override
    public void showGameWelfare(List<GameWelfareResult.DataListBean> gameWelfareList) {
        // A null list is treated as empty, and each answer replaces the previous rows.
        adapter.setNewData(gameWelfareList == null ? new ArrayList<>() : gameWelfareList);
        // The empty text follows the adapter's data, not the raw answer.
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // An earlier successful load keeps its rows visible; the empty text shows only if none
        // loaded.
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        b_(error);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // No toast when detached or when the message is empty.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
