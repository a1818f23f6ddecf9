/*
 * Runs game searches by keyword and shows the match count, the found games and the suggestion
 * sections, plus a keyword history kept in preferences as one newline-joined string capped at ten
 * words. search resets keyword, page and count, stores the word at the head of the history and
 * asks the presenter for page one; the count and the list then arrive as separate callbacks in
 * either order, and count lets showGameList keep the count text. Found rows follow download
 * progress through notifyProgress, and an account request raised by a download is matched to its
 * row by platform and game ids before the presenter is asked.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerSearchComponent;
import com.dalsalor.buff.di2.SearchDownModule;
import com.dalsalor.buff.mvp.contract.SearchContract;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.buff.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.buff.mvp.model.entity.SearchNewHotResult;
import com.dalsalor.buff.mvp.presenter.SearchDownPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyDownloadAdapter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索: searches games by keyword; shows how many matched and the games found (a row opens the
 * game, its button downloads it as in the classify lists), the page's suggestions and the past
 * keywords. An empty box searches the server's default
 * keyword.
 */
public class SearchActivity extends ADownloadActivity<SearchDownPresenter> implements SearchContract.View2 {
    /**
     * Preferences key for the history, stored as the keywords joined with newlines, newest first.
     */
    private static final String HISTORY_KEY = "search_history";
    /**
     * Most keywords the history keeps; older ones drop off the end.
     */
    private static final int HISTORY_SIZE = 10;

    private EditText etSearch;
    private TextView tvSections;
    private TextView tvResult;
    private RechargeGameSearchAdapter historyAdapter;
    private ClassifyDownloadAdapter gameAdapter;
    private AlertDialog accountDialog;
    /** The server's default keyword, searched when the box is empty. */
    private String defaultKey;
    /**
     * Insertion order is the order the section answers arrived; a name added twice shows once.
     */
    private final Set<String> sections = new LinkedHashSet<>();
    /**
     * The word last searched, used in every result title.
     */
    private String keyword;
    /**
     * Pages of results shown for keyword; reset to 1 by search and raised by appendGameList.
     */
    private int page = 1;
    /** The keyword's match count once its answer came, -1 before. */
    private int count = -1;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchDownModule(new SearchDownModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("搜索");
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
        etSearch = findViewById(R.id.et_search);
        tvSections = findViewById(R.id.tv_search_sections);
        tvResult = findViewById(R.id.tv_search_result);
        // The box text is trimmed, so a box of only spaces counts as empty and falls back to the
        // default keyword.
        findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // A history tap fills the box and searches the word, which also moves it to the front of
        // the history.
        historyAdapter = new RechargeGameSearchAdapter(this, word -> {
            etSearch.setText(word);
            search(word);
        });
        rvHistory.setAdapter(historyAdapter);
        RecyclerView rvGame = findViewById(R.id.rv_search_game);
        rvGame.setLayoutManager(new LinearLayoutManager(this));
        gameAdapter = new ClassifyDownloadAdapter(this, false);
        // Opens the game's detail page by the tapped row's classifygameId.
        gameAdapter.setClickListener(position -> GameInfoActivity.start(this, gameAdapter.getResults().get(position).getClassifygameId()));
        rvGame.setAdapter(gameAdapter);
        // History shows from preferences at once; the default keyword and the sections arrive
        // later through the presenter's callbacks.
        historyAdapter.setKeywords(history());
        mPresenter.loadSuggestions();
    }

