/*
 * Shows a full-screen confirm dialog for leaving a payment, with title, body and button texts
 * supplied by the caller. The confirm button is handed to the caller's listener. The cancel button
 * closes the popup itself and, when a coupon is involved, sends a GrowingIO click event tagged
 * with the coupon's name and id.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public class GiveUpPayPopup extends PopupWindow {

    private View rootView ;
    LinearLayout llParent;
    TextView tvTitle;
    TextView tvContent;
    TextView tvConfirm;
    TextView tvCancel;

    /**
     * Empty or null texts fall back to whatever the layout defines. The one exception is content,
     * whose view is hidden entirely when it is empty so that no blank gap remains.
     */
    public GiveUpPayPopup(final Context context, View.OnClickListener listener, String title , String content , String okText , String cancelText ,
                          final int couponId, final String couponName) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_give_up_pay, null);
        llParent = rootView.findViewById(R.id.ll_parent);
        tvContent = rootView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvConfirm = rootView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
        tvCancel = rootView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);

        // The popup does not dismiss on confirm; closing it is left to the listener.
        tvConfirm.setOnClickListener(listener);

        if(!StringUtil.isEmpty(title)){
            tvTitle.setText(title);
        }
        if(!StringUtil.isEmpty(content)){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }else{
            tvContent.setVisibility(View.GONE);
        }
        if(!StringUtil.isEmpty(okText)){
            tvConfirm.setText(okText);
        }
        if(!StringUtil.isEmpty(cancelText)){
            tvCancel.setText(cancelText);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before tracking, so a JSON error further down cannot keep it on
                // screen.
                dismiss();

                // A couponId of 0 or a missing name means no coupon is involved, and no event is
                // sent.
                if (couponId != 0 && !StringUtil.isEmpty(couponName)) {
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    //追加固定参数
                    TrackParamsUtils.fillTrackParams(context,jsonObject);
                    try {
                        jsonObject.put("Buff_coupon_name", couponName);
                        jsonObject.put("Buff_coupons_id", couponId);
                        // track sits inside the try, so if a put throws, the event is skipped and
                        // only the stack trace is printed.
                        growingIO.track("buy_coupon_giveup_pay_goon_click", jsonObject);
                        LogUtils.d("GrowIO", "购券流程-购买页-放弃支付弹窗-继续支付按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        //设置弹出窗体的View
        this.setContentView(rootView);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.Animation);
    }
}
