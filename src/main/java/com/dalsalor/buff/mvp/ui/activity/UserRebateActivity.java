/*
 * Lists the user's rebates, a page at a time. page holds the number of the last page whose rows
 * were added. The first load asks for page 1, and the "more" button asks for page + 1.
 * showUserRebate replaces the rows and resets page to 1, while appendUserRebate adds rows and
 * advances page only when rows came. Adapter actions open the recharge page or start the re-apply
 * intent the adapter provides.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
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
import com.dalsalor.buff.di.DaggerUserRebateComponent;
import com.dalsalor.buff.di2.UserRebateModule;
import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.model.entity.UserRebateResult;
import com.dalsalor.buff.mvp.presenter.UserRebatePresenter;
import com.dalsalor.buff.mvp.ui.adapter.RebateRecordAdapter;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 我的返利: the user's rebates, page by page, in the rows of the rebate records; "加载更多" asks for
 * the next page. A row opens its application (JoinRebateInfoActivity).
 */
public class UserRebateActivity extends BaseActivity<UserRebatePresenter> implements UserRebateContract.View2, RebateRecordAdapter.RebateActionListener {
    /**
     * Starts at 1 to match the first request made in initData.
     */
    private int page = 1;
    private TextView rebateTv;
    private RebateRecordAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a UserRebateModule bound to this activity and injects
        // this activity's fields.
        DaggerUserRebateComponent.builder()
                .userRebateModule(new UserRebateModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_rebate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rebateTv = findViewById(R.id.tv_user_rebate);
        RecyclerView rebateRv = findViewById(R.id.rv_user_rebate);
        rebateRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; this activity also receives the adapter's recharge and re-apply actions.
        adapter = new RebateRecordAdapter(this, new ArrayList<>(), this);
        // The application page gets the row's apply result id as "id" and its classify game id as
        // "classifygameId".
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(this, JoinRebateInfoActivity.class)
                .putExtra("id", adapter.getItem(position).getApplyResultId())
                .putExtra("classifygameId", adapter.getItem(position).getClassifyGameId())));
        rebateRv.setAdapter(adapter);
        // With page 2 shown, a tap asks for page 3.
        findViewById(R.id.btn_user_rebate_more).setOnClickListener(v -> mPresenter.getUserRebate(page + 1));
        mPresenter.getUserRebate(1);
    }

    private static List<RebateListResult.DataPageBean.ResultBean> rowsOf(UserRebateResult result) {
        // A missing data page or row list becomes an empty list, so the callers never get null.
        return result.getDataPage() == null || result.getDataPage().getResult() == null
                ? new ArrayList<>() : result.getDataPage().getResult();
    }

    /** The login has expired (code 1001): signs out and returns to the main screen. */
    @Override
    public void onRebateStarted() {
        // Posts "login_out" under the same tag, clears the login, tells the user and opens the
        // main screen.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void showUserRebate(UserRebateResult result) {
        // A fresh first page resets the counter, so the next "more" tap asks for page 2.
        page = 1;
        adapter.setNewData(rowsOf(result));
        // The empty-state text shows only when the first page has no rows.
        rebateTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRebateError(String msg) {
        // An empty error message is ignored without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(this, msg);
        }
    }

    @Override
    public void appendUserRebate(UserRebateResult result) {
        List<RebateListResult.DataPageBean.ResultBean> rows = rowsOf(result);
        // An empty page leaves page unchanged, so after page 3 comes back empty the next tap asks
        // for page 4 again.
        if (!rows.isEmpty()) {
            page++;
        }
        adapter.addData(rows);
    }

    @Override
    public void onRechargeRequested(RechargeInfoEntity infoEntity, String account, String activityEndTime, int applyResultId) {
        Bundle bundle = new Bundle();
        // RechargeActivity gets only the recharge info, as a Serializable under "recharge_info".
        bundle.putSerializable("recharge_info", infoEntity);
        startActivity(new Intent(this, RechargeActivity.class).putExtras(bundle));
    }

    @Override
    public void onReapplyRequested(Intent intent, String orderId) {
        // The intent from the adapter is started as given.
        startActivity(intent);
    }
}
