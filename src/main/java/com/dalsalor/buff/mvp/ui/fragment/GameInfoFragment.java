/*
 * Renders a game's detail into text views and two lists once both the view and the detail are
 * present, and embeds the gift list as a child fragment. The detail comes from outside through
 * showGameDetail. The fragment does not fetch it itself. initData and showGameDetail both call
 * bindDetail, which returns early until both the view and the detail exist, so either order of
 * arrival works. Each binding builds new screenshot and HTML adapters from the current detail, so
 * a later detail fully replaces an earlier one.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.GameInfoComponent;
import com.dalsalor.buff.di2.GameInfoModule;
import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenter;
import com.dalsalor.buff.mvp.ui.activity.ViewBigImageActivity;
import com.dalsalor.buff.mvp.ui.adapter.HtmlAdapter;
import com.dalsalor.buff.mvp.ui.adapter.ScreenAdapter;
import com.dalsalor.common.utils.ActivityUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The "详情" tab of the game detail page. GameInfoActivity hands it the loaded detail through
 * showGameDetail: its screenshots (a tap opens them full screen), facts and HTML blocks; below
 * the detail it shows the game's gifts (GiftFragment). Its presenter is
 * built by GameInfoComponent with the host page as the view, so answers go to the page.
 */
public class GameInfoFragment extends BaseFragment<GameInfoPresenter> {

    /**
     * Key shared by newInstance and initData.
     */
    private static final String ARG_GAME_ID = "gameId";

    private int gameId;
    /**
     * Last detail handed in; null until showGameDetail runs.
     */
    private NewGameDetailRes.DataBean detail;

    private TextView typeTv;
    private TextView sizeTv;
    private TextView tagsTv;
    private TextView openServersTv;
    private TextView descTv;
    private RecyclerView screenRv;
    private RecyclerView htmlRv;

    public static GameInfoFragment newInstance(int gameId) {
        GameInfoFragment fragment = new GameInfoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Only a host that is the page's view can take the presenter's answers.
        if (getActivity() instanceof GameCouponContract.View2) {
            // With any other host this builder is skipped and mPresenter keeps its default null.
            GameInfoComponent.builder()
                    .appComponent(appComponent)
                    .gameInfoModule(new GameInfoModule((GameCouponContract.View2) getActivity()))
                    .build()
                    .inject(this);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info, container, false);
        typeTv = view.findViewById(R.id.tv_info_type);
        sizeTv = view.findViewById(R.id.tv_info_size);
        tagsTv = view.findViewById(R.id.tv_info_tags);
        openServersTv = view.findViewById(R.id.tv_info_open_servers);
        descTv = view.findViewById(R.id.tv_info_desc);
        screenRv = view.findViewById(R.id.rv_info_screen);
        // Screenshots scroll sideways in one strip; the HTML blocks below scroll vertically.
        screenRv.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        htmlRv = view.findViewById(R.id.rv_info_html);
        htmlRv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        gameId = getArguments() == null ? 0 : getArguments().getInt(ARG_GAME_ID);
        // The gift child is added only for a non-zero id, and only when none was restored after
        // recreation.
        if (gameId != 0 && getChildFragmentManager().findFragmentById(R.id.fl_game_gift) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_game_gift, GiftFragment.newInstance(gameId))
                    .commit();
        }
        // Shows a detail that arrived before the view was built.
        bindDetail();
    }

    /** Shows the game's detail; a detail that arrives before the view exists is shown with it. */
    public void showGameDetail(NewGameDetailRes.DataBean data) {
        this.detail = data;
        bindDetail();
    }

    private void bindDetail() {
        // Nothing to show yet: either no detail, or initView has not run, in which case typeTv is
        // still null.
        if (detail == null || typeTv == null) {
            return;
        }
        // A missing or empty type shows "类型：--"; size below works the same way.
        typeTv.setText("类型：" + (TextUtils.isEmpty(detail.getType()) ? "--" : detail.getType()));
        sizeTv.setText("大小：" + (TextUtils.isEmpty(detail.getSize()) ? "--" : detail.getSize()));
        tagsTv.setText(join(detail.getTag(), " | "));
        // Hidden when every tag is null or empty. For example, ["RPG", "", "3D"] shows "RPG | 3D".
        tagsTv.setVisibility(tagsTv.length() == 0 ? View.GONE : View.VISIBLE);
        String servers = join(detail.getOpenServerTimeList(), "\n");
        // Each opening time goes on its own line under a heading line; with no times the view is
        // emptied and hidden.
        openServersTv.setText(servers.isEmpty() ? "" : "开服时间\n" + servers);
        openServersTv.setVisibility(servers.isEmpty() ? View.GONE : View.VISIBLE);
        String desc = detail.getBtDesc();
        descTv.setText(TextUtils.isEmpty(desc) ? "" : desc);
        // The description is hidden when missing or empty, rather than showing a blank block.
        descTv.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        // A null image list becomes an empty list, so the adapter and the click handler both get a
        // list.
        List<String> screens = detail.getImgList() == null ? new ArrayList<>() : detail.getImgList();
        ScreenAdapter screenAdapter = new ScreenAdapter(getContext(), R.layout.item_game_screen, screens, new ActivityUtil(getContext()));
        screenAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(getActivity(), ViewBigImageActivity.class);
            // The extra needs an ArrayList, so the screenshots are copied into one; the tapped
            // position goes as the "code" extra.
            intent.putStringArrayListExtra("imageuri", new ArrayList<>(screens));
            intent.putExtra("code", position);
            startActivity(intent);
        });
        screenRv.setAdapter(screenAdapter);
        // The HTML list is passed as the detail holds it, without a null check.
        htmlRv.setAdapter(new HtmlAdapter(R.layout.item_game_html, detail.getHtmlList()));
    }

    /**
     * Skips null and empty items and puts the separator only between kept items, so there is never
     * a leading or trailing separator. A null list gives "". For example, ["a", null, "b"] with ",
     * " gives "a, b".
     */
    private static String join(List<String> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (String item : items) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * No toast when detached (no context) or when the message is empty.
     */
    @Override
    public void b_(@NonNull String message) {
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
