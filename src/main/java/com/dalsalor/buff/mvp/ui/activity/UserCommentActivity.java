/*
 * Comment page with two tabs, "我的评论" and "回复我的". b sets the title bar, whose back button closes
 * the page, then fills a ViewPager with two fragments. It ties a TabLayout to the pager, so the
 * tab labels come from the adapter's page titles in TITLES.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerUserCommentComponent;
import com.dalsalor.buff.mvp.contract.UserCommentContract;
import com.dalsalor.buff.mvp.presenter.UserCommentPresenter;
import com.dalsalor.buff.mvp.ui.fragment.PublishCommentFragment;
import com.dalsalor.buff.mvp.ui.fragment.ReplyCommentFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的评论: two tabs, the comments the user published and the replies to them.
 */
public class UserCommentActivity extends BaseActivity<UserCommentPresenter> implements UserCommentContract.View2 {

    /**
     * Indexed by pager position, so it must stay in the same order and length as the pages array.
     */
    private static final String[] TITLES = {"我的评论", "回复我的"};

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_comment;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerUserCommentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("我的评论");
        // Only the back button acts; both right-button callbacks are empty.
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
        // Both fragments are created up front with null arguments, and getItem hands back these
        // same instances.
        final Fragment[] pages = {PublishCommentFragment.newInstance(null), ReplyCommentFragment.newInstance(null)};
        ViewPager viewPager = findViewById(R.id.vp_comment);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                // The count comes from pages, so a page added without a title would make
                // getPageTitle index past the end of TITLES.
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_comment);
        // setupWithViewPager builds one tab per page, labelled by getPageTitle, and keeps tab and
        // page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
