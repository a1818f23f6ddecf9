/*
 * Shows the coupons that can apply to a pending payment and those that cannot, in two lists, and
 * lets the user leave without choosing one. Startup reads platform, game, amount and account from
 * the launching intent and asks the presenter for the coupon list. The reply arrives in
 * showCouponSelect, which stores it, stops the refresh spinner, toggles the empty and divider
 * views and fills both adapters. Pull-to-refresh repeats the same request with the same stored
 * parameters. selectCoupon asks the presenter for the tip of a chosen suitable coupon, and that
 * text comes back through showCouponString into a centered popup.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerVoucherSelectListComponent;
import com.dalsalor.buff.di2.VoucherSelectListModule;
import com.dalsalor.buff.app.utils.FullyLinearLayoutManager;
import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.contract.CouponSelectContract;
import com.dalsalor.buff.mvp.model.entity.BaseStringResult;
import com.dalsalor.buff.mvp.model.entity.SelectCouponResult;
import com.dalsalor.buff.mvp.presenter.VoucherSelectListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherListAdapter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherSelectNoListAdapter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherSelectYesListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class VoucherSelectListActivity extends BuffBaseActivity<VoucherSelectListPresenter>
        implements CouponSelectContract.View2, VoucherListAdapter.OnItemSelectListener{

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list1)
    RecyclerView rv_list1;
    @BindView(R.id.rv_list2)
    RecyclerView rv_list2;
    @BindView(R.id.bt_no_use)
    Button bt_no_use;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds the suitable coupons; selectCoupon indexes selectResult's suitable list by the
     * position this list reports, so both must hold the same list.
     */
    VoucherSelectYesListAdapter yesListAdapter;
    VoucherSelectNoListAdapter noListAdapter;
    /**
     * Request parameters read once in b and reused by every refresh; missing int extras become 0.
     */
    int platformId;
    int gameId;
    int money;
    String account;
    /**
     * Latest presenter reply, kept so selectCoupon can map a position to a coupon id; null until
     * the first reply arrives.
     */
    SelectCouponResult selectResult;
    /**
     * Created on the first tip and reused after that, like tipView, so later tips only swap the
     * text.
     */
    PopupWindow popupWindow;
    View tipView;
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerVoucherSelectListComponent
                .builder()
                .appComponent(appComponent)
                .voucherSelectListModule(new VoucherSelectListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voucher_select_list;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText(getResources().getString(R.string.string_voucher_select));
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
        initRefreshLayout();
        // The adapters must exist before any reply arrives, because showCouponSelect calls setData
        // on them.
        initRecyclerViews();
        Intent intent = getIntent();
        platformId = intent.getIntExtra("platformId", 0);
        gameId = intent.getIntExtra("gameId", 0);
        money = intent.getIntExtra("money", 0);
        // The account is null when the extra is absent; it is passed to the presenter unchanged.
        account = intent.getStringExtra("account");
        mPresenter.getCouponList(platformId, gameId, money, account);
    }

    private void initRecyclerViews(){
        // Both adapters start with no data; the suitable-list adapter also gets this activity as
        // its item-select listener.
        yesListAdapter = new VoucherSelectYesListAdapter(this, null, this, this);
        rv_list1.setLayoutManager(new FullyLinearLayoutManager(this));
        // Nested scrolling is off so these lists don't scroll on their own inside the surrounding
        // layout.
        rv_list1.setNestedScrollingEnabled(false);
        rv_list1.setAdapter(yesListAdapter);

        noListAdapter = new VoucherSelectNoListAdapter(this, null);
        rv_list2.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_list2.setNestedScrollingEnabled(false);
        rv_list2.setAdapter(noListAdapter);
    }

    @OnClick({R.id.bt_no_use})
    public void onClick(View view){
        if (view.getId() == R.id.bt_no_use) {
            // Finishing with RESULT_OK and an intent with no extras is how this screen reports
            // that no coupon is to be used.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp in pixels for the current display, e.g. 72 px at a
        // density of 3.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCouponList(platformId, gameId, money, account);
            }
        });
    }

    @Override
    public void showCouponSelect(SelectCouponResult result) {
        selectResult = result;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The empty view shows when the result or either list is null, or when both lists are
        // empty; one non-empty list is enough to hide it.
        if (result != null && result.getDataSuitList() != null && result.getDataNoSuitList() != null) {
            if (result.getDataSuitList().size() <= 0 && result.getDataNoSuitList().size() <= 0) {
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.GONE);
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }

        // The divider before the second list appears only when the non-suitable list has at least
        // one entry.
        if (result != null && result.getDataNoSuitList() != null && result.getDataNoSuitList().size() > 0) {
            ll_line.setVisibility(View.VISIBLE);
        } else {
            ll_line.setVisibility(View.GONE);
        }
        yesListAdapter.setData(result.getDataSuitList());
        noListAdapter.setData(result.getDataNoSuitList());
    }

    @Override
    public void showCouponError(String error) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCouponStarted() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        a(new Intent(this, MainActivity.class));
    }

    @Override
    public void showCouponString(BaseStringResult result) {
        showTipPopup(result.getDataList());
    }

    @Override
    public void b_(@NonNull String message) {

    }

    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        com.jess.arms.utils.ArmsUtils.a(intent);
    }

    /**
     * Inflates the tip layout once and reuses it; null or empty content leaves the previous text
     * in place.
     */
    public void showTipPopup(String content) {
        if (tipView == null)
            tipView = LayoutInflater.from(this).inflate(R.layout.pop_voucher_game_tip, null);

        TextView tvContent = tipView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView btn_close = tipView.findViewById(R.id.btn_close);

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        // The close listener is set again on each call and dismisses the shared popup.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // sets it back to 1.0.
        PackageUtils.setWindowAlpha(this, 0.5f);
        if (null != popupWindow) {
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            // Width is 88% of the window width, e.g. 950 px on a 1080 px screen; the last argument
            // makes the popup focusable.
            popupWindow = new PopupWindow(tipView, (int) ((ScreenTools.getWindowsWidth(this)) * 0.88),
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.Animation);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            // A bitmap drawable with no bitmap draws nothing, so the popup's own layout supplies
            // all visible background.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }
        // Set after showing, so whichever way the popup closes, the window alpha is restored.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(VoucherSelectListActivity.this, 1.0f);
            }
        });
    }

    @Override
    public void selectCoupon(int position) {
        mPresenter.getCouponGameTip(selectResult.getDataSuitList().get(position).getCouponId());
    }
}
