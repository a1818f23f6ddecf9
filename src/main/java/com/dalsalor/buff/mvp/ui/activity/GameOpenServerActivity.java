package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerGameOpenServerActivityComponent;
import com.dalsalor.buff.di2.GameOpenServerModule;
import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.presenter.GameOpenServerPresenter;
import com.dalsalor.buff.mvp.ui.adapter.GameOpenServerPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.GameOpenServerFragment;
import com.dalsalor.buff.mvp.ui.view.GetAccountPopup;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 开服表: the servers opening today and tomorrow, one tab each (GameOpenServerFragment), with
 * today's count above them. Downloading a listed game on a platform that hands out an account
 * shows that account (GetAccountPopup).
 */
public class GameOpenServerActivity extends BaseActivity<GameOpenServerPresenter> implements GetRebateAccountContract.View2 {

    private TextView todayCountTv;
    private View rootView;
    private GetAccountPopup accountPopup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameOpenServerActivity.class));
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerGameOpenServerActivityComponent.builder()
                .appComponent(appComponent)
                .gameOpenServerModule(new GameOpenServerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_open_server;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        rootView = findViewById(R.id.ll_open_server_root);
        todayCountTv = findViewById(R.id.tv_today_count);

        List<String> titles = new ArrayList<>();
        titles.add("今日开服");
        titles.add("明日开服");
        List<GameOpenServerFragment> fragments = new ArrayList<>();
        fragments.add(GameOpenServerFragment.newInstance(0));
        fragments.add(GameOpenServerFragment.newInstance(1));
        GameOpenServerPagerAdapter pagerAdapter = new GameOpenServerPagerAdapter(getSupportFragmentManager());
        // The lists are set before the pager is attached: the adapter drops every page on a
        // data change, which a pager with no pages yet does not notice.
        pagerAdapter.setData(titles, fragments);
        ViewPager viewPager = findViewById(R.id.vp_open_server);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tl_open_server);
        tabLayout.setupWithViewPager(viewPager);

        mPresenter.getTodayServerCount();
    }

    /** A download that needs a platform account asks for it, while this page is on top. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(AccountEvent event) {
        if (AppHelper.isActivityOnTop(this)) {
            mPresenter.getRebateAccount(event.getPlatformId(), event.getGameId());
        }
    }

    /** rebateType is the platform id, which the popup reads as its pay mode. */
    @Override
    public void showRebateAccount(GetRebateAccountResult getRebateAccount, int rebateType) {
        // A download asks for its account twice (at the tap and when its link arrives): it shows
        // once, as on the game's detail page.
        if (isFinishing() || accountPopup != null && accountPopup.isShowing()) {
            return;
        }
        accountPopup = new GetAccountPopup(this, getRebateAccount, rebateType);
        accountPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showBaseInt(BaseIntResult baseInt) {
        todayCountTv.setText("今日开服 " + baseInt.getData() + " 款");
        todayCountTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void b_(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
    }
}
