/*
 * Lists games for a sale pick, loaded by page or by search key, and returns the tapped one's ids
 * and name to the caller. games holds the beans and the ArrayAdapter holds one text line per bean;
 * addGames sorts games and rebuilds the adapter from it each time, so list position i is
 * games.get(i), which the tap handler relies on. A fresh answer replaces games, a later page is
 * merged in and resorted, and pageNo is raised by the more button and lowered again on error.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LetterComparator;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.SelectGameComponentImpl;
import com.dalsalor.buff.di2.SelectGameModule;
import com.dalsalor.buff.mvp.contract.SelectGameListContract;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.dalsalor.buff.mvp.presenter.SelectGamePresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择游戏: the games whose accounts can be sold, sorted by their index letter ('@' first, '#'
 * last), page by page or by a search key. A pick is handed back to the caller (AccountSellActivity)
 * under "classifyGameId", "pfgameId" and "gameName".
 */
public class SelectGameActivity extends BaseActivity<SelectGamePresenter> implements SelectGameListContract.View2 {

    /**
     * Beans in the order shown; each position matches the adapter's row at the same index.
     */
    private final List<SelectGameListResult.DataListBean> games = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText etSearch;
    private TextView tvStatus;
    /**
     * The page last asked for; search resets it to 1.
     */
    private int pageNo = 1;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_game;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SelectGameComponentImpl.builder()
                .module(new SelectGameModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etSearch = findViewById(R.id.et_search);
        tvStatus = findViewById(R.id.tv_status);
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, rowId) -> {
            Intent data = new Intent();
            data.putExtra("classifyGameId", games.get(position).getClassifygameId());
            data.putExtra("pfgameId", games.get(position).getPfgameId());
            data.putExtra("gameName", games.get(position).getPfgamename());
            setResult(RESULT_OK, data);
            finish();
        });
        // Search with an empty box reloads page one; otherwise the key is searched instead of
        // paging.
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        findViewById(R.id.tv_more).setOnClickListener(v -> {
            // Raised before the request; showSelectGameError lowers it if that page fails.
            pageNo++;
            mPresenter.loadGames(pageNo);
        });
        mPresenter.loadGames(pageNo);
    }

    private void search() {
        String key = etSearch.getText().toString().trim();
        pageNo = 1;
        if (TextUtils.isEmpty(key)) {
            mPresenter.loadGames(pageNo);
        } else {
            mPresenter.searchGames(key);
        }
    }

    @Override
    public void showSelectGameList(SelectGameListResult result) {
        // A fresh answer replaces the list; appendSelectGameList keeps it and adds.
        games.clear();
        addGames(result);
    }

    @Override
    public void appendSelectGameList(SelectGameListResult result) {
        addGames(result);
    }

    /**
     * A game without a letter goes under '#'.
     */
    @SuppressWarnings("unchecked")
    private void addGames(SelectGameListResult result) {
        if (result.getDataList() != null) {
            for (SelectGameListResult.DataListBean game : result.getDataList()) {
                if (TextUtils.isEmpty(game.getLetter())) {
                    game.setLetter("#");
                }
                games.add(game);
            }
        }
        // The whole list is resorted, so an appended page's games mix in among earlier ones by
        // letter, not at the end.
        Collections.sort(games, new LetterComparator());
        adapter.clear();
        for (SelectGameListResult.DataListBean game : games) {
            // Row text is the letter, two spaces and the name, e.g. "A  name".
            adapter.add(game.getLetter() + "  " + game.getPfgamename());
        }
        // An empty list shows 暂无游戏; otherwise the status is blank.
        tvStatus.setText(games.isEmpty() ? "暂无游戏" : "");
    }

    @Override
    public void showSelectGameError(String msg) {
        ToastUtil.showShort(this, TextUtils.isEmpty(msg) ? "加载失败" : msg);
        // Steps back after a failed later page so the next tap asks for the same page again; page
        // one stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
