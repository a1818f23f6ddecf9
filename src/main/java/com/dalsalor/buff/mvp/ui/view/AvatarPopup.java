/*
 * Shows a full-screen, dimmed popup with three avatar options whose taps all go to one click
 * listener from the caller, so the caller tells them apart by view id. A touch that lifts on the
 * dim strip above the inner panel closes the popup; the popup keeps no other state.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;

public class AvatarPopup extends PopupWindow {

    private View rootView ;


    /**
     * The listener is attached as is to all three options, and the popup does not dismiss itself
     * when one is tapped.
     */
    public AvatarPopup(Context context , View.OnClickListener listener) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_modify_avatar, null);
        TextView tvPicture = rootView.findViewById(R.id.tv_picture);
        TextView tvPhoto = rootView.findViewById(R.id.tv_photo);
        TextView tvLookImg= rootView.findViewById(R.id.tv_look_img);

        tvPhoto.setOnClickListener(listener);
        tvPicture.setOnClickListener(listener);
        tvLookImg.setOnClickListener(listener);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // The panel's top edge is read on each touch, after layout has run; with the panel
                // starting at 400 px, a lift at y=120 lies on the dim strip above it and closes
                // the popup.
                int height = rootView.findViewById(R.id.pop_layout).getTop();

                int y=(int) motionEvent.getY();
                if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, including the DOWN,
                // which is what lets the matching UP arrive here.
                return true;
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
