/*
 * Shows the progress of one rebate application and runs its actions through the presenter, all
 * keyed by the "id" extra. reload asks for both the application's step list and its current
 * status. The two answers can arrive in either order, so each is stored, and showSteps draws only
 * once the list is there, marking whatever status has arrived. Answers to showBaseResult,
 * showCancelResult and showConfirmResult reload both on code 0, while showStatusResult only shows
 * its message. readRebateResult is asked once, at start.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerJoinRebateInfoComponent;
import com.dalsalor.buff.di2.JoinRebateInfoModule;
import com.dalsalor.buff.mvp.contract.JoinRebateContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.buff.mvp.presenter.JoinRebateInfoPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RebateStatusAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 申请结果: the steps of one rebate application with its current step marked, and the actions on
 * it (cancel, confirm receipt, urge, submit again). Opened with the extras "id" (the application,
 * applyResultId) and "classifygameId".
 */
public class JoinRebateInfoActivity extends BaseActivity<JoinRebateInfoPresenter>
        implements JoinRebateContract.View {
    private int id;
    private int classifyGameId;
    /** The current status; 0 until the server has told it. */
    private int status;
    /**
     * Null until the info arrives, or when its answer has no data; showSteps draws nothing while
     * it is null.
     */
    private List<JoinRebateInfoResult.DataBean.StatusDataBean> steps;

    private RecyclerView statusRv;
    private TextView messageTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJoinRebateInfoComponent.builder()
                .module(new JoinRebateInfoModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_join_rebate_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0 for either id.
        id = getIntent().getIntExtra("id", 0);
        classifyGameId = getIntent().getIntExtra("classifygameId", 0);

        statusRv = findViewById(R.id.rv_rebate_status);
        messageTv = findViewById(R.id.tv_rebate_message);
        // The steps run horizontally in one row.
        statusRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.btn_rebate_cancel).setOnClickListener(v -> mPresenter.cancelRebate(id));
        findViewById(R.id.btn_rebate_confirm).setOnClickListener(v -> mPresenter.confirmRebate(id));
        findViewById(R.id.btn_rebate_urge).setOnClickListener(v -> mPresenter.urgeRebate(id));
        findViewById(R.id.btn_rebate_resubmit).setOnClickListener(v -> mPresenter.resubmitRebate(id, classifyGameId));

        reload();
        mPresenter.readRebateResult(id);
    }

    private void reload() {
        mPresenter.getJoinRebateInfo(id);
        mPresenter.getRebateStatus(id);
    }

    /** Shows the steps once they are known, marking the step of the current status. */
    private void showSteps() {
        if (steps == null) {
            return;
        }
        // A new adapter is made on every call, so a status that arrives after the steps redraws
        // them with the mark moved; before any status, the mark uses 0.
        statusRv.setAdapter(new RebateStatusAdapter(this, R.layout.item_rebate_status, steps, status));
    }

    private void showResultMessage(BaseResult result) {
        String message = result.getMessage();
        // An empty or null message changes neither the text view nor shows a toast.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
            ToastUtil.showShort(this, message);
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown inside the message view; showJoinRebateInfo clears it again.
        messageTv.setText("加载中…");
    }

    @Override
    public void showBaseInt(BaseIntResult baseInt) {
        status = baseInt.getData();
        showSteps();
    }

    @Override
    public void showBaseResult(BaseResult baseResult) {
        showResultMessage(baseResult);
        // Code 0 counts as success and refreshes steps and status; any other code only shows the
        // message.
        if (baseResult.getCode() == 0) {
            reload();
        }
    }

    @Override
    public void showJoinRebateInfo(JoinRebateInfoResult joinRebateInfo) {
        steps = joinRebateInfo.getData() == null ? null : joinRebateInfo.getData().getStatusData();
        messageTv.setText("");
        showSteps();
    }

    @Override
    public void showCancelResult(BaseResult baseResult) {
        showResultMessage(baseResult);
        if (baseResult.getCode() == 0) {
            reload();
        }
    }

    @Override
    public void showConfirmResult(BaseResult baseResult) {
        showResultMessage(baseResult);
        if (baseResult.getCode() == 0) {
            reload();
        }
    }

    @Override
    public void showStatusResult(BaseResult baseResult) {
        // No reload follows here, whatever the code.
        showResultMessage(baseResult);
    }

    /** Marking the result as read is silent unless it fails. */
    @Override
    public void showRecordResult(BaseResult baseResult) {
        if (baseResult.getCode() != 0) {
            showResultMessage(baseResult);
        }
    }
}
