/*
 * Shows the account and password from a rebate-account result in a full-screen popup and lets the
 * user copy the account to the clipboard. The pay mode decides which ID row and hint text appear.
 * Mode 21 also shows a channel ID, locks the copy button behind a five-second countdown driven by
 * countdownHandler, and ignores background taps. countingDown is the flag shared by the countdown
 * and the copy click. dismiss clears pending countdown messages, so the handler stops updating the
 * button once the popup closes.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;

public class GetAccountPopup extends PopupWindow{

    private View rootView;
    TextView tvChannelId;
    TextView tvAccount;
    TextView tvPassword;
    TextView tvIdLabel;
    TextView tvContent;
    TextView btnCopy;
    LinearLayout llParent;
    LinearLayout llId;

    /**
     * Seconds left on the lock. It counts down to 0 and is never reset, so the lock runs once per
     * instance.
     */
    private int countdown = 5;
    private boolean countingDown = false;

    /**
     * getRebateAccountResult and its data are dereferenced without checks, so both must be
     * non-null. A payMode other than 21, 12, 13 or 6 leaves the ID row and hint text as the layout
     * defines them and leaves the channel ID unset.
     */
    public GetAccountPopup(final Context context, final GetRebateAccountResult getRebateAccountResult, final int payMode) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_get_account, null);
        llParent = (LinearLayout) rootView.findViewById(R.id.ll_parent);
        llId = (LinearLayout) rootView.findViewById(R.id.ll_id);
        tvAccount = rootView.findViewById(R.id.tv_account);
        tvIdLabel = rootView.findViewById(R.id.id);
        View lenovo = rootView.findViewById(R.id.lenovo);
        tvChannelId = rootView.findViewById(R.id.tv_id);
        tvPassword = rootView.findViewById(R.id.tv_password);
        tvContent = (TextView) rootView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        btnCopy = rootView.findViewById(R.id.btn_copy);

        tvAccount.setText(getRebateAccountResult.getData().getAccount());
        tvPassword.setText(getRebateAccountResult.getData().getPassword());

        // The extra view is hidden by default and made visible again only in mode 21 below.
        lenovo.setVisibility(View.GONE);
        if (payMode == 21) {
            //联想渠道：显示联想ID，复制按钮先倒计时
            llId.setVisibility(View.VISIBLE);
            tvIdLabel.setText("联想ID");
            tvChannelId.setText(getRebateAccountResult.getData().getChannelid());
            tvContent.setVisibility(View.GONE);
            lenovo.setVisibility(View.VISIBLE);
            // countdownHandler is already set here, because field initializers run before the
            // constructor body even though the field is declared further down.
            startCountdown();
        } else if (payMode == 12) {
            llId.setVisibility(View.GONE);
            tvContent.setText(context.getResources().getString(R.string.get_account_content2));
            tvChannelId.setText(getRebateAccountResult.getData().getChannelid());
        }else if(payMode == 13){
            llId.setVisibility(View.GONE);
            tvChannelId.setText(getRebateAccountResult.getData().getChannelid());
            tvContent.setText(context.getResources().getString(R.string.get_account_content3));
        }else if (payMode == 6){
            llId.setVisibility(View.GONE);
            tvChannelId.setText(getRebateAccountResult.getData().getChannelid());
            tvContent.setText(context.getResources().getString(R.string.get_account_content4));
        }

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the mode-21 countdown is running, taps are dropped without any feedback.
                if(countingDown){
                    return;
                }
                // Both branches put only the account, not the password, on the clipboard; API
                // level 11 decides which clipboard class is used.
                if (Build.VERSION.SDK_INT >= 11) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService( Context.CLIPBOARD_SERVICE); //得到剪贴板管理器
                    cmb.setText(getRebateAccountResult.getData().getAccount()); //赋值到剪贴板
                } else {
                    android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null,getRebateAccountResult.getData().getAccount()));
                }
                ToastUtil.showShort(context, "账号已复制，请到游戏中登录");
                // This goes through the overridden dismiss below, which also stops any pending
                // countdown message.
                dismiss();
            }
        });

        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 21 a background tap does nothing, so copying the account is the only way
                // out through this layout.
                if(payMode!= 21){
                    dismiss();
                }
            }
        });

        //设置弹出窗体的View
        this.setContentView(rootView);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.Animation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null token removes every pending callback and message, which breaks the
        // once-a-second chain; without it the handler would keep rewriting btnCopy after the
        // window is gone.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    private void startCountdown() {
        // The flag is set before the first message is sent, so copy taps are blocked from the
        // start, and the button is switched to its locked text color.
        countingDown = true;
        btnCopy.setTextColor(Color.parseColor("#CACACC"));
        countdownHandler.sendEmptyMessage(0);
    }

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace with countdown=5: the messages at 0, 1, 2, 3 and 4 s show 5s, 4s, 3s, 2s and
            // 1s and each schedules the next. The message at 5 s finds 0, clears countingDown and
            // restores the plain label and the unlocked color.
            if (countdown > 0) {
                btnCopy.setText("复制账号(" + countdown + "s)");
                countdown--;
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countingDown = false;
                btnCopy.setText("复制账号");
                btnCopy.setTextColor(Color.parseColor("#141C20"));
            }
        }
    };
}
