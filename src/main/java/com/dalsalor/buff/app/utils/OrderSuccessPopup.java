/*
 * Shows the order-success popup after asking the server for the user's public-account bind state,
 * and can open the binding flow from it. checkBindAndShow stores the app component in a static
 * field and hands the request to a new ThreadPoolHelper. The response arrives on the main thread
 * in onWeChatPublicLoaded, which picks the popup variant for showSuccessPopup. The request methods
 * read mAppComponent, so one of the entry points must run first. Load errors are swallowed, so a
 * failed request shows no popup.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.WeChartPublicRes;
import com.dalsalor.buff.mvp.ui.activity.PublicAccountBindActActivity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

/**
 * Description 订单成功后的弹窗显示
 *
 */
public class OrderSuccessPopup {

    /**
     * Both fields are static and are overwritten by every entry call.
     */
    private static ThreadPoolHelper mDelayedTask;
    private static com.jess.arms.di.component.AppComponent mAppComponent;


    /**
     * 请求公众号绑定信息后显示弹窗
     */
    public static void checkBindAndShow(final Activity context ,final View view, final boolean isNeedJump){
        mAppComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mDelayedTask = new ThreadPoolHelper(2, 1);
        mDelayedTask.execute(() -> requestWeChatPublic(context,view,isNeedJump));
    }

    private static void requestWeChatPublic(final Activity context , final View view , final boolean isNeedJump){
        // The request runs on the io scheduler and is delivered on the main thread, because the
        // handler inflates views and shows a window. Passing an error consumer keeps RxJava from
        // raising its missing-handler error.
        mAppComponent.c().a(CommonService.class).wechartpublic(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelListBaseBean -> onWeChatPublicLoaded(context,view,isNeedJump,modelListBaseBean), throwable -> ignoreLoadError(throwable));
    }

    /**
     * A null response shows nothing. Unless the account already follows the public account
     * (bindState 1), the popup shows the confirm button and divider to bind it.
     */
    private static void onWeChatPublicLoaded(Activity context, View view, boolean isNeedJump, WeChartPublicRes modelListBaseBean) throws Exception{
        // A finishing activity is skipped so no window is attached to a closing screen.
        if(modelListBaseBean == null || context.isFinishing()){
            return;
        }

        // getBindState() != 1 means that, for example, 0 gives isHasBind true and 1 gives false.
        showSuccessPopup(context,view,isNeedJump,modelListBaseBean.getBindState() != 1);
    }

    /**
     * 显示订单成功弹窗
     * @param isHasBind true:显示确定按钮和关注公众号引导 false:隐藏确定按钮
     */
    private static void showSuccessPopup(Activity context, View view,final boolean isNeedJump, boolean isHasBind) {


        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_order_game_success, null);

        TextView tvCssDes= popupView.findViewById(R.id.tv_drawings_tips);
        TextView tvClose = popupView.findViewById(R.id.btn_close);

        TextView tvBindAndJump = popupView.findViewById(R.id.btn_ok);


        View lineView = popupView.findViewById(R.id.line);
        // The bind variant also picks its text by isYYB; the else branch sets the text used for
        // bindState 1.
        if(isHasBind){
            lineView.setVisibility(View.VISIBLE);
            tvBindAndJump.setVisibility(View.VISIBLE);


            if(!AppParamsUtils.isYYB(context)){
                tvCssDes.setText("游戏上线后，您将收到APP信息通知。关注Nova Games官方公众号，获得更及时的礼包福利和优惠券上新提醒。");
            }else{
                //区分应用宝
                tvCssDes.setText("关注Nova Games官方公众号(nova_games)，获得更及时的礼包福利和优惠券上新提醒。");
            }




        }else{
            tvBindAndJump.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            tvCssDes.setText("上线通知将通过Nova Games官方公众号发送。");
        }



        // This is applied last, so when isNeedJump is false it replaces either branch's text;
        // button visibility is left as set above.
        if(!isNeedJump){
            tvCssDes.setText(context.getString(R.string.string_order_success_des_gift));
        }

        PackageUtils.setWindowAlpha(context, 0.5f);

        // Width is 89% of the window width, truncated, for example 1080 px gives 961 px. Outside
        // taps do not dismiss it, so the close or confirm button has to close it.
        PopupWindow mPopupWindow = new PopupWindow(popupView,
                (int) (ScreenTools.getWindowsWidth(context) * 0.89), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.Animation);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        tvClose.setTextColor(Color.parseColor("#35280B"));
        tvClose.setOnClickListener(view1 -> dismissPopup(mPopupWindow,view1));

        // Every dismissal, from either button, restores the alpha dimmed above.
        mPopupWindow.setOnDismissListener(() -> resetWindowAlpha(context));

        tvBindAndJump.setOnClickListener(view1 -> confirmAndBind(mPopupWindow,isHasBind,context,view1));
    }

    private static void dismissPopup(PopupWindow popup , View view){
        popup.dismiss();
    }

    private static void resetWindowAlpha(Activity context){
        PackageUtils.setWindowAlpha(context, 1f);
    }

    /**
     * Dismisses first so the alpha is restored, then opens binding only for the isHasBind variant,
     * always with isShowToast false.
     */
    private static void confirmAndBind(PopupWindow popup , boolean isHasBind , Activity context , View view ){
        if(popup != null){
            popup.dismiss();
        }
        if(isHasBind){
            openWeChatBind(context,false);
        }
    }

    /**
     * 请求公众号绑定信息
     */
    public static void bindPublicAccount(final Activity context,PopupWindow.OnDismissListener onDismissListener){
        // Runs fetchWeChatPublic on a new helper; the response goes to checkWeChatPublic and
        // errors go to ignoreFetchError.
        mAppComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mDelayedTask = new ThreadPoolHelper(2, 1);
        mDelayedTask.execute(() ->
                fetchWeChatPublic()
        );
    }

    private static void fetchWeChatPublic(){
        mAppComponent.c().a(CommonService.class).wechartpublic(CustomerServiceHelper.fillRequestParams(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelListBaseBean -> checkWeChatPublic(modelListBaseBean),throwable -> ignoreFetchError(throwable));
    }

    /**
     * Package-visible so other helpers here can start binding. Without isYYB it starts the bind
     * activity with isShowToast. With isYYB it copies an account name to the clipboard and toasts,
     * then posts an EventBus event tagged jump_wx_bind_gzx for a subscriber of that tag to handle.
     */
    static void openWeChatBind(Activity context , boolean isShowToast){

        //区分应用宝
        if(!AppParamsUtils.isYYB(context)){
            PublicAccountBindActActivity.start(context,isShowToast);
        }else{
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("nova_games");
            ToastUtil.showShort(context,"公众号复制成功，3s后跳转微信");

            // The copy and first toast happen before this check, so they occur even when WeChat is
            // not installed, followed by this second toast.
            if (!CustomerServiceHelper.isWechatInstalled(context)) {
                ToastUtil.showShort(context,"未安装微信");
                return;
            }
            EventBus.getDefault().post("","jump_wx_bind_gzx");



        }


    }

    private static void checkWeChatPublic(WeChartPublicRes modelListBaseBean) throws Exception{
        if(modelListBaseBean == null){
            return;
        }
    }


    /**
     * Empty handlers still count as onError consumers, so fetch failures end quietly.
     */
    private static void ignoreFetchError(Throwable throwable) throws Exception{

    }

    /**
     * Same for the popup request: a failure shows nothing and raises nothing.
     */
    private static void ignoreLoadError(Throwable throwable) throws Exception{

    }



}
