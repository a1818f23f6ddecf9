/*
 * The activity wires the back button and, on first creation, puts a GameInfoOpenServiceFragment
 * for "gameId" into fl_page_container. All loading happens in that fragment; the activity makes no
 * requests.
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
import com.dalsalor.buff.di.DaggerNewOpenSerActComponent;
import com.dalsalor.buff.mvp.contract.NewOpenSerActContract;
import com.dalsalor.buff.mvp.presenter.NewOpenSerActPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoOpenServiceFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The game's 开服 page, opened from the game detail page with the game's id ("gameId").
 * The list itself is the GameInfoOpenServiceFragment it hosts.
 */
public class NewOpenSerActActivity extends BaseActivity<NewOpenSerActPresenter> implements NewOpenSerActContract.View {

    public static void start(Context context, int gameId) {
        Intent intent = new Intent(context, NewOpenSerActActivity.class);
        // The key must match the one b reads.
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as module and injects into it.
        DaggerNewOpenSerActComponent.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_open_ser_act;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // Only a fresh start adds the fragment. On recreation the fragment manager restores it
        // with its state, which a second replace would discard.
        if (savedInstanceState == null) {
            // A missing extra gives 0, handed to the fragment unchanged.
            int gameId = getIntent().getIntExtra("gameId", 0);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_page_container, GameInfoOpenServiceFragment.newInstance(gameId))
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
