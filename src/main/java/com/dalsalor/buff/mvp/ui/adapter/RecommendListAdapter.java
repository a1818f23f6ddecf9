/*
 * Builds the home recommendation list from up to three header rows followed by cards. headerTypes
 * is rebuilt from the current top and vipGame on every count, type and bind call. So a header
 * shows only while its list is non-empty, and every card position is offset by the current header
 * count. Limited-time cards count down from their surplus time minus the seconds since their page
 * arrived. The banner holder turns its pager with a self-posting Runnable that bind and the
 * attach, detach and recycle callbacks start and stop.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.app.widget.viewpager.InnerViewPager;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.LimitTimeDiscountActivity;
import com.dalsalor.buff.mvp.ui.activity.TopicListActivity;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.LimitCardViewHolder;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.RecommendVipDiscountViewHolder;
import com.dalsalor.buff.mvp.ui.view.FixedDurationScroller;
import com.dalsalor.buff.mvp.ui.view.ScalePageTransformer;
import com.dalsalor.common.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页推荐列表: the banner pager, the topic row and the VIP discount group on top, then the
 * recommendation cards; a card with discounted games and a numeric jump id is a limited-time card.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNER = 1;
    private static final int TYPE_TOPIC = 2;
    private static final int TYPE_VIP = 3;
    private static final int TYPE_LIMIT = 4;
    /**
     * Plain cards, also the default case in onCreateViewHolder.
     */
    private static final int TYPE_CARD = 5;

    /** Time between two banner pages. */
    private static final long BANNER_INTERVAL = 4000L;

    private final Context context;
    private final int tabId;
    private final String tabName;

    private RecomTopResult top;
    private RecommendVipGameResult vipGame;
    private final List<RecommendListResult.DataPageBean.ResultBean> cards = new ArrayList<>();
    /**
     * One inner adapter shared by every bind of the VIP header.
     */
    private final RecomGameListItemAdapter vipGameAdapter;

    /** When the first page arrived; its limited-time countdowns count from here. */
    private long cardsLoadedAt = SystemClock.elapsedRealtime();
    /** When each card of a following page arrived. */
    private final Map<RecommendListResult.DataPageBean.ResultBean, Long> pageLoadedAt = new IdentityHashMap<>();

    public RecommendListAdapter(Context context, int tabId, String tabName) {
        this.context = context;
        this.tabId = tabId;
        this.tabName = tabName;
        this.vipGameAdapter = new RecomGameListItemAdapter(context);
    }

    public void setTop(RecomTopResult top) {
        // A full refresh is needed because the number of headers, and so every card position, may
        // change.
        this.top = top;
        notifyDataSetChanged();
    }

    public void setVipGame(RecommendVipGameResult vipGame) {
        this.vipGame = vipGame;
        notifyDataSetChanged();
    }

    /**
     * Replaces the cards (the first page).
     */
    public void setCards(List<RecommendListResult.DataPageBean.ResultBean> list) {
        cards.clear();
        if (list != null) {
            cards.addAll(list);
        }
        // Clearing pageLoadedAt makes every card of the new first page count from this moment.
        cardsLoadedAt = SystemClock.elapsedRealtime();
        pageLoadedAt.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds a following page of cards.
     */
    public void addCards(List<RecommendListResult.DataPageBean.ResultBean> list) {
        // Nothing is inserted and no load time is recorded.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Taken before cards grow. Since cards follow all headers, the old count is the position
        // of the first new card.
        int start = getItemCount();
        long now = SystemClock.elapsedRealtime();
        for (RecommendListResult.DataPageBean.ResultBean bean : list) {
            // Keyed by the bean objects themselves, so two equal-looking cards on different pages
            // keep separate times.
            pageLoadedAt.put(bean, now);
        }
        cards.addAll(list);
        // A range insert keeps the rows already shown as they are.
        notifyItemRangeInserted(start, list.size());
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Opens what a banner or card links to: type 2 is a game (the jump URL is its id), type 3 a
     * web page; other types open nothing here.
     */
    public void handleJump(int linkType, String jumpUrl, int subjectType) {
        LogUtils.d("RecommendListAdapter", "jump linkType=" + linkType + " subjectType=" + subjectType + " url=" + jumpUrl);
        // isNumber guards parseInt, so a non-numeric id opens nothing.
        if (linkType == 2 && isNumber(jumpUrl)) {
            GameInfoActivity.start(context, Integer.parseInt(jumpUrl));
        } else if (linkType == 3 && !TextUtils.isEmpty(jumpUrl)) {
            WebActivity.start(context, jumpUrl);
        }
    }

    private List<Integer> headerTypes() {
        // The order here (banner, topic, VIP) is the order the headers appear at the top.
        List<Integer> types = new ArrayList<>();
        if (top != null && top.getBannerList() != null && !top.getBannerList().isEmpty()) {
            types.add(TYPE_BANNER);
        }
        if (top != null && top.getSubjectList() != null && !top.getSubjectList().isEmpty()) {
            types.add(TYPE_TOPIC);
        }
        if (vipGame != null && vipGame.getDataList() != null && !vipGame.getDataList().isEmpty()) {
            types.add(TYPE_VIP);
        }
        return types;
    }

    private static boolean isNumber(String text) {
        // Allows at most 9 digits, so parseInt cannot overflow: 999,999,999 is below
        // Integer.MAX_VALUE.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text) && text.length() < 10;
    }

    private static boolean isLimitCard(RecommendListResult.DataPageBean.ResultBean bean) {
        // A card is a limited-time card only if it has discounted games and its jump URL is
        // numeric; anything else is a plain card.
        return bean.getDisGameList() != null && !bean.getDisGameList().isEmpty() && isNumber(bean.getJumpurl());
    }

    @Override
    public int getItemCount() {
        return headerTypes().size() + cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<Integer> headers = headerTypes();
        if (position < headers.size()) {
            return headers.get(position);
        }
        // Example: with two headers, position 5 maps to cards[3].
        return isLimitCard(cards.get(position - headers.size())) ? TYPE_LIMIT : TYPE_CARD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerHolder(inflater.inflate(R.layout.item_recommend_header_banner, parent, false));
            case TYPE_TOPIC:
                return new TopicHolder(inflater.inflate(R.layout.item_recommend_header_topic, parent, false));
            case TYPE_VIP:
                return new RecommendVipDiscountViewHolder(inflater.inflate(R.layout.item_recommend_vip_discount, parent, false));
            case TYPE_LIMIT:
                return LimitCardViewHolder.create(context, parent);
            default:
                return new CardHolder(inflater.inflate(R.layout.item_recommend_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class. Banner and topic holders exist only when top has those
        // lists, so top is not null there.
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).bind(top.getBannerList());
        } else if (holder instanceof TopicHolder) {
            ((TopicHolder) holder).bind(top.getSubjectList());
        } else if (holder instanceof RecommendVipDiscountViewHolder) {
            ((RecommendVipDiscountViewHolder) holder).bind(vipGame, vipGameAdapter);
        } else {
            // The header count is recomputed here and must match the one getItemViewType used.
            RecommendListResult.DataPageBean.ResultBean bean = cards.get(position - headerTypes().size());
            if (holder instanceof LimitCardViewHolder) {
                bindLimitCard((LimitCardViewHolder) holder, bean);
            } else {
                ((CardHolder) holder).bind(bean);
            }
        }
    }

    private void bindLimitCard(LimitCardViewHolder holder, RecommendListResult.DataPageBean.ResultBean bean) {
        holder.bindResult(bean);
        holder.setListener(new LimitCardViewHolder.SubItemListener() {
            @Override
            public void onItemClick(int gamePackId, int recommendCardPos, int jumpUrl, int cardId, String toolName) {
                // jumpUrl here is the int given by the holder, not the card's string.
                GrowIoTracker.trackHomeCardLimitEnterGame(context, jumpUrl, bean.getKeyId(), tabId, tabName, gamePackId, toolName);
                GameInfoActivity.start(context, gamePackId);
            }

            @Override
            public void onMoreClick(int jumpId) {
                GrowIoTracker.trackHomeLimitTimeMoreClick(context, jumpId, bean.getKeyId(), tabId, tabName);
                Intent intent = new Intent(context, LimitTimeDiscountActivity.class);
                // The id is passed as a string extra.
                intent.putExtra("activityId", String.valueOf(jumpId));
                // Clamped at 0 so an expired card opens the page with no time left rather than a
                // negative count.
                intent.putExtra("countdownSeconds", Math.max(0L, bean.getSurplusTime() - secondsSinceLoad(bean)));
                intent.putExtra("title", bean.getTitle());
                context.startActivity(intent);
            }
        });
        // Example: a surplus time of 3600 s loaded 90 s ago gives 3510. This value is not clamped,
        // so it can go below 0.
        holder.setCountdown(bean.getSurplusTime() - secondsSinceLoad(bean));
    }

    private long secondsSinceLoad(RecommendListResult.DataPageBean.ResultBean bean) {
        // Cards from a following page use their own time; first-page cards fall back to
        // cardsLoadedAt. Integer division drops partial seconds, so 2999 ms counts as 2.
        Long loadedAt = pageLoadedAt.get(bean);
        return (SystemClock.elapsedRealtime() - (loadedAt != null ? loadedAt : cardsLoadedAt)) / 1000L;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Removes the pending turn so a recycled banner holder does not keep posting.
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).stopAutoPlay();
        }
    }

    /** A banner turns only while it is in the list: it stops as it leaves and starts again as it comes back. */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BannerHolder) {
            BannerHolder banner = (BannerHolder) holder;
            // Stopping first keeps two runnables from being queued, which would make the pages
            // turn twice as often.
            banner.stopAutoPlay();
            banner.pager.postDelayed(banner.autoPlay, BANNER_INTERVAL);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).stopAutoPlay();
        }
    }

    /**
     * The banner pager; it turns a page every few seconds while it is shown.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        private final InnerViewPager pager;
        private final Runnable autoPlay = new Runnable() {
            @Override
            public void run() {
                // With one page or none, no page is turned, but the runnable still reposts itself
                // until stopAutoPlay removes it.
                if (pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
                pager.postDelayed(this, BANNER_INTERVAL);
            }
        };
        private List<RecomTopResult.BannerListBean> shownBanners;

        BannerHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.vp_recommend_banner);
            pager.setPageTransformer(false, new ScalePageTransformer());
            try {
                // A slower, fixed page-turn animation for the automatic turns.
                Field scroller = ViewPager.class.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                scroller.set(pager, new FixedDurationScroller(context));
            } catch (Exception e) {
                LogUtils.e("RecommendListAdapter", "banner scroller: " + e.getMessage());
            }
        }

        void bind(List<RecomTopResult.BannerListBean> banners) {
            // Compared by identity: the same list object skips the rebind, which keeps the current
            // page and timer.
            if (banners == shownBanners) {
                return;
            }
            shownBanners = banners;
            pager.setAdapter(new BannerPagerAdapter(context, banners, RecommendListAdapter.this, tabId, tabName));
            // The adapter's count is effectively endless; start in its middle on the first banner.
            int middle = Integer.MAX_VALUE / 2;
            // Example: middle is 1073741823; with 4 banners, 1073741823 % 4 is 3, so the pager
            // starts at 1073741820, which is a multiple of 4. The list is never empty here,
            // because the banner header exists only for a non-empty list.
            pager.setCurrentItem(middle - middle % banners.size(), false);
            // Restarts the timer so a new list gets a full interval before its first turn.
            stopAutoPlay();
            pager.postDelayed(autoPlay, BANNER_INTERVAL);
        }

        void stopAutoPlay() {
            pager.removeCallbacks(autoPlay);
        }
    }

    /**
     * The horizontal row of topics; a tap on one opens it.
     */
    class TopicHolder extends RecyclerView.ViewHolder {
        private final RecyclerView topicList;

        TopicHolder(View itemView) {
            super(itemView);
            // The item view itself is the topic RecyclerView.
            topicList = (RecyclerView) itemView;
            topicList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(List<RecomTopResult.SubjectListBean> subjects) {
            // A new adapter is made on each bind. The click reads the subjects list captured here.
            TopicAdapter adapter = new TopicAdapter(context, subjects);
            adapter.setOnItemClickListener((quickAdapter, view, position) -> TopicListActivity.openTopic(context,
                    subjects.get(position).getSubjectType(), subjects.get(position).getId()));
            topicList.setAdapter(adapter);
        }
    }

    /**
     * A plain recommendation card: title, description and its games' names; a tap follows its
     * link.
     */
    class CardHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descView;
        private final TextView gamesView;

        CardHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_recommend_card_title);
            descView = itemView.findViewById(R.id.tv_recommend_card_desc);
            gamesView = itemView.findViewById(R.id.tv_recommend_card_games);
        }

        void bind(RecommendListResult.DataPageBean.ResultBean bean) {
            titleView.setText(bean.getTitle());
            descView.setText(bean.getDescbe());
            StringBuilder games = new StringBuilder();
            // A non-null cardGameList takes priority over singleGameVo, even when the list is
            // empty.
            if (bean.getCardGameList() != null) {
                for (RecommendListResult.DataPageBean.ResultBean.CardGameListBean game : bean.getCardGameList()) {
                    // Names are joined with "、", e.g. "A、B、C".
                    if (games.length() > 0) {
                        games.append("、");
                    }
                    games.append(game.getGamename());
                }
            } else if (bean.getSingleGameVo() != null) {
                games.append(bean.getSingleGameVo().getGamename());
            }
            gamesView.setText(games);
            // With no names, the view is hidden instead of showing an empty line.
            gamesView.setVisibility(games.length() > 0 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> {
                // The click is tracked first, and then the card's link is followed.
                GrowIoTracker.trackHomeCardMoreClick(context, bean.getKeyId(), tabId, tabName);
                handleJump(bean.getLinkType(), bean.getJumpurl(), bean.getSubjectType());
            });
        }
    }
}
