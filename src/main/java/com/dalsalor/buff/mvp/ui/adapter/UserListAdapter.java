/*
 * Binds user records into rows through BaseQuickAdapter, showing each user's phone and creation
 * time. It hides the divider view on the first row only.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GetUserResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends BaseQuickAdapter {
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * A copy of the constructor's list, made once; later changes to the adapter's data do not
     * reach it.
     */
    private List<GetUserResult.DataBean.ResultBean> dataList = new ArrayList<>();


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item in the list must be a GetUserResult ResultBean, or this cast throws.
        GetUserResult.DataBean.ResultBean data = (GetUserResult.DataBean.ResultBean) item;
        fillUserRow(helper, data);
    }


    public UserListAdapter(Context context, int layoutResId, @Nullable List<GetUserResult.DataBean.ResultBean> data) {
        super(layoutResId, data);
        // The application context must be a com.jess.arms.base.App or this cast throws.
        com.jess.arms.base.App app = (com.jess.arms.base.App) context.getApplicationContext();
        this.appComponent = app.d();
        this.imageLoader = appComponent.e();
        if (data != null) {
            dataList.addAll(data);
        }
    }

    /**
     * 展示用户列表item
     */
    protected void fillUserRow(BaseViewHolder helper, GetUserResult.DataBean.ResultBean resultBean) {
        helper.setText(R.id.tv_user_account, resultBean.getPhone())
                .setText(R.id.tv_user_time, TimeUtils.second5String(resultBean.getCreateTime()));
        try {
            // The position is read when the row is bound. Row 0 gets its divider set to GONE, and
            // rows 1 and up get it set to VISIBLE, which also resets recycled holders.
            if (helper.getLayoutPosition() == 0) {
                helper.setGone(R.id.line_view, false);
            } else {
                helper.setGone(R.id.line_view, true);
            }
        } catch (Exception e) {
            LogUtils.d("", "convert==err==" + e.getMessage());
            e.printStackTrace();
        }

    }

}
