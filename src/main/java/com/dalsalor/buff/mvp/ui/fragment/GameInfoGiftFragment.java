/*
 * Fetches the game's gifts page by page from its presenter, lists them, and lets a logged-in user
 * claim one from the row's button. The presenter answers through the View2 callbacks. List pages
 * come to showGameGiftList. A claim ends in showGameGetGift, showGetGift and the success or
 * failure toast. Errors come to showError. pageIndex holds the last page shown and moves only when
 * a page arrives, so load more always asks for the page after it. The adapter's data is the only
 * input to the claimable count that is posted.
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
import com.dalsalor.buff.di.GameInfoGiftComponent;
import com.dalsalor.buff.mvp.contract.GameGiftContract;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameGiftListResult;
import com.dalsalor.buff.mvp.presenter.GameInfoGiftPresenter;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;
import com.dalsalor.buff.mvp.ui.adapter.GameGiftAdapter2;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift tab of the game's gift page (NewInfoGifActActivity): the game's gifts grouped by
 * type, with a claim button each. After every change it posts the number of gifts still to be
 * claimed under "game_get_gift_num", which the game detail page shows as its gift badge.
 */
public class GameInfoGiftFragment extends BaseFragment<GameInfoGiftPresenter> implements GameGiftContract.View2 {

    private static final String ARG_GAME_ID = "gameId";

    private int gameId;
    /**
     * Last page shown; reset to 1 when a page replaces the list.
     */
    private int pageIndex = 1;

    private RecyclerView recyclerView;
    private TextView emptyTv;
    private GameGiftAdapter2 adapter;

    public static GameInfoGiftFragment newInstance(int gameId) {
        GameInfoGiftFragment fragment = new GameInfoGiftFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        GameInfoGiftComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info_gift, container, false);
        recyclerView = view.findViewById(R.id.rv_gift);
        emptyTv = view.findViewById(R.id.tv_gift_empty);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        gameId = getArguments() == null ? 0 : getArguments().getInt(ARG_GAME_ID);
        // Built here rather than in initView; recyclerView was already found there.
        adapter = new GameGiftAdapter2(R.layout.item_game_gift, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Only the claim button claims; clicks on other child views of the row are ignored.
            if (view.getId() != R.id.tv_get_gift) {
                return;
            }
            // Without a login the user only gets a toast, and the presenter is not called.
            if (!AppParamsUtils.isLogin()) {
                b_("请先登录");
                return;
            }
            GameGiftListResult.DataListBean gift = adapter.getItem(position);
            if (gift != null) {
                // The list position is passed as the gift id, so showGetGift can find the same row
                // again. A VIP gift is one whose flag equals 1.
                mPresenter.receiveGift(gameId, position, gift.getName(), gift.getIsvipGift() == 1);
            }
        });
        // A tap elsewhere on the row opens that gift's detail page.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> GiftDetailActivity.start(getContext(), adapter.getItem(position).getId()));
        // With pageIndex 2 this asks for page 3. After a failed request pageIndex is unchanged, so
        // the next attempt asks for the same page.
        adapter.setOnLoadMoreListener(() -> mPresenter.getGameGiftList(gameId, pageIndex + 1), recyclerView);
        // First page; the presenter's isReplace flag decides whether the answer replaces the list.
        mPresenter.getGameGiftList(gameId, 1);
    }

    @Override
    public void showLoading() {
        // No dialog when the fragment is detached from its activity.
        if (getActivity() != null) {
            LoadingDialog.show(getActivity(), "");
        }
    }

    private void dismissLoading() {
        // A failure to dismiss is only logged, so the callback that called this still runs to its
        // end.
        try {
            LoadingDialog.dismiss();
        } catch (Exception e) {
            LogUtils.e(TAG, "dismiss loading: " + e.getMessage());
        }
    }

    /** Every claim answer ends the wait. */
    @Override
    public void showGameGetGift(GameGetGiftResult gameGetGiftResult) {
        dismissLoading();
    }

    /** Marks the claimed row (giftId is its list position) as taken. */
    @Override
    public void showGetGift(GameGetGiftResult.GetGiftVoBean getGiftVoBean, int giftId, boolean isVip) {
        GameGiftListResult.DataListBean gift = adapter.getItem(giftId);
        if (gift != null) {
            // Status 0 takes the row out of the count below, which counts only status 1.
            gift.setStatus(0);
            adapter.notifyItemChanged(giftId);
        }
        // The badge count drops by one once this row is marked.
        postClaimableCount();
    }

    @Override
    public void showGameGiftList(List<GameGiftListResult.DataListBean> gameGiftList, boolean isReplace) {
        // A null page is treated as an empty one.
        List<GameGiftListResult.DataListBean> list = gameGiftList == null ? new ArrayList<>() : gameGiftList;
        if (isReplace) {
            pageIndex = 1;
            adapter.setNewData(list);
        } else {
            // For example, after page 1 an appended page makes pageIndex 2.
            pageIndex++;
            adapter.addData(list);
        }
        // An empty page ends load more for good; any non-empty page lets it fire again.
        if (list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Checks the whole list, not just this page, so an empty later page keeps the rows already
        // shown.
        emptyTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        postClaimableCount();
    }

    /** Gifts with some left that the user has not claimed yet. */
    private void postClaimableCount() {
        int count = 0;
        for (GameGiftListResult.DataListBean gift : adapter.getData()) {
            // Gifts with none left (number 0) are not counted. For example, gifts with (number,
            // status) of (5, 1), (0, 1) and (3, 0) give 1.
            if (gift.getNumber() != 0 && gift.getStatus() == 1) {
                count++;
            }
        }
        // The count is posted on the default bus with the tag as its key.
        EventBus.getDefault().post(count, "game_get_gift_num");
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        // Marks the load-more footer as failed so the user can try again.
        adapter.loadMoreFail();
        b_(error);
    }

    @Override
    public void showGetGiftSuccess(GameGetGiftResult gameGetGiftResult) {
        b_("领取成功");
    }

    @Override
    public void showGetGiftFailure(GameGetGiftResult gameGetGiftResult) {
        // Shows the server's message, or the default failure text when it is empty.
        b_(TextUtils.isEmpty(gameGetGiftResult.getMessage()) ? "领取失败" : gameGetGiftResult.getMessage());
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
