/*
 * Shows a full-screen popup, without a request-account button, that offers only closing and
 * downloading or playing the game. Its download button is wired through the ADownloadPopWindow
 * base class. getBean builds a DownloadTask from the recharge info and the server's download URL,
 * setUpDownloadStatus puts the button into that task's state, and the base click listener handles
 * taps. Later progress arrives in notifyProgress and is redrawn on the same button. Missing server
 * data or recharge info stops setup after a toast and leaves the download button inert.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadPopWindow;
import com.dalsalor.buff.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.DownloadStatus;

public class NoRebateAccountSimplePopup extends ADownloadPopWindow {

    private String TAG = "---NotRebatePop2---";
    private View rootView;

    DownloadProgressButton btnDownload;
    Button btnClose;
    Context context;
    RechargeInfoEntity rechargeInfo ;

    //下载相关变量
    private DownloadTaskManager taskManager ;
    private com.jess.arms.di.component.AppComponent appComponent ;
    private DownloadTask downloadTask ;


    /**
     * Only the close button goes to the caller's listener, and it does not dismiss the popup by
     * itself.
     */
    public NoRebateAccountSimplePopup(Context context,
                                      View.OnClickListener listener,
                                      RechargeInfoEntity rechargeInfo,
                                      CheckGetAccountResult checkGetAccountResult) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_not_rebate_account2, null);

        btnDownload = rootView.findViewById(R.id.btn_download);
        btnClose = rootView.findViewById(R.id.btn_close2);
        btnClose.setOnClickListener(listener);

        downloadTask = null;

        this.context = context;
        this.rechargeInfo = rechargeInfo ;

        appComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        taskManager = new DownloadTaskManager();

        LinearLayout rlParent = rootView.findViewById(R.id.rl_parent);
        // Background taps on this container close the popup without notifying the listener.
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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

        //数据缺失时的处理
        if(checkGetAccountResult==null || checkGetAccountResult.getData()==null || rechargeInfo==null ){
            btnDownload.setCurrentText("下载");
            btnDownload.setState(DownloadStatus.NORMAL);
            ToastUtil.showShort(this.context.getApplicationContext() , "暂无法下载，正在安排上架游戏");
            return;
        }

        //按游戏类型安排不同的下载按钮文案
        if(rechargeInfo.getGameType()==1){
            btnDownload.setCurrentText("下载");
            btnDownload.setState(DownloadStatus.NORMAL);
        }else if(rechargeInfo.getGameType()==3){
            btnDownload.setCurrentText("直接玩");
            btnDownload.setState(DownloadStatus.PLAY);
        }
        //////////下载相关/////////////
        downloadTask = getBean(rechargeInfo.getPlatformId(), rechargeInfo.getPfgameId(), checkGetAccountResult.getData().getGamedownloadUrl(),
                rechargeInfo.getGameicon(), rechargeInfo.getGamename());
        setUpDownloadStatus(btnDownload, downloadTask);
        btnDownload.setOnClickListener(getOnClickListener(downloadTask));
        //////////下载相关/////////////
    }


    @Override
    public void notifyProgress(int currentState, int maxProgress, long currentProgress, long speed,
                               int percent) {
        // Only the state, the progress values and the speed are passed on; percent is dropped.
        notifySignProgress(btnDownload,currentState,maxProgress,currentProgress,speed);
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public void growinIo(DownloadTask task, int status,String platTypeStr) {

    }
}
