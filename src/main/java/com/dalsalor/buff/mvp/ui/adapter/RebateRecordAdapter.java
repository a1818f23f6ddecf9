/*
 * Binds rebate application records to rows showing title, game name, description, order id, game
 * icon and a status text, with colours and buttons chosen by the record's handle status. A
 * recharge button appears when the record allows it, and for status 5 it is turned into a reapply
 * button. The adapter only builds the data for these two actions and hands it to a
 * RebateActionListener; the confirm button opens welfare customer service itself. The status
 * switch runs after the recharge branch, so where they disagree it decides what the button shows.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RebateRecordAdapter extends BaseQuickAdapter<RebateListResult.DataPageBean.ResultBean, BaseViewHolder> {

    private Context context;

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * May be null; recharge and reapply clicks then do nothing.
     */
    RebateActionListener welfareAdapter;
    public RebateRecordAdapter(Context context, @Nullable List<RebateListResult.DataPageBean.ResultBean> data, RebateActionListener adapter) {
        // Every row uses the fixed rcv_welfare_record_item layout, which must hold all the ids
        // looked up in bindRebateItem.
        super(R.layout.rcv_welfare_record_item, data);
        this.context = context;
        // The application context must be a com.jess.arms.base.App, or this cast throws
        // ClassCastException.
        appComponent =((com.jess.arms.base.App) context.getApplicationContext()).d();
        // The loader is fetched once here and reused for every row's icon.
        imageLoader = appComponent.e();
        welfareAdapter = adapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateListResult.DataPageBean.ResultBean item) {
        bindRebateItem(helper, item);
    }

    protected void bindRebateItem(BaseViewHolder helper, RebateListResult.DataPageBean.ResultBean item) {
        // tv_content is looked up through com.dalsalor.buffbt.R rather than this module's R; the item
        // layout must hold a view with that id.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getGameName())
                .setText(com.dalsalor.buffbt.R.id.tv_content, item.getDescription())
                .setText(R.id.tv_order, item.getOrderId());

        TextView statusView = helper.getView(R.id.tv_status);
        TextView contentView = helper.getView(com.dalsalor.buffbt.R.id.tv_content);
        TextView confirmButton = helper.getView(R.id.btn_confirm);
        TextView rechargeButton = helper.getView(R.id.btn_recharge);
        // setGone with true makes the view visible, so tv_fast shows only when autoSend is 1.
        if (item.getAutoSend() == 1) {
            helper.setGone(R.id.tv_fast, true);
        } else {
            helper.setGone(R.id.tv_fast, false);
        }
        // A non-empty icon URL is loaded through the image loader with two drawables; an empty or
        // null one sets the default drawable as the view's background.
        if (!TextUtils.isEmpty(item.getGameIcon())) {
            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.o()
                    .a(item.getGameIcon())
                    .a(R.drawable.ic_game_loading)
                    .b(R.drawable.classify_list_default)
                    .c(0)
                    .a((ImageView) helper.getView(R.id.iv_img))
                    .a());
        } else {
            helper.getView(R.id.iv_img).setBackgroundResource(R.drawable.classify_list_default);
        }

        statusView.setText(item.getHStatusText());
        // Sets both visibility and listener in each branch, since rows are recycled.
        if (item.isShowRecharge()) {
            rechargeButton.setVisibility(View.VISIBLE);
            rechargeButton.setText("继续充值");
            rechargeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeInfoEntity infoEntity = new RechargeInfoEntity();
                    infoEntity.setPfgameId(item.getPfgameid());
                    // The platform id sent with a continue-recharge request is the fixed value 6,
                    // not a field of the record.
                    infoEntity.setPlatformId(6);
                    infoEntity.setGameicon(item.getGameIcon());
                    infoEntity.setGamename(item.getGameName());
                    // The entity, account, activity end time and apply-result id go to the host,
                    // which decides how to start the recharge.
                    if (welfareAdapter != null) {
                        welfareAdapter.onRechargeRequested(infoEntity, item.getAccount(), item.getActivityEndTime(), item.getApplyResultId());
                    }
                }
            });
        } else {
            rechargeButton.setVisibility(View.GONE);
        }

        // Every listed status shows rl_bottom and routes the confirm button to welfare customer
        // service; they differ only in colours, and 5 adds reapply. Statuses 8, above 9 or
        // unlisted get the layout's colours and hide rl_bottom, as a fresh row has them.
        switch (item.getHandleStatus()) {
            case 1:
                statusView.setTextColor(Color.parseColor("#141C20"));
                contentView.setTextColor(Color.parseColor("#FFC117"));
                helper.setGone(R.id.rl_bottom, true);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Customer service opens only when the adapter was built with an Activity
                        // context; otherwise the click is ignored.
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            case 2:
                contentView.setTextColor(Color.parseColor("#FFC117"));
                statusView.setTextColor(Color.parseColor("#141C20"));
                helper.setGone(R.id.rl_bottom, true);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            case 3:
                statusView.setTextColor(Color.parseColor("#141C20"));
                contentView.setTextColor(Color.parseColor("#FFC117"));
                helper.setGone(R.id.rl_bottom, true);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            case 4:
                statusView.setTextColor(Color.parseColor("#45BC0E"));
                helper.setGone(R.id.rl_bottom, true);
                contentView.setTextColor(Color.parseColor("#FFC117"));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            case 5:
                statusView.setTextColor(Color.parseColor("#ff5f1c"));
                helper.setGone(R.id.rl_bottom, true);
                contentView.setTextColor(Color.parseColor("#FF5f1c"));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                // For status 5 the recharge button is shown and relabelled even when
                // isShowRecharge was false, and its listener replaces the recharge one set above.
                rechargeButton.setVisibility(View.VISIBLE);
                rechargeButton.setText("重新申请");
                rechargeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The intent is filled with the record's activity data, isApplyAgain 1 and
                        // scheme false, but not started here; the listener receives it with the
                        // order id and decides whether to launch it.
                        Intent intent = new Intent(context, CommitRebateActivity.class);
                        intent.putExtra("classifygameId", item.getClassifyGameId());
                        intent.putExtra("account", item.getAccount());
                        intent.putExtra("type", item.getActivityType());
                        intent.putExtra("welfareId", item.getWelfareId());
                        intent.putExtra("time", item.getActivityTime());
                        intent.putExtra("end_time", item.getActivityEndTime());
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("icon", item.getGameIcon());
                        intent.putExtra("isApplyAgain", 1);
                        intent.putExtra("activityTimeType", item.getActivityTimeType());
                        intent.putExtra("remark", item.getPlayerRemark());
                        intent.putExtra("game_name", item.getGameName());
                        intent.putExtra("scheme", false);
                        intent.putExtra("gameId", item.getPfgameid());
                        if (welfareAdapter != null) {
                            welfareAdapter.onReapplyRequested(intent, item.getOrderId());
                        }
                    }
                });
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            case 6:
                statusView.setTextColor(Color.parseColor("#141C20"));
                contentView.setTextColor(Color.parseColor("#FF5f1c"));
                helper.setGone(R.id.rl_bottom, true);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            case 7:
                statusView.setTextColor(Color.parseColor("#141C20"));
                helper.setGone(R.id.rl_bottom, true);
                contentView.setTextColor(Color.parseColor("#FFC117"));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            case 9:
                statusView.setTextColor(Color.parseColor("#45BC0E"));
                helper.setGone(R.id.rl_bottom, true);
                contentView.setTextColor(Color.parseColor("#FFC117"));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof Activity) {
                            CustomerServiceHelper.openWelfareService(context, "福利列表页", "福利列表订单号和账号：", item.getOrderId(), item.getAccount());
                        }
                    }
                });
                break;
            default:
                // The default case leaves the confirm button's listener untouched, as rl_bottom
                // holding it is hidden.
                statusView.setTextColor(Color.parseColor("#141C20"));
                contentView.setTextColor(Color.parseColor("#141C20"));
                helper.setGone(R.id.rl_bottom, false);
                break;
        }
    }

    /**
     * Implemented by the host screen; both calls come from button clicks in bindRebateItem and are
     * skipped when no listener was given.
     */
    public interface RebateActionListener {
        void onRechargeRequested(RechargeInfoEntity infoEntity, String account, String activityEndTime, int applyResultId);
        void onReapplyRequested(Intent intent, String orderId);
    }

}
