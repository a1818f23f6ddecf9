/*
 * Loads one gift's detail by id through the presenter, shows its name, and runs the claim. A tap
 * checks login, asks the presenter for the user's sub-accounts in the gift's game, shows them in a
 * dialog, and sends receiveGift for the one picked. The presenter answers through the show
 * methods. giftDetail, stored by showGiftDetail, has to be present before a claim can go on, and
 * the loading dialog closes on the detail, claim or error answer.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerGiftDetailComponent;
import com.dalsalor.buff.di2.GetGiftDetailModule;
import com.dalsalor.buff.mvp.contract.GiftDetailContract;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.buff.mvp.model.entity.GiftDetailResult;
import com.dalsalor.buff.mvp.presenter.GetGiftDetailPresenter;
import com.dalsalor.buff.mvp.ui.dialog.GameSubAccountDialog;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包详情: one gift, named by its id ("giftId"). Claiming it first asks which of the user's
 * sub-accounts in the gift's game gets it (GameSubAccountDialog).
 */
public class GiftDetailActivity extends BaseActivity<GetGiftDetailPresenter> implements GiftDetailContract.View2 {

    private int giftId;
    /**
     * Null until the first detail answer; both the claim tap and the account list callback do
     * nothing while it is null.
     */
    private GiftDetailResult giftDetail;
    private GameSubAccountDialog subAccountDialog;

    private TextView nameTv;
    private TextView getGiftBtn;

    public static void start(Context context, int giftId) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerGiftDetailComponent.builder()
                .appComponent(appComponent)
                .getGiftDetailModule(new GetGiftDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        nameTv = findViewById(R.id.tv_gift_name);
        getGiftBtn = findViewById(R.id.btn_get_gift);
        // Login is checked first, so a tap while logged out only shows a prompt and sends no
        // request.
        getGiftBtn.setOnClickListener(v -> {
            if (!AppParamsUtils.isLogin()) {
                b_("请先登录");
                return;
            }
            // A tap before the detail arrives is ignored rather than queued.
            if (giftDetail != null) {
                mPresenter.getSubAccountList(giftDetail.getGiftDetailVo().getClassifygameid());
            }
        });
        // A missing extra gives 0, which is still sent to the presenter as the gift id.
        giftId = getIntent().getIntExtra("giftId", 0);
        mPresenter.getGiftDetail(giftId);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "");
    }

    /**
     * A dismiss failure is logged and swallowed, so the callbacks that call this go on with their
     * own work.
     */
    private void dismissLoading() {
        try {
            LoadingDialog.dismiss();
        } catch (Exception e) {
            LogUtils.e(TAG, "dismiss loading: " + e.getMessage());
        }
    }

    @Override
    public void showGiftDetail(GiftDetailResult giftDetail) {
        dismissLoading();
        this.giftDetail = giftDetail;
        GiftDetailResult.GiftDetailVoBean vo = giftDetail.getGiftDetailVo();
        nameTv.setText(vo.getName());
        // The claim button is enabled here, once a detail is held for the claim to use.
        getGiftBtn.setEnabled(true);
    }

    /** Lets the user pick the sub-account that gets the gift. */
    @Override
    public void showGameSubAccountList(List<GameSubAccountListResult.DataListBean> gameSubAccountList) {
        if (isFinishing() || giftDetail == null) {
            return;
        }
        // A null list becomes an empty one, so the dialog is built in either case.
        List<GameSubAccountListResult.DataListBean> accounts = gameSubAccountList == null ? new ArrayList<>() : gameSubAccountList;
        // The callback reads the field, which by then points at the dialog being shown; it closes
        // that dialog and sends the claim with this screen's giftId and the picked account and
        // game.
        subAccountDialog = new GameSubAccountDialog(this, accounts, giftDetail, (fanAccount, gameId) -> {
            subAccountDialog.dismiss();
            mPresenter.receiveGift(giftId, fanAccount, gameId);
        });
        subAccountDialog.show();
    }

    /** Every claim answer ends the wait. */
    @Override
    public void showGameGetGift(GameGetGiftResult gameGetGiftResult) {
        dismissLoading();
    }

    @Override
    public void showGetGift(GameGetGiftResult.GetGiftVoBean getGiftVoBean) {
        // After a claim the button stays disabled, so this screen sends no further claim for the
        // gift.
        getGiftBtn.setText("已领取");
        getGiftBtn.setEnabled(false);
    }

    @Override
    public void showGetGiftSuccess(GameGetGiftResult gameGetGiftResult) {
        b_("领取成功");
    }

    @Override
    public void showGetGiftFailure(GameGetGiftResult gameGetGiftResult) {
        // An empty server message shows "领取失败"; any other text is shown as given.
        b_(TextUtils.isEmpty(gameGetGiftResult.getMessage()) ? "领取失败" : gameGetGiftResult.getMessage());
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        b_(error);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // Empty messages are dropped, so callers may pass server text that could be blank.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
    }
}
