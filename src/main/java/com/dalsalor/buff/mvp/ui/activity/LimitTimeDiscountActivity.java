/*
 * Loads the games of one limited-time discount by the "activityId" extra and lists them through a
 * LimitDiscountAdapter that runs a countdown from the "countdownSeconds" extra. notifyProgress
 * calls are passed to the current adapter. The adapter's countdown is stopped whenever the adapter
 * is replaced or the screen is destroyed. Tapping a game opens GameInfoActivity for its
 * classifygameId.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.BuffHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerLimitTimeDiscountComponent;
import com.dalsalor.buff.mvp.contract.LimitTimeDiscountContract;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.buff.mvp.presenter.LimitTimeDiscountPresenter;
import com.dalsalor.buff.mvp.ui.adapter.LimitDiscountAdapter;
import com.jess.arms.di.component.AppComponent;

/**
 * 限时折扣: the games of one limited-time discount activity under a countdown. Extras: "activityId"
 * (String), "countdownSeconds" (long, the time left) and "title".
 */
public class LimitTimeDiscountActivity extends ADownloadActivity<LimitTimeDiscountPresenter> implements LimitTimeDiscountContract.View {

    private RecyclerView rvList;
    private TextView tvEmpty;
    private LimitDiscountAdapter adapter;
    private String activityId;
    /**
     * The same starting value is handed to every adapter built on this screen.
     */
    private long countdownSeconds;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_limit_time_discount;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerLimitTimeDiscountComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        activityId = getIntent().getStringExtra("activityId");
        // 0 when the extra is missing.
        countdownSeconds = getIntent().getLongExtra("countdownSeconds", 0L);
        String title = getIntent().getStringExtra("title");
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        // A missing or empty title falls back to the default label.
        titleLayout.setTitleText(TextUtils.isEmpty(title) ? "限时折扣" : title);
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
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        tvEmpty = findViewById(R.id.tv_empty);
        mPresenter.getLimitTimeDiscount(activityId);
    }

    @Override
    public void showLimitTimeDiscount(LimitTimeDiscountResult result) {
        // A null or empty game list shows the empty view and returns, leaving any earlier adapter
        // as it was.
        boolean empty = result.getData().getGameList() == null || result.getData().getGameList().isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        if (adapter != null) {
            // The old adapter's countdown is stopped before the adapter is replaced.
            adapter.stopCountdown();
        }
        adapter = new LimitDiscountAdapter(result.getData().getGameList(), this, countdownSeconds, new BuffHelper(), activityId);
        adapter.setOnItemClickListener((position, game) -> GameInfoActivity.start(this, game.getClassifygameId()));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShort(this, error);
    }

    @Override
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        if (adapter != null) {
            // Progress that comes before the first list has nothing to update, so it is dropped.
            adapter.notifyProgress(platformId, pfGameId, offset, total, status);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the base class tears the screen down.
        if (adapter != null) {
            adapter.stopCountdown();
        }
        super.onDestroy();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
