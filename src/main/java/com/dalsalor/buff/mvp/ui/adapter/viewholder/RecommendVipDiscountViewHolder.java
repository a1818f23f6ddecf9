/*
 * Shows one recommendation block with a title, a description, an optional "more" entry and a
 * nested RecyclerView. The "more" entry opens the VIP discount list for the group id. The nested
 * list is fed by an adapter the caller supplies. The snap helper is attached once in the
 * constructor; bind() then sets the inner list's layout manager and adapter and passes the data
 * list to the adapter.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.SnapHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.dalsalor.buff.mvp.ui.adapter.RecomGameListItemAdapter;

public class RecommendVipDiscountViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_more)
    LinearLayout llyMore;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_more_arrow)
    View ivMoreArrow;
    @BindView(R.id.tv_more_title)
    TextView tvMoreTitle;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.ll_parent)
    RelativeLayout ll_parent;

    public RecommendVipDiscountViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The snap helper is attached here rather than in bind because attachToRecyclerView throws
        // IllegalStateException when the list already has a different fling listener. A new
        // LinearSnapHelper on each rebind of a reused holder would therefore fail.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvList);
    }

    public void bind(RecommendVipGameResult bean, RecomGameListItemAdapter adapter) {
        tv_title.setText(bean.getTitle());
        tv_desc.setText(bean.getDetail());
        tvMoreTitle.setText(bean.getMoreTitle());
        // The arrow is hidden whatever getIsMore returns.
        ivMoreArrow.setVisibility(View.GONE);

        // An isMore of 0 hides the entry and drops any listener left from a previous bind; any
        // other value shows it and opens the group by getVipgameGroupid.
        if (bean.getIsMore() == 0) {
            llyMore.setVisibility(View.GONE);
            llyMore.setOnClickListener(null);
        } else {
            llyMore.setVisibility(View.VISIBLE);
            llyMore.setOnClickListener(v -> openMore(bean, v));
        }

        rvList.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // A new vertical LinearLayoutManager is set on every bind, replacing the one from the
        // previous item.
        rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rvList.setAdapter(adapter);
        adapter.setDataList(bean.getDataList());
    }

    private void openMore(RecommendVipGameResult bean, View view) {
        VipDiscountActivity.start(itemView.getContext(), bean.getVipgameGroupid());
    }

}
