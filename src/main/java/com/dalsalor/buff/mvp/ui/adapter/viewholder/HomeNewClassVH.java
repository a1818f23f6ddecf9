/*
 * Fills one row of a game list. A factory inflates the row layout, and the constructor looks up
 * every child view once. bind() writes a game's name, badges, tags, short description and
 * open-server time into those views. It first hides all optional text views, then calls one
 * type-specific method chosen by ClassListType; the Hot, normal and open-server methods end in
 * bindTags, which decides which tag slots and which description line stay visible. The open-time
 * line is written last because its leading spaces depend on whether the type method showed the
 * single tag. setDiscount is a separate call that shows or hides the discount pair.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeNewClassVH extends RecyclerView.ViewHolder {

    /**
     * The context is kept for later dp conversions in setNameMargin and bindOpenSer, and
     * defaultMargin is 9dp converted to pixels once here.
     */
    public HomeNewClassVH(View itemView,Context context) {
        super(itemView);
        this.context = context;
        defaultMargin = dpToPx(context,9);
        iconView = itemView.findViewById(R.id.iv_newhome_icon);
        nameView = itemView.findViewById(R.id.tv_game_name);
        discountView = itemView.findViewById(R.id.tv_discoun);
        leftTagView = itemView.findViewById(R.id.tv_tag_left);
        rightTagView = itemView.findViewById(R.id.tv_tag_right);
        downloadButton = itemView.findViewById(R.id.btn_download);
        topNumView = itemView.findViewById(R.id.tv_top_num);
        firstServerIcon = itemView.findViewById(R.id.iv_shoufu);
        recommendIcon = itemView.findViewById(R.id.iv_recommend);
        tagView = itemView.findViewById(R.id.tv_tag);
        openTimeView = itemView.findViewById(R.id.tv_open_server_time);
        discountTagView = itemView.findViewById(R.id.tv_zhe);
        bottomDesView = itemView.findViewById(R.id.tv_bottom_des);
        rootLayout = itemView.findViewById(R.id.new_home_root);
        midDesView = itemView.findViewById(R.id.tv_mid_des);
        emptyView = itemView.findViewById(R.id.view_empty_inflate);
    }

    /**
     * Empty; bind does not call it.
     */
    public void onReset() {
    }

    /**
     * Empty body; bind calls it with its isSelected argument after the type-specific binding and
     * before the open time is written.
     */
    public void onSelected(boolean useTag) {

    }

    /**
     * These views are public and assigned once in the constructor; findViewById returns null for
     * an id absent from the inflated layout, and the first call on such a field then throws
     * NullPointerException.
     */
    public View firstServerIcon;
    public ImageView recommendIcon;
    public TextView tagView;
    public TextView openTimeView;
    public TextView discountTagView;
    public TextView bottomDesView;
    public ConstraintLayout rootLayout;
    public TextView midDesView;
    public View emptyView;

    public RoundImageView iconView;
    public TextView nameView;
    public TextView discountView;
    public TextView leftTagView;
    public TextView rightTagView;
    public DownloadProgressButton downloadButton;
    public TextView topNumView;
    public Context context;
    public int defaultMargin;

    /**
     * Selects the branch in bind; YY matches no case there, so such rows get only the shared steps
     * and no tags or description lines.
     */
    public enum ClassListType {
        ClassHot, ClassNorm, OpenSer_Test, YY
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    public static HomeNewClassVH create(Context context, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_new_class, parent, false);
        return new HomeNewClassVH(itemView,context);
    }

    /**
     * applyDimension returns a float and the cast drops the fraction, so 9dp at density 2.75 is
     * 24.75 and becomes 24 pixels.
     */
    public static int dpToPx(Context c, int dp) {
        return (int) android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_DIP,
                dp, c.getResources().getDisplayMetrics()
        );
    }

    // 折扣为0或1时不显示
    public void setDiscount(float discount) {
        // Uses exact float comparison, so only exactly 0 and exactly 1 hide both views. Any other
        // value is shown on a ten-point scale, so 0.85 prints as "8.5" when
        // NumberUtils.hasAtMostTwoDecimals reports true and with two decimals otherwise.
        // String.format uses the default locale, so the decimal separator may be a comma.
        if (discount != 0.0F && discount != 1.0F) {
            discountView.setVisibility(View.VISIBLE);
            discountTagView.setVisibility(View.VISIBLE);
            if (NumberUtils.hasAtMostTwoDecimals(discount)) {
                discountView.setText(String.format("%.1f", discount * 10.0F));
            } else {
                discountView.setText(String.format("%.2f", discount * 10.0F));
            }
        } else {
            discountView.setVisibility(View.GONE);
            discountTagView.setVisibility(View.GONE);
        }
    }

    // 根据类型绑定View
    public void bind(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean resultBean, ClassListType type, boolean isSelected,int idx) {
        if (resultBean.getGamename() == null || TextUtils.isEmpty(resultBean.getGamename())) {
            nameView.setText("未知名字");
        } else {
            nameView.setText(resultBean.getGamename());
        }
        // A nonzero flag shows the badge and zero hides it; both branches set visibility, so a
        // reused row never keeps the previous game's badge.
        if (resultBean.getOpenServerFirst() != 0) {
            firstServerIcon.setVisibility(View.VISIBLE);
        } else {
            firstServerIcon.setVisibility(View.GONE);
        }
        if (resultBean.getOpenServerRecommend() != 0) {
            recommendIcon.setVisibility(View.VISIBLE);
        } else {
            recommendIcon.setVisibility(View.GONE);
        }

        // The holder is reused and each type method only turns on the views it needs. Without this
        // reset, a row would keep views made visible for the previous item.
        openTimeView.setVisibility(View.GONE);
        tagView.setVisibility(View.GONE);
        leftTagView.setVisibility(View.GONE);
        rightTagView.setVisibility(View.GONE);
        bottomDesView.setVisibility(View.GONE);
        midDesView.setVisibility(View.GONE);
        switch (type){
            case ClassHot:
                bindHot(resultBean);
                break;
            case ClassNorm:
                bindNorm(resultBean);
                break;
            case OpenSer_Test:
                bindOpenSer(resultBean);
                break;
        }
        onSelected(isSelected);
        // This runs after the switch so the tagView check sees the single tag the type method may
        // have shown; when both are visible, three spaces go before the time. An empty string
        // leaves the view GONE from the reset above.
        String openTimeStr = resultBean.getOpenServerTimeStr();
        if(!TextUtils.isEmpty(openTimeStr)){
            openTimeView.setVisibility(View.VISIBLE);
            if(tagView.getVisibility() == View.VISIBLE){
                openTimeView.setText("   "+openTimeStr);
            }else{
                openTimeView.setText(openTimeStr);
            }
        }
    }

    /**
     * Hot layout: sets text sizes in sp and shows the first getTagList entry in tagView when
     * Che.ck passes. It then fills the tag slots with midDesOrBottom set to true, which ends with
     * the middle line hidden.
     */
    void bindHot(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean resultBean){
        tagView.setTextSize(10);
        bottomDesView.setTextSize(10);
        openTimeView.setTextSize(10);
        midDesView.setTextSize(10);
        nameView.setTextSize(14);
        // 单标签
        List<String> tagList = resultBean.getTagList();
        if(Che.ck(tagList,0).OK()){
            tagView.setText(tagList.get(0));
            tagView.setVisibility(View.VISIBLE);
        }
        bindTags(resultBean,true);
    }

    /**
     * Normal layout: with no open-server time, the short description goes to the middle line.
     * bindTags is called with false, so the bottom line ends hidden and a middle line set here
     * stays visible.
     */
    void bindNorm(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean resultBean){
        nameView.setTextSize(14);
        tagView.setTextSize(10);
        openTimeView.setTextSize(10);
        if(TextUtils.isEmpty(resultBean.getOpenServerTimeStr())){
            midDesView.setVisibility(View.VISIBLE);
            midDesView.setText(resultBean.getShortdesc());
        }
        bindTags(resultBean,false);
    }

    /**
     * Open-server layout: shifts the name's start margin, shows the single tag as bindHot does,
     * then resizes the download button to 50dp by 25dp. Because bindTags gets true, the middle
     * line is hidden at its end even when the short description was set on it just above.
     */
    void bindOpenSer(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean resultBean){
        setNameMargin();
        if(TextUtils.isEmpty(resultBean.getOpenServerTimeStr())){
            midDesView.setVisibility(View.VISIBLE);
            midDesView.setText(resultBean.getShortdesc());
        }
        // 单标签
        List<String> tagList = resultBean.getTagList();
        if(Che.ck(tagList,0).OK()){
            tagView.setText(tagList.get(0));
            tagView.setVisibility(View.VISIBLE);
        }
        bindTags(resultBean,true);

        // The cast needs the button's layout params to be ConstraintLayout.LayoutParams; otherwise
        // it throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) downloadButton.getLayoutParams();
        layoutParams.width = dpToPx(context,50);
        layoutParams.height = dpToPx(context,25);
        downloadButton.setLayoutParams(layoutParams);
    }

    // 设置名字的左边距
    public void setNameMargin() {
        // Applies a 10dp start margin to the name; the new params are set back on the view so the
        // layout pass picks up the change.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nameView.getLayoutParams();
        layoutParams.setMarginStart(dpToPx(context,10));
        nameView.setLayoutParams(layoutParams);
    }

    /**
     * bigTag true gives the orange rounded background with orange text, and false gives the gray
     * pair. bindTags calls this on every bind with a non-null list, so a reused slot gets its
     * style reset.
     */
    void setTagStyle(TextView tag,boolean bigTag){
        if(bigTag){
            // 大标签 type:1
            tag.setBackgroundResource(R.drawable.bg_round_2_orange2_tag2);
            tag.setTextColor(Color.parseColor("#EE7744"));
        } else {
            // 小标签 type:2
            tag.setBackgroundResource(R.drawable.bg_round_2_gray_tag2);
            tag.setTextColor(Color.parseColor("#8A8A8F"));
        }
    }

    /**
     * Fills two tag slots from the activity tags. Type 1 tags fill leftMulti, then rightMulti,
     * then leftSingle; type 2 tags fill rightSingle, then leftSingle if it is still empty; further
     * tags are dropped. Type 1 [X, Y] shows X left and Y right, both orange. Type 1 [X] with type
     * 2 [A] shows X orange and A gray. Type 2 [A] alone hides the left slot and shows A gray on
     * the right.
     */
    void bindTags(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean resultBean,boolean midDesOrBottom){
        String leftMultiTagStr = "";
        String rightSingleTagStr = "";
        String leftSingleTagStr = "";
        String rightMultiTagStr = "";
        List<String> type1TagList = new ArrayList<>();// type:1
        List<String> type2TagList =  new ArrayList<>();// type:2
        List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.ACTag> acTagList = resultBean.getActivityTagList();
        // With a null list, the slots keep the GONE state set by bind, the bottom line is not
        // filled, and only the final step below runs.
        if(acTagList != null) {
            // 大标签
            for (ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.ACTag acTag : acTagList) {
                if (acTag.getActivityTagType() == 1) {
                    type1TagList.add(acTag.getActivityTagName());
                    if(TextUtils.isEmpty(leftMultiTagStr)){
                        leftMultiTagStr = acTag.getActivityTagName();
                    } else if(TextUtils.isEmpty(rightMultiTagStr)){
                        rightMultiTagStr = acTag.getActivityTagName();
                    } else if(TextUtils.isEmpty(leftSingleTagStr)){
                        leftSingleTagStr = acTag.getActivityTagName();
                    }
                }
            }
            // 小标签
            for (ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.ACTag acTag : acTagList) {
                if(acTag.getActivityTagType() == 2){
                    type2TagList.add(acTag.getActivityTagName());
                    if(TextUtils.isEmpty(rightSingleTagStr)){
                        rightSingleTagStr = acTag.getActivityTagName();
                    } else if(TextUtils.isEmpty(leftSingleTagStr)){
                        leftSingleTagStr = acTag.getActivityTagName();
                    }
                }
            }
            setTagStyle(leftTagView,true);
            setTagStyle(rightTagView,false);
            // 没有大标签
            if(TextUtils.isEmpty(leftMultiTagStr) && !TextUtils.isEmpty(leftSingleTagStr)){
                setTagStyle(leftTagView,false);
                leftMultiTagStr = rightSingleTagStr;
                rightSingleTagStr = leftSingleTagStr;
            }
            // 绑定字符串

            if(!TextUtils.isEmpty(leftMultiTagStr)){
                leftTagView.setVisibility(View.VISIBLE);
                leftTagView.setText(leftMultiTagStr);
            } else {
                leftTagView.setVisibility(View.GONE);
                bottomDesView.setVisibility(View.GONE);
            }
            // 右侧的多标签或单标签
            if(!TextUtils.isEmpty(rightMultiTagStr)){
                setTagStyle(rightTagView,true);
                rightTagView.setVisibility(View.VISIBLE);
                rightTagView.setText(rightMultiTagStr);
            } else{
                if(!TextUtils.isEmpty(rightSingleTagStr)){
                    rightTagView.setVisibility(View.VISIBLE);
                    rightTagView.setText(rightSingleTagStr);
                } else {
                    rightTagView.setVisibility(View.GONE);
                    bottomDesView.setVisibility(View.GONE);
                }
            }
            // 全没有
            if(TextUtils.isEmpty(leftMultiTagStr) && TextUtils.isEmpty(rightSingleTagStr)){
                leftTagView.setVisibility(View.GONE);
                rightTagView.setVisibility(View.GONE);
                bottomDesView.setVisibility(View.VISIBLE);
                bottomDesView.setText(resultBean.getShortdesc());
            }
        }

        // 是否显示第二行文字
        if(midDesOrBottom){
            midDesView.setVisibility(View.GONE);
        } else {
            bottomDesView.setVisibility(View.GONE);
        }
    }
}
