/*
 * Binds one game entry of a subject result into an item_topic_more_list row: create inflates the
 * row, the constructor looks up every child view once, and bind fills them for each item. bind
 * sets the discount badge, the name, the first-server icon, the activity tag chips, the first
 * plain tag and the open-server time. It hides the optional views before showing any, so a
 * recycled row keeps nothing from its previous item. bindActivityTags and setTagStyle handle up to
 * three activity chips, and bindActivityTags shows the short description when the tag list is
 * empty.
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
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.mvp.model.entity.ActivityTag;
import com.dalsalor.buff.mvp.model.entity.SubjectResult;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.widget.DownloadProgressButton;
import com.dalsalor.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicMoreViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    /**
     * Holds 9dp converted to pixels, set once in the constructor; nothing in this class reads it
     * afterwards.
     */
    public int tagSpacingPx;

    public static TopicMoreViewHolder create(Context context, ViewGroup parent){
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_topic_more_list, parent, false);
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView, while
        // passing parent still lets the root's layout params be resolved.
        return new TopicMoreViewHolder(itemView, context);
    }

    public TopicMoreViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        tagSpacingPx = dpToPx(context, 9);

        iconView = itemView.findViewById(R.id.iv_newhome_icon);
        gameNameView = itemView.findViewById(R.id.tv_game_name);
        discountView = itemView.findViewById(R.id.tv_discoun);
        tagLeftView = itemView.findViewById(R.id.tv_tag_left);
        tagRightView = itemView.findViewById(R.id.tv_tag_right);
        downloadButton = itemView.findViewById(R.id.btn_download);
        firstServerIcon = itemView.findViewById(R.id.iv_shoufu);
        tagView = itemView.findViewById(R.id.tv_tag);
        openServerTimeView = itemView.findViewById(R.id.tv_open_server_time);
        discountLabel = itemView.findViewById(R.id.tv_zhe);
        bottomDesView = itemView.findViewById(R.id.tv_bottom_des);
        rootLayout = itemView.findViewById(R.id.new_home_root);
        midDesView = itemView.findViewById(R.id.tv_mid_des);
        customTagRightView = itemView.findViewById(R.id.tv_tag_right_custom);
    }

    public RoundImageView iconView;
    public TextView gameNameView;
    public TextView discountView;
    public TextView tagLeftView;
    public TextView tagRightView;
    public DownloadProgressButton downloadButton;
    public View firstServerIcon;
    public TextView tagView;
    public TextView openServerTimeView;
    public TextView discountLabel;
    public TextView bottomDesView;
    public ConstraintLayout rootLayout;
    public TextView midDesView;
    public TextView customTagRightView;

    /**
     * Exactly 0 or exactly 1 hides both the number and its label, because the floats are compared
     * with ==. Any other value is shown multiplied by ten, so 0.85 becomes 8.5 when NumberUtils
     * accepts it.
     */
    private void bindDiscount(float discount) {
        if (discount == 0 || discount == 1) {
            discountView.setVisibility(View.GONE);
            discountLabel.setVisibility(View.GONE);
        } else {
            discountView.setVisibility(View.VISIBLE);
            discountLabel.setVisibility(View.VISIBLE);

            // One decimal when NumberUtils.hasAtMostTwoDecimals accepts the value, otherwise
            // two.
            if (NumberUtils.hasAtMostTwoDecimals(discount)) {
                discountView.setText(String.format("%.1f", discount * 10));
            } else {
                // A value rejected by NumberUtils keeps two digits after the point, so 0.855 shows
                // as 8.55; String.format rounds rather than truncates.
                discountView.setText(String.format("%.2f", discount * 10));
            }
        }
    }

    public void bind(SubjectResult.SubjectRelGameVoListBean item) {
        bindDiscount(item.getDiscount());
        // A null name and an empty name both fall back to the fixed placeholder text.
        if(item.getGamename() != null && !TextUtils.isEmpty(item.getGamename())){
            gameNameView.setText(item.getGamename());
        }else{
            gameNameView.setText("未知名字");
        }
        // Any nonzero value shows the icon, not only 1.
        if (item.getOpenServerFirst() != 0) {
            //展示"首服"
            firstServerIcon.setVisibility(View.VISIBLE);
        } else {
            firstServerIcon.setVisibility(View.GONE);
        }

        // Reset first because the holder is reused: later steps only turn views on, so any view
        // not shown again for this item stays hidden.
        openServerTimeView.setVisibility(View.GONE);
        tagView.setVisibility(View.GONE);
        bottomDesView.setVisibility(View.GONE);
        midDesView.setVisibility(View.GONE);

        // Must run after the reset above, since it may turn bottomDesView back on.
        bindActivityTags(item);

        List<String> tagList = item.getTagList();
        // Only the first entry of tagList is ever shown, and Che.ck(tagList, 0).OK() is checked
        // before get(0) is called.
        if(Che.ck(tagList, 0).OK()) {
            tagView.setText(tagList.get(0));
            tagView.setVisibility(View.VISIBLE);
        }

        String openServerTime = item.getOpenServerTimeStr();
        if (!TextUtils.isEmpty(openServerTime)) {
            openServerTimeView.setVisibility(View.VISIBLE);
            // The same check is repeated so that the three leading spaces are added only when the
            // tag is shown beside the time.
            if(Che.ck(tagList, 0).OK())
                openServerTimeView.setText("   " + openServerTime);
            else
                openServerTimeView.setText(openServerTime);
        }
    }

    /**
     * Scales by the display density, then the int cast truncates toward zero: 9dp at density 2.0
     * gives 18, and at 1.5 gives 13 (13.5 truncated).
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * bindActivityTags passes true for type 1 tags through isTypeOne. True selects the
     * orange2_tag2 background with #EE7744 text; false selects gray_tag3 with #8A8A8F.
     */
    void setTagStyle(TextView tag, boolean transparent) {
        if (transparent) {
            tag.setBackgroundResource(R.drawable.bg_round_2_orange2_tag2);
            tag.setTextColor(Color.parseColor("#EE7744"));
        }else{
            tag.setBackgroundResource(R.drawable.bg_round_2_gray_tag3);
            tag.setTextColor(Color.parseColor("#8A8A8F"));
        }
    }

    /**
     * Shows up to three activity tags. All type 1 tags come first, then type 2 tags, in list order
     * within each type. Other types are dropped. When the list is null only the tag views are
     * hidden.
     */
    void bindActivityTags(SubjectResult.SubjectRelGameVoListBean data) {
        ArrayList<String> commonTags = new ArrayList<>();
        ArrayList<String> commonHighlightTags = new ArrayList<>();
        List<ActivityTag> gameActivityTags = data.getActivityTagList();
        // Clears the chips before the null check so a recycled row loses its old chips. A null
        // list leaves bottomDesView as bind's reset left it, hidden.
        tagLeftView.setVisibility(View.GONE);
        tagRightView.setVisibility(View.GONE);
        customTagRightView.setVisibility(View.GONE);
        if(gameActivityTags!=null){
            for(ActivityTag gameActivityTag:gameActivityTags){
                if(gameActivityTag.getActivityTagType()==1){
                    commonTags.add(gameActivityTag.getActivityTagName());
                }
            }
            for(ActivityTag gameActivityTag:gameActivityTags){
                if(gameActivityTag.getActivityTagType()==2){
                    commonHighlightTags.add(gameActivityTag.getActivityTagName());
                }
            }

            // Rebuilds the tags in sorted order. For example, [A type 2, B type 1, C type 1]
            // becomes [B, C, A], so B goes left, C right and A into the third chip.
            ArrayList<ActivityTag> tagList = new ArrayList<>();
            for (String tag:commonTags)
                tagList.add(new ActivityTag(tag, 1));
            for (String tag:commonHighlightTags)
                tagList.add(new ActivityTag(tag, 2));
            String tagTotalStr = "";
            //判断活动标签的个数，然后对应展示标签
            for (int i = 0; i < tagList.size(); i++) {
                ActivityTag tag = tagList.get(i);
                String activityTag = tag.getActivityTagName();
                // Accumulates the names with no separator, so at index 2 it holds the first three
                // names joined together.
                tagTotalStr = tagTotalStr + activityTag;
                boolean transparent = tag.isTypeOne();
                // Indexes above 2 match no case, which is what caps the display at three chips.
                switch (i) {
                    case 0:
                        setTagStyle(tagLeftView, transparent);
                        tagLeftView.setVisibility(View.VISIBLE);
                        tagLeftView.setText(activityTag);
                        break;
                    case 1:
                        setTagStyle(tagRightView, transparent);
                        tagRightView.setVisibility(View.VISIBLE);
                        tagRightView.setText(activityTag);
                        break;
                    // The third chip is shown, then hidden again when the three names together
                    // exceed 15 characters. Names of 6, 5 and 5 characters total 16, so the third
                    // chip is dropped while the first two stay.
                    case 2:
                        setTagStyle(customTagRightView, transparent);
                        customTagRightView.setVisibility(View.VISIBLE);
                        customTagRightView.setText(activityTag);
                        //拼接第三个标签，并判断字长
                        if (tagTotalStr.length() > 15) {
                            customTagRightView.setVisibility(View.GONE);
                        }
                        break;
                }
            }
            //如果没有活动标签，就去展示游戏简介文案
            if (gameActivityTags.size() == 0) {
                // This checks the original list, so a list holding only tags of other types shows
                // neither chips nor the description.
                bottomDesView.setText(data.getShortdesc());  //游戏简介文案
                bottomDesView.setVisibility(View.VISIBLE);
            }
        }
    }

}
