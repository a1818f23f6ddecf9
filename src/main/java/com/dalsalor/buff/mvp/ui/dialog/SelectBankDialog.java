/*
 * Bottom sheet that lists bank entries and offers a way to add a new one. The constructor inflates
 * and binds the layout, sizes the window to two thirds of the screen height, pins the sheet open
 * and sets up a list adapter backed by bankList. updateBankList refills that same list and
 * refreshes the adapter; tapping an item dismisses the sheet and forwards the tap to the listener
 * set through setItemClickListener.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.ui.activity.BindBankActActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectBankDialog extends BottomSheetDialog {
    /**
     * Shared with BankAdapter, which is handed this same list, so it must be changed in place
     * rather than replaced.
     */
    private List<BindBankListBean.DataListBean> bankList = new ArrayList<>();
    private BankAdapter adapter;
    @BindView(com.dalsalor.buffbt.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.add_card)
    TextView addCard;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    public SelectBankDialog(@NonNull Context context) {
        super(context);
        // Building the views here, not in onCreate, means updateBankList and the listeners work
        // before the sheet is ever shown.
        initView();
    }

    public void updateBankList(BindBankListBean bean) {
        // Clearing then adding keeps the list instance the adapter holds; assigning a new list
        // object would not reach the adapter.
        bankList.clear();
        bankList.addAll(bean.getDataList());
        adapter.notifyDataSetChanged();
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        setContentView(R.layout.dialog_select_bank);
        ButterKnife.bind(this);
        setupWindow();
        // Making the bottom sheet container transparent lets only the layout's own background
        // show.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getDelegate().findViewById(R.id.design_bottom_sheet));
        // Not hideable, so the sheet cannot be dragged down out of view.
        behavior.setHideable(false);

        addCard.setOnClickListener(view -> onAddCardClick(view));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BankAdapter(R.layout.item_dialog_select_bank, bankList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onAddCardClick(View view) {
        BindBankActActivity.start(getContext(), false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, a tap does nothing and the sheet stays open.
        if (itemClickListener == null) {
            return;
        }
        dismiss();
        itemClickListener.onItemClick(adapter, view, position);
    }

    private void setupWindow() {
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        int height = size.y;
        // Multiplying before dividing keeps integer precision: a 1920 px tall display gives 1920 *
        // 2 / 3 = 1280 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height * 2 / 3);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    static class BankAdapter extends BaseQuickAdapter<BindBankListBean.DataListBean, BaseViewHolder> {

        public BankAdapter(int layoutResId, @Nullable List<BindBankListBean.DataListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindBankListBean.DataListBean item) {
            helper.setText(R.id.tv_bank, item.getBankName());
            Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_logo));
        }
    }
}
