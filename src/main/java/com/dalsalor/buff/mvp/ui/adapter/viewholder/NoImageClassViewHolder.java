/*
 * Sets up a HomeNewClassVH row for a layout without an image strip, looking up only two spacer
 * views. The constructor resizes the root and icon, hides the discount views, gives the tag a
 * percent width, sets the name and left tag margins and resizes the download button. It also
 * queues the right tag's gone margin with post. adjustLayout calls onSelected(true), then tunes
 * the open time margin and the tag width from the current visibility.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;

public class NoImageClassViewHolder extends HomeNewClassVH {

    /**
     * Share of the parent width given to tagView. For example, 0.505 of a 360 px wide row is about
     * 182 px.
     */
    float ratio = 0.505f;

    public NoImageClassViewHolder(View itemView, Context context) {
        super(itemView, context);


        bottomEmptyView = itemView.findViewById(R.id.toptop_empty_view_bottom);
        emptyView4 = itemView.findViewById(R.id.toptop_empty_view);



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
        layoutParams2.width = 0;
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

        // Queued with post, so the gone start margin is set after the constructor returns rather
        // than along with the edits above.
        rightTagView.post(()->{
            adjustGoneMargin();
        });

        // Overrides the 60 by 26 size set a few lines up, so the button keeps dpToPx(context, 50)
        // by dpToPx(context, 25).
        ConstraintLayout.LayoutParams layoutParams6 = (ConstraintLayout.LayoutParams) downloadButton.getLayoutParams();
        layoutParams6.width = dpToPx(context, 50);
        layoutParams6.height = dpToPx(context, 25);
        downloadButton.setLayoutParams(layoutParams6);

    }

    private void adjustGoneMargin() {
        ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) rightTagView.getLayoutParams();
        rightParams.goneStartMargin = dpToPx(context, 10);
        rightTagView.setLayoutParams(rightParams);
    }


    public static NoImageClassViewHolder create4(Context context, ViewGroup parent) {
        return new NoImageClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_new_class_yy_noimg, parent, false),
                context);
    }

    /**
     * 手动设置openTime的margin和tag的percentWidth
     */
    public void adjustLayout(){
        // onSelected runs before the visibility checks so that they see its result. A visible tag
        // gives the open time a start margin of dpToPx(context, 7). A GONE open time gives the tag
        // its ratio width again, which relies on the width of 0 set in the constructor.
        onSelected(true);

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
     * Final and assigned once in the constructor. findViewById gives null when the id is absent
     * from the inflated layout.
     */
    public final View bottomEmptyView;
    public final View emptyView4;

}
