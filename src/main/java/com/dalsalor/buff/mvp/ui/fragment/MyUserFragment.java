/*
 * Shows a paged list of users under a line with the total and today's new users. initData builds
 * an empty adapter, then asks the presenter for the counts and for the first page. The presenter
 * answers through onUserNum and onUser. Reaching the list's end asks for more with isMore true, so
 * onUser appends instead of replacing. tvEmpty serves as both the loading notice and the no-users
 * notice, and shows only while the adapter holds no rows.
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
import com.dalsalor.buff.di.DaggerMyUserComponent;
import com.dalsalor.buff.di2.MyUserModule;
import com.dalsalor.buff.mvp.contract.UserListContract;
import com.dalsalor.buff.mvp.model.entity.GetUserNumResult;
import com.dalsalor.buff.mvp.model.entity.GetUserResult;
import com.dalsalor.buff.mvp.presenter.MyUserPresenter;
import com.dalsalor.buff.mvp.ui.adapter.UserListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户名单（收益页的第二个标签）：分页的邀请用户列表。
 */
public class MyUserFragment extends BaseFragment<MyUserPresenter> implements UserListContract.View2 {
    private TextView tvUserNum;
    private TextView tvEmpty;
    private RecyclerView recyclerView;
    private UserListAdapter adapter;

    public static MyUserFragment newInstance() {
        return new MyUserFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyUserComponent.builder()
                .appComponent(appComponent)
                .myUserModule(new MyUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_user, container, false);
        tvUserNum = view.findViewById(R.id.tv_user_num);
        tvEmpty = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new UserListAdapter(getActivity(), R.layout.item_user_list, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Passing true makes the answer arrive in onUser with isMore set, so it is appended to the
        // rows already shown.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadUser(true), recyclerView);
        // The counts and the first page are separate requests that update different views, so the
        // order their answers arrive in does not matter.
        mPresenter.loadUserNum();
        mPresenter.loadUser(false);
    }

    @Override
    public void showLoading() {
        // Only an empty list gets the loading notice, so a load-more request never covers rows
        // already shown.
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
    public void onUserNum(GetUserNumResult.DataBean dataBean) {
        // A null answer hides the counts line instead of showing empty numbers.
        tvUserNum.setVisibility(dataBean == null ? View.GONE : View.VISIBLE);
        if (dataBean != null) {
            tvUserNum.setText("累计用户：" + dataBean.getTotalNum() + "    今日新增：" + dataBean.getTodayNum());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onUser(List<GetUserResult.DataBean.ResultBean> resultBeanList, boolean isMore) {
        if (isMore) {
            adapter.addData(resultBeanList);
        } else {
            adapter.setNewData(resultBeanList);
        }
        // A page shorter than MyUserPresenter.PAGE_SIZE counts as the last one. If PAGE_SIZE were
        // 20, a page of 7 rows (or of none) ends load-more, while 20 rows re-arms it.
        if (resultBeanList.size() < MyUserPresenter.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The check uses the adapter's whole list, so an empty appended page still leaves earlier
        // rows visible and the notice hidden.
        if (adapter.getData().isEmpty()) {
            tvEmpty.setText("暂无用户");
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