    /** A found game's row follows its download. */
    @Override
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        gameAdapter.notifyProgress(platformId, pfGameId, offset, total, status);
    }

    private List<String> history() {
        String saved = PreferencesUtils.getString(this, HISTORY_KEY);
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList because Arrays.asList is fixed-size and search removes and
        // inserts words.
        return new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            // An empty box searches the suggested keyword.
            word = defaultKey;
        }
        // Still empty when no default keyword has arrived, so nothing is sent.
        if (TextUtils.isEmpty(word)) {
            ToastUtil.showShort(this, "请输入游戏名称");
            return;
        }
        keyword = word;
        page = 1;
        // -1 means the count for this keyword has not arrived, so a list arriving first gets the
        // plain title.
        count = -1;
        // Moves the word to the front without duplicates: history [a, b, c] searched with b
        // becomes [b, a, c]; an eleventh word drops the oldest.
        List<String> words = history();
        words.remove(word);
        words.add(0, word);
        while (words.size() > HISTORY_SIZE) {
            words.remove(words.size() - 1);
        }
        PreferencesUtils.putString(this, HISTORY_KEY, TextUtils.join("\n", words));
        historyAdapter.setKeywords(words);
        tvResult.setText("搜索中…");
        mPresenter.searchGame(word, page);
    }

    private void addSection(String name) {
        sections.add(name);
        // Rebuilt from the whole set each time, e.g. 为你准备：热门新游、为你推荐.
        tvSections.setText("为你准备：" + TextUtils.join("、", sections));
    }

    @Override
    public void onSearchStarted() {
        // Signs the user out, reports the expired login, returns to MainActivity and closes this
        // page.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showNewHot(SearchNewHotResult result) {
        addSection("热门新游");
    }

    @Override
    public void showForYouRec(SearchForYouRecResult result) {
        addSection("为你推荐");
    }

    @Override
    public void showDefaultKeys(SearchDefaultKeyResult result) {
        // An empty message keeps any earlier default keyword and hint.
        if (!TextUtils.isEmpty(result.getMessage())) {
            defaultKey = result.getMessage();
            etSearch.setHint(result.getMessage());
        }
    }

    @Override
    public void showNewDownCharge(SearchNewDownChargeResult result) {
        addSection("新游充值");
    }

    @Override
    public void showGameList(SearchGameListResult result) {
        // The count may have come first: keep showing it.
        tvResult.setText(count >= 0 ? "“" + keyword + "”共找到" + count + "款游戏" : "“" + keyword + "”的搜索结果");
        // A missing page or result list clears the found games rather than keeping the previous
        // keyword's.
        gameAdapter.replaceResults(result.getDataPage() == null || result.getDataPage().getResult() == null
                ? new ArrayList<>() : result.getDataPage().getResult());
    }

    @Override
    public void showBaseInt(BaseIntResult result) {
        // Kept so a list arriving after it keeps the count, e.g. 5 for abc gives “abc”共找到5款游戏.
        count = result.getData();
        tvResult.setText("“" + keyword + "”共找到" + result.getData() + "款游戏");
    }

    /**
     * A download from a found game's row that needs a platform account asks for it against that
     * row, while this page is on top.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(AccountEvent event) {
        // Ignored unless this page is on top; the first row whose platform and game ids match is
        // used, and with no match nothing is asked.
        if (AppHelper.isActivityOnTop(this)) {
            List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> games = gameAdapter.getResults();
            for (int i = 0; i < games.size(); i++) {
                if (games.get(i).getPlatformId() == event.getPlatformId() && games.get(i).getPfGameId() == event.getGameId()) {
                    mPresenter.requestRebateAccount(event.getPlatformId(), event.getGameId(), i);
                    return;
                }
            }
        }
    }

    @Override
    public void showRebateAccount(GetRebateAccountResult result, int position) {
        // No account data means the server's message is shown instead of a dialog.
        if (result.getData() == null) {
            ToastUtil.showShort(this, result.getMessage());
            return;
        }
        // A download asks for its account twice (at the tap and when its link arrives): it shows
        // once, as on the game's detail page.
        if (accountDialog != null && accountDialog.isShowing()) {
            return;
        }
        accountDialog = new AlertDialog.Builder(this)
                .setTitle("平台账号")
                .setMessage("账号：" + result.getData().getAccount() + "\n密码：" + result.getData().getPassword())
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void showSearchError(String message) {
        // Only the title line changes; the games shown stay.
        tvResult.setText(message);
    }

    @Override
    public void appendGameList(SearchGameListResult result) {
        // Raised as each extra page arrives, so the second page's title reads （第2页）.
        page++;
        tvResult.setText("“" + keyword + "”的搜索结果（第" + page + "页）");
        // A page with no results changes only the title.
        if (result.getDataPage() != null && result.getDataPage().getResult() != null) {
            gameAdapter.addResults(result.getDataPage().getResult());
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
