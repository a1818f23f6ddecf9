/*
 * Shows the current user's recharge records as a paged list and lets the user finish an order by
 * choosing an account or filling in details. Data comes from the presenter: initData asks for page
 * 1, and the scroll listener asks for later pages. Pull-to-refresh and each successful submission
 * reset to page 1. The presenter answers through showRechargeRecord, showMoreRechargeRecord,
 * showResult, showBaseIntWithIndex and showError, which update the shared fields result, page and
 * totalPages. Tapping a row opens one of several PopupWindows, each built once and reused. They
 * hand their input back to the presenter, and clickedPosition carries the tapped row between the
 * popups and later callbacks.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerRechargeRecordComponent;
import com.dalsalor.buff.di2.RechargeRecordModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActionCallback;
import com.dalsalor.buff.app.utils.ShowNoYesPopUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.utils.LoginUtils;
import com.dalsalor.buff.app.utils.BaseView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.contract.RechargeRecordContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.buff.mvp.presenter.RechargeRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeRecordListAdapter;
import com.dalsalor.buff.mvp.ui.view.FloatFatherManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.GrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.json.JSONObject;

/**
 * @description 充值记录Activity
 */

public class RechargeRecordActivity extends BuffBaseActivity<RechargeRecordPresenter>
        implements BaseView, RechargeRecordContract.View2, RechargeRecordListAdapter.OnItemClickListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvlist;
    LinearLayoutManager layoutManager;
    RechargeRecordListAdapter adapter;
    /**
     * Holds the whole list shown so far; showMoreRechargeRecord appends later pages into it, and
     * the row popups index into its result list by adapter position.
     */
    public RechargeRecordResult result;

    /** 当前页码 */
    int page = 1;
    /** 每页条数 */
    int pageSize = 7;
    /** 总页数 */
    int totalPages;

    /** 最后可见到的item位置 */
    private int lastVisiblePosition;
    /**
     * Anchor view for the first-visit popup in showRecRecPopup.
     */
    @BindView(R.id.rl_father_parent)
    RelativeLayout rl_father_parent;
    /**
     * ll_out1 and rl_out1 are toggled together by onClick, so one is visible while the other is
     * gone.
     */
    @BindView(R.id.ll_out1)
    LinearLayout ll_out1;
    @BindView(R.id.rl_out1)
    RelativeLayout rl_out1;
    @BindView(R.id.ll_in4)
    LinearLayout ll_in4;
    @BindView(R.id.tv_in1_2)
    TextView tv_in1_2;
    @BindView(R.id.tv_in2_2)
    TextView tv_in2_2;
    @BindView(R.id.tv_in3_2)
    TextView tv_in3_2;

    /**
     * Passed unchanged to the adapter with every setData call.
     */
    UserServiceResult.Service service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity, which implements RechargeRecordContract.View2, so the
        // presenter's results arrive in the show methods below.
        DaggerRechargeRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .rechargeRecordModule(new RechargeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // 充值记录页面浏览数
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject trackParams = new JSONObject();
        TrackParamsUtils.fillTrackParams(this, trackParams);
        growingIO.track("recharge_record_page_views", trackParams);
        LogUtils.d("GrowIO", "充值记录页-浏览数");

        titleLayout.setTitleText(getResources().getString(R.string.recharge_record_title));
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });

        layoutManager = new LinearLayoutManager(this);
        rvlist.setLayoutManager(layoutManager);
        adapter = new RechargeRecordListAdapter(this, this, this, this);
        rvlist.setAdapter(adapter);

        setupScrollListener();
        setupRefreshLayout();

        // First request uses page 1; its answer is expected in showRechargeRecord, which sets
        // totalPages for the scroll listener.
        mPresenter.getRechargeRecord(AppParamsUtils.getAppUserId(), page, pageSize);

        // After 1000 ms the handler runs checkFirstEnter, so the first-visit popup appears after
        // the screen has had a second to show.
        handler.sendEmptyMessageDelayed(321, 1*1000);

        // Paired with the hide call in onDestroy.
        FloatFatherManager.getInstance(this).show();

        // 没有弹窗过
        if (!LoginUtils.checkPermission(this) && !BuffApplication.permissionTipShown) {
            BuffApplication.permissionTipShown = true;
            handler.sendEmptyMessageDelayed(322, 1*1000);
        }
    }

    /**
     * Maps message 321 to the first-visit check and 322 to the permission tip; both are posted
     * from initData with a one-second delay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 321) {
                checkFirstEnter();
            } else if (msg.what == 322) {
                showPermissionTipPopup();
            }
        }
    };

    private void checkFirstEnter() {
        // The default of true means a missing preference counts as a first visit; showRecRecPopup
        // stores false, so the popup appears only until then.
        if (PreferencesUtils.getBoolean(this, "isFirstEnterRecRec", true)) {
            showRecRecPopup();
        }
    }

    /**
     * Tapping ll_out1 swaps it for rl_out1, and tapping ll_in4 swaps back.
     */
    @OnClick({R.id.ll_in4, R.id.ll_out1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_out1:
                ll_out1.setVisibility(View.GONE);
                rl_out1.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_in4:
                ll_out1.setVisibility(View.VISIBLE);
                rl_out1.setVisibility(View.GONE);
                break;
            default:
        }
    }

    private void setupScrollListener() {
        rvlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page is requested only when scrolling has stopped and the last visible
                // position is the adapter's last item. For example, with 8 items and
                // lastVisiblePosition 7, page 1 of 3 moves to page 2, and at page 3 the state
                // becomes 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (page < totalPages) {
                        adapter.setLoadState(1);
                        page++;
                        if (mPresenter != null) {
                            mPresenter.getRechargeRecord(AppParamsUtils.getAppUserId(), page, pageSize);
                        }
                    } else {
                        adapter.setLoadState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position is recorded on each scroll step because onScrollStateChanged gets no
                // position and reads this field instead.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void setupRefreshLayout(){
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24 dp converted to pixels for this screen's density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 restarts paging, so the response replaces the list instead
                // of adding to it.
                page = 1;
                mPresenter.getRechargeRecord(AppParamsUtils.getAppUserId(), page, pageSize);
            }
        });
    }

    @Override
    public void showRechargeRecord(RechargeRecordResult result) {
        if (refreshLayout != null) {
            // Stops the refresh spinner whether the answer came from a pull, the initial load or a
            // reload after a submission.
            refreshLayout.setRefreshing(false);
        }
        this.result = result;
        // A null result or data page leaves totalPages and the adapter unchanged, but this.result
        // is still replaced.
        if (this.result != null && this.result.getDataPage() != null) {
            // totalPages from the server is the limit the scroll listener checks before asking for
            // another page.
            totalPages = this.result.getDataPage().getTotalPages();
            updateLoadMoreState(this.result.getDataPage().getResult().size());
            adapter.setData(this.result, service);
        }
    }

    /**
     * A page of fewer than 7 rows sets state 2, the state the scroll listener also uses when no page
     * remains. A full page of pageSize rows, e.g. 7 with pageSize 7, sets state 0.
     */
    private void updateLoadMoreState(int size) {
        if (size < pageSize) {
            adapter.setLoadState(2);
        } else {
            adapter.setLoadState(0);
        }
    }

    @Override
    public void showMoreRechargeRecord(RechargeRecordResult result) {
        // A null result or data page adds nothing and leaves the load state as the scroll listener
        // set it.
        if (result == null || result.getDataPage() == null) {
            // do nothing
        } else {
            List<RechargeRecordResult.DataPageBean.ResultBean> mlist = result.getDataPage().getResult();
            // Appends into the list held by this.result, so it relies on an earlier
            // showRechargeRecord having stored a result with a data page.
            this.result.getDataPage().getResult().addAll(mlist);
            adapter.setData(this.result, service);
        }
    }

    @Override
    public void showResult(BaseResult result) {
        ToastUtil.showShort(this, "添加成功");
        // After a successful add, the list reloads from page 1 so the changed order shows up.
        page = 1;
        mPresenter.getRechargeRecord(AppParamsUtils.getAppUserId(), page, pageSize);
    }

    @Override
    public void showError(String result) {
        // When the refresh view is null, the error is dropped without a toast.
        if (refreshLayout == null) {
            return;
        } else {
            refreshLayout.setRefreshing(false);
            ToastUtil.showShort(this, result);
        }
    }

    /**
     * Despite its name, this logs the user out, shows a re-login toast and opens MainActivity
     * through launchIntent.
     */
    @Override
    public void displayLoading() {
        AppParamsUtils.loginOut(RechargeRecordActivity.this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(RechargeRecordActivity.this, MainActivity.class);
        launchIntent(intent);
    }

    @Override
    public void showBaseIntWithIndex(BaseIntResult result, int index) {
        // Code 0 reloads page 1. Otherwise, an index of 1 with code 1025 offers the
        // personal-account form for the row saved in clickedPosition, and any other failure shows
        // the server message.
        if (result.getCode() == 0) {
            page = 1;
            mPresenter.getRechargeRecord(AppParamsUtils.getAppUserId(), page, pageSize);
        } else {
            if (index == 1) {
                if (result.getCode() == 1025) {
                    ShowNoYesPopUtils.showPopup(RechargeRecordActivity.this, "无可分配的QQ号", titleLayout, new ActionCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            showQqPswPopup(clickedPosition);
                        }
                    }, "当前暂无可分配的平台账号，您可自行创建QQ号并继续完成充值","","使用个人QQ号");
                } else {
                    ToastUtil.showShort(RechargeRecordActivity.this, result.getMessage());
                }
            } else {
                ToastUtil.showShort(this, result.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FloatFatherManager.getInstance(this).hide();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchIntent(@NonNull Intent intent) {
        // A null intent is rejected here before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 显示权限提示的弹窗
     */
    PopupWindow permissionTipPopup;
    View permissionTipView;
    public void showPermissionTipPopup() {
        // The view is inflated once and reused, but its click listeners are set again on every
        // call.
        if (permissionTipView==null) {
            permissionTipView= LayoutInflater.from(this).inflate(R.layout.pop_message_permission_tip, null);
        }
        TextView tv_cancel =  (TextView)permissionTipView.findViewById(R.id.btn_close);
        ImageView iv_cancel = (ImageView) permissionTipView.findViewById(R.id.iv_close);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                permissionTipPopup.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LoginUtils.requestPermission(RechargeRecordActivity.this);
                permissionTipPopup.dismiss();
            }
        });
        // Dims the activity window to half alpha; the dismiss listener below restores full alpha.
        PackageUtils.setWindowAlpha(RechargeRecordActivity.this, 0.5f);

        // Later calls reuse the existing popup; the first call builds it and shows it only if
        // titleLayout is bound.
        if (permissionTipPopup!= null) {
            permissionTipPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }else {
            // Width is 88% of the window width, truncated by the int cast; for example, 1080 px
            // gives 950.
            permissionTipPopup = new PopupWindow(permissionTipView,(int)(ScreenTools.getWindowsWidth(RechargeRecordActivity.this)*0.88),
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            permissionTipPopup.setAnimationStyle(R.style.Animation);

            permissionTipPopup.setTouchable(true);
            permissionTipPopup.setOutsideTouchable(false);
            permissionTipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            if (titleLayout != null)
                permissionTipPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }

        permissionTipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(RechargeRecordActivity.this, 1.0f);
            }
        });

    }

    PopupWindow recRecPopup;
    View recRecView;
    /** 首次进入充值记录页时显示的提示弹窗 */
    public  void showRecRecPopup(){
        LogUtils.e(TAG, "showRecRecPop");
        // The preference is written when the popup opens, so dismissing it any way still stops it
        // from showing again.
        PreferencesUtils.putBoolean(this, "isFirstEnterRecRec", false);
        if (recRecView == null) {
            recRecView = LayoutInflater.from(this).inflate(R.layout.pop_rech_reco_tip, null);
        }

        if (recRecPopup == null) {
            // Width is eight ninths of the window width in integer arithmetic; for example, 1080 *
            // 8 / 9 gives 960.
            recRecPopup = new PopupWindow(recRecView, ScreenTools.getWindowsWidth(this) * 8 / 9, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        recRecPopup.setTouchable(true);//设置可触摸
        recRecPopup.setOutsideTouchable(false);//设置非pop区域不可触摸
        recRecPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
        recRecPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Failures while restoring window alpha are logged rather than thrown from the
                // dismiss callback.
                try{
                    PackageUtils.setWindowAlpha(RechargeRecordActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        PackageUtils.setWindowAlpha(this, 0.5f);
        // Without the anchor the popup is not shown.
        if (rl_father_parent==null) {
            return;
        }
        recRecPopup.showAtLocation(rl_father_parent, Gravity.CENTER,0,0);
    }

    @Override
    public void onItemClick(int position) {
        // Saved so that showBaseIntWithIndex can reopen the account form for this row when the
        // platform has no account to hand out.
        clickedPosition = position;
        // Status 7 or 10 opens a login-method choice. Its onStart asks the presenter for a
        // platform account with type 1 and empty credentials, and its onFinish opens the
        // personal-account form. Any other status opens the details form for the row's order.
        if (result.getDataPage().getResult().get(position).getRechargeStatus() == 7 || result.getDataPage().getResult().get(position).getRechargeStatus() == 10) {
            ShowNoYesPopUtils.showPopup(RechargeRecordActivity.this, "选择登录方式", titleLayout, new ActionCallback() {
                @Override
                public void onStart() {
                    mPresenter.commitQqAccount(1, result.getDataPage().getResult().get(position).getOrderId(), "", "");
                }

                @Override
                public void onFinish() {
                    showQqPswPopup(position);
                }
            }, "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号","领取平台账号", "使用个人QQ号(推荐)");
        } else {
            showAddInfoPopup(result.getDataPage().getResult().get(position).getOrderId(), position);
        }
    }

    int clickedPosition;

    @Override
    public void onItemChildClick(View v, int position) {
    }

    PopupWindow addInfoPopup;
    View addInfoView;
    public void showAddInfoPopup(String orderId, int position) {
        if (addInfoView == null) {
            addInfoView = LayoutInflater.from(this).inflate(R.layout.pop_tencent_add_info, null);
        }
        TextView btn_commit = (TextView) addInfoView.findViewById(R.id.btn_commit);
        EditText et_server = (EditText) addInfoView.findViewById(R.id.et_server);
        EditText et_role_name = (EditText) addInfoView.findViewById(R.id.et_role_name);
        EditText et_detail = (EditText) addInfoView.findViewById(R.id.et_detail);
        // The listener is replaced on each call so it captures the current orderId and position
        // rather than those of an earlier row.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first empty field shows its toast and keeps the
                // popup open; all four must pass before addTencentInfo is called.
                if (StringUtil.isEmpty(et_server.getText().toString())) {
                    ToastUtil.showShort(RechargeRecordActivity.this, "请输入区服信息");
                    return;
                }
                if (StringUtil.isEmpty(et_role_name.getText().toString())) {
                    ToastUtil.showShort(RechargeRecordActivity.this, "请输入角色名称");
                    return;
                }
                if (StringUtil.isEmpty(et_detail.getText().toString())) {
                    ToastUtil.showShort(RechargeRecordActivity.this, "请输入充值明细");
                    return;
                }
                // Besides the three fields, the row itself must already have an account, or
                // submission is refused with a contact-support toast.
                if (StringUtil.isEmpty(result.getDataPage().getResult().get(position).getAccount())) {
                    ToastUtil.showShort(RechargeRecordActivity.this, "暂无账号可分配，请联系客服处理");
                    return;
                }
                mPresenter.addTencentInfo(et_server.getText().toString(), et_role_name.getText().toString(), et_detail.getText().toString(), orderId);
                addInfoPopup.dismiss();
            }
        });

        // Dims the window while the form is open; the dismiss listener set below restores full
        // alpha.
        PackageUtils.setWindowAlpha(this, 0.5f);

        if (addInfoPopup != null) {
            addInfoPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            addInfoPopup = new PopupWindow(addInfoView,(int)(ScreenTools.getWindowsWidth(RechargeRecordActivity.this)*0.88),
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            addInfoPopup.setAnimationStyle(R.style.Animation);

            addInfoPopup.setTouchable(true);
            addInfoPopup.setOutsideTouchable(false);
            addInfoPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            addInfoPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }

        // Set again on each call, after the popup exists, so even the first showing restores alpha
        // when dismissed.
        addInfoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(RechargeRecordActivity.this, 1.0f);
            }
        });
    }

    PopupWindow qqPswPopup;
    View qqPswView;
    /**
     * Collects a personal account and password for the row at position; it can be reached from
     * onItemClick, the 1025 reply in showBaseIntWithIndex, or its own cancel button.
     */
    public void showQqPswPopup(int position) {
        if (qqPswView == null) {
            qqPswView = LayoutInflater.from(this).inflate(R.layout.pop_commit_qq_psw, null);
        }
        EditText et_qq = (EditText) qqPswView.findViewById(R.id.et_qq);
        EditText et_psw = (EditText) qqPswView.findViewById(R.id.et_psw);
        Button btn_cancel = (Button) qqPswView.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) qqPswView.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes this form and reopens the login-method choice for the same row,
                // whose second option comes back here.
                qqPswPopup.dismiss();
                ShowNoYesPopUtils.showPopup(RechargeRecordActivity.this, "选择登录方式", titleLayout, new ActionCallback() {
                    @Override
                    public void onStart() {
                        // 平台QQ
                        mPresenter.commitQqAccount(1, result.getDataPage().getResult().get(position).getOrderId(), "", "");
                    }

                    @Override
                    public void onFinish() {
                        // 自己QQ
                        showQqPswPopup(position);
                    }
                }, "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号","领取平台账号", "使用个人QQ号(推荐)");
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are required; a filled form calls commitQqAccount with type 2 and
                // the entered credentials, then closes the popup.
                if (StringUtil.isEmpty(et_qq.getText().toString()) || StringUtil.isEmpty(et_psw.getText().toString())) {
                    ToastUtil.showShort(RechargeRecordActivity.this, "请输入QQ号和密码");
                } else {
                    mPresenter.commitQqAccount(2, result.getDataPage().getResult().get(position).getOrderId(), et_qq.getText().toString(), et_psw.getText().toString());
                    qqPswPopup.dismiss();
                }
            }
        });

        PackageUtils.setWindowAlpha(this, 0.5f);

        // Reuses the popup once built; the first call creates it at 88% of the window width and
        // shows it over titleLayout.
        if (qqPswPopup != null) {
            qqPswPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            qqPswPopup = new PopupWindow(qqPswView,(int)(ScreenTools.getWindowsWidth(RechargeRecordActivity.this)*0.88),
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            qqPswPopup.setAnimationStyle(R.style.Animation);

            qqPswPopup.setTouchable(true);
            qqPswPopup.setOutsideTouchable(false);
            qqPswPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            qqPswPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }

        PackageUtils.setWindowAlpha(this, 0.5f);

        // Restores full window alpha on every dismissal, whether by confirm, cancel or the back
        // key.
        qqPswPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(RechargeRecordActivity.this, 1.0f);
            }
        });
    }
}
