/*
 * Shows the fan accounts from a coupon result in a full-screen popup and tracks one selected row.
 * Tapping a row only records its position in the adapter. The caller's listener, attached to the
 * close view, decides what to do and reads the choice back through getSelectedAccountIndex, and
 * the original result through getCouponResult. Taps outside the inner pop_layout panel dismiss the
 * popup.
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
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.buff.mvp.ui.adapter.FanAccountAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CouponAccountPopup extends PopupWindow {
    Context context;
    private View rootView;

    /**
     * Kept so the caller can pair the selected index with the list it came from.
     */
    GetCouponReturnResult couponResult;

    FanAccountAdapter couponAdapter;

    public CouponAccountPopup(Context context, GetCouponReturnResult result, View.OnClickListener listener){
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_game_info_coupon_account, null);

        RecyclerView rvAccount = (RecyclerView)rootView.findViewById(R.id.rv_account);
        TextView tvClose = (TextView) rootView.findViewById(com.dalsalor.buffbt.R.id.tv_close);
        LinearLayout llParent = (LinearLayout)rootView.findViewById(R.id.ll_parent);
        LinearLayout llPop = (LinearLayout)rootView.findViewById(R.id.pop_layout);

        couponResult = result;
        // result and its getData() are dereferenced here, so both must be non-null; the rows come
        // from getFanAccountList().
        couponAdapter = new FanAccountAdapter(R.layout.item_coupon_account, result.getData().getFanAccountList());

        rvAccount.setLayoutManager(new LinearLayoutManager(context));
        rvAccount.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a row does not close the popup; the value is read back later through
                // getSelectedAccountIndex.
                couponAdapter.setSelectedPosition(position);
            }
        });

        // The close view does not dismiss on its own here; the caller's listener handles the tap.
        tvClose.setOnClickListener(listener);
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // An empty listener makes the inner panel clickable, so taps inside it are consumed and
        // never reach ll_parent's dismiss handler.
        llPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View visito) {
            }
        });

        //setting
        setContentView(rootView);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.Animation);
    }

    public GetCouponReturnResult getCouponResult(){
        return couponResult;
    }

    public int getSelectedAccountIndex(){
        // Returns whatever the adapter last recorded; its value before any tap is up to the
        // adapter.
        return couponAdapter.getSelectedPosition();
    }

}
