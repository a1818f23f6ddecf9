/*
 * Collects a game-account sale form and hands it to the presenter, which reports back through the
 * View2 callbacks. The steps the code enforces are: a phone and code must be entered to fetch
 * accounts; fetched accounts fill members and open the picker; picking one sets saleAccount and
 * asks for its consumption figure. Choosing another game clears members and saleAccount. Upload
 * ids collect in imageIds and go out with the sale. Submit disables the button and shows a pending
 * status, which onLoadComplete or onError clear; turning the button back on is left to
 * setSubmitEnabled.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.PictureGallery;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerAccountSellComponent;
import com.dalsalor.buff.di2.AccountSellModule;
import com.dalsalor.buff.mvp.contract.SellAccountContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.buff.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.presenter.AccountSellPresenter;
import com.dalsalor.buff.mvp.ui.dialog.TipsDialog;
import com.dalsalor.buff.mvp.ui.view.AccountSelectPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 出售账号: the seller checks the phone of the game account, gets the code, picks one of the game
 * (Fan) accounts bound to it, fills in the sale and sends it. The trade rules show when the server
 * asks for them.
 * <p>
 * Extras (all optional): "classifyGameId" and "pfgameId" (int), the game, which the game field
 * picks again in SelectGameActivity; "id" (int), a sale to edit (0 for a new one).
 */
public class AccountSellActivity extends BaseActivity<AccountSellPresenter> implements SellAccountContract.View2 {

    /** The game picked in SelectGameActivity. */
    private static final int REQUEST_GAME = 1;

    /**
     * Server ids of uploaded images in upload order. This page only appends to it, so every upload
     * made here goes out with the sale.
     */
    private final List<Integer> imageIds = new ArrayList<>();
    /**
     * Accounts from the last fetch for the current game. While it is empty the picker refuses to
     * open.
     */
    private final List<FanInfoResult.MemberListBean> members = new ArrayList<>();

    private EditText etTitle;
    private EditText etPhone;
    private EditText etCode;
    private EditText etAmount;
    private EditText etZone;
    private EditText etRole;
    private EditText etSubAccount;
    private EditText etSubPassword;
    private EditText etTwoPassword;
    private EditText etPrice;
    private EditText etReason;
    private EditText etRemark;
    private TextView tvGame;
    private TextView tvAccount;
    private TextView tvConsume;
    private TextView tvSubmit;
    private TextView tvStatus;

