/*
 * Feeds a ViewPager with home page banner cards that appear to loop without end: getCount reports
 * Integer.MAX_VALUE, and instantiateItem folds each pager position back onto the banner list with
 * a modulo. Each card is inflated, tagged for GrowingIO and filled from its banner bean. A click
 * first sends a tracking event and then passes the banner's link type, jump URL and subject type
 * to the shared RecommendListAdapter. Type 0 banners get a game block with server time, tags or
 * short text, discount, name, icon and a server badge; other types show only a description.
 * destroyItem and isViewFromObject work on the inflated View that instantiateItem returns.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.NumberUtils;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerPagerAdapter extends PagerAdapter {


    private Context context;
    private List<RecomTopResult.BannerListBean> banners;
    private RecommendListAdapter recommendAdapter;
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    /**
     * The tab id and name are only copied into every click tracking event, so the home page tab is
     * known when a banner is tapped.
     */
    private int tabId = 1;
    private String tabName = "";
    private String tag = getClass().getSimpleName();

    public BannerPagerAdapter(Context context, List<RecomTopResult.BannerListBean> banners, RecommendListAdapter recommendAdapter, int tabId, String tabName) {
        this.context = context;
        this.banners = banners;
        this.tabId = tabId;
        this.tabName = tabName;
        this.recommendAdapter = recommendAdapter;
        this.appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mImageLoader = appComponent.e();
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, which also keeps instantiateItem from dividing by zero
        // in the modulo; any other size allows pages up to Integer.MAX_VALUE.
        return banners.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Maps the large pager position back onto the list, e.g. with 3 banners, position 7 gives
        // 7 % 3 = 1, the second banner.
        final int bannerPosition = position % banners.size();
        View topView = LayoutInflater.from(context).inflate(R.layout.item_recommend_banner, container, false);
        // The GrowingIO view ID is 1-based, so bannerPosition 1 is tagged "banner2".
        GrowingIO.setViewID(topView, "banner" + (bannerPosition+1));

        RelativeLayout rlFather = (RelativeLayout) topView.findViewById(R.id.rl_banner_father);
        // The listener captures bannerPosition, so it reads the banner that is at that index when
        // the click happens.
        rlFather.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GrowingIO gio = GrowingIO.getInstance();
                JSONObject properties1 = new JSONObject();
                // A JSONException only skips the rest of the tracking event; the jump below sits
                // outside the try block and still runs.
                try {
                    TrackParamsUtils.fillTrackParams(context, properties1);
                    properties1.put("Buffer_BANNER_id", banners.get(bannerPosition).getId());
                    properties1.put("Buff_BANNER_name", banners.get(bannerPosition).getTitle());
                    properties1.put("Buff_BANNER_type", banners.get(bannerPosition).getType());
                    properties1.put("Buff_skipType", banners.get(bannerPosition).getLinkType());
                    properties1.put("Buff_homePage_TAB_id", tabId);
                    properties1.put("Buff_homePage_TAB_name", tabName);
                    properties1.put("Buff_landing_page_id", banners.get(bannerPosition).getJumpUrl());
                    gio.track("home_page_BANNER_clicks", properties1);
                    LogUtils.d("GrowIO", "首页-BANNER区-点击数" + banners.get(bannerPosition).getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Navigation is handled by the RecommendListAdapter given in the constructor, so
                // banners and list items share one jump path.
                recommendAdapter.handleJump(banners.get(bannerPosition).getLinkType(),banners.get(bannerPosition).getJumpUrl(),banners.get(bannerPosition).getSubjectType());
            }
        });

        View mask = topView.findViewById(R.id.rl_banner_top_mask);
        TextView tvBgTitle = (TextView) topView.findViewById(R.id.tv_bg_title);
        ImageView ivServer = (ImageView) topView.findViewById(R.id.iv_server);
        TextView tvDesc = (TextView) topView.findViewById(R.id.tv_desc);
        TextView tvIntro = (TextView) topView.findViewById(R.id.tv_intro);
        RelativeLayout rlBottomMask = (RelativeLayout) topView.findViewById(R.id.rl_bottom_mask);
        TextView tvDiscount = (TextView) topView.findViewById(R.id.tv_discount);
        LinearLayout llDiscount = (LinearLayout) topView.findViewById(R.id.ll_discount);
        TextView tvName = (TextView) topView.findViewById(R.id.tv_name);
        RoundImageView topImage = (RoundImageView)topView.findViewById(R.id.iv_bg);
        RoundImageView ivIcon = (RoundImageView) topView.findViewById(R.id.iv_icon);
        OrderLayout orderLayout = topView.findViewById(R.id.ol_red);
        // The title is written only when showTitle is 1; any other value leaves it empty, which
        // also counts toward the mask choice below.
        if (banners.get(bannerPosition).getShowTitle() == 1){
            tvBgTitle.setText(banners.get(bannerPosition).getTitle());
        }else {
            tvBgTitle.setText("");
        }
        // With no image URL the background view keeps whatever the layout gives it.
        if (!StringUtil.isEmpty(banners.get(bannerPosition).getImages())) {
            mImageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(), com.jess.arms.http.imageloader.glide.ImageConfigImpl
                    .o().a(banners.get(bannerPosition).getImages())
                    .a(R.drawable.bg_home_loading)
                    .b(R.drawable.bg_home_loading)
                    .c(0)
                    .a(topImage)
                    .a());
        }
        // Type 0 banners get the full game block; every other type goes to the else branch with
        // only a description.
        if (banners.get(bannerPosition).getType() == 0) {
            // The open server time view is hidden when the string is empty and shown with the text
            // otherwise.
            if(StringUtil.isEmpty(banners.get(bannerPosition).getOpenServerTimeStr())){
                tvDesc.setVisibility(View.GONE);
            }else{
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(banners.get(bannerPosition).getOpenServerTimeStr());
            }
            rlBottomMask.setVisibility(View.VISIBLE);
            // Activity tags replace the short intro text; with a null or empty tag list the intro
            // is shown and the tag row is hidden.
            if (banners.get(bannerPosition).getActivityTagList() != null && banners.get(bannerPosition).getActivityTagList().size() > 0){
                orderLayout.setVisibility(View.VISIBLE);
                tvIntro.setVisibility(View.GONE);
                orderLayout.removeAllViews();
                for (RecomTopResult.BannerListBean.ActivityTagListBean activityTagListBean : banners.get(bannerPosition).getActivityTagList()){
                    // The check runs before each add, so at most three tags are shown: counts 0, 1
                    // and 2 add a tag, and count 3 stops the loop.
                    if (orderLayout.getChildCount() > 2){
                        break;
                    }
                    TextView textView = new TextView(context);
                    textView.setBackgroundResource(R.drawable.bg_round_banner_tag);
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setPadding(14,0,14,3);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(activityTagListBean.getActivityTagName());
                    textView.setShadowLayer(1,0,1,0xFFFFFFFF);
                    // On devices that CustomerServiceHelper reports as Xiaomi, the tag text size
                    // is the window width divided by 107; this branch casts the context to
                    // Activity, so that context must be an Activity.
                    if (CustomerServiceHelper.isXiaomiDevice()){
                        textView.setTextSize(ScreenTools.getWindowsWidth((Activity)context) / 107);
                    } else {
                        textView.setTextSize(10);
                    }
                    orderLayout.addView(textView);

                }
            }else {
                orderLayout.setVisibility(View.GONE);
                tvIntro.setVisibility(View.VISIBLE);
                tvIntro.setText(banners.get(bannerPosition).getShortdesc());
            }
            // A discount of 0 or 1 hides the discount block; other values are shown times ten.
            if (banners.get(bannerPosition).getDiscount() != 0 && banners.get(bannerPosition).getDiscount() != 1) {
                llDiscount.setVisibility(View.VISIBLE);
                // E.g. a discount of 0.85 that NumberUtils accepts as having at most two decimals
                // shows as "8.5"; otherwise two decimals are printed.
                if (NumberUtils.hasAtMostTwoDecimals((float)banners.get(bannerPosition).getDiscount())){

                    tvDiscount.setText("" + String.format("%.1f", banners.get(bannerPosition).getDiscount() * 10.0));
                }else {
                    tvDiscount.setText("" + String.format("%.2f", banners.get(bannerPosition).getDiscount() * 10.0));
                }
            } else {
                llDiscount.setVisibility(View.GONE);
            }
            tvName.setText(banners.get(bannerPosition).getGamename());
            if (!TextUtils.isEmpty(banners.get(bannerPosition).getGameicon())) {
                mImageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                        com.jess.arms.http.imageloader.glide.ImageConfigImpl
                                .o().a(banners.get(bannerPosition).getGameicon())
                                .a(R.drawable.ic_game_loading)
                                .b(R.drawable.classify_list_default)
                                .c(0)
                                .a(ivIcon)
                                .a());
            }

            // The server badge shows for any non-zero openServerFirst value.
            if (banners.get(bannerPosition).getOpenServerFirst() != 0) {
                ivServer.setVisibility(View.VISIBLE);
            } else {
                ivServer.setVisibility(View.GONE);
            }
        } else {
            // Non-game banners hide the tag row and bottom block and put their description into
            // the same tvDesc view.
            orderLayout.setVisibility(View.GONE);
            rlBottomMask.setVisibility(View.GONE);
            tvDesc.setText(banners.get(bannerPosition).getDesc());
        }
        // The top mask is made transparent when both the title and description are blank after
        // trimming; otherwise the gradient drawable is used.
        if(TextUtils.isEmpty(tvBgTitle.getText().toString().trim()) && TextUtils.isEmpty(tvDesc.getText().toString().trim())){
            mask.setBackgroundColor(Color.parseColor("#00000000"));
        }else{
            mask.setBackgroundResource(R.drawable.bg_recom_top_mask);
        }

        container.addView(topView);
        return topView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the View returned by instantiateItem, so it can be removed straight
        // from the container.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity is all that is compared.
        return view == object;
    }


}
