/*
 * Collects a game account, role name, server, optional remark, screenshot and dates for a welfare
 * rebate application, and submits it through the injected presenter. initData reads the intent
 * extras, prefills the fields from the intent or the local database, and requests the rebate info.
 * onRebateInfo then decides which sections show and builds the date pickers. Typing an account
 * starts a delayed search that ends in onWelfareAccounts, which selects an account and asks
 * checkPrice. onCheckPrice sets canApply, and the submit button is enabled only when that flag,
 * the three text fields and the open-server rule all agree. Submitting runs checkApplyInfo, then
 * commitRebate, then onCommitRebate, which saves the entry locally and may offer to store a record
 * before opening the result page.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ActionCallback;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.GlideImageLoader;
import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.app.utils.ShowNoYesPopUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.ActivityComponentBuilder;
import com.dalsalor.buff.di2.CommitRebateModule;
import com.dalsalor.buff.mvp.contract.WelfareContract;
import com.dalsalor.buff.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.buff.mvp.model.entity.CommitRebateResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.buff.mvp.model.entity.WelfareRecordBean;
import com.dalsalor.buff.mvp.presenter.CommitRebatePresenter;
import com.dalsalor.buff.mvp.ui.adapter.WelfareAccountAdapter;
import com.dalsalor.buff.mvp.ui.dialog.ApplyDialog;
import com.dalsalor.buff.mvp.ui.dialog.RecordConfirmDialog;
import com.dalsalor.buff.mvp.ui.dialog.RecordDeleteDialog;
import com.dalsalor.buff.mvp.ui.helper.RecordHelper;
import com.dalsalor.buff.mvp.ui.view.FloatFatherManager;
import com.dalsalor.buff.mvp.ui.view.RecordPopup;
import com.dalsalor.common.db.dao.CommitRebateDao;
import com.dalsalor.common.db.entity.CommitRebate;
import com.dalsalor.common.db.manager.CommitRebateManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.SoftKeyBoardListener;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.utils.ObjectUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Implements the WelfareContract.View2 callbacks, each invoked by the presenter with a server
 * result. Most of the shared fields below are written by one callback and read by another, so the
 * order in which the callbacks arrive shapes the screen state.
 */
public class CommitRebateActivity extends BuffBaseActivity<CommitRebatePresenter> implements WelfareContract.View2 {

    private int gameId; // 游戏id
    /**
     * Key of the locally stored CommitRebate row. It is also sent with the rebate info request and
     * the submission, and it is passed to the result page.
     */
    private int classifyGameId;

    private String role;

    private String server;

    private String activityTime; // 活动开始时间

    private String activityEndTime; // 活动结束时间

    private String activityTitle; //活动名称

    private String gameIcon; // 游戏头像

    /**
     * Text this class writes into the account field itself. The account watcher ignores a change
     * equal to it, so filling in a chosen account does not start a new search.
     */
    private String lastAccountText = "";

    private int welfareId; // 福利活动ID
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Copied from the rebate info. Only the values 1 and 5 let the user pick a rebate date and
     * make the submission send selectedTime to checkApplyInfo.
     */
    private int activityType;
    private RecordPopup recordPopup;
    Animation loadingAnimation;

    /**
     * Selects the variant built by showTipPopup: continue-anyway or already-applied.
     */
    private final int TIP_CONTINUE = 1;
    private final int TIP_ALREADY_APPLIED = 2;

    private int accountInputState = 0;

    /**
     * True only after onCheckPrice accepts the selected account. It is cleared when a search fails
     * or returns nothing, and the watchers require it before they enable submit.
     */
    private boolean canApply = false; // 是否可以申请
    @BindView(R.id.et_game_account)
    EditText mAccountEt;

    @BindView(R.id.tv_game_account_tips2)
    TextView mAccountTips2Tv;

    @BindView(R.id.tv_game_account_tips)
    TextView mAccountTipsTv;

    @BindView(R.id.iv_edit_time)
    ImageView mEditTimeImg;

    @BindView(R.id.iv_game_icon)
    ImageView mGameIconImg;

    @BindView(R.id.tv_game_name)
    TextView mGameNameTv;

    @BindView(R.id.btn_rebate_commit)
    TextView mRebateCommitTv;

    @BindView(R.id.tv_rebate_time)
    TextView mRebateTimeTv;

    @BindView(R.id.et_game_role_name)
    EditText mRoleNameEt;

    @BindView(R.id.et_game_service)
    EditText mServiceEt;

