/*
 * b reads the "giftId" extra, defaulting to 0, and asks the presenter for that gift once.
 * onMyGiftDetail writes the result into a single text view as four lines, or a placeholder when
 * the response carries no gift.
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
import com.dalsalor.buff.di.DaggerMyGiftDetailComponent;
import com.dalsalor.buff.di2.MyGiftDetailModule;
import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.dalsalor.buff.mvp.presenter.MyGiftDetailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * One of the user's claimed gifts, named by its id ("giftId"): its name, game, content and code.
 */
public class MyGiftDetailActivity extends BaseActivity<MyGiftDetailPresenter> implements MyGiftDetailContract.View {

    /**
     * The single text view that holds the whole formatted gift.
     */
    private TextView detailTv;

    public static void start(Context context, int giftId) {
        Intent intent = new Intent(context, MyGiftDetailActivity.class);
        // The key must match the one b reads.
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a MyGiftDetailModule wrapping this activity and injects
        // into it.
        DaggerMyGiftDetailComponent.builder().appComponent(appComponent).myGiftDetailModule(new MyGiftDetailModule(this)).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_gift_detail;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        detailTv = findViewById(R.id.tv_my_gift_detail);
        // The gift is fetched once per creation of the page; the default id 0 is sent as is.
        mPresenter.getMyGiftDetail(getIntent().getIntExtra("giftId", 0));
    }

    @Override
    public void onMyGiftDetail(MyGiftDetail myGiftDetail) {
        // A response without a gift detail block shows 暂无礼包详情 instead of the four lines.
        MyGiftDetail.GiftDetailVoBean gift = myGiftDetail.getGiftDetailVo();
        // Lines in order are name, game, content and 兑换码 with the code. A gift with all four
        // fields yields exactly four lines.
        detailTv.setText(gift == null ? "暂无礼包详情" : gift.getName() + "\n" + gift.getGameName()
                + "\n" + gift.getContent() + "\n兑换码：" + gift.getGiftCode());
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        // Messages with no text produce no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
    }
}
