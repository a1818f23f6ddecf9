/*
 * Drives a paged, pull-to-refresh list of rebate rows for the tab subclasses. initData wires the
 * adapter and asks for page 1. A refresh asks for page 1 again, and the adapter's load-more
 * callback asks for page + 1. Answers come back through onFirstPage, which replaces the rows and
 * resets page to 1, or onMorePage, which appends rows and advances page. onLoadFailed stops both
 * the refresh and load-more indicators. The page counter moves only when a page actually arrives,
 * so a failed request is repeated with the same number.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.adapter.RebateRecordAdapter;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the rebate records (RebateListActivity): a refreshable list of RebateRecordAdapter
 * rows that asks for the next page at its end. Subclasses ask their presenter for a page in
 * loadPage and hand what comes back to onLoadStarted, onFirstPage, onMorePage and onLoadFailed.
 * A row opens the application's result page; "继续充值" opens the recharge page and "重新申请"
 * the application page.
 */
public abstract class RebateRecordListFragment<P extends IPresenter> extends BaseFragment<P>
        implements RebateRecordAdapter.RebateActionListener {
    /** Rows per page; a shorter page is the last one. */
    protected static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RebateRecordAdapter adapter;
    /**
     * Last page shown. It changes only in onFirstPage and onMorePage, so after a failure load-more
     * asks for the same page again.
     */
    private int page = 1;

    /** Used by the screen's component to hand over the presenter. */
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    /** Asks the presenter for the given page, 1 being the first. */
    protected abstract void loadPage(int page);

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rebate_record_list, container, false);
        refreshLayout = view.findViewById(R.id.srl_rebate);
        recyclerView = view.findViewById(R.id.rv_rebate);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list starts empty. This fragment is the adapter's RebateActionListener, so the row
        // buttons call back into onRechargeRequested and onReapplyRequested.
        adapter = new RebateRecordAdapter(getActivity(), new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> openResult(adapter.getItem(position)));
        // page is read when load-more fires, not when the listener is set: once page 2 has
        // arrived, the next request is for page 3.
        adapter.setOnLoadMoreListener(() -> loadPage(page + 1), recyclerView);
        refreshLayout.setOnRefreshListener(() -> loadPage(1));
        // Runs after the adapter is set, so the answer is not dropped by the null-adapter guards
        // in the handlers.
        loadPage(1);
    }

    protected void onLoadStarted() {
        // refreshLayout is null before initView, so a loading signal that arrives earlier is
        // ignored.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    protected void onFirstPage(RebateListResult result) {
        // An answer that arrives before initData has built the adapter is dropped.
        if (adapter == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        List<RebateListResult.DataPageBean.ResultBean> rows = rowsOf(result);
        // A first page, whether from a refresh or the initial load, restarts paging, so the next
        // load-more asks for page 2.
        page = 1;
        adapter.setNewData(rows);
        if (rows.isEmpty()) {
            adapter.setEmptyView(emptyView());
        }
        // For example, 7 rows is under 10, so load-more ends at once. Exactly 10 keeps it on, and
        // a following empty page ends it in onMorePage. An empty first page gets both the empty
        // view and the end state.
        if (rows.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    protected void onMorePage(RebateListResult result) {
        if (adapter == null) {
            return;
        }
        List<RebateListResult.DataPageBean.ResultBean> rows = rowsOf(result);
        // page advances even for a short or empty page, because the server has answered for page +
        // 1.
        page++;
        adapter.addData(rows);
        if (rows.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    protected void onLoadFailed(String message) {
        if (adapter == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // The callback does not say whether a refresh or a load-more failed, so both indicators
        // are reset.
        adapter.loadMoreFail();
        if (!TextUtils.isEmpty(message) && getActivity() != null) {
            ToastUtil.showShort(getActivity(), message);
        }
    }

    /**
     * Copies the rows into a new list and turns a null result, page or row list into an empty
     * list. Callers can then always use size() and isEmpty().
     */
    private static List<RebateListResult.DataPageBean.ResultBean> rowsOf(RebateListResult result) {
        if (result == null || result.getDataPage() == null || result.getDataPage().getResult() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(result.getDataPage().getResult());
    }

    private View emptyView() {
        // A new view is built for each empty first page.
        TextView empty = new TextView(getActivity());
        empty.setText("暂无记录");
        empty.setTextColor(0xff8a8a8f);
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 120, 0, 120);
        return empty;
    }

    private void openResult(RebateListResult.DataPageBean.ResultBean item) {
        // Nothing opens for a missing item or when the fragment has no activity.
        if (item == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), JoinRebateInfoActivity.class);
        intent.putExtra("id", item.getApplyResultId());
        intent.putExtra("classifygameId", item.getClassifyGameId());
        startActivity(intent);
    }

    @Override
    public void onRechargeRequested(RechargeInfoEntity infoEntity, String account, String activityEndTime,
                                    int applyResultId) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), RechargeActivity.class);
        Bundle bundle = new Bundle();
        // The recharge page receives the info entity only, as the serializable extra
        // "recharge_info".
        bundle.putSerializable("recharge_info", infoEntity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onReapplyRequested(Intent intent, String orderId) {
        // The adapter supplies the finished intent; this fragment only starts it.
        startActivity(intent);
    }
}
