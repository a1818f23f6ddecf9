/*
 * stateTv serves as both the loading text and the empty text. showLoading sets it to 加载中…, and
 * each list result switches it to 暂无礼包 and shows it only when no gifts are loaded. b builds an
 * inline adapter for the rows, requests page 1 from the presenter and opens MyGiftDetailActivity
 * with a tapped row's id. Later pages delivered to onMyGiftListMore are appended when present. The
 * activity itself requests only page 1.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMyGiftComponent;
import com.dalsalor.buff.di2.MyGiftModule;
import com.dalsalor.buff.mvp.contract.MyGiftListContract;
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.dalsalor.buff.mvp.presenter.MyGiftPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 我的礼包: the signed-in user's claimed gifts, each with its game and code; a row opens the gift
 * (MyGiftDetailActivity).
 */
public class MyGiftActivity extends BaseActivity<MyGiftPresenter> implements MyGiftListContract.View2 {

    /**
     * One view holds both the 加载中… and the 暂无礼包 text; which one shows depends on the last
     * callback.
     */
    private TextView stateTv;
    private BaseQuickAdapter<MyGiftListResult.DataPageBean.ResultBean, BaseViewHolder> adapter;

    public static void start(Context context) {
        // No extras are needed; the list is always the signed-in user's.
        context.startActivity(new Intent(context, MyGiftActivity.class));
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a MyGiftModule wrapping this activity and injects into
        // it.
        DaggerMyGiftComponent.builder().appComponent(appComponent).myGiftModule(new MyGiftModule(this)).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_gift;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        stateTv = findViewById(R.id.tv_my_gift_state);
        RecyclerView giftRv = findViewById(R.id.rv_my_gift);
        giftRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MyGiftListResult.DataPageBean.ResultBean, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyGiftListResult.DataPageBean.ResultBean item) {
                // The content line joins game name and code with two spaces. Game "G" and code
                // "123" give "G  兑换码：123".
                helper.setText(R.id.tv_row_title, item.getName())
                        .setText(R.id.tv_row_content, item.getGameName() + "  兑换码：" + item.getGiftCode());
            }
        };
        // The tapped row's gift id becomes the detail page's "giftId" extra.
        adapter.setOnItemClickListener((a, v, position) -> MyGiftDetailActivity.start(this, adapter.getItem(position).getId()));
        giftRv.setAdapter(adapter);
        mPresenter.getMyGiftList(1);
    }

    @Override
    public void showLoading() {
        stateTv.setVisibility(View.VISIBLE);
        stateTv.setText("加载中…");
    }

    @Override
    public void onMyGiftList(MyGiftListResult myGiftListResult) {
        // With no data page, null is passed. BaseQuickAdapter then holds an empty list, so the
        // isEmpty check below still works.
        adapter.setNewData(myGiftListResult.getDataPage() == null ? null : myGiftListResult.getDataPage().getResult());
        // The text is switched before visibility is decided, so once a result arrives stateTv
        // never reads 加载中… again until showLoading runs.
        stateTv.setText("暂无礼包");
        stateTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMyGiftListMore(MyGiftListResult myGiftListResultMore) {
        if (myGiftListResultMore.getDataPage() != null && myGiftListResultMore.getDataPage().getResult() != null) {
            // A missing page or row list is skipped, leaving the current rows unchanged.
            adapter.addData(myGiftListResultMore.getDataPage().getResult());
        }
    }

    @Override
    public void showError(String errMsg) {
        // Only the text changes here. A visible 加载中… now reads 暂无礼包, and a hidden stateTv stays
        // hidden.
        stateTv.setText("暂无礼包");
        b_(errMsg);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // Empty messages are dropped rather than shown as blank toasts.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
    }
}