    /**
     * Taken from the extras and replaced when a game is picked; 0 when absent.
     */
    private int classifyGameId;
    private int pfgameId;
    /**
     * Passed unchanged to sellAccount.
     */
    private int id;
    /**
     * User name of the picked account. It is null until one is picked and again after a game
     * change, and submit rejects null.
     */
    private String saleAccount;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_sell;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerAccountSellComponent.builder()
                .module(new AccountSellModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Reads the extras before any click can use them, wires the form, and asks the server at once
     * whether the trade rules must be shown.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        classifyGameId = getIntent().getIntExtra("classifyGameId", 0);
        pfgameId = getIntent().getIntExtra("pfgameId", 0);
        id = getIntent().getIntExtra("id", 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etTitle = findViewById(R.id.et_title);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etAmount = findViewById(R.id.et_amount);
        etZone = findViewById(R.id.et_zone);
        etRole = findViewById(R.id.et_role);
        etSubAccount = findViewById(R.id.et_sub_account);
        etSubPassword = findViewById(R.id.et_sub_password);
        etTwoPassword = findViewById(R.id.et_two_password);
        etPrice = findViewById(R.id.et_price);
        etReason = findViewById(R.id.et_reason);
        etRemark = findViewById(R.id.et_remark);
        tvGame = findViewById(R.id.tv_game);
        tvAccount = findViewById(R.id.tv_account);
        tvConsume = findViewById(R.id.tv_consume);
        tvSubmit = findViewById(R.id.tv_submit);
        tvStatus = findViewById(R.id.tv_status);
        findViewById(R.id.tv_explain).setOnClickListener(v -> mPresenter.getRoleTradeExplain());
        findViewById(R.id.tv_check_phone).setOnClickListener(v -> {
            if (TextUtils.isEmpty(text(etPhone))) {
                ToastUtil.showShort(this, "请输入手机号");
                return;
            }
            mPresenter.requestPhoneCheck(text(etPhone));
        });
        findViewById(R.id.tv_get_account).setOnClickListener(v -> {
            if (TextUtils.isEmpty(text(etPhone)) || TextUtils.isEmpty(text(etCode))) {
                ToastUtil.showShort(this, "请输入手机号和验证码");
                return;
            }
            // Sends the current classifyGameId, which is 0 if no game was given or picked.
            mPresenter.getFanInfo(text(etPhone), text(etCode), classifyGameId);
        });
        tvGame.setOnClickListener(v -> startActivityForResult(
                new Intent(this, SelectGameActivity.class), REQUEST_GAME));
        tvAccount.setOnClickListener(v -> showAccounts());
        tvSubmit.setOnClickListener(v -> submit());
        // The picked image comes back under PictureGallery.REQUEST in onActivityResult.
        findViewById(R.id.iv_upload).setOnClickListener(v -> PictureGallery.one(this).forResult(PictureGallery.REQUEST));
        mPresenter.checkRoleTradePopup();
    }

    /**
     * The picked game's accounts are fetched, sold and counted from now on; those of the game
     * before are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the game, the accounts and the
        // selection unchanged.
        if (requestCode == REQUEST_GAME && resultCode == RESULT_OK && data != null) {
            classifyGameId = data.getIntExtra("classifyGameId", 0);
            pfgameId = data.getIntExtra("pfgameId", 0);
            tvGame.setText(data.getStringExtra("gameName"));
            members.clear();
            saleAccount = null;
            tvAccount.setText("点击选择游戏账号");
        } else if (requestCode == PictureGallery.REQUEST) {
            String picked = PictureGallery.picked(requestCode, resultCode, data);
            if (picked != null) {
                // Each upload sends one image; the returned ids are appended in onUploadResult.
                mPresenter.uploadImages(Collections.singletonList(picked));
            }
        }
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Blank or non-numeric input counts as 0: "abc" gives 0, and " 12.5 " gives 12.5 after
     * trimming.
     */
    private static double number(EditText editText) {
        try {
            return Double.parseDouble(text(editText));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showAccounts() {
        if (members.isEmpty()) {
            ToastUtil.showShort(this, "请先获取游戏账号");
            return;
        }
        View root = findViewById(android.R.id.content);
        // Choosing a member stores its user name and requests that account's consumption for the
        // current pfgameId; the answer is shown in onConsumeNum.
        new AccountSelectPopup(this, members, (member, position) -> {
            saleAccount = member.getUserName();
            tvAccount.setText(saleAccount);
            mPresenter.getConsumeNum(AppParamsUtils.getUserid(), saleAccount, pfgameId);
        }).showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    private void submit() {
        if (TextUtils.isEmpty(text(etTitle)) || TextUtils.isEmpty(text(etPhone)) || TextUtils.isEmpty(saleAccount)) {
            ToastUtil.showShort(this, "请填写标题、手机号并选择游戏账号");
            return;
        }
        // A price that is 0, negative, blank or unparsable stops here; the amount field has no
        // such check and is sent as 0.
        if (number(etPrice) <= 0) {
            ToastUtil.showShort(this, "请输入正确的出售价格");
            return;
        }
        // Disabled before the request, so a second tap cannot send the sale twice.
        setSubmitEnabled(false);
        tvStatus.setText("提交中…");
        // The literal true goes out with every sale; the flag after the remark is true only when
        // at least one image id is held.
        mPresenter.sellAccount(classifyGameId, text(etTitle), text(etPhone), saleAccount, text(etSubAccount),
                text(etSubPassword), number(etAmount), text(etZone), text(etRole), number(etPrice), text(etReason),
                pfgameId, id, true, text(etTwoPassword), text(etRemark), !imageIds.isEmpty(), imageIds);
    }

    @Override
    public void onLoadComplete() {
        // Clears only the pending status; the button state is left as it is.
        tvStatus.setText("");
    }

    /**
     * The sale was sent: the page closes and the caller is told to refresh when isRefresh.
     */
    @Override
    public void onSellAccount(SellAccountResult result, boolean isRefresh) {
        // Falls back to a fixed text when the server gives no message.
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "提交成功，等待审核" : result.getMessage());
        if (isRefresh) {
            // Only then does the caller get RESULT_OK; otherwise it keeps the default cancelled
            // result.
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onError(String str) {
        tvStatus.setText("");
        ToastUtil.showShort(this, TextUtils.isEmpty(str) ? "操作失败" : str);
    }

    @Override
    public void onConsumeNum(GetConsumeNumResult result) {
        // A null message shows as an empty line.
        tvConsume.setText(result.getMessage() == null ? "" : result.getMessage());
    }

    /**
     * The phone was checked.
     */
    @Override
    public void onSubmitResult(BaseResult result) {
        // The server's message, or a default saying the code was sent.
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "验证码已发送" : result.getMessage());
    }

    /**
     * The server asks for the trade rules to be shown.
     */
    @Override
    public void onCheckRoleTradePopup(CheckRoleTradePopupResult result) {
        // The answer's content is not read: any answer that arrives here fetches and shows the
        // rules.
        mPresenter.getRoleTradeExplain();
    }

    @Override
    public void onUploadResult(UploadResult result) {
        // A null list adds no ids and leaves the earlier ones in place.
        if (result.getDataList() != null) {
            imageIds.addAll(result.getDataList());
        }
    }

    /**
     * Arrives on the main thread (the presenter switches back), where the dialog is shown.
     */
    @Override
    public void onRoleTradeExplain(RoleTradeExplainResult result) {
        new TipsDialog.TipsDialogBuilder()
                .setTitle("角色交易说明")
                .setContent(result.getMessage())
                .setGravity(Gravity.START)
                .build(this)
                .show();
    }

    @Override
    public void onFanInfo(FanInfoResult result) {
        // Replaces rather than appends: the previous fetch's accounts are dropped even when the
        // new list is null.
        members.clear();
        if (result.getMemberList() != null) {
            members.addAll(result.getMemberList());
        }
        // Opens the picker at once; with no accounts it only shows a toast.
        showAccounts();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        tvSubmit.setEnabled(enabled);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}
