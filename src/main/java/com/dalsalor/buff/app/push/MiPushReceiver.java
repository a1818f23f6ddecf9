/*
 * Handles MiPush SDK callbacks. Each message callback stores the message content, plus the first
 * non-empty of topic, alias or user account, in instance fields. Command callbacks record the
 * registration ID, alias, topic or accept-time window, but only when the result code is 0. When a
 * notification is clicked, its JSON content is parsed by Gson into PushInfo, and the actionType
 * picks which activity to start. Every such activity is started with FLAG_ACTIVITY_NEW_TASK, since
 * a receiver context is not an activity. When a notification arrives with actionType 50, its args
 * content is posted on the default EventBus under the tag "push_reply_result".
 */
package com.dalsalor.buff.app.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsalor.buff.mvp.model.entity.PushInfo;
import com.dalsalor.buff.mvp.model.entity.PushMessageResult;
import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.MessageActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.RebateListActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.dalsalor.common.utils.LogUtils;
import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @desc 小米的消息接收回调类
 **/
public class MiPushReceiver extends PushMessageReceiver {
    /**
     * Registration ID taken from the first argument of a successful "register" command; both
     * onCommandResult and onReceiveRegisterResult can set it.
     */
    private String mRegId;

    private long mResultCode = -1; // 默认-1

    private String mReason;

    private String mCommand;

    /**
     * Raw content string of the latest message seen by any of the three message callbacks.
     */
    private String mMessage;

    /**
     * Topic and alias are overwritten by message callbacks and also by successful topic or alias
     * commands; at most one of topic, alias and user account changes per message.
     */
    private String mTopic;
    private String mAlias;
    private String mUserAccount;

