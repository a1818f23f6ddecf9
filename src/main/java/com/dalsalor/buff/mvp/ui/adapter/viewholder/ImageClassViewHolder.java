/*
 * Sets up a HomeNewClassVH row that also holds three RoundImageView icons and an image container.
 * The constructor finds those views and then edits the LayoutParams of the inherited views: it
 * sets the root and icon sizes, hides the discount views, gives the tag a percent width, sets the
 * name and left tag margins and sizes the download button. The right tag's gone margin is queued
 * through post. adjustLayout can be called afterwards; it runs onSelected(true) and then adjusts
 * the open time margin and tag width from the views' current visibility.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.common.widget.RoundImageView;

public class ImageClassViewHolder extends HomeNewClassVH{

    /**
     * Share of the parent width given to tagView. For example, 0.505 of a 400 px wide row gives a
     * tag of about 202 px.
     */
    float ratio = 0.505f;

    public ImageClassViewHolder(View itemView, Context context) {
        super(itemView, context);

        icon1 = itemView.findViewById(R.id.iv_icon1);
        icon2 = itemView.findViewById(R.id.iv_icon2);
        icon3 = itemView.findViewById(R.id.iv_icon3);

        bottomEmptyView = itemView.findViewById(R.id.toptop_empty_view_bottom);
        emptyView3 = itemView.findViewById(R.id.toptop_empty_view);

        imgsRoot = itemView.findViewById(R.id.imgs_root);
        // Each block reads the view's existing LayoutParams, changes them and hands them back
        // through setLayoutParams, which requests a new layout.
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();

        layoutParams.height = dpToPx(context, 84);
        rootLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = iconView.getLayoutParams();
        layoutParams1.height = dpToPx(context, 64);
        layoutParams1.width = dpToPx(context, 64);
        iconView.setLayoutParams(layoutParams1);

        discountView.setVisibility(View.GONE);
        discountTagView.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tagView.getLayoutParams();
        layoutParams2.matchConstraintPercentWidth = ratio;
        layoutParams2.width = 0;//必须设宽为0，否则设matchConstraintPercentWidth无效
        tagView.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = downloadButton.getLayoutParams();
        layoutParams3.width = dpToPx(context, 60);
        layoutParams3.height = dpToPx(context, 26);
        downloadButton.setLayoutParams(layoutParams3);

        setNameMargin();

        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) nameView.getLayoutParams();
        layoutParams4.setMarginEnd(dpToPx(context, 80));
        nameView.setLayoutParams(layoutParams4);

        ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) leftTagView.getLayoutParams();
        layoutParams5.setMarginStart(dpToPx(context, 10));
        leftTagView.setLayoutParams(layoutParams5);

        // post runs adjustGoneMargin later on the UI thread, not during the constructor.
        // goneStartMargin is the start margin ConstraintLayout uses when the view that
        // rightTagView's start is constrained to is GONE.
        rightTagView.post(()->{
            adjustGoneMargin();
        });

        // Replaces the 60 by 26 size set above, so the button ends up at dpToPx(context, 50) by
        // dpToPx(context, 25).
        ConstraintLayout.LayoutParams layoutParams6 = (ConstraintLayout.LayoutParams) downloadButton.getLayoutParams();
        layoutParams6.width = dpToPx(context, 50);
        layoutParams6.height = dpToPx(context, 25);
        downloadButton.setLayoutParams(layoutParams6);
    }

    private void adjustGoneMargin() {
        ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) rightTagView.getLayoutParams();
        rightParams.goneStartMargin=dpToPx(context, 10);
        rightTagView.setLayoutParams(rightParams);
    }

    public static ImageClassViewHolder create3(Context context, ViewGroup parent) {
        return new ImageClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_new_class_yy, parent, false),
                context);
    }

    public void adjustLayout(){
        //手动设置openTime的margin和tag的percentWidth
        onSelected(true);

        // Checked after onSelected(true), so both checks see the visibility that call leaves. The
        // percent reset below relies on the constructor having already set the tag width to 0.
        if (tagView.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams openTimeLayoutParams = (ConstraintLayout.LayoutParams) openTimeView.getLayoutParams();
            openTimeLayoutParams.setMarginStart(dpToPx(context, 7));
            openTimeView.setLayoutParams(openTimeLayoutParams);
        }

        if (openTimeView.getVisibility() == View.GONE) {
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tagView.getLayoutParams();
            layoutParams2.matchConstraintPercentWidth = ratio;
            tagView.setLayoutParams(layoutParams2);
        }
    }


    /**
     * Assigned once in the constructor. findViewById yields null for an id that is missing from
     * the inflated layout.
     */
    public final RoundImageView icon1;
    public final RoundImageView icon2;
    public final RoundImageView icon3;
    public final View bottomEmptyView;
    public final View emptyView3;
    public final View imgsRoot;
}
