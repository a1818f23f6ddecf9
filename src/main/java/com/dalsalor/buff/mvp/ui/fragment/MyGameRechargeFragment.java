/*
 * Shows the signed-in user's games as a paged list with pull-to-refresh. load sends either a
 * request for page 1 or a sign-in prompt, depending on AppParamsUtils.isLogin, and it runs again
 * on the login_result_data event. A first load or refresh is answered in showGames, which resets
 * page and replaces the rows. Load-more answers go to onMyGameMore, which appends rows and
 * advances page. A pull first reports the user's games; onBase then reloads page 1 whatever the
 * report's result. statusView carries the loading, empty, error or sign-in text.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMyGameRechargeComponent;
import com.dalsalor.buff.mvp.contract.MyGameContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.dalsalor.buff.mvp.presenter.MyGameRechargePresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 充值过的游戏 (MyGameFragment's tab 0): the user's games (or that there are none yet), page by page
 * at the list's end; a row opens the game, its 领取礼包 claims the game's gift. Pulling down first
 * reports the user's games, then loads the list again. Signed out, the page offers the sign-in.
 */
public class MyGameRechargeFragment extends BaseFragment<MyGameRechargePresenter> implements MyGameContract.View2 {

    private SwipeRefreshLayout refreshLayout;
    private TextView statusView;
    private BaseQuickAdapter<MyGameResult.DataPageBean.ResultBean, BaseViewHolder> adapter;
    /**
     * The last page shown so far: reset to 1 by each fresh list and incremented only when a
     * further page arrives. Load-more always asks for page + 1.
     */
    private int page = 1;

    public static MyGameRechargeFragment newInstance() {
        return new MyGameRechargeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyGameRechargeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_game_list, container, false);
        refreshLayout = view.findViewById(R.id.srl_my_game_list);
        statusView = view.findViewById(R.id.tv_my_game_list_status);
        RecyclerView gameRv = view.findViewById(R.id.rv_my_game_list);
        gameRv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new BaseQuickAdapter<MyGameResult.DataPageBean.ResultBean, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyGameResult.DataPageBean.ResultBean item) {
                // setGone with true makes the 领取礼包 action visible on every row. addOnClickListener
                // sends its taps to the child-click listener instead of the row's click listener.
                helper.setText(R.id.tv_row_title, item.getGamename()).setText(R.id.tv_row_content, item.getShortdesc())
                        .setText(R.id.tv_row_action, "领取礼包").setGone(R.id.tv_row_action, true).addOnClickListener(R.id.tv_row_action);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> GameInfoActivity.start(getActivity(), adapter.getItem(position).getClassifygameId()));
        // Claims the gift for the tapped row's game; the answer arrives in onGameGetGift or
        // onGetGiftVo as a toast.
        adapter.setOnItemChildClickListener((a, v, position) -> mPresenter.submitGameGift(adapter.getItem(position).getClassifygameId()));
        // page changes only in onMyGameMore, so after a failed request the retry asks for the same
        // page again. For example, with page 2 the request is for 3 until 3 arrives.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadMyGame(false, page + 1), gameRv);
        gameRv.setAdapter(adapter);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Signed in, the pull reports the user's games and the reload follows in onBase. Signed
        // out, there is nothing to load, so the spinner is stopped at once.
        refreshLayout.setOnRefreshListener(() -> {
            if (AppParamsUtils.isLogin()) {
                mPresenter.reportMyGames();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
        load();
    }

    private void load() {
        // Signed in, the status view's sign-in click is cleared and page 1 is requested with
        // false; the reload after a report passes true instead.
        if (AppParamsUtils.isLogin()) {
            statusView.setOnClickListener(null);
            mPresenter.loadMyGame(false, 1);
        } else {
            statusView.setText("登录后查看我的游戏");
            statusView.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
        }
    }

    /**
     * Reloads after a sign-in. Both checks skip events that arrive before injection or before the
     * views exist.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void onLogin(UserDataBean user) {
        if (mPresenter != null && statusView != null) {
            load();
        }
    }

    /**
     * A missing page object or row list becomes an empty list, so callers can size and add it
     * without null checks.
     */
    private static List<MyGameResult.DataPageBean.ResultBean> rows(MyGameResult result) {
        return result.getDataPage() == null || result.getDataPage().getResult() == null ? new ArrayList<>() : result.getDataPage().getResult();
    }

    private void showGames(MyGameResult result) {
        // A fresh list restarts paging, so the next load-more asks for page 2.
        page = 1;
        adapter.setNewData(rows(result));
        // The empty text is always set but shown only when no rows came back, so it also replaces
        // any earlier loading or sign-in text.
        statusView.setText("暂无游戏");
        statusView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Fewer rows than Constant.PAGE_SIZE on the first page means there is nothing more to
        // fetch. A full first page leaves load-more armed.
        if (adapter.getData().size() < Constant.PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {
        // Only the text changes; whether it shows is decided by showGames.
        statusView.setText("加载中...");
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onMyGame(MyGameResult myGameResult) {
        showGames(myGameResult);
    }

    @Override
    public void onMyGameMore(MyGameResult myGameResultMore) {
        List<MyGameResult.DataPageBean.ResultBean> more = rows(myGameResultMore);
        page++;
        adapter.addData(more);
        // A short or empty further page ends load-more; a full one re-arms it for the next page.
        if (more.size() < Constant.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onMyGameRefresh(MyGameResult myGameResultRefresh) {
        showGames(myGameResultRefresh);
    }

    /**
     * The answer to the report of the user's games; the list is loaded again either way.
     */
    @Override
    public void onBase(BaseResult baseResult) {
        // A failed report shows its message, but the list is reloaded either way so the pull
        // always ends with fresh rows.
        if (baseResult.getCode() != 0) {
            b_(baseResult.getMessage());
        }
        mPresenter.loadMyGame(true, 1);
    }

    @Override
    public void onGetGiftVo(GameGetGiftResult.GetGiftVoBean getGiftVoBean) {
        b_("领取成功");
    }

    @Override
    public void onGameGetGift(GameGetGiftResult gameGetGiftResult) {
        b_(gameGetGiftResult.getCode() == 0 ? "领取成功" : gameGetGiftResult.getMessage());
    }

    @Override
    public void showError(String errMsg) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
        // Only an empty status or the loading text is replaced, so a sign-in prompt or "暂无游戏"
        // stays. For example, a first load that fails with an empty message shows "加载失败，下拉重试".
        if (TextUtils.isEmpty(statusView.getText()) || "加载中...".contentEquals(statusView.getText())) {
            statusView.setText(TextUtils.isEmpty(errMsg) ? "加载失败，下拉重试" : errMsg);
        }
        b_(errMsg);
    }

    @Override
    public void b_(@NonNull String message) {
        // Empty messages and a detached fragment are both skipped.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
