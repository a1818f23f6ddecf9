/*
 * Shows one welfare activity and lets the user go on to apply for it. initData reads the two ids,
 * binds the views, keeps the apply button disabled and asks the presenter for the activity. The
 * presenter answers through displayLoading, showRebateInfo or showError. Only once showRebateInfo
 * has filled the page is the apply button enabled, and a click forwards the same two ids to
 * CommitRebateActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.RebateInfoActivitySubcomponent;
import com.dalsalor.buff.mvp.contract.RebateInfoContract;
import com.dalsalor.buff.mvp.model.RebateInfoModel;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.buff.mvp.presenter.RebateInfoPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

/**
 * 福利详情: a welfare activity's game, title and dates, and the button to apply for it. Opened with
 * the extras "classifygameId" and "welfareId".
 */
public class RebateInfoActivity extends BaseActivity<RebateInfoPresenter> implements RebateInfoContract.View2 {
    /**
     * Both ids come from the launching intent and default to 0 when absent; they are used
     * unchanged for the request and for the apply screen.
     */
    private int classifyGameId;
    private int welfareId;

    private ImageView gameIconImg;
    private TextView gameNameTv;
    private TextView titleTv;
    private TextView timeTv;
    private TextView statusTv;
    private TextView applyTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The subcomponent is a lambda. Its inject hands the activity and a new presenter to
        // BaseActivity_MembersInjector.a; the presenter is built over a model from
        // appComponent.c(), with this activity as its view.
        RebateInfoActivitySubcomponent component = activity -> BaseActivity_MembersInjector.a(activity,
                new RebateInfoPresenter(new RebateInfoModel(appComponent.c()), activity));
        component.inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rebate_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        classifyGameId = getIntent().getIntExtra("classifygameId", 0);
        welfareId = getIntent().getIntExtra("welfareId", 0);

        // Views are bound before the request is sent because every presenter callback writes to
        // them.
        gameIconImg = findViewById(R.id.iv_game_icon);
        gameNameTv = findViewById(R.id.tv_game_name);
        titleTv = findViewById(R.id.tv_rebate_title);
        timeTv = findViewById(R.id.tv_rebate_time);
        statusTv = findViewById(R.id.tv_rebate_status);
        applyTv = findViewById(R.id.btn_rebate_apply);

        // Only showRebateInfo enables the button, so a click cannot open the apply screen before
        // the details have arrived.
        applyTv.setEnabled(false);
        applyTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommitRebateActivity.class);
            intent.putExtra("classifygameId", classifyGameId);
            intent.putExtra("welfareId", welfareId);
            startActivity(intent);
        });
        mPresenter.getRebateInfo(classifyGameId, welfareId);
    }

    @Override
    public void displayLoading() {
        statusTv.setVisibility(View.VISIBLE);
        statusTv.setText("加载中…");
    }

    @Override
    public void showRebateInfo(RebateInfoResult rebateInfoResult) {
        RebateInfoResult.DataBean data = rebateInfoResult.getData();
        statusTv.setVisibility(View.GONE);
        Glide.with(this).load(data.getGameIcon()).into(gameIconImg);
        gameNameTv.setText(data.getGameName());
        titleTv.setText(data.getTitle());
        // With no end time the line shows only the start, e.g. start T gives "活动时间：T  开始"; with an
        // end E it reads "活动时间：T - E".
        if (TextUtils.isEmpty(data.getActivityEndTime())) {
            timeTv.setText("活动时间：" + data.getActivityTime() + "  开始");
        } else {
            timeTv.setText("活动时间：" + data.getActivityTime() + " - " + data.getActivityEndTime());
        }
        applyTv.setEnabled(true);
    }

    @Override
    public void showError(String string) {
        statusTv.setVisibility(View.VISIBLE);
        statusTv.setText(string);
        // The status line takes the message even when it is empty, but the toast is skipped for an
        // empty or null message.
        if (!TextUtils.isEmpty(string)) {
            ToastUtil.showShort(this, string);
        }
    }
}
