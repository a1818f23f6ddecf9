/*
 * Shows one app-wide loading dialog, a spinning image above a message, held entirely in static
 * fields. show dismisses any dialog still on screen and builds a new one for the given context.
 * dismiss hides it and nulls every reference, so no Context is kept afterwards.
 */
package com.dalsalor.buff.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;

public class LoadingDialog {

    /**
     * Null before the first show and after dismiss; isShowing relies on this.
     */
    private static Dialog dialog=null;
    private static TextView messageView;
    private static View rootView;
    private static ImageView spinnerView;
    public static boolean isLoading;

    private static void initDialog(Context context){
        // A new dialog and layout are built on every call; Dialog needs a context that can host a
        // window, normally an Activity.
        dialog=new Dialog(context, R.style.custom_dialog);
        rootView=((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_dialog, null);
        spinnerView= (ImageView) rootView.findViewById(R.id.iv_custom_dialog_circle);
        dialog.setCancelable(true);
        messageView= (TextView) rootView.findViewById(R.id.tv_custom_dialog_msg);
        dialog.setContentView(rootView);
    }
    
    public static void show(Context context,int style,boolean cancelable,String msg){
        // The old dialog is closed and its spinner stopped before initDialog overwrites the fields
        // that point to it.
        if (dialog!=null&&dialog.isShowing()) {
            dialog.dismiss();
            spinnerView.clearAnimation();
        }
        initDialog(context);
        messageView.setText(msg);
        spinnerView.setImageResource(style);
        if (dialog!=null&&!dialog.isShowing()) {
            dialog.setCancelable(cancelable);
            Animation alphaAnimation=createRotateAnimation();
            spinnerView.startAnimation(alphaAnimation);
            dialog.show();
        }
    }

    /**
     * Clears the references even when nothing is showing, so it can be called more than once.
     */
    public static void dismiss() throws Exception{
        if (dialog!=null&&dialog.isShowing()) {
            dialog.dismiss();
            spinnerView.clearAnimation();
        }
        dialog=null;
        messageView=null;
        rootView=null;
        spinnerView=null;
    }
    
    public static Animation createRotateAnimation(){
        // Turns about the view's centre from 0 to 355 degrees in 888 ms at constant speed,
        // restarting endlessly.
        Animation animation=new RotateAnimation(0.0f, 355f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(888);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setStartOffset(0);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }
    
    public static boolean isShowing(){
        if (dialog!=null) {
            return dialog.isShowing();
        }
        return false;
    }
}
