/*
 * Shows one game's gifts in a paged list and lets a signed-in user claim one gift, then marks that
 * row as taken. initData reads the game id, wires the adapter's clicks and load-more, and asks the
 * presenter for page 1. The presenter answers through showGameGiftList, showGetGift,
 * showGameGetGift, showGetGiftSuccess and the two error callbacks. claimingPosition is the state
 * the claim callbacks share: claim sets it, showGetGift reads it to find the row, and success or
 * error sets it back to -1, so only one claim runs at a time.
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
import com.dalsalor.buff.di.DaggerGiftFragmentComponent;
import com.dalsalor.buff.di2.GiftModule;
import com.dalsalor.buff.mvp.contract.GameGiftListContract;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameGiftListResult;
import com.dalsalor.buff.mvp.presenter.GiftPresenter;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;
import com.dalsalor.buff.mvp.ui.adapter.GameGiftAdapter;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift list under the game's detail (GameInfoFragment): the game's gifts, each with a claim
 * button for the signed-in user.
 */
public class GiftFragment extends BaseFragment<GiftPresenter> implements GameGiftListContract.View2 {

    /**
     * Bundle key that newInstance writes and initData reads back.
     */
    private static final String ARG_GAME_ID = "gameId";

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int gameId;
    /**
     * Last page number shown. A replacing result sets it to 1, each appended result adds 1, and
     * load-more requests pageIndex + 1.
     */
    private int pageIndex = 1;
    /** The row whose claim is on its way, or -1. */
    private int claimingPosition = -1;

    private RecyclerView recyclerView;
    private TextView emptyTv;
    private GameGiftAdapter adapter;

    /**
     * The id goes into the arguments rather than a field because Android restores fragment
     * arguments when it recreates the fragment.
     */
    public static GiftFragment newInstance(int gameId) {
        GiftFragment fragment = new GiftFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with GiftModule holding this fragment as the view, then
        // injects this fragment, which supplies the presenter later used as mPresenter.
        DaggerGiftFragmentComponent.builder()
                .appComponent(appComponent)
                .giftModule(new GiftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        recyclerView = view.findViewById(R.id.rv_gift);
        emptyTv = view.findViewById(R.id.tv_gift_empty);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses recyclerView, so it depends on initView having run first.
        gameId = getArguments() == null ? 0 : getArguments().getInt(ARG_GAME_ID);
        adapter = new GameGiftAdapter(getContext(), R.layout.item_game_gift, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Among child clicks, only the claim button starts a claim; any other child view is
        // ignored.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.tv_get_gift) {
                claim(position);
            }
        });
        // A tap elsewhere on the row opens the detail page for that gift's id.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> GiftDetailActivity.start(getContext(), adapter.getItem(position).getId()));
        // Asks for the page after the last one shown; for example, once page 2 has been appended,
        // pageIndex is 2 and this requests page 3.
        adapter.setOnLoadMoreListener(() -> mPresenter.getGameGiftList(gameId, pageIndex + 1), recyclerView);
        mPresenter.getGameGiftList(gameId, 1);
    }

    /**
     * Guard order matters: a signed-out user gets a toast, while a missing row or a claim still
     * pending is ignored silently. The request sends the game id and the gift's name, not its id.
     */
    private void claim(int position) {
        if (!AppParamsUtils.isLogin()) {
            b_("请先登录");
            return;
        }
        GameGiftListResult.DataListBean gift = adapter.getItem(position);
        if (gift == null || claimingPosition >= 0) {
            return;
        }
        // Set before the request so that showGetGift can find the row the answer belongs to.
        claimingPosition = position;
        mPresenter.receiveGift(gameId, gift.getName());
    }

    @Override
    public void showLoading() {
        // getActivity is null once the fragment is detached, and in that case no dialog is shown.
        if (getActivity() != null) {
            LoadingDialog.show(getActivity(), "");
        }
    }

    /**
     * A failure while dismissing is only logged, so the callback that called this still completes.
     */
    private void dismissLoading() {
        try {
            LoadingDialog.dismiss();
        } catch (Exception e) {
            LogUtils.e(TAG, "dismiss loading: " + e.getMessage());
        }
    }

    /** Marks the claimed row as taken. */
    @Override
    public void showGetGift(GameGetGiftResult.GetGiftVoBean getGiftVoBean) {
        // -1 means no claim is pending, so no row is touched. Otherwise only that one row is
        // redrawn.
        GameGiftListResult.DataListBean gift = claimingPosition >= 0 ? adapter.getItem(claimingPosition) : null;
        if (gift != null) {
            gift.setStatus(0);
            adapter.notifyItemChanged(claimingPosition);
        }
    }

    /** Every claim answer ends the wait. */
    @Override
    public void showGameGetGift(GameGetGiftResult gameGetGiftResult) {
        dismissLoading();
    }

    @Override
    public void showGetGiftSuccess(GameGetGiftResult gameGetGiftResult) {
        // Clears the pending claim so the next claim can start. If this ran before showGetGift,
        // that method would find no row to mark.
        claimingPosition = -1;
        b_("领取成功");
    }

    @Override
    public void showGameGiftList(List<GameGiftListResult.DataListBean> gameGiftList, boolean isReplace) {
        // A null page is treated as empty.
        List<GameGiftListResult.DataListBean> list = gameGiftList == null ? new ArrayList<>() : gameGiftList;
        if (isReplace) {
            pageIndex = 1;
            adapter.setNewData(list);
        } else {
            pageIndex++;
            adapter.addData(list);
        }
        // An empty page stops load-more. Any other page re-arms it for the next scroll.
        if (list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The empty text depends on every row the adapter holds, not only on the page just
        // received.
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // Covers both list and claim failures: it closes the dialog, frees the claim slot, marks
        // load-more as failed, and shows the message.
        dismissLoading();
        claimingPosition = -1;
        adapter.loadMoreFail();
        b_(error);
    }

    @Override
    public void showErrorWithCode(String error, int code) {
        // Unlike showError, it frees only the claim slot and leaves the dialog and the load-more
        // state alone.
        claimingPosition = -1;
        b_(error);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // Shows a toast only when the fragment is attached and the message is non-empty.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
