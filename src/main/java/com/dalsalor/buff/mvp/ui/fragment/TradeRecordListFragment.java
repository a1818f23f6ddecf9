package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.InputCallback;
import com.dalsalor.buff.app.utils.InputPopup;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

/**
 * The page of a trade record tab (account purchases and sales, prop orders): the records of the
 * pages asked for (T, one row each, a tap opening its detail), a notice, a button for the next
 * page and an optional action button. A subclass asks its presenter for a page in loadPage and
 * reports back through the on* methods.
 */
public abstract class TradeRecordListFragment<P extends IPresenter, T> extends BaseFragment<P> {

    /** 余额支付, as on a purchase's detail */
    protected static final int PAY_TYPE_BALANCE = 5;

    /** Pays with the pay password that a row's pay button asked for. */
    protected interface PasswordPay {
        void pay(String password);
    }

    protected TextView tvStatus;
    protected TextView tvNotice;
    protected TextView tvAction;
    protected int pageNo = 1;
    /** A page was asked for and has not answered yet. */
    protected boolean pageAsked;
    protected final BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(
            R.layout.item_trade_record, null) {
        @Override
        protected void convert(BaseViewHolder helper, T item) {
            bindRow(helper, item);
        }
    };

    /** Asks the presenter for this page (1 is the first). */
    protected abstract void loadPage(int pageNo);

    /** What the first page shows when it holds no record. */
    protected abstract String emptyText();

    /** Fills a record's row (item_trade_record: tv_title, tv_info, tv_state). */
    protected abstract void bindRow(BaseViewHolder helper, T record);

    /** Opens a tapped record's detail. */
    protected abstract void openRecord(T record);

    /** Asks for the pay password at a row's pay button; the typed one goes to pay. */
    protected void askPayPassword(View payButton, PasswordPay pay) {
        InputPopup.showInputPopup(getActivity(), R.layout.pop_pay_pwd, payButton, "余额支付", "请输入支付密码", "", "支付",
                new InputCallback() {
                    @Override
                    public void onConfirm(String password) {
                        pay.pay(password);
                    }

                    @Override
                    public void onDismissed() {
                    }
                });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_record_list, container, false);
        tvStatus = view.findViewById(R.id.tv_status);
        tvNotice = view.findViewById(R.id.tv_notice);
        tvAction = view.findViewById(R.id.tv_action);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, v, position) -> openRecord(adapter.getItem(position)));
        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            pageNo++;
            pageAsked = true;
            loadPage(pageNo);
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refresh();
    }

    /**
     * Loads the first page again. Does nothing before the fragment is injected.
     */
    public void refresh() {
        if (mPresenter == null) {
            return;
        }
        pageNo = 1;
        pageAsked = true;
        loadPage(pageNo);
    }

    protected void onLoadStarted() {
        if (tvStatus != null) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("加载中…");
        }
    }

    /**
     * The records of the first page replace those shown; none shows the empty text.
     */
    protected void onFirstPage(List<T> records) {
        pageAsked = false;
        adapter.setNewData(records);
        if (tvStatus != null) {
            tvStatus.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            tvStatus.setText(emptyText());
        }
    }

    protected void onMorePage(List<T> records) {
        pageAsked = false;
        if (records == null || records.isEmpty()) {
            pageNo--;
            toast("没有更多了");
        } else {
            adapter.addData(records);
        }
    }

    /**
     * A failed first page shows its message in the status line; a failed next page is asked for
     * again by the next tap. A refused action on a record only shows its message.
     */
    protected void onLoadFailed(String message) {
        String text = TextUtils.isEmpty(message) ? "加载失败" : message;
        toast(text);
        if (!pageAsked) {
            return;
        }
        pageAsked = false;
        if (pageNo > 1) {
            pageNo--;
        } else if (tvStatus != null) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(text);
        }
    }

    /**
     * An action on a record went through: its message shows and the list loads again.
     */
    protected void onActionDone(BaseResult result, String doneText) {
        toast(TextUtils.isEmpty(result.getMessage()) ? doneText : result.getMessage());
        refresh();
    }

    protected void showNotice(String notice) {
        if (tvNotice != null) {
            tvNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
            tvNotice.setText(notice);
        }
    }

    protected void toast(String message) {
        if (getActivity() != null) {
            ToastUtil.showShort(getActivity(), message);
        }
    }

    @Override
    public void b_(@NonNull String message) {
        toast(message);
    }
}
