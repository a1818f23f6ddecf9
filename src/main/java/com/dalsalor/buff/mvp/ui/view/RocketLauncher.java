/*
 * Inflates the floating hide-tip layout into this LinearLayout. The outer tip is stretched to full
 * width. The inner tip is sized to the screen width by 90 dp and centred horizontally. The inner
 * tip's pixel size is published through two static fields that every new instance overwrites.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DensityUtils;

public class RocketLauncher extends LinearLayout {
    public static int hideTipWidth;
    public static int hideTipHeight;
    private RelativeLayout rlOutHideTip,rlInHideTip;

    public RocketLauncher(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.float_tip_hide_layout,this);
        rlOutHideTip = findViewById(R.id.rl_out_hide_tip);
        rlOutHideTip.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        rlInHideTip = findViewById(R.id.rl_in_hide_tip);
        // The width converts the screen width in dp back to pixels, so it equals the screen width
        // up to rounding; the height is 90 dp in pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, DensityUtils.getScreenWidthDp(context)), DensityUtils.dp2px(context, 90));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rlInHideTip.setLayoutParams(layoutParams);

        // Read from the layout params just set rather than from measurement, so the values are
        // available before layout runs.
        hideTipWidth = rlInHideTip.getLayoutParams().width;
        hideTipHeight = rlInHideTip.getLayoutParams().height;
    }
}
