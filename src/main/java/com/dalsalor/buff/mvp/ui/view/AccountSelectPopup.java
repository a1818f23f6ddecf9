/*
 * Shows a full-screen list of account user names built from the member list passed in, and hands
 * the tapped member to the listener before closing. Names are copied out of memberListBean into
 * accountNames for AccountAdapter, but the click handler indexes memberListBean itself, so the two
 * lists must keep the same positions. An ACTION_UP above the pop_layout panel also closes the
 * popup.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.ui.adapter.AccountAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectPopup extends PopupWindow {

    private View contentView;

    private RecyclerView recyclerView;

    /**
     * Filled in the same order as memberListBean, so position N here names memberListBean entry N.
     */
    ArrayList<String> accountNames;

    OnAccountSelectListener listener;

    public AccountSelectPopup(Context context, List<FanInfoResult.MemberListBean> memberListBean, OnAccountSelectListener listener) {
        super();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_sell_select_account, null);

        TextView titleTextView = (TextView) contentView.findViewById(R.id.tv_title);
        this.listener = listener;
        accountNames = new ArrayList<>();
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The title asks the user to pick exactly one account.
        titleTextView.setText("请选择1个游戏Fan账号");

        accountNames.clear();
        for (FanInfoResult.MemberListBean fanInfoResult : memberListBean) {
            accountNames.add(fanInfoResult.getUserName());
        }
        AccountAdapter adapter = new AccountAdapter(context, R.layout.rcv_account_item, accountNames);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (adapter == null || adapter.getData() == null) return;
                // The listener gets the original bean, not the displayed name, with its position;
                // tapping row 2 passes memberListBean.get(2) and 2. The popup then dismisses
                // itself, so one pick ends it.
                listener.onAccountSelected(memberListBean.get(position), position);
                AccountSelectPopup.this.dismiss();
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.recyclerview_divider));
        recyclerView.addItemDecoration(divider);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top is read on every touch. An ACTION_UP above it, e.g. y 300 with
                // top 500, counts as a tap on the dimmed area and dismisses. Returning true
                // consumes every touch that reaches contentView.
                int top = contentView.findViewById(R.id.pop_layout).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The translucent black backdrop fills the screen behind the panel. Because the window is
        // focusable, it receives the back key, which dismisses it.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.Animation);

    }

    /**
     * Receives the chosen member bean and its list position; the popup dismisses right after this
     * returns.
     */
    public interface OnAccountSelectListener {
        void onAccountSelected(FanInfoResult.MemberListBean memberListBean, int position);
    }
}
