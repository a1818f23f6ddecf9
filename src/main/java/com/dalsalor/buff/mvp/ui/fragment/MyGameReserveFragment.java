/*
 * Shows the signed-in user's reserved games as a paged list. load requests page 1 when signed in
 * and otherwise shows a sign-in prompt. It runs from initData, from a pull and on the
 * login_result_data and order_game_success events. A first page is answered in showReserves, which
 * stops the spinner, resets page and replaces the rows. Load-more answers go to
 * onMyGameReserveMore, which appends rows and advances page. statusView carries the loading,
 * empty, error or sign-in text.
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
import com.dalsalor.buff.di.DaggerMyGameReserveComponent;
import com.dalsalor.buff.mvp.contract.MyGameReserveContract;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.dalsalor.buff.mvp.presenter.MyGameReservePresenter;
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
 * 预约的游戏 (MyGameFragment's tab 2): the games the user reserved (or that there are none yet), page
 * by page at the list's end; a row opens the game. It loads again
 * when pulled down, after a sign-in and after a game is reserved ("order_game_success").
 */
public class MyGameReserveFragment extends BaseFragment<MyGameReservePresenter> implements MyGameReserveContract.View2 {

    private SwipeRefreshLayout refreshLayout;
    private TextView statusView;
    private BaseQuickAdapter<MyGameResult.DataPageBean.ResultBean, BaseViewHolder> adapter;
    /**
     * The last page shown so far: reset to 1 by each fresh list and incremented only when a
     * further page arrives. Load-more asks for page + 1.
     */
    private int page = 1;

    public static MyGameReserveFragment newInstance() {
        return new MyGameReserveFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyGameReserveComponent.builder()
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
                helper.setText(R.id.tv_row_title, item.getGamename()).setText(R.id.tv_row_content, item.getShortdesc());
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> GameInfoActivity.start(getActivity(), adapter.getItem(position).getClassifygameId()));
        // page changes only in onMyGameReserveMore, so a failed request is retried with the same
        // page number.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadMyGameReserve(page + 1), gameRv);
        gameRv.setAdapter(adapter);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A pull runs the same load as the first display, so it also covers the signed-out case.
        refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        if (AppParamsUtils.isLogin()) {
            statusView.setOnClickListener(null);
            mPresenter.loadMyGameReserve(1);
        } else {
            // Signed out, nothing will answer the pull, so the spinner is stopped here.
            refreshLayout.setRefreshing(false);
            statusView.setText("登录后查看预约的游戏");
            statusView.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void onLogin(UserDataBean user) {
        // Reloads after a sign-in. Both checks skip events that arrive before injection or before
        // the views exist.
        if (mPresenter != null && statusView != null) {
            load();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "order_game_success")
    private void onGameReserved(String value) {
        // A newly reserved game changes the list, so page 1 is fetched again with the same guards
        // as after a sign-in.
        if (mPresenter != null && statusView != null) {
            load();
        }
    }

    /**
     * A missing page object or row list becomes an empty list, so callers can size and add it
     * without null checks.
     */
    private static List<MyGameResult.DataPageBean.ResultBean> rows(MyGameReserveResult result) {
        return result.getDataPage() == null || result.getDataPage().getResult() == null ? new ArrayList<>() : result.getDataPage().getResult();
    }

    private void showReserves(MyGameReserveResult result) {
        // A fresh list answers both the first load and a pull, so the spinner is stopped here.
        refreshLayout.setRefreshing(false);
        page = 1;
        adapter.setNewData(rows(result));
        // The empty text is always set but shown only when no rows came back.
        statusView.setText("暂无预约的游戏");
        statusView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Fewer rows than Constant.PAGE_SIZE on the first page means there is nothing more to
        // fetch; a full first page leaves load-more armed.
        if (adapter.getData().size() < Constant.PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {
        // During a pull the spinner already shows that work is in progress, so the status text is
        // left alone.
        if (!refreshLayout.isRefreshing()) {
            statusView.setText("加载中...");
        }
    }

    @Override
    public void onMyGameReserve(MyGameReserveResult myGameReserveResult) {
        showReserves(myGameReserveResult);
    }

    @Override
    public void onMyGameReserveMore(MyGameReserveResult myGameReserveResultMore) {
        List<MyGameResult.DataPageBean.ResultBean> more = rows(myGameReserveResultMore);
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
    public void showError(String errMsg) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
        // Only an empty status or the loading text is replaced, so a sign-in prompt or the empty
        // text stays. With an empty message the fallback "加载失败，下拉重试" is shown.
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
