/*
 * Lists a copy of the given accounts plus one extra blank entry in a full-screen popup. Tapping
 * any row reports its position to the caller's OnChildAccountClickListener and then closes the
 * popup. Positions index the copied list, so the caller maps them back, with the last position
 * being the added entry.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CheckUserResult;
import com.dalsalor.buff.mvp.ui.adapter.TencentAccountAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 子区账号选择界面popwindow
 */
public class ChildAccountPopup extends PopupWindow {
    //填充的视图
    View rootView;
    //RecyclerView
    RecyclerView accountList;

    /**
     * Holds the list the adapter shows: the passed accounts followed by one default DataListBean.
     */
    CheckUserResult childAccounts;
    //适配器
    TencentAccountAdapter accountAdapter;

    /**
     * 构造函数
     *
     * @param context
     * @param accounts 有数据的角色
     * @param listener 监听器
     */
    public ChildAccountPopup(Context context, CheckUserResult accounts, OnChildAccountClickListener listener) {
        //填充布局
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_tencent_child_account, null);
        //RecyclerView
        accountList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        childAccounts = new CheckUserResult();
        childAccounts.getDataList().addAll(accounts.getDataList());
        // Example: with two accounts the list has three rows, positions 0 and 1 being the accounts
        // and 2 the added blank entry.
        childAccounts.getDataList().add(new CheckUserResult.DataListBean());
        //初始化适配器
        accountAdapter = new TencentAccountAdapter(childAccounts.getDataList());
        //RecyclerView item点击监听
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The listener runs before dismiss. The position it gets counts the appended entry.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //调用外部方法实现点击事件
                listener.onAccountClick(position);
                //关闭popwindow
                dismiss();
            }
        });
        //绑定适配器
        accountList.setLayoutManager(new LinearLayoutManager(context));
        accountList.setAdapter(accountAdapter);
        //setting
        setContentView(rootView);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.Animation);
    }

    /**
     * Implemented by the caller to receive the tapped row position.
     */
    public interface OnChildAccountClickListener {
        void onAccountClick(int position);
    }
}
