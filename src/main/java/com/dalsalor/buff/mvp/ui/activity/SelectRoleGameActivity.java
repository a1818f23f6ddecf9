/*
 * Lists the games with roles on sale under a chosen tag and returns the tapped one's
 * classifygameId and name. Tags and games are requested together at start; tagName, read back
 * through currentTagName, is empty until the server marks a tag or the user taps one. When the tag
 * answer picks a tag the games are requested again so the list matches it, and each tag tap
 * recolors the buttons and reloads. showRoleGames rebuilds both the bean list and the adapter's
 * text rows from the sorted list, keeping positions aligned for the tap handler.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LetterRoleComparator;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.SelectRoleGameComponentImpl;
import com.dalsalor.buff.di2.SelectRoleGameModule;
import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择角色游戏: the games with roles on sale under the picked tag, sorted by their index letter
 * ('@' first, '#' last). A pick is handed back to the caller (RoleMarketActivity's game filter)
 * under "classifyGameId" and "gameName".
 */
public class SelectRoleGameActivity extends BaseActivity<SelectRoleGamePresenter> implements SelectRoleGameContract.View2 {

    /**
     * Beans in display order; index i is the adapter's row i.
     */
    private final List<SelectRoleGameListResult.DataListBean> games = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private LinearLayout llTags;
    private TextView tvStatus;
    /**
     * Empty until a tag is picked; the first games request goes out with it empty.
     */
    private String tagName = "";

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_role_game;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SelectRoleGameComponentImpl.builder()
                .module(new SelectRoleGameModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        llTags = findViewById(R.id.ll_tags);
        tvStatus = findViewById(R.id.tv_status);
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, rowId) -> {
            Intent data = new Intent();
            data.putExtra("classifyGameId", games.get(position).getClassifygameId());
            data.putExtra("gameName", games.get(position).getClassifygameName());
            setResult(RESULT_OK, data);
            finish();
        });
        // Both run at once, so the first games answer may come before any tag is chosen.
        mPresenter.loadTags();
        mPresenter.loadRoleGames();
    }

    /**
     * One button per tag; the one the server marks selected (isSelect 1) is picked unless the
     * user already picked one.
     */
    @Override
    public void showClassifyTags(ClassifyTagListResult tags) {
        llTags.removeAllViews();
        if (tags.getDataList() == null) {
            return;
        }
        boolean pickedByServer = false;
        for (ClassifyTagListResult.DataListBean tag : tags.getDataList()) {
            // Only while nothing is picked: with two tags marked 1 the first wins, and a tap made
            // before the answer is kept.
            if (TextUtils.isEmpty(tagName) && tag.getIsSelect() == 1) {
                tagName = tag.getTagName();
                pickedByServer = true;
            }
        }
        for (ClassifyTagListResult.DataListBean tag : tags.getDataList()) {
            TextView tv = new TextView(this);
            tv.setText(tag.getTagName());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(24, 12, 24, 12);
            // The view's tag carries the name, read back by the click handler and by
            // markSelectedTag.
            tv.setTag(tag.getTagName());
            tv.setOnClickListener(v -> {
                tagName = (String) v.getTag();
                markSelectedTag();
                mPresenter.loadRoleGames();
            });
            llTags.addView(tv);
        }
        markSelectedTag();
        // Reload only when the server's choice set tagName; a user's earlier pick has already
        // loaded its games.
        if (pickedByServer) {
            mPresenter.loadRoleGames();
        }
    }

    private void markSelectedTag() {
        for (int i = 0; i < llTags.getChildCount(); i++) {
            TextView tv = (TextView) llTags.getChildAt(i);
            // The button whose stored name equals tagName gets the highlight color, every other
            // the plain one.
            tv.setTextColor(TextUtils.equals(tagName, (String) tv.getTag()) ? 0xff1a8ef1 : 0xff141c20);
        }
    }

    /**
     * A game without a letter goes under '#'.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void showRoleGames(SelectRoleGameListResult result) {
        // Each answer replaces the list, so games of the previous tag do not remain.
        games.clear();
        if (result.getDataList() != null) {
            for (SelectRoleGameListResult.DataListBean game : result.getDataList()) {
                // Set on the bean itself before sorting, so the row text shows # too.
                if (TextUtils.isEmpty(game.getLetter())) {
                    game.setLetter("#");
                }
                games.add(game);
            }
        }
        Collections.sort(games, new LetterRoleComparator());
        adapter.clear();
        for (SelectRoleGameListResult.DataListBean game : games) {
            adapter.add(game.getLetter() + "  " + game.getClassifygameName());
        }
        tvStatus.setText(games.isEmpty() ? "暂无游戏" : "");
    }

    @Override
    public void showRoleError(String msg) {
        // Only a toast: the games already shown stay.
        ToastUtil.showShort(this, TextUtils.isEmpty(msg) ? "加载失败" : msg);
    }

    @Override
    public String currentTagName() {
        return tagName;
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
