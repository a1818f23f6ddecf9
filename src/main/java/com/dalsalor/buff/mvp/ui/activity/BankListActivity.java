/*
 * Lists the user's bound bank cards, lets a tap unbind one after a confirmation, and opens the
 * bind screen. The list is reloaded on every onResume, so returning from BindBankActActivity shows
 * a newly bound card. Results arrive through onBindBankList, onUnbindSuccess and onError.
 * onLoadComplete shows or hides the empty view based on what the adapter holds.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.BankListComponentImpl;
import com.dalsalor.buff.mvp.contract.BindBankListContract;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.presenter.BankListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡：已绑定的银行卡，点一张可解绑，底部添加银行卡。
 */
public class BankListActivity extends BaseActivity<BankListPresenter> implements BindBankListContract.View2 {
    private View tvEmpty;
    /**
     * Its data is what the page holds of the cards; both the empty view and the default-card
     * choice read it.
     */
    private BankAdapter adapter;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BankListComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new BankAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The row's item is handed to confirmUnbind, which returns early when it is null.
        adapter.setOnItemClickListener((a, view, position) -> confirmUnbind(adapter.getItem(position)));
        // The first card bound becomes the default card.
        findViewById(R.id.tv_add_card).setOnClickListener(v -> BindBankActActivity.start(this, adapter.getData().isEmpty()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in setup also covers the first show, since onResume runs after
        // the activity is created.
        mPresenter.loadBindBankList();
    }

    private void confirmUnbind(BindBankListBean.DataListBean bank) {
        if (bank == null) {
            return;
        }
        // The card's bank name is what gets passed to unbindBank; the cancel button only closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定解绑" + bank.getBankName() + "的银行卡吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("解绑", (dialog, which) -> mPresenter.unbindBank(bank.getBankName()))
                .show();
    }

    @Override
    public void onLoadComplete() {
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindBankList(List<BindBankListBean.DataListBean> dataList) {
        adapter.setNewData(dataList);
    }

    @Override
    public void onUnbindSuccess(String msg) {
        // A null or empty server message falls back to the default text; the list is then reloaded
        // so the card leaves the screen.
        b_(msg == null || msg.isEmpty() ? "解绑成功" : msg);
        mPresenter.loadBindBankList();
    }

    @Override
    public void onError(String str) {
        b_(str);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * One row per bound card: the bank's name and logo.
     */
    static class BankAdapter extends BaseQuickAdapter<BindBankListBean.DataListBean, BaseViewHolder> {

        /**
         * Every row uses the item_dialog_select_bank layout, handed to the base adapter here.
         */
        BankAdapter(@Nullable List<BindBankListBean.DataListBean> data) {
            super(R.layout.item_dialog_select_bank, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindBankListBean.DataListBean item) {
            helper.setText(R.id.tv_bank, item.getBankName());
            // Glide loads the card's icon into the row's image view.
            Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_logo));
        }
    }
}
