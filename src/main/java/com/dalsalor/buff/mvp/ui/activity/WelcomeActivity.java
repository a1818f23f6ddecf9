/*
 * Builds one full-screen ImageView per entry in PAGE_COLORS, each with that background and the
 * launcher icon centred, and pages through them in a ViewPager via BannerPagerAdapter2. The enter
 * button tracks the selected page, and both it and the skip view call enterHome. enterHome writes
 * the first-open flag as false, starts MainActivity and finishes this screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.WelcomeComponent;
import com.dalsalor.buff.di2.WelcomeModule;
import com.dalsalor.buff.mvp.contract.BlankContractC2;
import com.dalsalor.buff.mvp.presenter.WelcomePresenter;
import com.dalsalor.buff.mvp.ui.adapter.BannerPagerAdapter2;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 引导页, shown once after the first start: a few guide pages, then the home screen. Leaving it
 * stores "first_open" as false.
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements BlankContractC2.View2 {

    /** The guide pages' background colours. */
    private static final int[] PAGE_COLORS = {0xFFFFF6D9, 0xFFE3F1FD, 0xFFE8F8E8};

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        WelcomeComponent.builder()
                .appComponent(appComponent)
                .module(new WelcomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // The page count comes from PAGE_COLORS, so adding a colour adds a page and the last-page
        // check moves with it.
        ImageView[] pages = new ImageView[PAGE_COLORS.length];
        for (int i = 0; i < pages.length; i++) {
            ImageView page = new ImageView(this);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setScaleType(ImageView.ScaleType.CENTER);
            page.setBackgroundColor(PAGE_COLORS[i]);
            page.setImageResource(R.mipmap.ic_launcher);
            pages[i] = page;
        }
        View enterButton = findViewById(R.id.tv_welcome_enter);
        ViewPager viewPager = findViewById(R.id.vp_welcome_guide);
        viewPager.setAdapter(new BannerPagerAdapter2(this, pages));
        // With three colours the button appears only at position 2; the listener sets it only when
        // a page is selected, so before the first swipe it keeps the visibility the layout gives
        // it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The enter button shows on the last page only.
                enterButton.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        enterButton.setOnClickListener(v -> enterHome());
        findViewById(R.id.tv_welcome_skip).setOnClickListener(v -> enterHome());
    }

    private void enterHome() {
        // Written before leaving, so the flag is stored whichever of the two views was tapped.
        PreferencesUtils.putBoolean(this, Constant.FIRST_OPEN, false);
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the guide from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
