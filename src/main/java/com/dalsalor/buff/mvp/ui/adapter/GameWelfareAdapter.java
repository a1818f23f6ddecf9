/*
 * Binds welfare activity rows using a fixed layout. Each row gets content flattened to one line, a
 * title, a fast badge when auto-send is 1, a joined badge when join is 1, and no divider on the
 * first row. Both the join button and the whole row open RebateInfoActivity with classifygameId
 * and welfareId extras. They then report an apply click to the tracking helper.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.mvp.model.entity.GameWelfareResult;
import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**

 * use 游戏-福利
 */

public class GameWelfareAdapter extends BaseQuickAdapter<GameWelfareResult.DataListBean,BaseViewHolder> {

    /**
     * This one game id goes into every intent and every tracking call from this adapter.
     */
    int classifyGameId;
    /**
     * Used both to start the detail activity and for tracking.
     */
    Context context;

    public GameWelfareAdapter(@Nullable List<GameWelfareResult.DataListBean> data,Context context,int classifyGameId) {
        super(R.layout.item_game_info_welfare, data);
        this.context=context;
        this.classifyGameId=classifyGameId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameWelfareResult.DataListBean item) {
        bindWelfareItem(helper,item);
    }


    protected void bindWelfareItem(BaseViewHolder helper, GameWelfareResult.DataListBean item){
        View viewLine = helper.getView(R.id.v_line);
        if (helper.getAdapterPosition() == 0) {//第一个
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        TextView tvJion = helper.getView(R.id.tv_join);
        TextView tvFast = helper.getView(R.id.tv_fast);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvJoined = helper.getView(R.id.tv_joined);
        TextView tvContent = helper.getView(com.dalsalor.buffbt.R.id.tv_content);

        // Newlines become spaces so the content reads as one line; "a\nb" shows as "a b".
        tvContent.setText(item.getWelfareContent().replace("\n"," "));
        tvTitle.setText(item.getActivityName());

        if(item.getAutoSend()==1){
            tvFast.setVisibility(View.VISIBLE);
        }else{
            tvFast.setVisibility(View.GONE);
        }

        if(item.getJoin()==1){
            tvJoined.setVisibility(View.VISIBLE);

        }else{
            tvJoined.setVisibility(View.GONE);

        }

        // A new listener is set on every bind so it captures the item now in this row.
        tvJion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RebateInfoActivity.class);
                // The detail screen receives the game id under "classifygameId" and the item's
                // welfare id under "welfareId".
                intent.putExtra("classifygameId",classifyGameId);
                intent.putExtra("welfareId",item.getWelfareId());
                context.startActivity(intent);

                if (item == null) {
                    return;
                }

                // The game id arrives as a string and is parsed to an int for the tracker; "123"
                // becomes 123.
                GrowIoTracker.trackWelfareApplyClick(context, classifyGameId, item.getGamename(),
                        Integer.parseInt(item.getPfgameId()), item.getPfgamename(),
                        item.getPlatformId(), item.getWelfareId());

            }
        });

        // Duplicates the join button's action, so a tap anywhere on the row opens the same detail
        // screen and sends the same tracking event.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RebateInfoActivity.class);
                intent.putExtra("classifygameId",classifyGameId);
                intent.putExtra("welfareId",item.getWelfareId());
                context.startActivity(intent);


                if (item == null) {
                    return;
                }

                GrowIoTracker.trackWelfareApplyClick(context, classifyGameId, item.getGamename(),
                        Integer.parseInt(item.getPfgameId()), item.getPfgamename(),
                        item.getPlatformId(), item.getWelfareId());
            }
        });


    }


}
