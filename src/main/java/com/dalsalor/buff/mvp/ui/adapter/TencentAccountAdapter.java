/*
 * Lists account rows and the add-account row, choosing the layout per item. A bean whose account
 * StringUtil.isEmpty reports as empty gets view type 2 and the add layout. Any other bean gets
 * type 1 and the select layout, and only those rows have their account text bound.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CheckUserResult;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class TencentAccountAdapter extends BaseQuickAdapter<CheckUserResult.DataListBean,BaseViewHolder> {
    public TencentAccountAdapter(@Nullable List<CheckUserResult.DataListBean> data) {
        // No default layout is passed, so every row's layout comes from the delegate registered
        // below.
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<CheckUserResult.DataListBean>() {
            @Override
            protected int getItemType(CheckUserResult.DataListBean dataListBean) {
                return resolveItemType(dataListBean);
            }

            protected int resolveItemType(CheckUserResult.DataListBean dataListBean) {
                // For example, an account of "12345" yields type 1, while an empty one yields type
                // 2 and the add layout.
                if (StringUtil.isEmpty(dataListBean.getAccount())){
                    return 2;
                }else{
                    return 1;
                }
            }
        });
        //绑定 view 的 layoutResId
        getMultiTypeDelegate().registerItemType(1, R.layout.item_tencent_select_account)
                .registerItemType(2, R.layout.item_tencent_select_account_add);

    }

    @Override
    protected void convert(BaseViewHolder helper, CheckUserResult.DataListBean item) {
        convertAccount(helper,item);
    }

    protected void convertAccount(BaseViewHolder helper,CheckUserResult.DataListBean item){
        // Type 2 rows fall through untouched, as nothing from the item is shown on the add layout.
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.tv_qq,item.getAccount());
                break;
        }
    }
}
