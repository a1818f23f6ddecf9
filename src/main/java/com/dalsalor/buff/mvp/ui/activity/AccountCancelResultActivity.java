/*
 * Shows the outcome of a cancellation request from the intent extras. is_success picks which of
 * two panels becomes visible, and on success release_time is formatted as a date into the
 * description text. Beyond that the screen only binds views, and it unbinds them in onDestroy.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;

public class AccountCancelResultActivity extends AppCompatActivity {

    @BindView(R.id.cl_failed)
    ConstraintLayout clFailed;
    @BindView(R.id.tv_success_describe)
    TextView tvSuccessDescribe;
    @BindView(R.id.cl_success)
    ConstraintLayout clSuccess;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel_result);
        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        // A missing extra counts as failure, so a launch without extras shows the failed panel.
        boolean success = getIntent().getBooleanExtra("is_success", false);
        if (success) {
            long releaseTime = getIntent().getLongExtra("release_time", 0L);
            // release_time is multiplied by 1000 before formatting, so 86400 becomes 86400000 ms.
            // A missing value gives 0.
            String date = TimeUtils.millis2String(1000L * releaseTime, TimeUtils.YEAR_MONTH_DAY_FORMAT);
            tvSuccessDescribe.setText(getString(R.string.account_cancel_success_describe, date));
            // Only the chosen panel is made visible; the other keeps whatever visibility the
            // layout gives it.
            clSuccess.setVisibility(View.VISIBLE);
        } else {
            clFailed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        this.unbinder = null;
    }
}
