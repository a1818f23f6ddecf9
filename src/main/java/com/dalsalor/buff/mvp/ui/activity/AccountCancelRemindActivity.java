/*
 * Reminder screen of the cancellation flow, where the user must tick an agreement before going on.
 * The tick state is the selected state of ivAcceptCancel, which flips on each tap. Confirm checks
 * that state, then sends a logged-out user to login and a logged-in user to the verification
 * screen, finishing itself only in the latter case. Another tap target opens the notice page in a
 * web screen, and the cancel id closes this screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;

/**
 * 注销账号提醒
 */
public class AccountCancelRemindActivity extends AppCompatActivity {

    @BindView(R.id.iv_accept_cancel)
    ImageView ivAcceptCancel;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel_remind);
        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        this.unbinder = null;
    }

    /**
     * The tv_cancel id comes from the R class of another package, so the same fully qualified
     * constant is used in both the annotation and the switch.
     */
    @OnClick({com.dalsalor.buffbt.R.id.tv_cancel, R.id.tv_confirm_cancel, R.id.iv_accept_cancel, R.id.tv_cancel_instructions})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case com.dalsalor.buffbt.R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm_cancel:
                // If the agreement is unticked, only a toast appears and nothing opens.
                if (!ivAcceptCancel.isSelected()){
                    ToastUtil.showShort(this, "请勾选同意上述内容及《账号注销须知》");
                } else {
                    // For a logged-out user, login opens and this screen is not finished, so it
                    // stays under the login screen.
                    if (!AppParamsUtils.isLogin()){
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, AccountCancelActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case R.id.iv_accept_cancel:
                // Flips the selected state, so false becomes true. Confirm reads this same state.
                boolean isChecked = ivAcceptCancel.isSelected();
                ivAcceptCancel.setSelected(!isChecked);
                break;
            case R.id.tv_cancel_instructions:
                // Passes the title and the notice URL as extras under the keys "title" and "url".
                Intent intent = new Intent(this, WebQueActivity.class);
                intent.putExtra("title", "账号注销须知");
                intent.putExtra("url", AppUrls.ACCOUNT_CANCEL_NOTICE);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
