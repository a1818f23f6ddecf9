/*
 * Plain screen that inflates its layout and applies the same density and light status-bar setup as
 * the other account screens; it has no bound views or handlers.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;

public class AccountComplaintsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_complaints);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);

    }
}
