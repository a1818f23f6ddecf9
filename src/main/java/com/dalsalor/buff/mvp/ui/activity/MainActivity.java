/*
 * Hosts the four bottom tabs in one container: each tab's fragment is added the first time it is
 * chosen and only shown or hidden after that. Positions stay aligned across TAGS, the tabs array
 * and Constant's pagers. At start it fires the presenter's loads and reports, and each answer
 * returns through a HomeContract.View2 callback that stores a switch, caches data or opens a
 * dialog. Event-bus subscribers react to login, logout, the VIP popup, update and push reports and
 * account requests from downloads. awaitingPhoneCode routes the next onBase to the phone check,
 * and currentTabIndex travels with account requests.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.UserSession;
import com.dalsalor.buff.di.DaggerMainComponent;
import com.dalsalor.buff.di.module.MainModule;
import com.dalsalor.buff.mvp.contract.HomeContract;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.buff.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.buff.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.PushMessageResult;
import com.dalsalor.buff.mvp.model.entity.SeePropResult;
import com.dalsalor.buff.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.model.entity.UpdateBean;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.VersionResult;
import com.dalsalor.buff.mvp.presenter.MainPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VipInterestAdapter;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.UpdateDialog;
import com.dalsalor.buff.mvp.ui.fragment.HomeClassificationFragment;
import com.dalsalor.buff.mvp.ui.fragment.IncomeCenterFragmentFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyGameFragment;
import com.dalsalor.buff.mvp.ui.fragment.RecommendParentFragment;
import com.dalsalor.buff.mvp.ui.view.CheckPhonePopup;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 首页: the bottom bar's four tabs, numbered as Constant's pagers: home (RecommendParentFragment,
 * 0), my games (MyGameFragment, 1), the income center (IncomeCenterFragmentFragment, 2; shown unless
 * the preference KEY_ENABLE_INCOME_CENTER turns it off) and classify (HomeClassificationFragment,
 * 3). At start it checks the version, loads the service list and the app switches, reports the
 * start and refreshes the signed-in user; after a login it shows the VIP popup, grants the
 * newcomer coupons and asks fan accounts for a phone check.
 * Extras: "TabPosition" (int, the tab to show), "game_position" (int) and "notify_click" (int, 1
 * when opened from a download notification).
 */
public class MainActivity extends BaseActivity<MainPresenter> implements HomeContract.View2 {

    /**
     * Tags under which each tab's fragment is added, so selectTab can find it again in the
     * fragment manager.
     */
    private static final String TAG_HOME = "main_home";
    private static final String TAG_CLASSIFY = "main_classify";
    private static final String TAG_GAME = "main_game";
    private static final String TAG_INCOME = "main_income";
    /** The tabs' fragment tags by position. */
    private static final String[] TAGS = {TAG_HOME, TAG_GAME, TAG_INCOME, TAG_CLASSIFY};

    /** onUserInfo actions: 0 the start-up refresh, 1 the refresh after a login. */
    private static final int USER_INFO_START = 0;
    private static final int USER_INFO_LOGIN = 1;
    /** The server's code for an expired login. */
    private static final int CODE_LOGIN_EXPIRED = 1001;

