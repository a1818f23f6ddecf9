/*
 * Paged topic list. Pull-to-refresh and the first load ask for page 1, and load-more asks for page
 * + 1, each with PAGE_SIZE rows. showTopicList replaces the rows and resets the page, while
 * appendTopicList adds rows and moves the page forward only when rows arrive. A page shorter than
 * PAGE_SIZE ends load-more. Tapping a child view in a row opens that topic through openTopic,
 * which picks the screen by subject type.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.TopicListComponent;
import com.dalsalor.buff.di2.TopicListModule;
import com.dalsalor.buff.mvp.contract.TopicListContract;
import com.dalsalor.buff.mvp.model.entity.TopicListResult;
import com.dalsalor.buff.mvp.presenter.TopicListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.TopicListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题列表: the topics, page by page, with likes and comment counts.
 */
public class TopicListActivity extends BaseActivity<TopicListPresenter> implements TopicListContract.View2 {
    /**
     * Rows asked for per page; a reply with fewer rows is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout refreshLayout;
    private TextView tvEmpty;
    private TopicListAdapter adapter;
    /**
     * Last page shown; it moves forward only after a page with rows arrives.
     */
    private int page = 1;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_list;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        TopicListComponent.builder()
                .appComponent(appComponent)
                .module(new TopicListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("专题");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        tvEmpty = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicListAdapter(this, R.layout.item_topic_list, new ArrayList<>());
        // Uses a child-view click, not an item click; the subject type and id come from the row at
        // that position.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> openTopic(this,
                adapter.getItem(position).getSubjectType(), adapter.getItem(position).getId()));
        // A failed load-more leaves page unchanged, so the next attempt asks for the same page
        // again.
        adapter.setOnLoadMoreListener(() -> mPresenter.getTopicList(page + 1, PAGE_SIZE), rvList);
        rvList.setAdapter(adapter);
        // The refresh reply goes through showTopicList, which resets page to 1.
        refreshLayout.setOnRefreshListener(() -> mPresenter.getTopicList(1, PAGE_SIZE));
        mPresenter.getTopicList(1, PAGE_SIZE);
    }

    /**
     * Opens the topic by its type, as the web pages' "topic" action does: 1 a single topic, 2 and 4
     * an info topic, 3 a game collection; other types open nothing.
     */
    public static void openTopic(Context context, int subjectType, int id) {
        Class<?> target;
        switch (subjectType) {
            case 1:
                target = SingleInfoTopicActivity.class;
                break;
            case 2:
            case 4:
                target = InfoTopicActivity.class;
                break;
            case 3:
                target = GameCollectionTopicActivity.class;
                break;
            default:
                // Unknown types return before starting any activity.
                return;
        }
        // The id is sent as a String extra (42 becomes "42"), matching SingleInfoTopicActivity,
        // which reads "id" with getStringExtra.
        context.startActivity(new Intent(context, target).putExtra("id", "" + id));
    }

    /**
     * A null page or null result list becomes an empty list, so callers can check its size safely.
     */
    private List<TopicListResult.DataPageBean.ResultBean> rows(TopicListResult result) {
        if (result.getDataPage() == null || result.getDataPage().getResult() == null) {
            return new ArrayList<>();
        }
        return result.getDataPage().getResult();
    }

    @Override
    public void onTopicListStarted() {
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showTopicList(TopicListResult result) {
        refreshLayout.setRefreshing(false);
        // After a refresh, the next load-more asks for page 2.
        page = 1;
        List<TopicListResult.DataPageBean.ResultBean> list = rows(result);
        // Gives the adapter its own copy, so later appends do not write into the result's list.
        adapter.setNewData(new ArrayList<>(list));
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, 7 rows ends load-more at once. Exactly 10 rows leaves it open, and an empty
        // next page then ends it in appendTopicList.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showTopicListError(String message) {
        refreshLayout.setRefreshing(false);
        // Called for both refresh and load-more failures.
        adapter.loadMoreFail();
        ToastUtil.showShort(this, message);
    }

    @Override
    public void appendTopicList(TopicListResult result) {
        List<TopicListResult.DataPageBean.ResultBean> list = rows(result);
        // An empty page ends load-more without moving page forward.
        if (list.isEmpty()) {
            adapter.loadMoreEnd();
            return;
        }
        // For example, after page 1 a full page of 10 makes page 2, so the next request asks for
        // page 3.
        page++;
        adapter.addData(list);
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
