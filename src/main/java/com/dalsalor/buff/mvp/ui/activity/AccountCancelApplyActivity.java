/*
 * First screen of the cancellation flow. It inflates its layout and binds click handling; the
 * apply button opens the reminder screen and finishes this one, so back does not return here.
 * Unbinding in onDestroy releases the listener.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;

public class AccountCancelApplyActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel_apply);
        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the Unbinder.EMPTY placeholder. The reference is then cleared so a later call
        // cannot unbind a second time.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        this.unbinder = null;
    }

    @OnClick(R.id.tv_apply_cancel)
    public void onViewClick(View view) {
        int id = view.getId();
        // Only this id is bound to the handler, so the check just filters any other caller.
        if (id == R.id.tv_apply_cancel) {
            startActivity(new Intent(this, AccountCancelRemindActivity.class));
            finish();
        }
    }
}