    /** The bottom bar's tabs by position. */
    private TextView[] tabs;
    private boolean incomeCenterEnabled;
    /**
     * -1 until the first selectTab, so the first selection is never skipped as a repeat.
     */
    private int currentTabIndex = -1;
    /**
     * Kept so the click handler and onBase can reach the open popup's fields and countdown, and so
     * onDestroy can dismiss it.
     */
    private CheckPhonePopup checkPhonePopup;
    /**
     * Kept to tell whether an account dialog is already on screen.
     */
    private AlertDialog accountDialog;
    /** True between asking for the phone check's code and its answer in onBase. */
    private boolean awaitingPhoneCode;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .module(new MainModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        tabs = new TextView[]{findViewById(R.id.tv_main_tab_home), findViewById(R.id.tv_main_tab_game),
                findViewById(R.id.tv_main_tab_income), findViewById(R.id.tv_main_tab_classify)};
        for (int i = 0; i < tabs.length; i++) {
            // index copies i so each listener keeps its own position.
            int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // Defaults to enabled when the preference was never written.
        incomeCenterEnabled = PreferencesUtils.getBoolean(this, Constant.KEY_ENABLE_INCOME_CENTER, true);
        // Constant.INCOME_CENTER is used directly as the array index, since the pagers are
        // numbered as the tabs are.
        tabs[Constant.INCOME_CENTER].setVisibility(incomeCenterEnabled ? View.VISIBLE : View.GONE);
        // Runs after incomeCenterEnabled is read, because handleIntent refuses the income tab
        // while it is off.
        handleIntent(getIntent());

        mPresenter.checkVersion();
        mPresenter.loadServiceList();
        mPresenter.loadOneKeyLoginSwitch();
        mPresenter.loadScreenshotSwitch();
        mPresenter.loadCouponOpenSwitch();
        mPresenter.loadMainNewsPopup();
        mPresenter.initMyGame();
        mPresenter.saveDeviceInfo();
        // User info and coupon details are loaded only for a signed-in user.
        if (AppParamsUtils.isLogin()) {
            mPresenter.refreshUserInfo(USER_INFO_START);
            mPresenter.loadCouponOpenDetails();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest extras.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Shows the tab the extras ask for; a missing or unknown position, or the income center while
     * it is turned off, shows the home tab.
     */
    private void handleIntent(Intent intent) {
        // A missing TabPosition means the home tab.
        int tab = intent.getIntExtra("TabPosition", Constant.HOME_PAGER);
        int gamePosition = intent.getIntExtra("game_position", 0);
        int notifyClick = intent.getIntExtra("notify_click", 0);
        LogUtils.d(TAG, "TabPosition=" + tab + " game_position=" + gamePosition + " notify_click=" + notifyClick);
        // E.g. TabPosition 3 gives classify, while 2 with the income center off, or 7, gives the
        // home tab.
        boolean shown = tab >= Constant.HOME_PAGER && tab <= Constant.CLASSIFY_PAGER
                && (tab != Constant.INCOME_CENTER || incomeCenterEnabled);
        selectTab(shown ? tab : Constant.HOME_PAGER);
    }

    /**
     * The shown tab's position: 0 home, 1 my games, 2 income center, 3 classify.
     */
    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    private void selectTab(int index) {
        // Choosing the tab already shown does nothing, which also avoids an empty transaction.
        if (index == currentTabIndex) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // One pass over all tabs: the chosen one is added on first use or else shown, every other
        // existing fragment is hidden, and each tab's text gets the selected or the plain colour.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (i == index && fragment == null) {
                transaction.add(R.id.fl_main_content, newTabFragment(i), TAGS[i]);
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            tabs[i].setTextColor(i == index ? Color.parseColor("#141C20") : Color.parseColor("#999999"));
        }
        // commitAllowingStateLoss does not throw if the state was already saved, as when
        // onNewIntent arrives while the page is in the background.
        transaction.commitAllowingStateLoss();
        currentTabIndex = index;
    }

    /**
     * Any position without its own case, home's 0 included, gets the home fragment.
     */
    private static Fragment newTabFragment(int index) {
        switch (index) {
            case Constant.GAME_PAGER:
                return MyGameFragment.newInstance();
            case Constant.INCOME_CENTER:
                return new IncomeCenterFragmentFragment();
            case Constant.CLASSIFY_PAGER:
                return HomeClassificationFragment.newInstance();
            default:
                return RecommendParentFragment.newInstance();
        }
    }

    // ---- events ----

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void onLogin(UserDataBean user) {
        // The refresh uses the login action, so an expired-login code here is only logged and does
        // not sign the user out.
        mPresenter.refreshUserInfo(USER_INFO_LOGIN);
        mPresenter.grantNewbieCoupons();
        mPresenter.loadFirstFanUserList();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "vip_pop_show")
    private void onVipPopShow(String value) {
        // Ignored when nobody is signed in; true asks onVipLever to open the popup.
        if (AppParamsUtils.isLogin()) {
            mPresenter.loadVipLever(true);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void onLogout(String value) {
        // A logout always returns to the home tab.
        selectTab(Constant.HOME_PAGER);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "update_version_report")
    private void onUpdateStep(UpdateBean bean) {
        // The step's type and version name go to the presenter; the answer comes back in onBase.
        mPresenter.reportUpdateStep(bean.getType(), bean.getVersionName());
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "push_reply_result")
    private void onPushReply(PushMessageResult result) {
        mPresenter.reportPushReply(result.getCode(), result.getMessage());
    }

    /**
     * A download from the home, classify or my-games lists that needs a platform account asks for
     * it, while this page is on top; the shown tab travels as the action.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(AccountEvent event) {
        // Only the page on top asks, so a request made while another page covers this one opens no
        // dialog here.
        if (AppHelper.isActivityOnTop(this)) {
            mPresenter.loadRebateAccount(event.getGameId(), event.getPlatformId(), currentTabIndex);
        }
    }

    // ---- fan phone check ----

    private void showCheckPhonePopup() {
        // A popup already on screen is kept, not stacked.
        if (checkPhonePopup != null && checkPhonePopup.isShowing()) {
            return;
        }
        // Prefilled with the stored phone; every click inside it goes to onCheckPhoneClick.
        checkPhonePopup = new CheckPhonePopup(this, this::onCheckPhoneClick, AppParamsUtils.getPhone());
        checkPhonePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void onCheckPhoneClick(View view) {
        // An empty phone stops both the code request and the bind.
        String phone = checkPhonePopup.getPhoneText().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, PromptStrings.msgPhoneEmpty);
            return;
        }
        if (view.getId() == R.id.tv_get_code) {
            // Set before the request so its answer in onBase is read as the code's, not as a
            // report's.
            awaitingPhoneCode = true;
            mPresenter.sendPhoneCode(phone);
        } else if (view.getId() == R.id.btn_confirm) {
            // Binding sends the phone with whatever code was typed; the code is not checked here.
            mPresenter.bindFanPhone(phone, checkPhonePopup.getCodeText());
        }
    }

    // ---- HomeContract.View2 ----

    @Override
    public void onSeeProp(SeePropResult seePropResult) {
        // Only failures show anything.
        if (seePropResult.getCode() != 0) {
            showError(seePropResult.getMessage());
        }
    }

    @Override
    public void onBatchGrantCoupon(BatchGrantCouponResult batchGrantCouponResult) {
        // A success shows a toast only when the server gave a message.
        if (batchGrantCouponResult.getCode() == 0 && !TextUtils.isEmpty(batchGrantCouponResult.getMessage())) {
            ToastUtil.showShort(this, batchGrantCouponResult.getMessage());
        }
    }

    /**
     * Code 0 means fan accounts wait for a phone check, so the check opens.
     */
    @Override
    public void onFanUserList(FirstFanUserListResult firstFanUserListResult) {
        if (firstFanUserListResult.getCode() == 0) {
            showCheckPhonePopup();
        }
    }

    @Override
    public void onUserInfo(UserInfoResult userInfoResult, int action) {
        // Code 0 with data saves the user; 1001 at start signs out and tells the user; every other
        // case, 1001 after a login included, is only logged.
        if (userInfoResult.getCode() == 0 && userInfoResult.getData() != null) {
            UserSession.Companion.saveUserInfo(userInfoResult);
        } else if (userInfoResult.getCode() == CODE_LOGIN_EXPIRED && action == USER_INFO_START) {
            AppParamsUtils.loginOut(this);
            ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        } else {
            LogUtils.e(TAG, "userInfo: " + userInfoResult.getMessage());
        }
    }

    @Override
    public void onCouponById(GetCouponByIdResult getCouponByIdResult) {
        if (getCouponByIdResult.getCode() == 0) {
            String name = getCouponByIdResult.getActivityName();
            // A success names the activity when there is one.
            ToastUtil.showShort(this, TextUtils.isEmpty(name) ? "领取成功" : "领取成功：" + name);
        } else {
            showError(getCouponByIdResult.getMessage());
        }
    }

    @Override
    public void onMainNewsPopup(MainNewsPopupResult mainNewsPopupResult) {
        // Needs code 0, a non-empty message and a page that is not finishing, so no dialog opens
        // on a closing window.
        if (mainNewsPopupResult.getCode() == 0 && !TextUtils.isEmpty(mainNewsPopupResult.getMessage())
                && !isFinishing()) {
            new AlertDialog.Builder(this)
                    .setTitle("消息")
                    .setMessage(mainNewsPopupResult.getMessage())
                    .setPositiveButton("知道了", null)
                    .show();
        }
    }

    /**
     * The screenshot switch: 1 allows game pages to be captured.
     */
    @Override
    public void onBaseInt(BaseIntResult baseIntResult) {
        if (baseIntResult.getCode() == 0) {
            // Any value other than 1, e.g. 0 or 2, disallows capture; a failed load keeps the
            // previous value.
            BuffApplication.screenshotAllowed = baseIntResult.getData() == 1;
        }
    }

    /**
     * Cached for CustomerServiceHelper, which reads "service_list_cache".
     */
    @Override
    public void onServiceList(ServiceListResult serviceListResult) {
        if (serviceListResult.getCode() == 0) {
            // Stored as the whole result's JSON, and only on success.
            PreferencesUtils.putString(this, Constant.SERVICE_LIST_CACHE, new Gson().toJson(serviceListResult));
        }
    }

    /**
     * The one-key login switch, read by OneKeyLoginHelper: 1 turns one-key login off.
     */
    @Override
    public void onIntegerData(IntegerDataResult integerDataResult) {
        if (integerDataResult.getCode() == 0) {
            // Stored only on success, so a failed load keeps the value written before.
            PreferencesUtils.putInt(this, Constant.ONE_KEY_LOGIN_SWITCH, integerDataResult.getData());
        }
    }

    /**
     * The coupon-open switch: 1 turns opening coupons from the game page off.
     */
    @Override
    public void onBaseData(BaseDataResult baseDataResult) {
        if (baseDataResult.getCode() == 0) {
            Object data = baseDataResult.getData();
            // The data may come as a number or as text: 1, 1.0 or "1" disable; 0, "0" or null do
            // not, since String.valueOf(null) gives "null".
            BuffApplication.couponOpenDisabled = data instanceof Number
                    ? ((Number) data).intValue() == 1
                    : "1".equals(String.valueOf(data));
        }
    }

    @Override
    public void showError(String errMsg) {
        // Empty or null messages stay silent.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.showShort(this, errMsg);
        }
    }

    @Override
    public void onRebateAccount(GetRebateAccountResult getRebateAccountResult, int action) {
        // A failure or a missing account shows the server's message and opens nothing.
        if (getRebateAccountResult.getCode() != 0 || getRebateAccountResult.getData() == null) {
            showError(getRebateAccountResult.getMessage());
            return;
        }
        GetRebateAccountResult.DataBean account = getRebateAccountResult.getData();
        LogUtils.d(TAG, "rebate account for action " + action);
        // A download asks for its account twice (at the tap and when its link arrives): it shows
        // once, as on the game's detail page.
        if (accountDialog != null && accountDialog.isShowing()) {
            return;
        }
        accountDialog = new AlertDialog.Builder(this)
                .setTitle("游戏账号")
                .setMessage("账号：" + account.getAccount() + "\n密码：" + account.getPassword())
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * type true opens the VIP popup with the level's interests.
     */
    @Override
    public void onVipLever(GetVipLeverResult getVipLeverResult, boolean type) {
        // Returns unless the popup was asked for, the load succeeded, the level has at least one
        // interest and the page is not finishing.
        if (!type || getVipLeverResult.getCode() != 0 || getVipLeverResult.getData() == null
                || getVipLeverResult.getData().getInterestsList() == null
                || getVipLeverResult.getData().getInterestsList().isEmpty() || isFinishing()) {
            return;
        }
        RecyclerView interests = new RecyclerView(this);
        // The interests are laid out three per row.
        interests.setLayoutManager(new GridLayoutManager(this, 3));
        interests.setAdapter(new VipInterestAdapter(this, R.layout.item_vip_interest, getVipLeverResult.getData().getInterestsList()));
        new AlertDialog.Builder(this)
                .setTitle("会员权益")
                .setView(interests)
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Shows the update dialog when the server's version is newer than this one.
     */
    @Override
    public void onVersion(VersionResult versionResult) {
        if (versionResult.getCode() != 0 || versionResult.getData() == null || isFinishing()) {
            return;
        }
        VersionResult.Version version = versionResult.getData();
        // Newer means compareVersions returns 1; an equal or older server version shows nothing.
        if (compareVersions(version.getVersionName(), BuffApplication.versionName) > 0) {
            new UpdateDialog(this, R.style.MyDialog, version, new UpdateDialog.UpdateDialogListener() {
            }).show();
        }
    }

    /**
     * Compares dotted version names number by number; a missing or non-numeric part counts as 0.
     */
    static int compareVersions(String a, String b) {
        // E.g. "1.10.0" against "1.9": 1 equals 1, then 10 beats 9, giving 1; "2.0" against "2"
        // gives 0, the missing part counting as 0; a null name has no parts, so null against "0.0"
        // gives 0.
        String[] left = a == null ? new String[0] : a.split("\\.");
        String[] right = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parsePart(left[i]) : 0;
            int r = i < right.length ? parsePart(right[i]) : 0;
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        // trim lets " 3" count as 3, while "3a" or an empty part gives 0.
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onFanBindPhone(FanBindPhoneResult fanBindPhoneResult) {
        if (fanBindPhoneResult.getCode() == 0) {
            // The popup is dismissed when it exists, and the toast shows either way.
            if (checkPhonePopup != null) {
                checkPhonePopup.dismiss();
            }
            ToastUtil.showShort(this, "绑定成功");
        } else {
            showError(fanBindPhoneResult.getMessage());
        }
    }

    @Override
    public void onInitMyGame(InitMyGameResult initMyGameResult) {
        // Only failures are logged; success shows nothing.
        if (initMyGameResult.getCode() != 0) {
            LogUtils.e(TAG, "initMyGame: " + initMyGameResult.getMessage());
        }
    }

    @Override
    public void showLoading() {
        // No loading dialog opens on a finishing page.
        if (!isFinishing()) {
            LoadingDialog.show(this, "加载中...");
        }
    }

    @Override
    public void hideLoading() {
        // A dismiss that throws an Exception is only logged, so hiding the loader does not stop
        // the callback that called it.
        try {
            LoadingDialog.dismiss();
        } catch (Exception e) {
            LogUtils.e(TAG, "hideLoading: " + e.getMessage());
        }
    }

    /**
     * The answer to the phone check's code request, the update-step report, the push report or
     * the device report.
     */
    @Override
    public void onBase(BaseResult baseResult) {
        // The flag is cleared before the answer is handled, so it covers one answer only; every
        // other onBase is a report, and only its failures are logged.
        if (awaitingPhoneCode) {
            awaitingPhoneCode = false;
            if (baseResult.getCode() == 0 && checkPhonePopup != null) {
                // On success the popup starts its countdown and moves focus to the code field.
                checkPhonePopup.startCountdown();
                checkPhonePopup.focusCodeInput();
                ToastUtil.showShort(this, PromptStrings.msgCodeSentCheckInbox);
            } else {
                showError(baseResult.getMessage());
            }
        } else if (baseResult.getCode() != 0) {
            LogUtils.e(TAG, "report: " + baseResult.getMessage());
        }
    }

    /**
     * Offers the coupon activity of this opening; claiming takes its id.
     */
    @Override
    public void onCouponOpenDetails(CouponOpenDetailsResult couponOpenDetailsResult) {
        // Needs code 0, data and a page that is not finishing.
        if (couponOpenDetailsResult.getCode() != 0 || couponOpenDetailsResult.getData() == null || isFinishing()) {
            return;
        }
        CouponOpenDetailsResult.DataBean coupon = couponOpenDetailsResult.getData();
        new AlertDialog.Builder(this)
                .setTitle("优惠券")
                .setMessage(coupon.getActivityName() + "\n" + coupon.getCouponTmoney() + "元优惠券")
                .setNegativeButton("暂不领取", null)
                .setPositiveButton("立即领取", (dialog, which) -> mPresenter.claimCoupon(coupon.getId()))
                .show();
    }

    @Override
    public void b_(@NonNull String message) {
        showError(message);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed while the window still exists, so it is not left attached to a
        // destroyed page.
        if (checkPhonePopup != null && checkPhonePopup.isShowing()) {
            checkPhonePopup.dismiss();
        }
        super.onDestroy();
    }
}
