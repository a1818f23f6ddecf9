/*
 * Lists the common questions; tapping one opens WebQueActivity with its title and id, and a
 * separate link opens customer service. The adapter starts empty and is filled from onComQue.
 * tvContent is the shared status line: onComQue makes it show 暂无常见问题 only when the list is empty,
 * and onError writes 加载失败 into it.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerComQueComponent;
import com.dalsalor.buff.mvp.contract.ComQueContract;
import com.dalsalor.buff.mvp.model.entity.ComQueResult;
import com.dalsalor.buff.mvp.presenter.ComQuePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 常见问题: the help page's common questions, each opening its answer (WebQueActivity), with a
 * link to customer service.
 */
public class ComQueActivity extends BaseActivity<ComQuePresenter> implements ComQueContract.View2 {

    private TextView tvContent;
    private BaseQuickAdapter<ComQueResult.DataListBean, BaseViewHolder> adapter;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_com_que;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerComQueComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("常见问题");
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
        tvContent = findViewById(R.id.tv_com_que_content);
        RecyclerView rvQuestion = findViewById(R.id.rv_com_que);
        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ComQueResult.DataListBean, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ComQueResult.DataListBean item) {
                // Only the title is shown; the row's content line is set gone.
                helper.setText(R.id.tv_row_title, item.getTitle()).setGone(R.id.tv_row_content, false);
            }
        };
        // Reads the item from the adapter's current data at click time, so the title and id always
        // belong to the tapped row.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(this, WebQueActivity.class)
                .putExtra("title", adapter.getItem(position).getTitle())
                .putExtra("id", adapter.getItem(position).getId())));
        rvQuestion.setAdapter(adapter);
        findViewById(R.id.tv_com_que_service).setOnClickListener(v ->
                CustomerServiceHelper.openServiceFromActivity(this));
        mPresenter.getComQue();
    }

    @Override
    public void onComQue(ComQueResult result) {
        // Replaces the whole list, so a repeated answer does not append rows.
        adapter.setNewData(result.getDataList());
        // The text is set on every answer but becomes visible only when the new data is empty.
        tvContent.setText("暂无常见问题");
        tvContent.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String message) {
        // Only the text changes, not the visibility, so the message is seen only if tvContent is
        // already shown.
        tvContent.setText("加载失败");
        ToastUtil.showShort(this, message);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