    /**
     * Accept-time window from a successful "accept-time" command: the first and second command
     * arguments, kept as the strings the SDK supplied.
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * 透传消息，透传消息只推送到客户端，不显示在通知栏上
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through messages are only logged and cached here; no activity is started and no
        // event is posted.
        LogUtils.d("MiPushReceiver-onReceivePassThroughMessage", message.toString());
        mMessage = message.getContent();
        // Only the first non-empty of topic, alias and user account is stored; for example, a
        // message carrying both a topic and an alias updates mTopic and leaves mAlias as it was.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtils.d("MiPushReceiver-onNotificationMessageClicked", message.toString());
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        // Gson returns null for a null or empty content string, and the null check below covers
        // that case.
        PushInfo pushInfo = new Gson().fromJson(message.getContent(), PushInfo.class);
        LogUtils.d("MiPushReceiver-PushInfo", String.valueOf(pushInfo));
        LogUtils.d("MiPushReceiver-getContent", message.getContent());

        // A missing actionType does nothing; each branch builds and starts its own intent, so at
        // most one activity starts per click, and a value matching no branch (for example 5 or 25)
        // starts none.
        if (pushInfo != null && pushInfo.getActionType() != null) {
            Intent intentPush = null;
            // Values 10 to 19 all open the game page with the classify game id; 11 to 15 also add
            // a gameTab extra naming the tab to open, while 10 and 16 to 19 add none. For example,
            // actionType 13 gives gameTab "VIP".
            if (pushInfo.getActionType() >= 10 && pushInfo.getActionType() < 20) {
                intentPush = new Intent(context, GameInfoActivity.class);
                intentPush.putExtra("gameId", pushInfo.getArgs().getClassifygameid());
                if (pushInfo.getActionType() == 11) {
                    intentPush.putExtra("gameTab", "推荐");
                } else if (pushInfo.getActionType() == 12) {
                    intentPush.putExtra("gameTab", "福利");
                } else if (pushInfo.getActionType() == 13) {
                    intentPush.putExtra("gameTab", "VIP");
                } else if (pushInfo.getActionType() == 14) {
                    intentPush.putExtra("gameTab", "礼包");
                } else if (pushInfo.getActionType() == 15) {
                    intentPush.putExtra("gameTab", "开服");
                }
                LogUtils.d("MiPushReceiver-gameId", pushInfo.getArgs().getClassifygameid());

                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 0) {
                intentPush = new Intent(context, MainActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 1) {
                // Type 1 opens the url inside the app's WebActivity, while type 2 hands the same
                // url field to whichever app handles ACTION_VIEW for it.
                intentPush = new Intent(context, WebActivity.class);
                intentPush.putExtra("url", pushInfo.getArgs().getUrl());
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 2) {
                intentPush = new Intent();
                intentPush.setAction(Intent.ACTION_VIEW);
                intentPush.setData(Uri.parse(pushInfo.getArgs().getUrl()));
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 3) {
                intentPush = new Intent(context, MessageActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentPush.putExtra("isPush", 1);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 4) {
                // Type 4 picks a topic page by args type: 1 gives the single topic page, 2 or 4
                // the info topic page, and 3 the game collection page; any other type starts
                // nothing. Prefixing "" sends the id extra as a String.
                if (pushInfo.getArgs().getType() == 1) {
                    intentPush = new Intent(context, SingleInfoTopicActivity.class);
                    intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentPush.putExtra("id", "" + pushInfo.getArgs().getId());
                    context.startActivity(intentPush);
                } else if (pushInfo.getArgs().getType() == 2 || pushInfo.getArgs().getType() == 4) {
                    intentPush = new Intent(context, InfoTopicActivity.class);
                    intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentPush.putExtra("id", "" + pushInfo.getArgs().getId());
                    context.startActivity(intentPush);
                } else if (pushInfo.getArgs().getType() == 3) {
                    intentPush = new Intent(context, GameCollectionTopicActivity.class);
                    intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentPush.putExtra("id", "" + pushInfo.getArgs().getId());
                    context.startActivity(intentPush);
                }
            } else if (pushInfo.getActionType() == 21) {
                intentPush = new Intent(context, VoucherListActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 22) {
                intentPush = new Intent(context, RechargeRecordActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 23) {
                intentPush = new Intent(context, RebateListActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 30) { // 交易中心
                intentPush = new Intent(context, PropTradeDetailsActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The trade center page is keyed by the orderid field rather than id.
                intentPush.putExtra("orderId", pushInfo.getArgs().getOrderid());
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 40) {
                intentPush = new Intent(context, SellRecordDetailActivity.class); // 卖出记录（卖家视角）
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Types 40 and 41 put getId() directly, so the extra keeps getId()'s own type,
                // unlike type 4, which sends the id as a String.
                intentPush.putExtra("id", pushInfo.getArgs().getId());
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 41) {
                intentPush = new Intent(context, BuyRecordDetailActivity.class); // 购买记录（买家视角）
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentPush.putExtra("id", pushInfo.getArgs().getId());
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 24) { // 返利结果通知
                intentPush = new Intent(context, JoinRebateInfoActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The rebate result page receives applyResultId under the key "id".
                intentPush.putExtra("id", pushInfo.getArgs().getApplyResultId());
                context.startActivity(intentPush);
            } else if (pushInfo.getActionType() == 60) { // 绑定招募
                intentPush = new Intent(context, AccBindFanActivity.class);
                intentPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPush);
            }
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtils.d("MiPushReceiver-onNotificationMessageArrived", message.toString());
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        PushInfo pushInfo = new Gson().fromJson(message.getContent(), PushInfo.class);

        // On arrival only actionType 50 is acted on; subscribers to "push_reply_result" get the
        // result without the user tapping, while every other type is routed only when clicked.
        if (pushInfo != null && pushInfo.getActionType() != null && pushInfo.getActionType() == 50) {
            PushMessageResult pushMessageResult = pushInfo.getArgs().getContent();
            EventBus.getDefault().post(pushMessageResult, "push_reply_result");
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtils.d("MiPushReceiver-onCommandResult", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list yields null for each missing argument; for example, a
        // one-element list gives cmdArg2 = null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each command updates its field only when the result code is 0L, so a failed command
        // leaves the earlier value in place.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Repeats the register handling of onCommandResult, so mRegId is set whichever of the two
        // callbacks delivers the registration result.
        LogUtils.d("MiPushReceiver-onReceiveRegisterResult", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                LogUtils.d("MiPushReceiver-onReceiveRegisterResult: mRegId--", mRegId);
            }
        }
    }
}