    @BindView(R.id.tl_title)
    TitleLayout mTitleLayout;

    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.rl_remark)
    RelativeLayout rl_remark;
    @BindView(R.id.iv_upload)
    ImageView iv_upload;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_open_server)
    LinearLayout ll_open_server;
    @BindView(R.id.tv_open_server)
    TextView tv_open_server;
    @BindView(R.id.ll_check_error)
    TextView ll_check_error;
    @BindView(R.id.tv_open_server_tip)
    TextView tv_open_server_tip;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_fast)
    TextView tv_fast;

    CheckApplyInfoResult applyInfoResult;
    RebateInfoResult rebateInfoResult;
    CheckPriceResult checkPriceResult;
    private boolean fromScheme = false;
    /**
     * Read from the isApplyAgain extra and passed unchanged to commitRebate.
     */
    private int applyAgainFlag = 0;

    /**
     * Comes from the rebate info: 0 leaves the activity open-ended, while 1 bounds date picking by
     * activityEndTime.
     */
    private int activityTimeType = 0;

    /**
     * Date string sent with checkPrice and commitRebate. setRebateTime writes it for date-picking
     * types, and other types copy the activity or window start into it.
     */
    private String selectedTime;
    /**
     * Open-server date chosen by the user, null until one is picked. When openserverType is 1, the
     * button stays disabled and the rebate date cannot be edited while it is empty.
     */
    private String openServerTime;

    /**
     * Set in onRebateInfo when the end date equals the epoch day. At submit it only raises a
     * toast.
     */
    private boolean activityTimeInvalid = false;

    /**
     * Account resolved by the last search, or null. The handler clears it before each search, and
     * submission does nothing while it is null.
     */
    WelfareAccountResult.DataBean selectedAccount;
    private PopupWindow accountPopup, tipPopup;
    private View accountPopupView, tipPopupView;
    /**
     * datePickerDialog is rebuilt by showDatePicker, so every min or max date must be set after
     * the latest call. openServerDatePicker exists only when openserverType is not 0.
     */
    DatePickerDialog datePickerDialog, openServerDatePicker;
    /**
     * Holds the last rebate date the user picked, because the picker listener writes into it.
     * Comparisons with calendar.getTime() therefore use that picked day, not necessarily today.
     */
    Calendar calendar;
    /**
     * Saved application records from the server. It feeds the record popup and the match check in
     * onCommitRebate.
     */
    private ArrayList<WelfareRecordBean> recordList = new ArrayList<>();
    private RecordConfirmDialog confirmDialog;
    CommitRebateManager commitRebateManager;

    /**
     * A value of 1 shows the remark row and blocks submission while the remark is empty.
     */
    int remarkRequired;
    String gameName;


    @BindView(R.id.lly_root)
    View llyRoot;
    @BindView(R.id.rly_account)
    View rlyAccount;
    @BindView(R.id.iv_record)
    ImageView ivRecord;

    /**
     * Builds a fresh picker opened at calendar's date, with no min or max limits until a caller
     * sets them. Picking a date stores it in calendar and selectedTime, then re-runs checkPrice
     * when an account is already selected, so the price check always matches the shown date.
     */
    private void showDatePicker() {
        datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());
                if (selectedAccount != null) {
                    mPresenter.checkPrice(activityType, selectedAccount.getAccount(), selectedTime, welfareId, openServerTime);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, with a CommitRebateModule built around this activity as the view
        // it reports back to.
        ActivityComponentBuilder
                .builder()
                .appComponent(appComponent)
                .commitRebateModule(new CommitRebateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_commit_rebate;
    }

    /**
     * Order matters here: calendar is created before any presenter request is made, because
     * onRebateInfo and both date pickers read it. The submit button starts disabled until a price
     * check and the field checks pass.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        commitRebateManager = new CommitRebateManager();

        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading);
        mRebateCommitTv.setEnabled(false);

        mAccountEt.setFocusable(true);
        // Scrolls to the bottom once layout has settled. The null check covers the view being gone
        // by the time the 500 ms delay runs.
        scrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollview == null) {
                    return;
                }
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);

            }
        }, 500);
        SoftKeyBoardListener.initListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (scrollview != null) {
                    scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            if (scrollview == null) {
                                return;
                            }
                            // Scrolls so the bottom of the content sits at the bottom of the
                            // viewport. For example, 1800 px of content in a 1200 px scroll view
                            // gives 600; 900 px of content gives -300, which is clamped to 0.
                            int scrollY = ll_content.getMeasuredHeight() - scrollview.getHeight();
                            if (scrollY < 0) {
                                scrollY = 0;
                            }
                            scrollview.scrollTo(0, scrollY);
                        }
                    });

                }
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        calendar = Calendar.getInstance();
        Intent intent = getIntent();
        fromScheme = intent.getBooleanExtra("scheme", false);
        classifyGameId = intent.getIntExtra("classifygameId", 0);
        welfareId = intent.getIntExtra("welfareId", 0);
        gameId = intent.getIntExtra("gameId", 0);
        applyAgainFlag = intent.getIntExtra("isApplyAgain", 0);
        server = intent.getStringExtra("server");
        role = intent.getStringExtra("role");

        // A deep-link launch asks the presenter to load the account that came in the link.
        if (fromScheme) {
            mPresenter.loadSchemeAccount(welfareId, intent.getStringExtra("account"));
        }
        mPresenter.getRebateInfo(classifyGameId, welfareId);

        mTitleLayout.setTitleText("福利申请");
        mTitleLayout.setRight1Style(0, "申请记录");
        mTitleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
                if (AppParamsUtils.isLogin()) {
                    launchActivity(new Intent(CommitRebateActivity.this, RebateListActivity.class));
                } else {
                    Intent intent = new Intent(CommitRebateActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickRight2() {

            }
        });

        addInputWatchers();

        if (!StringUtil.isEmpty(role)) {
            mRoleNameEt.setText(role);
        }
        if (!StringUtil.isEmpty(server)) {
            mServiceEt.setText(server);
        }
        // Without an account extra, the fields are restored from the row onCommitRebate saved
        // under classifyGameId. Every setText here fires the watchers, so a restored account
        // starts the delayed search. A database failure is only logged.
        if (StringUtil.isEmpty(intent.getStringExtra("account"))) {
            try {
                CommitRebate rebate = commitRebateManager.getQueryBuilder().where(CommitRebateDao.Properties.Id.eq(classifyGameId)).limit(1).unique();
                if (rebate != null) {
                    mAccountEt.setText(rebate.getAccount());
                    mServiceEt.setText(rebate.getServer());
                    mRoleNameEt.setText(rebate.getRoleName());
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d("", "commitRebate: e===" + e.getMessage());
            }
        } else {
            mAccountEt.setText(intent.getStringExtra("account"));
        }

        FloatFatherManager.getInstance(this).show();
        // Saved records need a login, so guests never see the record icon.
        if (AppParamsUtils.isLogin())
            mPresenter.getWelfareRecords(gameId);
    }

    /**
     * Adds one watcher to the account field and one each to the role and server fields. The
     * account watcher debounces the search; the other two re-decide whether submit is enabled.
     */
    private void addInputWatchers() {
        mAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                accountInputState = 0;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A change equal to lastAccountText comes from selecting an account, so it keeps
                // the current selection and button state.
                if (s.toString().equals(lastAccountText)) {
                    return;
                }
                // Any real edit invalidates the earlier price check. The button is disabled and
                // relabelled, and the no-account tip is hidden until the next search answers.
                mRebateCommitTv.setEnabled(false);
                mRebateCommitTv.setText("点击申请");
                if (mAccountTips2Tv != null) {
                    mAccountTips2Tv.setVisibility(View.GONE);
                }
                // Debounce: each edit cancels the pending message 1 and posts a new one 3000 ms
                // later. Typing at 0 s and again at 1 s searches once, at 4 s. Emptying the field
                // schedules nothing.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                if (!StringUtil.isEmpty(s.toString())) {
                    handler.sendEmptyMessageDelayed(1, 3 * 1000);
                }
            }
        });

        mRoleNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The role and server watchers share the same rule. Submit is enabled only when
                // all three trimmed fields are non-empty, canApply holds, and either
                // openserverType is not 1 or an open-server date is set. This reads
                // rebateInfoResult, so it relies on the rebate info having arrived.
                if (mRoleNameEt == null || mServiceEt == null || mAccountEt == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mRoleNameEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mServiceEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mAccountEt.getText().toString().trim())&&canApply &&(rebateInfoResult.getData().getOpenserverType()!=1||!StringUtil.isEmpty(openServerTime))) {
                    mRebateCommitTv.setEnabled(true);

                } else {
                    mRebateCommitTv.setEnabled(false);

                }
            }
        });

        mServiceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mRoleNameEt == null || mServiceEt == null || mAccountEt == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mRoleNameEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mServiceEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mAccountEt.getText().toString().trim())&&canApply &&(rebateInfoResult.getData().getOpenserverType()!=1||!StringUtil.isEmpty(openServerTime))) {
                    mRebateCommitTv.setEnabled(true);

                } else {
                    mRebateCommitTv.setEnabled(false);

                }
            }
        });
    }

    // 账号输入停止一段时间后查询对应的账号
    private Handler handler = new Handler() {
        // Runs when typing has paused. It clears selectedAccount first so a stale account cannot
        // be submitted, shows the spinner, and starts searchAccount. The answer comes back through
        // onWelfareAccounts or onError.
        @Override
        public void handleMessage(Message msg) {
            selectedAccount = null;
            if (StringUtil.isEmpty(mAccountEt.getText().toString())) {
                return;
            }
            if (iv_loading != null) {
                iv_loading.setVisibility(View.VISIBLE);
                iv_loading.startAnimation(loadingAnimation);
            }

            if (mPresenter != null) {
                mPresenter.searchAccount(mAccountEt.getText().toString());
            }
        }
    };
    /**
     * imagePath is the uncompressed local file kept for preview. uploadedImageId is the server id
     * of the upload, where 0 means nothing has been uploaded and screenshot-required activities
     * refuse to submit.
     */
    String imagePath;
    int uploadedImageId;

    /**
     * Uses only the first picked item. The compressed file is uploaded, while the original path is
     * kept for display once onUploadResult confirms the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                List<String> pathList = new ArrayList<>();
                pathList.add(localMedia.getCompressPath());
                imagePath = localMedia.getPath();
                mPresenter.uploadImage(pathList);
            }
        }
    }

    @OnClick({R.id.btn_rebate_commit, R.id.iv_edit_time, R.id.iv_open_server_time, R.id.iv_open_server_tip, R.id.iv_record, R.id.iv_upload, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_record:

                // Space left below the account row, passed as the popup height. With a 2000 px
                // root, a row top at 600 and a row height of 120, the value is 1280.
                int[] localtion = new int[2];
                rlyAccount.getLocationOnScreen(localtion);
                int heightByBottom = llyRoot.getHeight() - localtion[1] - rlyAccount.getHeight();

                // Choosing a record fills all three fields and closes the popup. Deleting one asks
                // for confirmation first.
                recordPopup = RecordPopup.create(this, recordList, new RecordPopup.RecordPopupListener() {
                    @Override
                    public void onDelete(@NotNull WelfareRecordBean welfareRecordBean) {
                        showRecordDeleteDialog(welfareRecordBean);
                    }

                    @Override
                    public void onSelect(@NotNull WelfareRecordBean welfareRecordBean) {
                        fillAccountFields(welfareRecordBean);
                        recordPopup.dismiss();
                    }
                }, heightByBottom);

                // The icon stays selected only while the popup is open; the dismiss listener
                // clears it.
                ivRecord.setSelected(true);
                recordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivRecord.setSelected(false);
                    }
                });
                recordPopup.showAsDropDown(rlyAccount);

                break;
            case R.id.btn_rebate_commit:
                // The analytics event is sent before any validation, so every tap is counted, even
                // one that is rejected below.
                GrowingIO growingIO_6 = GrowingIO.getInstance();
                JSONObject jsonObject_6 = new JSONObject();
                TrackParamsUtils.fillTrackParams(this, jsonObject_6);
                try {
                    jsonObject_6.put("Buff_welfareId", welfareId);
                    if (selectedAccount != null) {
                        jsonObject_6.put("Buff_game_id", selectedAccount.getGameid());
                    }
                    jsonObject_6.put("Buff_platfromId", rebateInfoResult.getData().getPlatformid());
                    jsonObject_6.put("Buff_game_name", rebateInfoResult.getData().getGameName());
                    growingIO_6.track("welfare_apply_page_apply_btn_clicks", jsonObject_6);
                    LogUtils.d("GrowIO", "福利申请页-申请按钮-点击数");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An invalid activity time only shows a toast here, and the flow continues.
                if (activityTimeInvalid) { //无效时间
                    ToastUtil.showShort(this, getString(R.string.string_activity_time_fail));
                }
                if (remarkRequired == 1 && StringUtil.isEmpty(etRemark.getText().toString())) {
                    ToastUtil.showShort(this, "请输入备注信息!");
                    return;
                }
                if (rebateInfoResult.getData().getScreenshot() == 1) {
                    if (uploadedImageId == 0) {
                        ToastUtil.showShort(this, "请上传图片!");
                        return;
                    }
                }
                // The dialog shows the account stripped to the text inside the parentheses of a
                // "phone(account)" entry, together with the server and role. Nothing is sent until
                // the user confirms.
                new ApplyDialog.ApplyDialogBuilder(this)
                        .setFanAccount(substringAfter(mAccountEt.getText().toString(), "("))
                        .setServiceId(mServiceEt.getText().toString())
                        .setRoleName(mRoleNameEt.getText().toString())
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setEnsureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming needs a login and a selected account. Date-picking
                                // types send selectedTime, and other types send an empty date; the
                                // result returns in onApplyInfo.
                                if (AppParamsUtils.isLogin()) {
                                    if (selectedAccount == null) {
                                        return;
                                    }
                                    if (activityType == 1 || activityType == 5) {
                                        mPresenter.checkApplyInfo(welfareId, selectedAccount.getAccount(), selectedTime, openServerTime);
                                    } else {
                                        mPresenter.checkApplyInfo(welfareId, selectedAccount.getAccount(), "", openServerTime);

                                    }
                                } else {
                                    Intent intent = new Intent(CommitRebateActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        })
                        .build()
                        .show();

                break;
            case R.id.iv_edit_time:
                // With a required open-server date, the rebate date cannot be edited until that
                // date is set and the server has not flagged it (ll_check_error hidden).
                if (rebateInfoResult != null && rebateInfoResult.getData().getOpenserverType() == 1) {
                    if (StringUtil.isEmpty(openServerTime)) {
                        ToastUtil.showShort(this, "请先选择开服时间！");
                        return;
                    }
                    if (ll_check_error.getVisibility() == View.VISIBLE) {
                        ToastUtil.showShort(this, "请选择正确的开服时间！");
                        return;

                    }
                }
                datePickerDialog.show();
                break;
            case R.id.iv_open_server_time:
                // This picker exists only when the activity uses an open-server date.
                if (openServerDatePicker != null) {
                    openServerDatePicker.show();
                }
                break;
            case R.id.iv_open_server_tip:
                ShowNoYesPopUtils.showPopup(this, "开服时间为您填写的游戏区服的开服时间，而且需要在活动有效期内才能申请\n \n如果您不记得开服时间，请咨询客服后再申请", mTitleLayout, new ActionCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        CustomerServiceHelper.openServiceFromActivity(CommitRebateActivity.this);
                    }
                }, "", "", "咨询客服");

                break;
            case R.id.iv_delete:
                // Clears both the preview path and the upload id, so the next tap on the image
                // opens the gallery again.
                iv_delete.setVisibility(View.GONE);
                imagePath = null;
                uploadedImageId = 0;
                iv_upload.setImageResource(R.drawable.bg_upload_img);
                break;
            case R.id.iv_upload:
                // With nothing uploaded, the gallery opens for one compressed, square-cropped
                // image, with the camera allowed. Once an upload exists, a tap shows the local
                // image full screen instead.
                if (uploadedImageId == 0) {
                    // Request code CHOOSE_REQUEST must match the check in onActivityResult.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(new GlideImageLoader(this))
                            .maxSelectNum(1)
                            .compress(true)
                            .isCamera(true)
                            .previewEggs(true)
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(imagePath);
                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 1);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", imgList);
                    Intent intent = new Intent(this, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


                break;
        }
    }

    /**
     * Confirming calls deleteRecord. The presenter reports back through onWelfareRecordItem, which
     * removes the record from the list and the popup. The Unit callback returns null because Java
     * has no Unit value to give.
     */
    private void showRecordDeleteDialog(WelfareRecordBean welfareRecordBean) {
        RecordDeleteDialog deleteDialog = new RecordDeleteDialog(this, welfareRecordBean.getFanAccount(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                CommitRebateActivity.this.mPresenter.deleteRecord(welfareRecordBean);
                return null;
            }
        });
        deleteDialog.show();


    }

    /**
     * Only a non-empty id list counts as success. The local image is then shown, and the first id
     * is kept for submission.
     */
    @Override
    public void onUploadResult(UploadResult result) {
        if (result.getDataList() != null && result.getDataList().size() > 0) {
            Glide.with(this).load(imagePath).into(iv_upload);
            uploadedImageId = result.getDataList().get(0);
            iv_delete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the text after the first occurrence of split, dropping the final character.
     * "123(abc)" gives "abc", and text without split comes back unchanged.
     */
    private String substringAfter(String text, String split) {
        if (!TextUtils.isEmpty(text)) {
            if (text.contains(split)) {
                int index = text.indexOf(split);
                if (index != -1) {
                    text = text.substring(text.indexOf(split) + 1, text.length() - 1);
                }
            }
        }
        return text;
    }


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.a(message);
        com.jess.arms.utils.ArmsUtils.a(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.a(intent);
        com.jess.arms.utils.ArmsUtils.a(intent);
    }

    public void closePage() {
        finish();
    }

    /**
     * Stops the spinner, then branches on the result count. None clears canApply and shows the
     * tip. One is selected at once and price-checked. Several open a chooser popup.
     */
    @Override
    public void onWelfareAccounts(List<WelfareAccountResult.DataBean> dataBeanList) {
        if (iv_loading != null) {
            iv_loading.clearAnimation();
            iv_loading.setVisibility(View.INVISIBLE);
        }

        if (dataBeanList.size() <= 0) {
            canApply = false;
            if (mAccountTips2Tv != null) {
                mAccountTips2Tv.setVisibility(View.VISIBLE);
            }
        } else {
            if (dataBeanList.size() == 1) {
                if (mAccountTips2Tv != null) {
                    mAccountTips2Tv.setVisibility(View.GONE);
                }
                selectedAccount = dataBeanList.get(0);
                // The field is rewritten only when the account has a phone. lastAccountText is set
                // first, so the watcher treats the rewrite as no change.
                if (!StringUtil.isEmpty(selectedAccount.getPhone())) {
                    lastAccountText = selectedAccount.getAccount();
                    mAccountEt.setText(selectedAccount.getAccount());
                }
                mPresenter.checkPrice(activityType, selectedAccount.getAccount(), selectedTime, welfareId, openServerTime);

            } else {
                showAccountPopup(dataBeanList);
            }
        }
    }

    /**
     * A failed search counts as no account: the spinner stops, canApply is cleared and the tip
     * shows.
     */
    @Override
    public void onError(String msg) {
        if (iv_loading != null) {
            iv_loading.clearAnimation();
            iv_loading.setVisibility(View.INVISIBLE);
        }
        canApply = false;
        if (mAccountTips2Tv != null) {
            mAccountTips2Tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On code 0 the entered details are saved locally under classifyGameId, replacing any earlier
     * row, so initData can restore them next time. If a saved record already matches the account,
     * role and server, it is updated and the method returns, with no confirm dialog or result
     * page. Otherwise the user is offered to save a record.
     */
    @Override
    public void onCommitRebate(CommitRebateResult commitRebateResult) {
        ToastUtil.showShort(this, commitRebateResult.getMessage());
        if (commitRebateResult.getCode() == 0) {
            final CommitRebate rebate = new CommitRebate();
            rebate.setId(classifyGameId);
            rebate.setAccount(selectedAccount.getAccount());
            rebate.setRoleName(mRoleNameEt.getText().toString());
            rebate.setServer(mServiceEt.getText().toString());
            commitRebateManager.insertOrReplace(rebate);

            for (WelfareRecordBean bean : recordList) {
                if (ObjectUtils.equals(bean.getFanAccount(), rebate.getAccount())
                        && ObjectUtils.equals(bean.getRoleName(), rebate.getRoleName())
                        && ObjectUtils.equals(bean.getServer(), rebate.getServer())) {
                    RecordHelper.getInstance().updateRecord(bean.getId());
                    return;
                }
            }

            int id = commitRebateResult.getData();
            showConfirmDialog(id, rebate);

        }
    }

    /**
     * Whatever closes the dialog opens the result page for id and finishes this activity.
     * Confirming first calls saveRecord, and onSubmitResult then dismisses the dialog.
     */
    private void showConfirmDialog(final int id, final CommitRebate rebate) {
        confirmDialog = new RecordConfirmDialog(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return CommitRebateActivity.this.commitRebate(rebate);
            }
        });

        confirmDialog.setOnDismissListener((d) -> {
            openJoinRebateInfo(id);
        });

        confirmDialog.show();
    }

    private Unit commitRebate(CommitRebate rebate) {
        mPresenter.saveRecord(rebate, gameId, classifyGameId);
        return null;
    }

    /**
     * Opens the application result page for the new id, then closes this form.
     */
    private void openJoinRebateInfo(final int id) {
        //提交福利结果栏
        Intent intent = new Intent(CommitRebateActivity.this, JoinRebateInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("classifygameId", classifyGameId);
        launchActivity(intent);
        closePage();

    }

    /**
     * Either an activity-date match or a reached amount makes the account eligible. Otherwise the
     * button shows the server's amount message and stays disabled. When eligible, submit is
     * enabled only if server and role are non-empty, untrimmed unlike in the watchers, and the
     * open-server rule holds.
     */
    @Override
    public void onCheckPrice(CheckPriceResult checkPriceResult) {
        this.checkPriceResult = checkPriceResult;
        if (checkPriceResult.getData().isActivityDateApply()) {
            canApply = true;
            mRebateCommitTv.setText("点击申请");
            if (!StringUtil.isEmpty(mServiceEt.getText().toString())
                    && !StringUtil.isEmpty(mRoleNameEt.getText().toString()) && (rebateInfoResult.getData().getOpenserverType()!=1||!StringUtil.isEmpty(openServerTime))) {
                mRebateCommitTv.setEnabled(true);
            }
        } else {
            if (checkPriceResult.getData().isReach()) {
                canApply = true;
                mRebateCommitTv.setText("点击申请");
                if (!StringUtil.isEmpty(mServiceEt.getText().toString())
                        && !StringUtil.isEmpty(mRoleNameEt.getText().toString())&& (rebateInfoResult.getData().getOpenserverType()!=1||!StringUtil.isEmpty(openServerTime))) {
                    mRebateCommitTv.setEnabled(true);
                }
            } else {
                canApply = false;
                mRebateCommitTv.setText(checkPriceResult.getData().getAmountMsg());
                mRebateCommitTv.setEnabled(false);

            }
        }
    }

    /**
     * Kept in a field because showTipPopup reads it for the already-applied variant. An earlier
     * application always stops the flow. A same-day application stops it only for date-picking
     * types. Otherwise the rebate is submitted directly.
     */
    @Override
    public void onApplyInfo(CheckApplyInfoResult applyInfoResult) {
        this.applyInfoResult = applyInfoResult;
        if (applyInfoResult.getData().isHaveApplied()) {
            showTipPopup(TIP_ALREADY_APPLIED);
        } else {
            if ((activityType == 1 || activityType == 5) && applyInfoResult.getData().isTodayApplied()) {
                showTipPopup(TIP_CONTINUE);
            } else {
                mPresenter.commitRebate(welfareId + "", classifyGameId + "", activityType, selectedAccount.getPhone(), selectedAccount.getAccount(), mRoleNameEt.getText().toString(),
                        mServiceEt.getText().toString(), selectedTime, applyAgainFlag, etRemark.getText().toString(), fromScheme, uploadedImageId, openServerTime);
            }
        }
    }

    @Override
    public void onMessage(String message) {
        if (!StringUtil.isEmpty(message)) {
            ToastUtil.showShort(getApplicationContext(), message);
        }
    }

    /**
     * Treats the session as expired. It broadcasts the logout event, clears the login, tells the
     * user, and returns to the main screen. onOpenServerTime calls it for code 1001.
     */
    @Override
    public void onLoadComplete() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Configures the whole form from the activity data: it sends the page-view event, copies the
     * activity fields, and toggles the fast tag, account label, screenshot and remark rows. It
     * then sets the date display for the activity type and builds the open-server picker when
     * needed.
     */
    @Override
    public void onRebateInfo(RebateInfoResult rebateInfo) {
        rebateInfoResult = rebateInfo;
        GrowingIO growingIO_1 = GrowingIO.getInstance();
        JSONObject jsonObject_1 = new JSONObject();
        TrackParamsUtils.fillTrackParams(this, jsonObject_1);
        try {
            jsonObject_1.put("Buff_welfareId", welfareId);
            jsonObject_1.put("Buff_game_id", gameId);
            jsonObject_1.put("Buff_platfromId", rebateInfo.getData().getPlatformid());
            jsonObject_1.put("Buff_game_name", rebateInfo.getData().getGameName());
            growingIO_1.track("welfare_apply_page_views", jsonObject_1);
            LogUtils.d("GrowIO", "福利申请页-浏览量" + rebateInfo.getData().getGameName()+"   "+gameId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.activityType = rebateInfo.getData().getActivityType();
        this.activityTime = rebateInfo.getData().getActivityTime();
        this.activityEndTime = rebateInfo.getData().getActivityEndTime();
        this.activityTitle = rebateInfo.getData().getTitle();
        this.gameIcon = rebateInfo.getData().getGameIcon();
        remarkRequired = rebateInfo.getData().getPlayerRemark();
        activityTimeType = rebateInfo.getData().getActivityTimeType();
        gameName = rebateInfo.getData().getGameName();

        if (rebateInfo.getData().getAutoSend() == 1) {
            tv_fast.setVisibility(View.VISIBLE);
        } else {
            tv_fast.setVisibility(View.GONE);
        }
        // Platform 6 gets its own account label and hint; every other platform shares the second
        // wording.
        if (rebateInfo.getData().getPlatformid() == 6) {
            mAccountTipsTv.setText("游戏Fan账号");
            mAccountEt.setHint("请输入游戏Fan账号");
        } else {
            mAccountTipsTv.setText("游戏鲸账号");
            mAccountEt.setHint("请输入游戏鲸账号");
        }
        if (rebateInfo.getData().getScreenshot() == 1) {
            rl_img.setVisibility(View.VISIBLE);
        } else {
            rl_img.setVisibility(View.GONE);

        }
        if (remarkRequired == 1) {
            rl_remark.setVisibility(View.VISIBLE);
        } else {
            rl_remark.setVisibility(View.GONE);
        }

        Glide.with(this).load(gameIcon).into(mGameIconImg);
        mGameNameTv.setText(activityTitle);
        tv_name.setText(gameName);

        // Builds the rebate date picker before the min and max limits below are applied to it.
        showDatePicker();
        if (activityType == 1 || activityType == 5) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // With no end date the rebate date starts at calendar's date. With an end date it is
            // that date while the end is still ahead, else the end date itself. The end string
            // parses to midnight, so on the final day the end compares earlier than the current
            // time, and the end date is chosen, which is the same day.
            if (activityTimeType == 0) {
                setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());

            } else if (activityTimeType == 1) {
                Date endDate = TimeUtils.string2Date(activityEndTime, formatter);

                if (endDate.compareTo(calendar.getTime()) >= 0) {
                    setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());

                } else {
                    setRebateTime(activityEndTime);
                }

                try {
                    // An end date equal to the epoch day, formatted the same way, marks the
                    // activity time invalid. Otherwise it caps the picker.
                    if (activityEndTime.equals(formatter.format(new Date(0)))) {
                        activityTimeInvalid = true;
                        onMessage(getString(R.string.string_activity_time_fail));
                    } else {
                        Date maxDate = formatter.parse(activityEndTime);
                        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            mEditTimeImg.setVisibility(View.VISIBLE);
            try {
                Date minDate = formatter.parse(activityTime);
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Types 2, 3 and 4 show a fixed start or range and hide the edit icon, since no date
            // can be picked.
            if (activityType == 2) {
                mRebateTimeTv.setText(activityTime + " - " + activityEndTime);
                mEditTimeImg.setVisibility(View.GONE);
            } else if (activityType == 3) {
                mRebateTimeTv.setText(activityTime + "  开始");
                mEditTimeImg.setVisibility(View.GONE);
            } else if (activityType == 4) {
                mEditTimeImg.setVisibility(View.GONE);
                if (activityTimeType == 0) {
                    mRebateTimeTv.setText(activityTime + "  开始");
                } else if (activityTimeType == 1) {
                    mRebateTimeTv.setText(activityTime + " - " + activityEndTime);

                }
            }
        }
        // Types without date picking submit the activity start as their date.
        if (activityType != 1 && activityType != 5) {
            selectedTime = activityTime;
        }
        if (rebateInfo.getData().getOpenserverType() == 0) {
            ll_open_server.setVisibility(View.GONE);
        } else {
            ll_open_server.setVisibility(View.VISIBLE);
            tv_open_server_tip.setText("该活动在" + rebateInfo.getData().getOpenserverMsg() + "，请注意选择时间");
            // Picking an open-server date stores and shows it. It rebuilds the rebate date picker,
            // clearing its limits, and asks the server to validate the date; the window comes back
            // in onOpenServerTime. The local Calendar shadows the field, so this pick leaves the
            // rebate date calendar unchanged.
            openServerDatePicker = new DatePickerDialog(CommitRebateActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    openServerTime = DateFormat.format("yyy-MM-dd", calendar).toString();
                    tv_open_server.setText(openServerTime);
                    showDatePicker();
                    mPresenter.checkOpenServerTime(welfareId, openServerTime);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * On code 0 the server's allowed window, converted from seconds to date strings, replaces the
     * activity dates for display, selection and picker limits. Then it re-decides the button
     * state, hides the error, and re-runs the price check for the new date. Code 1001 logs out.
     * Code 1031 shows the error that blocks editing the rebate date. Other codes change nothing.
     */
    @Override
    public void onOpenServerTime(CheckOpenServerTimeResult checkOpenServerTimeResult) {
        if (checkOpenServerTimeResult.getCode() == 0) {
            if (activityType == 1 || activityType == 5) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date endDate = TimeUtils.string2Date(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceEndTime()), formatter);
                Date startDate = TimeUtils.string2Date(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceBeginTime()), formatter);

                // The chosen date is kept when it falls inside the window, else it jumps to the
                // window's end. calendar holds the last picked date, so a pick outside the new
                // window is replaced.
                if (endDate.compareTo(calendar.getTime()) >= 0 && calendar.getTime().compareTo(startDate) >= 0) {
                    setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());

                } else {
                    setRebateTime(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceEndTime()));
                }
                try {
                    Date maxDate = formatter.parse(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceEndTime()));
                    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mEditTimeImg.setVisibility(View.VISIBLE);
                try {
                    Date minDate = formatter.parse(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceBeginTime()));
                    datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                if (activityType == 2) {
                    mRebateTimeTv.setText(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceBeginTime()) + " - " + TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceEndTime()));
                    mEditTimeImg.setVisibility(View.GONE);
                } else if (activityType == 3) {
                    mRebateTimeTv.setText(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceBeginTime()) + "  开始");

                    mEditTimeImg.setVisibility(View.GONE);
                } else if (activityType == 4) {
                    mEditTimeImg.setVisibility(View.GONE);
                    if (activityTimeType == 0) {
                        mRebateTimeTv.setText(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceBeginTime()) + "  开始");
                    } else if (activityTimeType == 1) {

                        mRebateTimeTv.setText(TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceBeginTime()) + " - " + TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceEndTime()));
                    }
                }
            }
            // Non-picking types submit the window start as their date.
            if (activityType == 1 || activityType == 5) {
            } else {
                selectedTime = TimeUtils.second4String(checkOpenServerTimeResult.getCanChoiceBeginTime());

            }
            if (!(mRoleNameEt == null || mServiceEt == null || mAccountEt == null)) {
                if (!TextUtils.isEmpty(mRoleNameEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mServiceEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mAccountEt.getText().toString().trim()) && canApply&&(rebateInfoResult.getData().getOpenserverType()!=1||!StringUtil.isEmpty(openServerTime))) {
                    mRebateCommitTv.setEnabled(true);
                } else {
                    mRebateCommitTv.setEnabled(false);
                }
            }
            ll_check_error.setVisibility(View.GONE);
            if (selectedAccount != null) {
                mPresenter.checkPrice(activityType, selectedAccount.getAccount(), selectedTime, welfareId, openServerTime);
            }

        } else {
            if (checkOpenServerTimeResult.getCode() == 1001) {
                onLoadComplete();
            } else if (checkOpenServerTimeResult.getCode() == 1031) {
                ll_check_error.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * An empty answer only hides the icon and leaves recordList as it was. Otherwise the list is
     * replaced and, unless role or server already has text, the first record fills the form. A
     * filled account field alone does not block this.
     */
    @Override
    public void onWelfareRecords(BaseDataModel<List<WelfareRecordBean>> dataModel) {
        List<WelfareRecordBean> recordBeans = dataModel.getData();
        if (recordBeans == null || recordBeans.isEmpty()) {
            ivRecord.setVisibility(View.GONE);
            return;
        }
        recordList.clear();
        recordList.addAll(dataModel.getData());
        ivRecord.setVisibility(View.VISIBLE);
        if (hasText(mRoleNameEt) || hasText(mServiceEt)) {
            return;
        }
        fillAccountFields(recordList.get(0));
    }

    private boolean hasText(EditText view) {
        return (view.getText() != null && StringUtil.isNotEmpty(view.getText().toString()));
    }

    /**
     * Setting the account text fires the account watcher, so a different account starts a new
     * search and disables submit until it is checked.
     */
    private void fillAccountFields(WelfareRecordBean data) {
        mAccountEt.setText(data.getFanAccount());
        mRoleNameEt.setText(data.getRoleName());
        mServiceEt.setText(data.getServer());
    }

    /**
     * Runs after a delete succeeds. The record leaves the open popup and the first list entry with
     * the same id. The record icon hides once none remain.
     */
    @Override
    public void onWelfareRecordItem(WelfareRecordBean bean, BaseDataModel dataModel) {
        if ((recordPopup != null) && recordPopup.isShowing()) {
            recordPopup.removeRecord(bean);
        }

        for (int i = 0, size = recordList.size(); i < size; i++) {
            WelfareRecordBean r = recordList.get(i);
            if (r.getId() == bean.getId()) {
                recordList.remove(i);
                if (recordList.isEmpty()) {
                    ivRecord.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Closing the confirm dialog also fires its dismiss listener, which opens the result page.
     */
    @Override
    public void onSubmitResult(BaseDataModel baseDataModel) {
        if ((confirmDialog != null) && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending search so the handler cannot reach the presenter after the activity is
        // gone.
        super.onDestroy();
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    /**
     * Keeps the visible rebate date and the submitted selectedTime the same.
     */
    private void setRebateTime(String time) {
        mRebateTimeTv.setText(time);
        selectedTime = time;
    }

    /**
     * Builds a new dimmed bottom popup on each call. A tap selects that account and writes
     * "phone(account)" into the field after setting lastAccountText, so no new search starts, then
     * price-checks it and closes. Because the search cleared selectedAccount, closing without a
     * choice leaves it null, and the dismiss listener shows the tip.
     */
    public void showAccountPopup(List<WelfareAccountResult.DataBean> accountList) {
        accountPopupView = LayoutInflater.from(this).inflate(R.layout.pop_charge_account, null);

        RecyclerView rcv = (RecyclerView) accountPopupView.findViewById(R.id.rcv_account_popup);
        WelfareAccountAdapter adapter = new WelfareAccountAdapter(this, R.layout.rcv_account_item, accountList);
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                selectedAccount = ((WelfareAccountAdapter) adapter).getData().get(position);
                if (!StringUtil.isEmpty(selectedAccount.getPhone())) {
                    lastAccountText = selectedAccount.getPhone() + "(" + selectedAccount.getAccount() + ")";
                    mAccountEt.setText(selectedAccount.getPhone() + "(" + selectedAccount.getAccount() + ")");
                }
                mPresenter.checkPrice(activityType, selectedAccount.getAccount(), selectedTime, welfareId, openServerTime);

                accountPopup.dismiss();
            }
        });
        PackageUtils.setWindowAlpha(this, 0.5f);
        accountPopup = new PopupWindow(accountPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setAnimationStyle(R.style.Animation);
        accountPopup.setTouchable(true);
        accountPopup.setOutsideTouchable(false);
        accountPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        accountPopup.showAtLocation(mRebateCommitTv, Gravity.BOTTOM, 0, 0);
        accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(CommitRebateActivity.this, 1.0f);
                if (mAccountTips2Tv != null) {
                    if (selectedAccount == null) {
                        mAccountTips2Tv.setVisibility(View.VISIBLE);
                    } else {
                        mAccountTips2Tv.setVisibility(View.GONE);

                    }

                }
            }
        });

    }

    /**
     * The view and popup are created once and reused, but the texts and click listeners are reset
     * on every call. TIP_CONTINUE submits on confirm. TIP_ALREADY_APPLIED either shows the server
     * message and clears the account field on confirm, or offers to open the earlier result via
     * applyResultId. It reads applyInfoResult, so it must run after onApplyInfo has stored it.
     */
    public void showTipPopup(int type) {
        if (tipPopupView == null)
            tipPopupView = LayoutInflater.from(this).inflate(R.layout.pop_commit_rebate_tip, null);
        TextView tv_title = (TextView) tipPopupView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) tipPopupView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView tv_cancel = (TextView) tipPopupView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipPopupView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipPopup.dismiss();
            }
        });
        if (type == TIP_CONTINUE) {
            tv_title.setText("继续申请吗？");
            tv_title.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_confirm.setText("继续申请");
            tv_content.setText("现在申请，今天后续的充值将不被计入，建议明天申请，是否继续？");
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.commitRebate(welfareId + "", classifyGameId + "", activityType, selectedAccount.getPhone(), selectedAccount.getAccount(), mRoleNameEt.getText().toString(),
                            mServiceEt.getText().toString(), selectedTime, applyAgainFlag, etRemark.getText().toString(), fromScheme, uploadedImageId, openServerTime);
                    tipPopup.dismiss();
                }
            });
        } else if (type == TIP_ALREADY_APPLIED) {
            if (applyInfoResult.getData().isHaveApplied()) {
                tv_title.setText("");
                tv_title.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(applyInfoResult.getData().getApplyMsg())) {
                    tv_content.setText(applyInfoResult.getData().getApplyMsg());
                    tv_cancel.setVisibility(View.GONE);
                    tv_confirm.setText("确定");
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipPopup.dismiss();
                            // Clearing the field disables submit, and since the text is empty no
                            // new search is scheduled.
                            mAccountEt.setText("");
                        }
                    });
                } else {
                    tv_content.setText("您已申请过此活动，可选择查看记录");
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_confirm.setText("查看记录");
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //提交福利结果栏
                            Intent intent = new Intent(CommitRebateActivity.this, JoinRebateInfoActivity.class);
                            intent.putExtra("id", applyInfoResult.getData().getApplyResultId());
                            intent.putExtra("classifygameId", classifyGameId);
                            launchActivity(intent);
                            tipPopup.dismiss();
                        }
                    });
                }
            }
        }
        // Dims the window while the tip shows; the dismiss listener restores full opacity.
        PackageUtils.setWindowAlpha(this, 0.5f);
        if (tipPopup != null) {
            tipPopup.showAtLocation(mRebateCommitTv, Gravity.CENTER, 0, 0);
        } else {
            // The popup is 80% of the window width. On a 1080 px wide window that is 864 px.
            tipPopup = new PopupWindow(tipPopupView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tipPopup.setAnimationStyle(R.style.Animation);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(false);
            tipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            tipPopup.showAtLocation(mRebateCommitTv, Gravity.CENTER, 0, 0);
        }

        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(CommitRebateActivity.this, 1.0f);

            }
        });

    }

}
