/*
 * Lists market props page by page in a load-more list and reloads from page one whenever the
 * server or system filter changes. The presenter answers through onMarketPropList for a first
 * page, onMarketPropListMore for later pages, onServerList for the server filter and showError for
 * any failure. pageNo, totalPages and serverLoading are shared between these callbacks, so
 * showError can tell a failed server request from a failed page and undo the page step. The server
 * popup is created once, on the first tap, and reused afterwards.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMarketComponent;
import com.dalsalor.buff.di2.MarketModule;
import com.dalsalor.buff.mvp.contract.MarketPropContract;
import com.dalsalor.buff.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.presenter.MarketPresenter;
import com.dalsalor.buff.mvp.ui.adapter.MarketPropAdapter;
import com.dalsalor.buff.mvp.ui.view.OsFilterPopup;
import com.dalsalor.buff.mvp.ui.view.ServerFilterPopup;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 交易市场: the props on sale, page by page, filtered by server and by system.
 */
public class MarketActivity extends BaseActivity<MarketPresenter> implements MarketPropContract.View2,
        ServerFilterPopup.ServerFilterListener {

    /** The server list asked for when the filter opens; the popup then shows with it. */
    private static final int ACTION_OPEN = 0;
    /** A page or a search asked for from inside the open popup. */
    private static final int ACTION_SEARCH = 1;

    private TextView tvServer;
    private TextView tvOs;
    private TextView tvStatus;
    private View filterBar;
    private MarketPropAdapter adapter;
    private ServerFilterPopup serverPopup;

    /**
     * Last page number requested. It is raised before a load-more request is sent and lowered
     * again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Page count from the latest response. It is 0 when a first page comes back with no data page,
     * which makes the next load-more end at once.
     */
    private int totalPages;
    /**
     * Filter sent with every page request. 0 stands for all servers, as the label reset in
     * onServerSelected shows.
     */
    private int serverId;
    private int osType;
    /**
     * True while a server-list request is outstanding. It makes showError treat the failure as the
     * popup's rather than the prop list's.
     */
    private boolean serverLoading;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_market;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerMarketComponent.builder()
                .appComponent(appComponent)
                .module(new MarketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvServer = findViewById(R.id.tv_server_filter);
        tvOs = findViewById(R.id.tv_os_filter);
        tvStatus = findViewById(R.id.tv_status);
        filterBar = findViewById(R.id.ll_filter);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketPropAdapter(this, R.layout.item_market_prop, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The item at the clicked position is cast to a page result row, and its goodsId is passed
        // on to the detail page.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> startActivity(new Intent(this, GoodsDetailActivity.class)
                .putExtra("goodsId", ((MarketPropListResult.DataPageBean.ResultBean) adapter.getItem(position)).getGoodsId())));
        adapter.setOnLoadMoreListener(() -> {
            // For example, with totalPages 3 and pageNo 1, the next scroll asks for page 2. With
            // pageNo already at 3, the footer shows the end instead.
            if (pageNo < totalPages) {
                pageNo++;
                mPresenter.loadMarketPropList(pageNo, serverId, osType);
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        tvServer.setOnClickListener(v -> openServerFilter());
        tvOs.setOnClickListener(v -> new OsFilterPopup(this, this).showAsDropDown(filterBar));
        reload();
    }

    private void reload() {
        // Both filter changes come through here, so paging always restarts from the first page
        // under the new filter.
        pageNo = 1;
        mPresenter.loadMarketPropList(pageNo, serverId, osType);
    }

    /**
     * The first time the server list is fetched before the popup shows; later the popup shows at
     * once and clearing its search fetches the first page again.
     */
    private void openServerFilter() {
        if (serverPopup == null) {
            serverPopup = new ServerFilterPopup(this, this);
            // The flag is set before the request so that an error arriving before onServerList is
            // routed to the popup branch of showError.
            serverLoading = true;
            mPresenter.loadServerList(1, "", ACTION_OPEN);
        } else {
            serverPopup.clearSearch();
            serverPopup.showAsDropDown(filterBar);
        }
    }

    @Override
    public void showLoading() {
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText("加载中…");
    }

    @Override
    public void onServerList(GetServerListResult serverListResult, int action) {
        serverLoading = false;
        // This guards against a missing popup. Every server request shown here is sent only after
        // serverPopup has been assigned.
        if (serverPopup == null) {
            return;
        }
        serverPopup.loadServers(serverListResult);
        // ACTION_SEARCH results only refill the popup, which is already on screen.
        if (action == ACTION_OPEN) {
            serverPopup.showAsDropDown(filterBar);
        }
    }

    @Override
    public void onMarketPropList(MarketPropListResult marketPropListResult) {
        MarketPropListResult.DataPageBean page = marketPropListResult.getDataPage();
        totalPages = page == null ? 0 : page.getTotalPages();
        // A missing page or result list becomes an empty list, so the empty-state text below still
        // shows.
        adapter.setNewData(page == null || page.getResult() == null ? new ArrayList<>() : page.getResult());
        if (adapter.getData().isEmpty()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("暂无道具");
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMarketPropListMore(MarketPropListResult marketPropListResultMore) {
        MarketPropListResult.DataPageBean page = marketPropListResultMore.getDataPage();
        // A later page with no data leaves totalPages unchanged. The check below then decides the
        // footer from the earlier count.
        if (page != null && page.getResult() != null) {
            totalPages = page.getTotalPages();
            adapter.addData(page.getResult());
        }
        // For example, pageNo 2 of 3 leaves load-more enabled, while pageNo 3 of 3 ends it.
        if (pageNo < totalPages) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * A failed page is asked for again on the next scroll; a failure with an empty list shows in
     * place of the list.
     */
    @Override
    public void showError(String errMsg) {
        String message = TextUtils.isEmpty(errMsg) ? "加载失败" : errMsg;
        ToastUtil.showShort(this, message);
        // The branches are checked in order, so a server failure never touches pageNo or the prop
        // list.
        if (serverLoading) {
            serverLoading = false;
            if (serverPopup != null && serverPopup.isShowing()) {
                serverPopup.loadMoreFailed();
            }
        } else if (pageNo > 1) {
            // For example, a failed page 2 puts pageNo back to 1. The next load-more raises it to
            // 2 again and repeats the same request.
            pageNo--;
            adapter.loadMoreFail();
        } else if (adapter.getData().isEmpty()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(message);
        }
    }

    @Override
    public void onServerSelected(int serverId, String serverName) {
        this.serverId = serverId;
        tvServer.setText(serverId == 0 ? "区服" : serverName);
        reload();
    }

    /**
     * 0 no limit, 1 Android, 2 iOS; -1 (随便看看) drops the filter as 0 does.
     */
    @Override
    public void onOsSelected(int osType) {
        // For example, 2 stays 2 and shows "苹果".
        this.osType = Math.max(osType, 0);
        tvOs.setText(this.osType == 1 ? "安卓" : this.osType == 2 ? "苹果" : "系统");
        reload();
    }

    @Override
    public void onSearch(int page, String searchkey) {
        // The flag is set here too, because page and search requests from the popup go through the
        // same error path.
        serverLoading = true;
        mPresenter.loadServerList(page, searchkey, ACTION_SEARCH);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
