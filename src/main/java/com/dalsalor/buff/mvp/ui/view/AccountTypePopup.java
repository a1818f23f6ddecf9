/*
 * Declares only a callback interface for picking a recharge account type; the popup class adds
 * nothing to PopupWindow.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.widget.PopupWindow;

import com.dalsalor.buff.mvp.model.entity.RechargeAccountTypeResult;

public class AccountTypePopup extends PopupWindow {

    public interface OnAccountTypeSelectListener {
        void onAccountTypeSelected(RechargeAccountTypeResult.DataListBean rechargePlatformListResult);
    }

}
