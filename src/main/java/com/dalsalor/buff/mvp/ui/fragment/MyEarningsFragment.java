/*
 * Shows a paged list of earning records under a summary line of total and today's earnings.
 * initData builds an empty adapter, then asks the presenter for the summary and for the first
 * page. The presenter answers through onEarningsNum and onEarnings. Reaching the list's end asks
 * for more with isMore true, so onEarnings appends instead of replacing. tvEmpty serves as both
 * the loading notice and the no-records notice, and shows only while the adapter holds no rows.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMyEarningsComponent;
import com.dalsalor.buff.di2.MyEarningsModule;
import com.dalsalor.buff.mvp.contract.EarningsContract;
import com.dalsalor.buff.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.dalsalor.buff.mvp.presenter.MyEarningsPresenter;
import com.dalsalor.buff.mvp.ui.adapter.EarningsAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细（收益页的第一个标签）：分页的收益列表。
 */
public class MyEarningsFragment extends BaseFragment<MyEarningsPresenter> implements EarningsContract.View2 {
    private TextView tvEarningsNum;
    private TextView tvEmpty;
    private RecyclerView recyclerView;
    private EarningsAdapter adapter;

    public static MyEarningsFragment newInstance() {
        return new MyEarningsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyEarningsComponent.builder()
                .appComponent(appComponent)
                .module(new MyEarningsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_earnings, container, false);
        tvEarningsNum = view.findViewById(R.id.tv_earnings_num);
        tvEmpty = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter starts with an empty list, which lets showLoading put up its notice on the
        // first load.
        adapter = new EarningsAdapter(getActivity(), R.layout.item_earnings, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Passing true makes the answer arrive in onEarnings with isMore set, so it is appended to
        // the rows already shown.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadEarnings(true), recyclerView);
        // The summary and the first page are separate requests that touch different views, so the
        // order their answers arrive in does not matter.
        mPresenter.loadEarningsNum();
        mPresenter.loadEarnings(false);
    }

    @Override
    public void showLoading() {
        // Only an empty list gets the loading notice, so a load-more request never covers rows
        // already on screen.
        if (adapter.getData().isEmpty()) {
            tvEmpty.setText("加载中...");
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onEarningsNum(GetEarningsNumResult.DataBean dataBean) {
        // A null summary hides the line instead of showing empty amounts.
        tvEarningsNum.setVisibility(dataBean == null ? View.GONE : View.VISIBLE);
        if (dataBean != null) {
            tvEarningsNum.setText("累计收益：¥" + dataBean.getTotalProfit() + "    今日收益：¥" + dataBean.getTodayProfit());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEarnings(List<GetEarningsResult.DataBean.ResultBean> resultBeanList, boolean isMore) {
        if (isMore) {
            adapter.addData(resultBeanList);
        } else {
            adapter.setNewData(resultBeanList);
        }
        // A page shorter than PAGE_SIZE counts as the last one. If PAGE_SIZE were 20, a page of 7
        // rows (or of none) calls loadMoreEnd and stops further requests, while 20 rows re-arms
        // load-more.
        if (resultBeanList.size() < MyEarningsPresenter.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The check uses the adapter's whole list, not this page, so an empty appended page still
        // leaves earlier rows visible and the notice hidden.
        if (adapter.getData().isEmpty()) {
            tvEmpty.setText("暂无收益记录");
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errMsg) {
        // Ends the pending load-more as failed so the adapter is not left waiting, then reports
        // the message.
        adapter.loadMoreFail();
        b_(errMsg);
    }

    @Override
    public void b_(@NonNull String message) {
        // A detached fragment has no activity to show a toast with, so the message is dropped.
        if (getActivity() != null) {
            ToastUtil.showShort(getActivity(), message);
        }
    }
}
