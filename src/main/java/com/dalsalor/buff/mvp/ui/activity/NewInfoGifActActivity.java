/*
 * The activity sets the title from the "gameName" extra when it has text. On first creation it
 * puts a GameInfoGiftFragment for "gameId" into fl_page_container. The fragment then does the
 * loading; the activity makes no requests of its own.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerNewInfoGifActComponent;
import com.dalsalor.buff.mvp.contract.NewInfoGifActContract;
import com.dalsalor.buff.mvp.presenter.NewInfoGifActPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The game's 礼包 page, opened from the game detail page with the game's id ("gameId").
 * The list itself is the GameInfoGiftFragment it hosts.
 */
public class NewInfoGifActActivity extends BaseActivity<NewInfoGifActPresenter> implements NewInfoGifActContract.View {

    /** gameName titles the page; an empty one keeps the plain title. */
    public static void start(Context context, int gameId, String gameName) {
        // Both extras are read back in b under these same keys.
        Intent intent = new Intent(context, NewInfoGifActActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as module and injects into it.
        DaggerNewInfoGifActComponent.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_info_gif_act;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        String gameName = getIntent().getStringExtra("gameName");
        // A name "G" gives the title "G · 礼包"; a null or empty name leaves the layout's title
        // text.
        if (!TextUtils.isEmpty(gameName)) {
            ((TextView) findViewById(R.id.tv_title_name)).setText(gameName + " · 礼包");
        }
        // After recreation the fragment manager restores the fragment itself. Replacing it again
        // would swap it for a fresh instance.
        if (savedInstanceState == null) {
            // A missing extra gives 0, which is passed to the fragment as is.
            int gameId = getIntent().getIntExtra("gameId", 0);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_page_container, GameInfoGiftFragment.newInstance(gameId))
                    .commit();
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            // Messages with no text produce no toast.
            ToastUtil.showShort(this, message);
        }
    }
}
