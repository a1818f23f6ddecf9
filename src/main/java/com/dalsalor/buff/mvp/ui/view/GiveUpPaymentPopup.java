/*
 * Asks whether to give up a payment and shows the caller's content text. The confirm button,
 * labeled to continue paying, closes the popup and, when recharge info was given, sends a
 * GrowingIO tracking event. The cancel button, labeled to confirm leaving, runs only the caller's
 * listener, so what leaving does is up to the caller.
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
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

//    放弃支付提示
public class GiveUpPaymentPopup extends PopupWindow {

    private View contentView;

    LinearLayout parentLayout;
    TextView confirmView;
    TextView titleView;
    TextView contentText;
    TextView cancelView;

    public GiveUpPaymentPopup(final Context context, View.OnClickListener onClickListener, String content, RechargeInfoEntity rechargeInfoEntity) {
        super();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_order_give_up_pay, null);

        parentLayout = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        // These three ids come from com.dalsalor.buffbt.R rather than com.dalsalor.buff.R. They must
        // still exist in pop_order_give_up_pay, or findViewById returns null and setText fails.
        confirmView = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        contentText = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        cancelView = (TextView) contentView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);

        titleView.setText("放弃付款吗？");
        contentText.setText(content);
        confirmView.setText("继续支付");
        cancelView.setText("确认离开");

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the popup closes even when there is no recharge info or
                // building the event fails.
                dismiss();
                if (rechargeInfoEntity == null) return;
                GrowingIO growingIO = GrowingIO.getInstance();

                // Event properties come from the recharge info, then TrackParamsUtils adds shared
                // ones from the context. If any put throws JSONException, the track call is
                // skipped and only the stack trace is printed.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Buff_platfromId", rechargeInfoEntity.getPlatformId());
                    jsonObject.put("Buff_game_id", rechargeInfoEntity.getPfgameId());
                    jsonObject.put("Buff_game_name", rechargeInfoEntity.getGamename());

                    TrackParamsUtils.fillTrackParams(context, jsonObject);

                    growingIO.track("recharge_give_up_go_on_click", jsonObject);


                    LogUtils.d("GrowIO", "充值页-放弃支付弹窗-继续支付按钮-点击数");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // Nothing here dismisses on this path; closing the popup after a cancel is left to the
        // caller's listener.
        cancelView.setOnClickListener(onClickListener);
        // The empty listener makes the panel clickable, so taps on it are consumed and have no
        // effect.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A translucent black backdrop fills the screen behind the panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.Animation);

    }


}
