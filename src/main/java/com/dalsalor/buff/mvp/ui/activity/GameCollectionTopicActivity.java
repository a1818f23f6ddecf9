/*
 * Shows one game collection: the presenter loads it from the "id" extra, and showXjhuiSubject
 * fills the title and HTML content and refills the games list the download adapter reads. Each row
 * binds its game, shows its download state and opens the game's page. A DownloadProgressReceiver,
 * registered in setup and unregistered in onDestroy, feeds progress back to the adapter. Download
 * requests that need an account arrive over EventBus and go to the presenter, whose answer shows
 * at most one account popup at a time. Collecting, the comment count and errors come back through
 * the other view callbacks.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.GameCollectionTopicComponentImpl;
import com.dalsalor.buff.di2.GameCollectionTopicModule;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.download.DownloadProgressReceiver;
import com.dalsalor.buff.mvp.contract.RebateContract;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.SubjectResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.buff.mvp.presenter.GameCollectionTopicPresenter;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.TopicMoreViewHolder;
import com.dalsalor.buff.mvp.ui.view.GetAccountPopup;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏合集专题: a collection of games as a topic, with its comment count; it can be collected, and
 * "活动" opens the collection's activities (ActiveListActivity with its id as "collectionId"). A
 * game's row (TopicMoreViewHolder) opens the game, and its button downloads it.
 * Extra: "id" (String, the topic).
 */
public class GameCollectionTopicActivity extends BaseActivity<GameCollectionTopicPresenter> implements RebateContract.View {

