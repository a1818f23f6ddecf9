/*
 * Loads the first page of the game's account transactions in initData, then shows the page count
 * and the rows from the presenter's answer. The game id goes from newInstance through the
 * arguments Bundle to initData, which also embeds a prop list child fragment for the same id. The
 * header title needs two inputs that can arrive in either order: the inflated view and the bundle
 * entity. So both initData and setBundleEntity call bindGame, which does nothing until the view
 * exists. An error puts the empty wording in place of the count and shows the message as a toast
 * through b_.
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
import com.dalsalor.buff.di.GameInfoAccountComponentImpl;
import com.dalsalor.buff.mvp.contract.AccountTransactionContract;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.buff.mvp.model.entity.GameInfoBundleEntity;
import com.dalsalor.buff.mvp.presenter.GameInfoAccountPresenter;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.buff.mvp.ui.adapter.RoleSaleAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * The "角色交易" tab of the game detail page: how many pages of account transactions the game
 * has, the accounts on sale (a row opens BuyAccountActivity), and below them the game's props for
 * sale (GameInfoPropFragment). The page hands it the
 * game's name and icon through setBundleEntity when the tab is opened.
 */
public class GameInfoAccountFragment extends BaseFragment<GameInfoAccountPresenter> implements AccountTransactionContract.View2 {

    /**
     * Key shared by newInstance and initData; if the two differ, the id reads back as 0.
     */
    private static final String ARG_GAME_ID = "gameId";

    /**
     * Read from the arguments in initData; 0 when the fragment has no arguments.
     */
    private int gameId;
    /**
     * Null until setBundleEntity runs, which may happen before or after the view is built.
     */
    private GameInfoBundleEntity bundleEntity;

    private TextView gameTv;
    private TextView pagesTv;
    private RoleSaleAdapter adapter;

    /**
     * Keeping the id in the arguments Bundle lets the framework rebuild the fragment with the same
     * id after it is recreated.
     */
    public static GameInfoAccountFragment newInstance(int gameId) {
        GameInfoAccountFragment fragment = new GameInfoAccountFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is only set by this injection, and initData calls it, so this must have run
        // first.
        GameInfoAccountComponentImpl.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info_account, container, false);
        gameTv = view.findViewById(R.id.tv_account_game);
        pagesTv = view.findViewById(R.id.tv_account_pages);
        RecyclerView accountRv = view.findViewById(R.id.rv_account);
        accountRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list; rows arrive later in showAccountTransactions.
        adapter = new RoleSaleAdapter(inflater.getContext(), R.layout.item_role_sale, new ArrayList<>());
        // A click on any child view of a row opens the purchase page and passes that row's id as
        // the "id" extra.
        adapter.setOnItemChildClickListener((a, v, position) -> startActivity(new Intent(getActivity(), BuyAccountActivity.class)
                .putExtra("id", adapter.getItem(position).getId())));
        accountRv.setAdapter(adapter);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        gameId = getArguments() == null ? 0 : getArguments().getInt(ARG_GAME_ID);
        // A prop fragment restored by the child fragment manager after recreation is kept, so a
        // second one is not added on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.fl_account_prop) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_account_prop, GameInfoPropFragment.newInstance(gameId))
                    .commit();
        }
        // Shows a bundle entity that was handed in before the view existed.
        bindGame();
        // Always asks for page 1; no later page is requested here.
        mPresenter.getAccountTransactions(1, gameId);
    }

    /** The game's name and icon, from the loaded detail; shown once the view exists. */
    public void setBundleEntity(GameInfoBundleEntity bundleEntity) {
        this.bundleEntity = bundleEntity;
        bindGame();
    }

    private void bindGame() {
        // gameTv is null before initView, so an entity set early is only stored and shown later by
        // initData.
        if (gameTv == null) {
            return;
        }
        String name = bundleEntity == null ? null : bundleEntity.getGameName();
        // A missing or empty name gives just the tab label; the name "X" gives "X · 角色交易".
        gameTv.setText(TextUtils.isEmpty(name) ? "角色交易" : name + " · 角色交易");
    }

    @Override
    public void showAccountTransactions(AccountTransactionResult.DataPageBean accountTransactions, int pageIndex) {
        int pages = accountTransactions.getTotalPages();
        // A total of 3 pages gives "共3页角色交易"; 0 or a negative total gives the empty wording.
        pagesTv.setText(pages > 0 ? "共" + pages + "页角色交易" : "暂无角色交易");
        // Replaces the whole list with this answer's rows; the pageIndex argument is not used.
        adapter.setNewData(accountTransactions.getResult());
    }

    @Override
    public void showError(String error) {
        // Overwrites any count shown earlier.
        pagesTv.setText("暂无角色交易");
        b_(error);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // No toast when the fragment has no context (detached) or the message is empty.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
