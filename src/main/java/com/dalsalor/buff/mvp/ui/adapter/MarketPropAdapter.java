/*
 * Binds market prop listings in a BaseQuickAdapter list. convert casts each raw item to a
 * ResultBean and hands it to bindPropItem. bindPropItem fills the title, server list, prices,
 * exchange name and a platform-prefixed game name, loads the icon and registers rl_father as a
 * child click target. The component and image loader are taken from the application object in the
 * constructor.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.common.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MarketPropAdapter extends BaseQuickAdapter {
    private Context context;
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // The list given to the constructor must hold only ResultBeans, or this cast throws
        // ClassCastException.
        MarketPropListResult.DataPageBean.ResultBean bean = (MarketPropListResult.DataPageBean.ResultBean) item;
        bindPropItem(helper, bean);
    }

    public MarketPropAdapter(Context context, int layoutResId, @Nullable List<MarketPropListResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
        this.context = context;
        // The application context must be a com.jess.arms.base.App, or this cast throws
        // ClassCastException.
        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        imageLoader = appComponent.e();
    }


    protected void bindPropItem(BaseViewHolder helper, MarketPropListResult.DataPageBean.ResultBean gameListBean) {
        // Server names are joined with commas: [S1, S2] builds S1,S2, and the trailing comma is
        // then deleted, giving S1,S2; a null or empty list leaves the label as just its prefix.
        StringBuffer section = new StringBuffer();

        if (gameListBean.getServerNameList() != null &&gameListBean.getServerNameList().size()>0) {
            for (String item : gameListBean.getServerNameList()) {
                section.append(item + ",");
            }
            section.delete(section.length()-1, section.length());
        }

        // Taps on rl_father reach the adapter's child-click listener rather than the item click
        // listener.
        helper.addOnClickListener(R.id.rl_father);

        RoundImageView iv_img = (RoundImageView) helper.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(gameListBean.getClassifygameIcon()))
            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.o().a(gameListBean.getClassifygameIcon()).a(R.drawable.ic_game_loading)
                    .b(R.drawable.classify_list_default).c(0).a(iv_img).a());
        else {
            iv_img.setImageResource(R.drawable.classify_list_default);
        }

        // Device codes 0 to 3 each pick a platform prefix; any other code leaves the name view
        // with the text it already had, which on a recycled row is the previous item's.
        if (gameListBean.getGoodsDevice() == 0) {
            helper.setText(R.id.tv_game_name, "通用" + "-" + gameListBean.getClassifygameName());
        } else if (gameListBean.getGoodsDevice() == 1) {
            helper.setText(R.id.tv_game_name, "安卓" + "-" + gameListBean.getClassifygameName());
        } else if (gameListBean.getGoodsDevice() == 2) {
            helper.setText(R.id.tv_game_name, "苹果" + "-" + gameListBean.getClassifygameName());
        } else if (gameListBean.getGoodsDevice() == 3) {
            helper.setText(R.id.tv_game_name, "H5" + "-" + gameListBean.getClassifygameName());
        }


        helper.setText(R.id.tv_title, gameListBean.getGoodsName())
                .setText(R.id.tv_server, "区服 " + section)
                .setText(R.id.tv_price, gameListBean.getSalesPrice() + "")
                .setText(R.id.tv_scale, gameListBean.getChangeName());

        // The original price is cleared when the cost is 0.0, so a recycled row does not keep an
        // old price.
        if (gameListBean.getCostPrice() != 0.0)
            helper.setText(R.id.tv_original_price, "¥" + gameListBean.getCostPrice());
        else
            helper.setText(R.id.tv_original_price, "");
    }
}
