/*
 * Shows the user's message list, fetching the first page on start and the next page whenever the
 * list scrolls to its end. onMessage and onMessageMore share the page counter and both decide the
 * footer state through endPage. When a push opened the screen, the back key first starts
 * MainActivity if this screen is alone in its task.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMessageComponent;
import com.dalsalor.buff.mvp.contract.MessageContract;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.dalsalor.buff.mvp.presenter.MessagePresenter;
import com.dalsalor.buff.mvp.ui.adapter.MessageAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的消息: the user's messages, loaded page by page as the list scrolls. Extra "isPush" is 1 when
 * a push notification opened the page; going back from it then opens the home page when nothing
 * else is underneath.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View2 {

    private MessageAdapter adapter;
    private TextView tvEmpty;
    /**
     * Last page loaded successfully. A load-more asks for page + 1 without changing this value.
     */
    private int page = 1;
    private boolean fromPush;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .module(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        fromPush = getIntent().getIntExtra("isPush", 0) == 1;
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, R.layout.item_message, new ArrayList<>());
        rvList.setAdapter(adapter);
        // page is only advanced in onMessageMore, so a failed request leaves it as it was, and the
        // retry asks for the same page again.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadMessage(page + 1), rvList);
        mPresenter.loadMessage(1);
    }

    @Override
    public void onMessage(MessageResult messageResult) {
        // A fresh first page resets the counter, whatever was loaded before.
        page = 1;
        List<MessageResult.DataPageBean.ResultBean> list = resultOf(messageResult);
        // The list is copied because resultOf can return the immutable empty list. The adapter
        // needs a list it can add later pages to.
        adapter.setNewData(new ArrayList<>(list));
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        endPage(list.size());
    }

    @Override
    public void onMessageMore(MessageResult messageResultMore) {
        List<MessageResult.DataPageBean.ResultBean> list = resultOf(messageResultMore);
        // An empty later page does not advance page. endPage then ends loading, since a size of 0
        // is below PAGE_SIZE.
        if (!list.isEmpty()) {
            page++;
            adapter.addData(list);
        }
        endPage(list.size());
    }

    /**
     * A short page is the last one.
     */
    private void endPage(int size) {
        // A last page that is exactly full still counts as full. This costs one more request,
        // which returns empty and then ends loading.
        if (size < MessagePresenter.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Any null along the result chain gives an empty list, so callers never null-check.
     */
    private static List<MessageResult.DataPageBean.ResultBean> resultOf(MessageResult result) {
        if (result == null || result.getDataPage() == null || result.getDataPage().getResult() == null) {
            return Collections.emptyList();
        }
        return result.getDataPage().getResult();
    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.showShort(this, errMsg);
        // This also runs for a failed first page. The toast shows the message as given, even when
        // it is empty.
        adapter.loadMoreFail();
    }

    @Override
    public void onBackPressed() {
        // isTaskRoot is true when no other activity is below this one in its task. MainActivity is
        // started before the back press finishes this screen.
        if (fromPush && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
