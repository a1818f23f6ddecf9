/*
 * Shows a full-width popup, as tall as its content, with operating-system filter options, and
 * reports the picked option through onOsSelected on the listener interface shared with
 * ServerFilterPopup. Each option reports its code and then closes the popup; a tap on the view
 * with id v closes it without a report.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;

public class OsFilterPopup extends PopupWindow {

    private View rootView ;
    private TextView tvLook ;
    private TextView tvAndroid ;
    private TextView tvIos ;
    private TextView tvAll ;

    /**
     * Kept in this field, but the click handlers below use the constructor parameter, which is the
     * same object.
     */
    ServerFilterPopup.ServerFilterListener listener ;



    public OsFilterPopup(Context context , ServerFilterPopup.ServerFilterListener listener) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_market_os_filter, null);
        this.listener = listener ;

        tvLook = rootView.findViewById(R.id.tv_look);
        tvAndroid = rootView.findViewById(R.id.tv_android);
        tvIos = rootView.findViewById(R.id.tv_ios);
        tvAll = rootView.findViewById(R.id.tv_all);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is outside the 0/1/2 values documented on the interface, so the listener has
                // to handle it as its own case.
                listener.onOsSelected(-1);
                dismiss();
            }
        });
        tvAndroid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOsSelected(1);
                dismiss();
            }
        });
        tvIos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOsSelected(2);
                dismiss();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOsSelected(0);
                dismiss();
            }
        });
        // Tapping the view with id v closes the popup without calling the listener, so no filter
        // change is reported.
        rootView.findViewById(R.id.v).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        //设置弹出窗体的View
        this.setContentView(rootView);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Uses the up/down animation style, also used by ServerFilterPopup, instead of the style
        // used by the full-screen popups.
        this.setAnimationStyle(R.style.Up_Down_Animation);
    }
}
