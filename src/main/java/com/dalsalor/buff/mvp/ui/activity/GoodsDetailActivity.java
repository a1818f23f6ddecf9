/*
 * Fetches a goods by id through the presenter and writes it as text into a single view. The buy
 * button asks the presenter to check the purchase, and a success answer in showSuccess opens
 * PropTradeConfirmActivity with the same id.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerGoodsDetailComponent;
import com.dalsalor.buff.di2.GoodsDetailModule;
import com.dalsalor.buff.mvp.contract.GoodsDetailContract;
import com.dalsalor.buff.mvp.model.entity.GoodsDetailResult;
import com.dalsalor.buff.mvp.presenter.GoodsDetailPresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 商品详情: a goods of the market. Buying first asks the server whether the user may, then opens
 * the purchase confirmation.
 * <p>
 * Extra: "goodsId" (int).
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    private TextView tvDetail;
    private int goodsId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailComponent.builder()
                .appComponent(appComponent)
                .goodsDetailModule(new GoodsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // A missing extra gives 0, which is still loaded and checked.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvDetail = findViewById(R.id.tv_detail);
        findViewById(R.id.tv_buy).setOnClickListener(v -> mPresenter.checkPurchase(goodsId));
        mPresenter.loadGoodsDetail(goodsId);
    }

    @Override
    public void showLoading() {
        // The placeholder stays until showGoodsDetail overwrites it; showError only shows a toast,
        // so after a failure the placeholder remains.
        tvDetail.setText("加载中…");
    }

    @Override
    public void showGoodsDetail(GoodsDetailResult goodsDetail) {
        GoodsDetailResult.DataBean goods = goodsDetail.getData();
        if (goods != null) {
            // Each field goes on its own line, and server names are joined with "、": ["一区","二区"]
            // gives "区服：一区、二区", while a null list leaves that value empty.
            tvDetail.setText(goods.getGoodsName() + "\n游戏：" + goods.getClassifygameName()
                    + "\n区服：" + (goods.getServerNameList() == null ? ""
                            : TextUtils.join("、", goods.getServerNameList()))
                    + "\n价格：¥" + goods.getSalesPrice());
            return;
        }
        // Without data, the server's message is shown, or "商品编号 " plus the id when that message is
        // empty, e.g. "商品编号 12" for id 12.
        tvDetail.setText(TextUtils.isEmpty(goodsDetail.getMessage()) ? "商品编号 " + goodsId : goodsDetail.getMessage());
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShort(this, TextUtils.isEmpty(error) ? "加载失败" : error);
    }

    /**
     * The user may buy: the purchase confirmation opens for this goods.
     */
    @Override
    public void showSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
        Intent intent = new Intent(this, PropTradeConfirmActivity.class);
        // The confirmation gets the id under the same "goodsId" key this screen reads.
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    @Override
    public void b_(@NonNull String message) {
        // Unlike showError, the message is shown as passed, with no fallback text.
        ToastUtil.showShort(this, message);
    }
}
