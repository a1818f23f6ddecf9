/*
 * Collects an arbitration application for one order and sends it through the presenter. Setup
 * loads the offered reasons, which onStringList puts into the reasons list that ReasonAdapter
 * renders, and tapping a row records its position. Each picked picture is uploaded on its own, and
 * the returned ids gather in imageIds, which submit sends with the reason and description. A
 * successful submission opens ArbitrationDetailActivityActivity for the same order and closes this
 * page, while onLoadComplete turns the submit button back on.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.PictureGallery;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.ApplyArbitrationComponentImpl;
import com.dalsalor.buff.mvp.contract.ApplyArbitrationContract;
import com.dalsalor.buff.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.buff.mvp.model.entity.StringListResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.presenter.ApplyArbitrationPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ReasonAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 申请仲裁: the buyer of a prop order picks a reason (or writes one), describes the problem and
 * applies; the arbitration's progress then opens.
 * <p>
 * Extra: "orderId" (String; PropTradeDetailsActivity puts it).
 */
public class ApplyArbitrationActivity extends BaseActivity<ApplyArbitrationPresenter> implements ApplyArbitrationContract.View2 {

    /**
     * Backs the reason adapter directly, so onStringList refills this same list object instead of
     * replacing it.
     */
    private final List<String> reasons = new ArrayList<>();
    /**
     * Ids from every successful upload accumulate here for the life of the page; nothing removes
     * them.
     */
    private final List<Integer> imageIds = new ArrayList<>();
    private ReasonAdapter reasonAdapter;
    private TextView tvStatus;
    private TextView tvSubmit;
    private EditText etReason;
    private EditText etDescription;
    private String orderId;
    /**
     * Index into reasons of the tapped row, or -1 when none is picked; submit checks it against
     * the list size before use.
     */
    private int selectedReason = -1;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_arbitration;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        ApplyArbitrationComponentImpl.builder()
                .setModule(this)
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        orderId = getIntent().getStringExtra("orderId");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvStatus = findViewById(R.id.tv_status);
        etReason = findViewById(R.id.et_reason);
        etDescription = findViewById(R.id.et_description);
        tvSubmit = findViewById(R.id.tv_submit);
        RecyclerView rvReason = findViewById(R.id.rv_reason);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new ReasonAdapter(R.layout.item_arbitration_reason, reasons);
        rvReason.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedReason = position;
            reasonAdapter.setSelectedPosition(position);
        });
        tvSubmit.setOnClickListener(v -> submit());
        // Each tap picks one picture, and the pick comes back through onActivityResult under
        // PictureGallery.REQUEST.
        findViewById(R.id.iv_upload).setOnClickListener(v -> PictureGallery.one(this).forResult(PictureGallery.REQUEST));
        mPresenter.loadArbitrationTypes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null from PictureGallery.picked means nothing usable was picked, so only a real pick
        // starts an upload.
        String picked = PictureGallery.picked(requestCode, resultCode, data);
        if (picked != null) {
            mPresenter.uploadEvidence(Collections.singletonList(picked));
        }
    }

    /**
     * The picked reason wins over a written one; one of them is needed.
     */
    private void submit() {
        // Example: with three reasons and selectedReason 1, the second reason is sent and the
        // typed text is ignored; at -1, or with an index past the end of a shorter list, the
        // trimmed text of etReason is used instead.
        String reason = selectedReason >= 0 && selectedReason < reasons.size()
                ? reasons.get(selectedReason) : etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showShort(this, "请选择或填写仲裁原因");
            return;
        }
        // The button stays disabled until onLoadComplete runs, which stops a second submission
        // while the request is out.
        tvSubmit.setEnabled(false);
        tvStatus.setText("提交中…");
        mPresenter.submitArbitration(orderId, reason, etDescription.getText().toString().trim(), imageIds);
    }

    @Override
    public void onLoadComplete() {
        tvSubmit.setEnabled(true);
        // Only the status this page set while submitting is cleared, so any other text there
        // stays.
        if ("提交中…".contentEquals(tvStatus.getText())) {
            tvStatus.setText("");
        }
    }

    @Override
    public void onError(String str) {
        ToastUtil.showShort(this, TextUtils.isEmpty(str) ? "操作失败" : str);
    }

    /**
     * The reasons the server offers fill the list; none picked, a written reason is used.
     */
    @Override
    public void onStringList(StringListResult result) {
        reasons.clear();
        if (result.getDataList() != null) {
            reasons.addAll(result.getDataList());
        }
        // The list has just been refilled, so an old index could point at a different reason;
        // resetting it forces a fresh pick.
        selectedReason = -1;
        reasonAdapter.setSelectedPosition(-1);
    }

    /**
     * The ids of the uploaded evidence pictures go with the application.
     */
    @Override
    public void onUploadResult(UploadResult result) {
        if (result.getDataList() != null) {
            imageIds.addAll(result.getDataList());
        }
    }

    @Override
    public void onSubmitArbitration(ApplyArbitrationResult result) {
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "仲裁申请已提交" : result.getMessage());
        Intent intent = new Intent(this, ArbitrationDetailActivityActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
