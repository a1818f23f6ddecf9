/*
 * Shows one VIP-discount game card. ButterKnife injects the views in the constructor. bind() loads
 * the icon with Glide, prints the name and discount, then fills the activity tags, the plain tags
 * and the video area, and opens the game page on click. The video area either shows a cover image
 * or hosts a DkPlayerView passed in by the caller, placed as the second child of flyContent.
 * releaseVideo relies on that position to find and release the player.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.VipDiscountGameBean;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ItemVipDiscountGameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_game)
    ImageView ivGame;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_new_server)
    TextView tvNewServer;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_game_cover)
    ImageView ivGameCover;
    @BindView(R.id.ol_tag)
    OrderLayout olTag;
    @BindView(R.id.card_content)
    View cardContent;
    @BindView(R.id.fly_content)
    FrameLayout flyContent;
    @BindView(R.id.btn_download)
    public DownloadProgressButton btnDownload;
    @BindView(R.id.tv_intro)
    public TextView tvIntro;

    /**
     * Provides the placeholder while the icon loads and the fallback image on error; the cover
     * image load in bindVideo does not use these options.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.ic_game_loading)
            .error(R.drawable.classify_list_default);

    public ItemVipDiscountGameViewHolder(@NonNull View itemView) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields through
        // ItemVipDiscountGameViewHolder_ViewBinding and throws if a required id is missing from
        // the layout.
        ButterKnife.bind(this, itemView);
    }


    public static ItemVipDiscountGameViewHolder create(ViewGroup parent) {
        return new ItemVipDiscountGameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_discount_game, parent, false));
    }

    public void bind(VipDiscountGameBean bean, DkPlayerView dkPlayerView) {
        Glide.with(itemView.getContext()).
                load(bean.getGameicon()).
                apply(requestOptions).
                into(ivGame);
        tvName.setText(bean.getGamename());
        // The discount is a fraction shown on a ten-point scale, so 0.75 prints "7.5"; the helper
        // picks one or two decimals. Unlike HomeNewClassVH.setDiscount, no value hides it here.
        if (NumberUtils.hasAtMostTwoDecimals(bean.getDiscount())) {
            tvDiscount.setText(String.format("%.1f", bean.getDiscount() * 10.0));
        } else {
            tvDiscount.setText(String.format("%.2f", bean.getDiscount() * 10.0));
        }
        bindActivityTags(bean);
        bindTags(bean);
        bindVideo(bean, dkPlayerView);
        // The lambda captures this bean, so each rebind replaces the listener with one for the new
        // game; openGame uses only the game id.
        itemView.setOnClickListener(v -> openGame(bean, v));
    }

    private void openGame(VipDiscountGameBean bean, View view) {
        GameInfoActivity.start(itemView.getContext(), bean.getClassifygameId());
    }

    private void bindVideo(VipDiscountGameBean bean, DkPlayerView dkPlayerView) {
        // The card is hidden only when both the picture and the video URL are empty; a picture
        // alone gives a static cover.
        if (StringUtil.isEmpty(bean.getVideoPicture()) && StringUtil.isEmpty(bean.getVideo())) {
            cardContent.setVisibility(View.GONE);
            return;
        } else
            cardContent.setVisibility(View.VISIBLE);
        // With no video URL or no player, any player left from an earlier bind is removed and the
        // cover is loaded into ivGameCover.
        if (StringUtil.isEmpty(bean.getVideo()) || dkPlayerView == null) {
            if (flyContent.getChildCount() > 1)
                flyContent.removeViews(1, flyContent.getChildCount() - 1);
            ivGameCover.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).load(bean.getVideoPicture()).
                    into(ivGameCover);
        } else {
            // Children after index 0 are removed before adding, so the player ends up at index 1.
            // The passed player must not still have another parent, or ViewGroup.addView throws
            // IllegalStateException.
            if (flyContent.getChildCount() > 1)
                flyContent.removeViews(1, flyContent.getChildCount() - 1);
            dkPlayerView.setThumbView(bean.getVideoPicture());
            dkPlayerView.setUrl(bean.getVideo(), false);
            flyContent.addView(dkPlayerView);
            ivGameCover.setVisibility(View.GONE);
        }
    }

    /**
     * Releases only a DkPlayerView found at index 1, where bindVideo puts it; the view stays in
     * flyContent until the next bindVideo removes it.
     */
    public void releaseVideo() {
        if (flyContent.getChildCount() > 1) {
            if (flyContent.getChildAt(1) instanceof DkPlayerView)
                ((DkPlayerView) flyContent.getChildAt(1)).release();
        }
    }

    private void bindTags(VipDiscountGameBean bean) {
        // Expects a non-null tag list and shows at most the first two tags. For example, [RPG,
        // Card, Idle] gives "RPG  |  Card", and an empty list clears the text.
        if (bean.getTagList().size() > 0) {
            if (bean.getTagList().size() == 1)
                tvTag.setText(bean.getTagList().get(0));
            else
                tvTag.setText(bean.getTagList().get(0) + "  |  " + bean.getTagList().get(1));
        } else
            tvTag.setText("");
        tvNewServer.setText(bean.getOpenServerTimeStr());
    }

    private void bindActivityTags(VipDiscountGameBean bean) {
        // With activity tags, this shows up to three tag TextViews in olTag and hides the intro;
        // with none or a null list, it hides olTag and shows the short description instead.
        if (bean.getActivityTagList() != null && bean.getActivityTagList().size() > 0) {
            olTag.setVisibility(View.VISIBLE);
            tvIntro.setVisibility(View.GONE);
            olTag.removeAllViews();
            for (RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean tag : bean.getActivityTagList()) {
                // The return ends the whole method once three tags are added, and nothing after
                // the loop is skipped by it.
                if (olTag.getChildCount() >= 3)
                    return;
                TextView tagView = new TextView(itemView.getContext());
                if (tag.getActivityTagType() == 1) {
                    tagView.setBackgroundResource(R.drawable.bg_round_2_red);
                    tagView.setTextColor(itemView.getContext().getResources().getColor(R.color.red5));
                } else {
                    tagView.setBackgroundResource(R.drawable.bg_round_2_gray5);
                    tagView.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_gray1));
                }
                // These padding values are raw pixels, not dp.
                tagView.setPadding(14, 0, 14, 3);
                tagView.setGravity(Gravity.CENTER);
                tagView.setText(tag.getActivityTagName());
                // On Xiaomi devices the size in sp is the window width divided by 107 with integer
                // division, so 1080 / 107 gives 10. This path casts the item context to Activity
                // and throws ClassCastException for any other context.
                if (CustomerServiceHelper.isXiaomiDevice())
                    tagView.setTextSize(ScreenTools.getWindowsWidth((Activity) itemView.getContext()) / 107);
                else
                    tagView.setTextSize(10f);
                olTag.addView(tagView);
            }
        } else {
            olTag.setVisibility(View.GONE);
            tvIntro.setVisibility(View.VISIBLE);
            tvIntro.setText(bean.getShortdesc());
        }
    }

}