    /**
     * Progress bar that showLoading shows and that is hidden when the topic or an error arrives.
     */
    private View loading;
    private TextView tvInfo;
    private TextView tvComments;
    /**
     * The raw extra; a null or non-digit id only leaves the activity entry hidden.
     */
    private String topicId;
    /**
     * The adapter's backing list, cleared and refilled in place, so the adapter and
     * onBindViewHolder always read the same instance.
     */
    private final List<SubjectResult.SubjectRelGameVoListBean> games = new ArrayList<>();
    private ADownloadAdapter<TopicMoreViewHolder, SubjectResult.SubjectRelGameVoListBean> gameAdapter;
    /**
     * Kept so a repeated account request can see whether a popup is still showing.
     */
    private GetAccountPopup accountPopup;
    /**
     * Kept so onDestroy can unregister it.
     */
    private DownloadProgressReceiver progressReceiver;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_info_topic;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        GameCollectionTopicComponentImpl.builder()
                .appComponent(appComponent)
                .module(new GameCollectionTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        topicId = getIntent().getStringExtra("id");
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("游戏合集");
        // Only the back button acts; both right buttons do nothing.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        loading = findViewById(R.id.pb_topic_loading);
        tvInfo = findViewById(R.id.tv_topic_info);
        tvComments = findViewById(R.id.tv_topic_comments);
        RecyclerView rvGames = findViewById(R.id.rv_topic_games);
        rvGames.setLayoutManager(new LinearLayoutManager(this));
        gameAdapter = new ADownloadAdapter<TopicMoreViewHolder, SubjectResult.SubjectRelGameVoListBean>(this) {
            /** As in the classify lists: the download fields come from gameDownObj; without it, 12 (not yet listed). */
            @Override
            protected void initDownloadBean(SubjectResult.SubjectRelGameVoListBean game) {
                if (game.getGameDownObj() == null) {
                    game.setStatus(DownloadStatus.NOGAME);
                    return;
                }
                // Platform, game id and URL are copied onto the game bean itself, and initDbBean
                // is called only after all three are set.
                game.setPlatformId(game.getGameDownObj().getPlatformId());
                game.setPfGameId(game.getGameDownObj().getPfgameId());
                game.setUrl(game.getGameDownObj().getGameDownUrl());
                initDbBean(game);
            }

            @Override
            public TopicMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return TopicMoreViewHolder.create(GameCollectionTopicActivity.this, parent);
            }

            @Override
            public void onBindViewHolder(TopicMoreViewHolder holder, int position) {
                // position indexes the shared games list directly, so that list must match what
                // setDataList was given.
                SubjectResult.SubjectRelGameVoListBean game = games.get(position);
                holder.bind(game);
                // Status and click handling are looked up by position, the same index used for the
                // game above.
                setUpDownloadStatus(holder.downloadButton, position);
                holder.downloadButton.setOnClickListener(getOnClickListener(position));
                // game is captured per bind, so a tap opens this row's game by its classifygameId.
                holder.itemView.setOnClickListener(v -> GameInfoActivity.start(GameCollectionTopicActivity.this, game.getClassifygameId()));
            }

            @Override
            public void growinIo(DownloadTask downloadTask, int position, String status) {
            }

            @Override
            public boolean canDrawProgress() {
                // true lets the adapter draw download progress on the button.
                return true;
            }
        };
        gameAdapter.setDataList(games);
        rvGames.setAdapter(gameAdapter);
        // register returns the receiver, which is kept for onDestroy.
        progressReceiver = new DownloadProgressReceiver(gameAdapter).register(this);
        // Praise, report and the comment input of the shared topic layout are hidden here.
        findViewById(R.id.tv_topic_praise).setVisibility(View.GONE);
        findViewById(R.id.tv_topic_report).setVisibility(View.GONE);
        findViewById(R.id.ll_topic_input).setVisibility(View.GONE);
        findViewById(R.id.tv_topic_collect).setOnClickListener(v -> mPresenter.collect(topicId));
        // The activity entry is shown only for a non-empty, all-digit id, because
        // ActiveListActivity gets it as an int: "42" is passed as 42.
        if (!TextUtils.isEmpty(topicId) && TextUtils.isDigitsOnly(topicId)) {
            View active = findViewById(R.id.tv_topic_active);
            active.setVisibility(View.VISIBLE);
            active.setOnClickListener(v -> startActivity(new Intent(this, ActiveListActivity.class)
                    .putExtra("collectionId", Integer.parseInt(topicId))));
        }
        mPresenter.loadTopic(topicId);
    }

    @Override
    protected void onDestroy() {
        // Unregistering only a created receiver matters because unregisterReceiver throws for a
        // receiver that was never registered.
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    /** A download that needs a platform account asks for it, while this page is on top. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(AccountEvent event) {
        // Only the page on top asks, so other open pages subscribed to the same tag do not each
        // open a popup.
        if (AppHelper.isActivityOnTop(this)) {
            mPresenter.getRebateAccount(event.getPlatformId(), event.getGameId());
        }
    }

    @Override
    public void showRebateAccount(GetRebateAccountResult result, int type) {
        // A download asks for its account twice (at the tap and when its link arrives): it shows
        // once, as on the game's detail page.
        if (result.getData() == null || accountPopup != null && accountPopup.isShowing()) {
            return;
        }
        accountPopup = new GetAccountPopup(this, result, type);
        accountPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showBaseInt(BaseIntResult baseInt) {
        // A count of 5 reads 评论（5）.
        tvComments.setText("评论（" + baseInt.getData() + "）");
    }

    /**
     * Marks the topic as collected; the result's fields are not read.
     */
    @Override
    public void showBaseResult(BaseResult result) {
        ((TextView) findViewById(R.id.tv_topic_collect)).setText("已收藏");
    }

    @Override
    public void showXjhuiSubject(XjhuiSubjectResult result) {
        // Loading is hidden even when the data is null.
        loading.setVisibility(View.GONE);
        XjhuiSubjectResult.DataBean topic = result.getData();
        if (topic != null) {
            // The title comes first, then a newline and the content rendered from HTML; empty
            // content becomes "", so fromHtml never gets null.
            tvInfo.setText(TextUtils.concat(topic.getTitle(), "\n", Html.fromHtml(TextUtils.isEmpty(topic.getContent()) ? "" : topic.getContent())));
            games.clear();
            // A null game list leaves games empty, so the topic shows no rows.
            if (topic.getSubjectRelGameVoList() != null) {
                games.addAll(topic.getSubjectRelGameVoList());
            }
            // The same list object is handed over again, and then the whole list is redrawn.
            gameAdapter.setDataList(games);
            gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String error) {
        loading.setVisibility(View.GONE);
        ToastUtil.showShort(this, error);
    }

    @Override
    public void showSuccess(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
