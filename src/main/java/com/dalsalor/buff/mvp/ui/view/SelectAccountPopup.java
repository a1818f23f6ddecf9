/*
 * Shows the given accounts in a full-screen list popup, with dividers between rows and a cancel
 * view that closes it. The adapter receives the caller's OnAccountSelectListener directly, so item
 * selection is handled inside the adapter, and this class does not dismiss itself when an account
 * is chosen.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CheckUserResult;
import com.dalsalor.buff.mvp.ui.adapter.SelectAccountPopAdapter;

public class SelectAccountPopup extends PopupWindow {
    private View rootView;

    private RecyclerView accountList;

    SelectAccountPopAdapter accountAdapter;

    public interface OnAccountSelectListener{
        /**
         * Receives the chosen account entry itself rather than its position.
         */
        void onAccountSelected(CheckUserResult.DataListBean account);
    }

    public SelectAccountPopup(Context context, CheckUserResult accounts, OnAccountSelectListener listener){
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_child_account, null);

        // This id comes from com.dalsalor.buffbt.R, unlike the others. It must still resolve to a
        // view in pop_child_account.
        TextView tvCancel = (TextView) rootView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);
        // Cancel only dismisses; the selection listener is not told.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        accountList = (RecyclerView)rootView.findViewById(R.id.rv_list);
        // The whole CheckUserResult and the listener go to the adapter, which owns row binding and
        // selection.
        accountAdapter = new SelectAccountPopAdapter(context, accounts, listener);
        accountList.setLayoutManager(new LinearLayoutManager(context));
        accountList.setAdapter(accountAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the app's recyclerview_divider.
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.recyclerview_divider));
        accountList.addItemDecoration(itemDecoration);

        //setting
        setContentView(rootView);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the back key close the popup; the full-screen size and dimmed background
        // cover the screen behind the list.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.Animation);
    }
}
