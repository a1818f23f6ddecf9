/*
 * Requests the game's open server list once in initData and prints it as multi-line text in one
 * TextView. The game id comes from the arguments, or 0 when there are none. Each server becomes
 * one line: its open time formatted by TimeUtils.second5String, two spaces, then its name. A null
 * or empty list shows the same no-information text as an error does.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.GameInfoOpenServiceComponent;
import com.dalsalor.buff.mvp.contract.NewGameOpenServiceContract;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenter;
import com.jess.arms.base.BaseFragment;
import com.dalsalor.common.utils.TimeUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The server tab of the game's open server page (NewOpenSerActActivity): one line a server, its
 * opening time and name.
 */
public class GameInfoOpenServiceFragment extends BaseFragment<GameInfoOpenServicePresenter> implements NewGameOpenServiceContract.View2 {

    private static final String ARG_GAME_ID = "gameId";

    /**
     * The only view; every answer or error rewrites its whole text.
     */
    private TextView openServiceTv;

    public static GameInfoOpenServiceFragment newInstance(int gameId) {
        GameInfoOpenServiceFragment fragment = new GameInfoOpenServiceFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        GameInfoOpenServiceComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info_open_service, container, false);
        openServiceTv = view.findViewById(R.id.tv_open_service);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept as a local, because it is only needed for this single request.
        int gameId = getArguments() == null ? 0 : getArguments().getInt(ARG_GAME_ID);
        mPresenter.getGameOpenService(gameId);
    }

    @Override
    public void showNewGameOpenService(NewGameOpenServiceResult newGameOpenService) {
        List<String> lines = new ArrayList<>();
        // A null list is treated as no servers.
        if (newGameOpenService.getDataList() != null) {
            for (NewGameOpenServiceResult.DataListBean server : newGameOpenService.getDataList()) {
                lines.add(TimeUtils.second5String(server.getOpenTime()) + "  " + server.getServerName());
            }
        }
        // TextUtils.join puts a newline between lines and none after the last one.
        openServiceTv.setText(lines.isEmpty() ? "暂无开服信息" : TextUtils.join("\n", lines));
    }

    @Override
    public void showError(String error) {
        // An error replaces any list shown earlier.
        openServiceTv.setText("暂无开服信息");
        b_(error);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // No toast when detached or when the message is empty.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
