/*
 * Restyles a HomeNewClassVH row as a ranking entry with white text and badge views for the first
 * three places. create2 inflates the wrap layout, and the constructor finds the three badges and a
 * spacer. applyStyle moves margins, recolours the text and sets the root margins. Several of its
 * margins are computed from their current values, so every further call shifts those views again.
 * showRank resets the background and badges on each call and then marks places 0 to 2.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;

public class TopWrapViewHolder extends HomeNewClassVH{

    public static TopWrapViewHolder create2(Context context, ViewGroup parent) {
        return new TopWrapViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_new_class_toptoptop_wrap, parent, false),
                context);
    }

    public TopWrapViewHolder(View itemView, Context context) {
        super(itemView, context);

        rank1View = itemView.findViewById(R.id.iv_wrap_1);
        rank2View = itemView.findViewById(R.id.iv_wrap_2);
        rank3View = itemView.findViewById(R.id.iv_wrap_3);

        emptyView2 = itemView.findViewById(R.id.vv_empty);
    }


    /**
     * Parsed for each holder while the instance fields initialise, which happens after the
     * superclass constructor and before this constructor's body.
     */
    int whiteColor = Color.parseColor("#FFFFFF");
    public View emptyView2;
    private final View rank1View;
    private final View rank2View;
    private final View rank3View;

    public void applyStyle(){
        //设置各控件及其下载按钮距离屏幕右侧的长度
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) downloadButton.getLayoutParams();
        // This block and the three below read the current margin and subtract dpToPx(context, 10).
        // For example, an end margin of 40 px with a 30 px step becomes 10 px. A second call
        // subtracts another step, and a margin smaller than the step goes below zero.
        int margin6 = layoutParams3.getMarginEnd() - dpToPx(context, 10);
        layoutParams3.setMarginEnd(margin6);
        downloadButton.setLayoutParams(layoutParams3);

        //设置游戏icon距离屏幕左侧的长度
        ConstraintLayout.LayoutParams iconViewParams = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
        int margin5 = (iconViewParams).getMarginStart() - dpToPx(context, 10);
        iconViewParams.setMarginStart(margin5);
        iconView.setLayoutParams(iconViewParams);

        //设置推荐图标距离屏幕左侧长度
        ConstraintLayout.LayoutParams recommendViewParams = (ConstraintLayout.LayoutParams) recommendIcon.getLayoutParams();
        int margin1 = (recommendViewParams).getMarginStart() - dpToPx(context, 10);
        recommendViewParams.setMarginStart(margin1);
        recommendIcon.setLayoutParams(recommendViewParams);

        //设置新服开服icon距离屏幕左侧的距离
        ConstraintLayout.LayoutParams firstServiceParams = (ConstraintLayout.LayoutParams) firstServerIcon.getLayoutParams();
        int margin = firstServiceParams.getMarginStart() - dpToPx(context, 10);
        firstServiceParams.setMarginStart(margin);
        firstServerIcon.setLayoutParams(firstServiceParams);

        // Resets the left tag to the default normal typeface, dropping any bold style, before
        // every label is turned white.
        leftTagView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        nameView.setTextColor(whiteColor);
        tagView.setTextColor(whiteColor);
        leftTagView.setTextColor(whiteColor);
        leftTagView.setBackgroundResource(R.drawable.bg_round_2_white);
        rightTagView.setBackgroundResource(R.drawable.bg_round_2_white);
        rightTagView.setTextColor(whiteColor);
        bottomDesView.setTextColor(whiteColor);
        discountView.setTextColor(whiteColor);
        openTimeView.setTextColor(whiteColor);
        discountTagView.setTextColor(whiteColor);

        // The cast requires rootLayout's parent to be a RelativeLayout; any other parent throws
        // ClassCastException. These margins are set to absolute values, so repeating this block
        // changes nothing.
        RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        int marginH = dpToPx(context, 10);
        int marginV = dpToPx(context, 5);
        rootLayoutParams.setMarginStart(marginH);
        rootLayoutParams.setMarginEnd(marginH);
        rootLayoutParams.topMargin = marginV;
        rootLayoutParams.bottomMargin = marginV;
        rootLayout.setLayoutParams(rootLayoutParams);

        //设置排行榜游戏名称右侧距离
        int nameMargin = dpToPx(context, 50);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) nameView.getLayoutParams();
        layoutParams2.setMarginEnd(nameMargin);
        nameView.setLayoutParams(layoutParams2);
    }

    public void showRank(int position){
        // Everything is reset first because a recycled holder may still show another row's badge
        // and background.
        rank1View.setVisibility(View.GONE);
        rank2View.setVisibility(View.GONE);
        rank3View.setVisibility(View.GONE);
        rootLayout.setBackgroundColor(Color.WHITE);

        // Only positions 0, 1 and 2 get a rank background and the matching badge. Any other
        // position keeps the white background with all badges hidden.
        switch (position) {
            case 0:
                rootLayout.setBackgroundResource(R.drawable.new_home_class_top1);
                rank1View.setVisibility(View.VISIBLE);
                break;
            case 1:
                rootLayout.setBackgroundResource(R.drawable.new_home_class_top2);
                rank2View.setVisibility(View.VISIBLE);
                break;
            case 2:
                rootLayout.setBackgroundResource(R.drawable.new_home_class_top3);
                rank3View.setVisibility(View.VISIBLE);
                break;
        }
    }
}
