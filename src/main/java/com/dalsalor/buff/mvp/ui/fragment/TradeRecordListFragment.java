package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * The page of a trade record tab (account purchases and sales, prop orders): what the last page
 * asked for answered, a notice, a button for the next page and an optional action button. A
 * subclass asks its presenter for a page in loadPage and reports back through the on* methods.
 */
public abstract class TradeRecordListFragment<P extends IPresenter> extends BaseFragment<P> {

    protected TextView tvStatus;
    protected TextView tvNotice;
    protected TextView tvAction;
    protected int pageNo = 1;

    /** Asks the presenter for this page (1 is the first). */
    protected abstract void loadPage(int pageNo);

    /** What the first page shows when the server sends no message. */
    protected abstract String emptyText();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_record_list, container, false);
        tvStatus = view.findViewById(R.id.tv_status);
        tvNotice = view.findViewById(R.id.tv_notice);
        tvAction = view.findViewById(R.id.tv_action);
        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            pageNo++;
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
        loadPage(pageNo);
    }

    protected void onLoadStarted() {
        if (tvStatus != null) {
            tvStatus.setText("加载中…");
        }
    }

    protected void onFirstPage(BaseResult result) {
        if (tvStatus != null) {
            tvStatus.setText(TextUtils.isEmpty(result.getMessage()) ? emptyText() : result.getMessage());
        }
    }

    protected void onMorePage(BaseResult result) {
        if (tvStatus != null) {
            tvStatus.setText(TextUtils.isEmpty(result.getMessage()) ? "没有更多了" : result.getMessage());
        }
    }

    /**
     * A failed next page is asked for again by the next tap.
     */
    protected void onLoadFailed(String message) {
        String text = TextUtils.isEmpty(message) ? "加载失败" : message;
        toast(text);
        if (pageNo > 1) {
            pageNo--;
        } else if (tvStatus != null) {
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
