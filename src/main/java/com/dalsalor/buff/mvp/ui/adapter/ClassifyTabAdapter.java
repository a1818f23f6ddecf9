/*
 * Renders a tag list as tabs where at most one item is marked selected and drawn with its own
 * layout. The selection lives as an isSelect flag of 1 or 0 on each bean. The constructor,
 * setNewData and selectPosition each rewrite every flag from the chosen index. The multi-type
 * delegate then turns that flag into the view type, so type 1 uses item_sort_tab and type 0 uses
 * item_sort_tab_un.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class ClassifyTabAdapter extends BaseQuickAdapter<ClassifyTagListResult.DataListBean,BaseViewHolder> {

    /**
     * Kept beside the base adapter's list so the flag loops can walk it; setNewData replaces it.
     */
    List<ClassifyTagListResult.DataListBean> dataList;


    public ClassifyTabAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        dataList = data;

        // Field initializers run before this body, so selectedPosition is already 0 here and the
        // first item starts selected; a null data list throws in this loop.
        for (int i = 0;i < dataList.size() ; i++){
            if(selectedPosition == i){
                dataList.get(i).setIsSelect(1);
            }else{
                dataList.get(i).setIsSelect(0);
            }
        }


        setMultiTypeDelegate(new MultiTypeDelegate<ClassifyTagListResult.DataListBean>() {
            @Override
            protected int getItemType(ClassifyTagListResult.DataListBean dataListBean) {
                // The value doubles as the layout key registered below, and only keys 0 and 1 have
                // layouts.
                return resolveItemType(dataListBean);
            }

            protected int resolveItemType(ClassifyTagListResult.DataListBean dataListBean) {
                return dataListBean.getIsSelect();
            }
        });
        //绑定 view 的 layoutResId
        getMultiTypeDelegate().registerItemType(0, R.layout.item_sort_tab_un)
                .registerItemType(1, R.layout.item_sort_tab);
    }

    /**
     * Kept across setNewData so a reloaded list keeps the same index highlighted, e.g. after
     * selectPosition(2) a new list marks its third item.
     */
    int selectedPosition = 0;
    @Override
    public void setNewData(@Nullable List data) {
        dataList = data;
        for (int i = 0;i < dataList.size() ; i++){
            if(selectedPosition == i){
                dataList.get(i).setIsSelect(1);
            }else{
                dataList.get(i).setIsSelect(0);
            }
        }
        // Flags are set before the list reaches the base adapter so the first bind already picks
        // the right view type.
        super.setNewData(dataList);
    }

    /**
     * Every other item is cleared, so a position past the end leaves no tab selected; a full
     * refresh follows because two rows change view type at once.
     */
    public void selectPosition(int position){
        selectedPosition = position;
        for (int i = 0;i < dataList.size() ; i++){
            if(position == i){
                dataList.get(i).setIsSelect(1);
            }else{
                dataList.get(i).setIsSelect(0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyTagListResult.DataListBean item) {
        convertTag(helper,item);
    }

    protected void convertTag(BaseViewHolder helper,ClassifyTagListResult.DataListBean item){
        helper.setText(R.id.tv_name,item.getTagName());
    }
}
