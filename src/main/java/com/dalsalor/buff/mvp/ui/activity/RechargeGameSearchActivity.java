/*
 * Runs a game search whose reply starts a platform lookup, and keeps a most-recent-first history
 * of up to ten searched words in preferences. search() saves the word in keyword, updates the
 * stored and shown history, and calls searchGame. showRechargeSearch then calls getPlatformList
 * with the same keyword. showRechargePlatformList either reports that the game is unsupported or
 * opens the platform popup. keyword is the state shared by these callbacks, and while it is still
 * null it lets the late-down message show. displayLoading logs the user out and goes to
 * MainActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerRechargeGameSearchComponent;
import com.dalsalor.buff.di2.RechargeGameSearchModule;
import com.dalsalor.buff.mvp.contract.RechargeSearchContract;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.buff.mvp.presenter.RechargeGameSearchPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.buff.mvp.ui.view.PlatformSelectPopup;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择充值游戏: searches a game by name and picks the platform to recharge it on. The choice goes
 * back to the caller (RESULT_OK) as the "recharge_info" extra (RechargeInfoEntity).
 */
public class RechargeGameSearchActivity extends BaseActivity<RechargeGameSearchPresenter>
        implements RechargeSearchContract.View2, RechargeGameSearchAdapter.OnGameSearchSelectListener {
    /**
     * Preference key holding the whole history as one string, with the words joined by newlines.
     */
    private static final String HISTORY_KEY = "recharge_search_history";
    /**
     * Most words the history keeps; older entries fall off the end.
     */
    private static final int HISTORY_SIZE = 10;

    private View rootView;
    private EditText etSearch;
    private TextView tvResult;
    private RechargeGameSearchAdapter historyAdapter;
    /**
     * Word of the latest search, used to build status texts and to ask for platforms; null until
     * the first search.
     */
    private String keyword;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_game_search;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerRechargeGameSearchComponent.builder()
                .appComponent(appComponent)
                .rechargeGameSearchModule(new RechargeGameSearchModule(this))
                .build()
                .inject(this);
    }

    /**
     * Finds the views, wires the title back button, the search button and the history list, shows
     * the stored history, then asks for the late-down message.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        rootView = findViewById(R.id.ll_search_root);
        etSearch = findViewById(R.id.et_search);
        tvResult = findViewById(R.id.tv_search_result);
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("选择充值游戏");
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
        // The box text is trimmed before search(), so text made only of spaces is treated as empty
        // and triggers the prompt.
        findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // A tapped history word is put in the box and searched again, which also moves it to the
        // top of the history.
        historyAdapter = new RechargeGameSearchAdapter(this, word -> {
            etSearch.setText(word);
            search(word);
        });
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setKeywords(history());
        mPresenter.getLateDown();
    }

    /**
     * Reads the stored history, or an empty list when nothing is stored.
     */
    private List<String> history() {
        String saved = PreferencesUtils.getString(this, HISTORY_KEY);
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList because Arrays.asList is fixed-size, and search() removes and
        // inserts entries.
        return new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtil.showShort(this, "请输入游戏名称");
            return;
        }
        keyword = word;
        List<String> words = history();
        // Removing first keeps each word once: with history [a, b, c], searching b gives [b, a,
        // c].
        words.remove(word);
        words.add(0, word);
        // With ten stored words and a new one, the list grows to eleven and the oldest (last) one
        // is dropped.
        while (words.size() > HISTORY_SIZE) {
            words.remove(words.size() - 1);
        }
        PreferencesUtils.putString(this, HISTORY_KEY, TextUtils.join("\n", words));
        historyAdapter.setKeywords(words);
        tvResult.setText("搜索中…");
        // Always asks for page 1 of the results.
        mPresenter.searchGame(word, 1);
    }

    /**
     * Clears the login, tells the user it has expired, opens MainActivity and closes this screen.
     */
    @Override
    public void displayLoading() {
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showLateDown(GetLateDownResult result) {
        // Shown only before any search, so a late reply does not overwrite a search status text.
        if (!TextUtils.isEmpty(result.getMessage()) && TextUtils.isEmpty(keyword)) {
            tvResult.setText(result.getMessage());
        }
    }

    @Override
    public void showRechargePlatformList(RechargePlatformListResult result) {
        // A null or empty platform list ends the flow here with a not-supported text and no popup.
        if (result.getDataList() == null || result.getDataList().isEmpty()) {
            tvResult.setText("“" + keyword + "”暂不支持充值");
            return;
        }
        tvResult.setText("请选择充值平台");
        // On a pick, the platform's game and platform fields are copied into the result entity and
        // the screen closes with it.
        PlatformSelectPopup popup = new PlatformSelectPopup(this, result, platform -> {
            RechargeInfoEntity info = new RechargeInfoEntity();
            info.setGamename(platform.getPfgamename());
            info.setPfgameId(platform.getPfgameId());
            info.setPlatformId(platform.getPlatformId());
            info.setPlatformname(platform.getPlatformname());
            info.setPlatformicon(platform.getPlatformicon());
            info.setFristDiscount(platform.getFristDiscount());
            info.setRefillDiscount(platform.getRefillDiscont());
            Intent data = new Intent();
            data.putExtra("recharge_info", info);
            setResult(RESULT_OK, data);
            finish();
        }, null, this);
        // Anchored to the bottom of the root view.
        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The search reply's content is not read; its arrival only starts the platform lookup for the
     * current keyword.
     */
    @Override
    public void showRechargeSearch(RechargeSearchResult result) {
        tvResult.setText("正在查询“" + keyword + "”的充值平台…");
        mPresenter.getPlatformList(keyword);
    }

    @Override
    public void showError(String message) {
        tvResult.setText(message);
    }

    @Override
    public void showMoreRechargeSearch(RechargeSearchResult result) {
        // An empty message leaves the current status text unchanged.
        if (!TextUtils.isEmpty(result.getMessage())) {
            tvResult.setText(result.getMessage());
        }
    }

    @Override
    public void showVipTip() {
        new AlertDialog.Builder(this)
                .setTitle("VIP返利")
                .setMessage("VIP用户在该平台充值可额外获得返利")
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Messages from the base view are shown as short toasts.
     */
    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
