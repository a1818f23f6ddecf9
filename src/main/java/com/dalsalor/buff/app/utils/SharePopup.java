/*
 * Shows a bottom share sheet for WeChat friends, WeChat Moments, QQ and QZone through ShareSDK,
 * and reports each share result to the presenter that opened it. The two public show methods copy
 * the presenter and ids into instance fields. showSharePopup then builds fresh ShareParams,
 * attaches one shared PlatformActionListener to all four platforms and binds the four buttons. The
 * inflated view and the PopupWindow are created once per instance and reused. When a platform
 * finishes, the listener reads the stored fields to call the matching reportShare. saveImage
 * separately writes a drawable resource to external storage as a PNG and returns its path.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalsalor.buff.R;
import com.jess.arms.mvp.BasePresenter;
import com.dalsalor.buff.mvp.presenter.BuyAccountPresenter;
import com.dalsalor.buff.mvp.presenter.GameCollectionTopicPresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenter;
import com.dalsalor.buff.mvp.presenter.GoodsDetailPresenter;
import com.dalsalor.buff.mvp.presenter.InfoTopicPresenter;
import com.dalsalor.buff.mvp.presenter.RebateInfoPresenter;
import com.dalsalor.buff.mvp.presenter.SingleInfoTopicPresenter;
import com.dalsalor.buff.mvp.presenter.UserPresenter;
import com.dalsalor.buff.mvp.presenter.WebPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class SharePopup {

    private final String tag = "ShareUtils";
    /**
     * Its runtime type picks which reportShare the listener calls; when it is null, results are
     * only logged.
     */
    private BasePresenter presenter;
    /**
     * Sent with each report; showSharePopup also uses it as the type that decides title and text
     * order for WeChat shares.
     */
    private String shareId;
    private String shareTitle;
    /**
     * These ids persist on the instance, and each show method sets only some of them. For example,
     * goodsId keeps its value from an earlier showShareMenu when showShareMenuWithTopic runs.
     */
    private int gameId;
    private int goodsId;
    private int rebateId;
    private int topicId;
    /**
     * Created on the first show and reused afterwards, keeping its first size and settings.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once; each show call sets new click listeners on its buttons, replacing the
     * previous ones.
     */
    private View popupView;
    /**
     * One listener serves all four platforms and reads the fields when it is called back, so it
     * reports with the values of the latest show call.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.e(tag, "分享成功");
            // Success is logged even when there is no presenter to report to.
            if (presenter == null) {
                return;
            }
            // The type checks are separate ifs, not else-if, so a presenter matching several types
            // reports once for each; a success passes "1".
            if (presenter instanceof BuyAccountPresenter) {
                ((BuyAccountPresenter) presenter).reportShare("1", shareId, goodsId, gameId);
            }
            if (presenter instanceof GameCollectionTopicPresenter) {
                ((GameCollectionTopicPresenter) presenter).reportShare("1", shareId, topicId, shareTitle);
            }
            if (presenter instanceof InfoTopicPresenter) {
                ((InfoTopicPresenter) presenter).reportShare("1", shareId, topicId, shareTitle);
            }
            if (presenter instanceof RebateInfoPresenter) {
                ((RebateInfoPresenter) presenter).reportShare("1", shareId, gameId, rebateId);
            }
            if (presenter instanceof SingleInfoTopicPresenter) {
                ((SingleInfoTopicPresenter) presenter).reportShare("1", shareId, topicId, shareTitle);
            }
            if (presenter instanceof UserPresenter) {
                ((UserPresenter) presenter).reportShare("1", shareId, shareTitle);
            }
            if (presenter instanceof GameInfoPresenter) {
                ((GameInfoPresenter) presenter).reportShare("1", shareId, gameId);
            }
            if (presenter instanceof GoodsDetailPresenter) {
                ((GoodsDetailPresenter) presenter).reportShare("1", shareId, gameId, shareTitle);
            }
            // Web results also carry a channel. The ShareSDK names Wechat, WechatMoments and QQ
            // become weChatFriend, weChatMoments and QQFriend, and any other name, such as
            // QZone's, is passed as given. Only on success is the page reloaded afterwards.
            if (presenter instanceof WebPresenter) {
                String shareChannel = platform.getName();
                if("Wechat".equals(shareChannel)){//微信好友
                    shareChannel =  "weChatFriend";
                }else if("WechatMoments".equals(shareChannel)){//微信朋友圈
                    shareChannel =  "weChatMoments";
                }else if("QQ".equals(shareChannel)){//QQ好友
                    shareChannel =  "QQFriend";
                }
                ((WebPresenter) presenter).reportShare("1", shareId, shareTitle,shareChannel);
                ((WebPresenter) presenter).reloadAfterShare();
            }

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.e(tag, "分享失败");
            if (presenter == null) {
                return;
            }
            // Same dispatch as onComplete but with "0", and WebPresenter gets no reload.
            if (presenter instanceof BuyAccountPresenter) {
                ((BuyAccountPresenter) presenter).reportShare("0", shareId, goodsId, gameId);
            }
            if (presenter instanceof GameCollectionTopicPresenter) {
                ((GameCollectionTopicPresenter) presenter).reportShare("0", shareId, topicId, shareTitle);
            }
            if (presenter instanceof InfoTopicPresenter) {
                ((InfoTopicPresenter) presenter).reportShare("0", shareId, topicId, shareTitle);
            }
            if (presenter instanceof RebateInfoPresenter) {
                ((RebateInfoPresenter) presenter).reportShare("0", shareId, gameId, rebateId);
            }
            if (presenter instanceof SingleInfoTopicPresenter) {
                ((SingleInfoTopicPresenter) presenter).reportShare("0", shareId, topicId, shareTitle);
            }
            if (presenter instanceof UserPresenter) {
                ((UserPresenter) presenter).reportShare("0", shareId, shareTitle);
            }
            if (presenter instanceof GameInfoPresenter) {
                ((GameInfoPresenter) presenter).reportShare("0", shareId, gameId);
            }
            if (presenter instanceof GoodsDetailPresenter) {
                ((GoodsDetailPresenter) presenter).reportShare("0", shareId, gameId, shareTitle);
            }
            if (presenter instanceof WebPresenter) {
                String shareChannel = platform.getName();
                if("Wechat".equals(shareChannel)){//微信好友
                    shareChannel =  "weChatFriend";
                }else if("WechatMoments".equals(shareChannel)){//微信朋友圈
                    shareChannel =  "weChatMoments";
                }else if("QQ".equals(shareChannel)){//QQ好友
                    shareChannel =  "QQFriend";
                }
                ((WebPresenter) presenter).reportShare("0", shareId, shareTitle,shareChannel);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            // A cancel only logs; no presenter is told.
            LogUtils.e(tag, "分享取消");
        }
    };

    /**
     * Topic and rebate entry: it sets topicId, rebateId and gameId but leaves goodsId as it was.
     */
    public void showShareMenuWithTopic(final Activity activity, View view, BasePresenter presenter, String title, String shareContent, String imageUrl, String shareUrl, String shareId, String shareTitle, int gameId, int rebateId, int topicId) {
        this.presenter = presenter;
        this.shareId = shareId;
        this.topicId = topicId;
        this.shareTitle = shareTitle;
        this.rebateId = rebateId;
        this.gameId = gameId;
        showSharePopup(activity, view, title, shareContent, imageUrl, shareUrl, shareId);
    }

    /**
     * Goods entry: it sets goodsId and gameId, while topicId and rebateId keep earlier values.
     */
    public void showShareMenu(final Activity activity, View view, BasePresenter presenter, String title, String shareContent, String imageUrl, String shareUrl, String shareId, String shareTitle, int goodsId, int gameId) {
        this.presenter = presenter;
        this.shareId = shareId;
        this.shareTitle = shareTitle;
        this.goodsId = goodsId;
        this.gameId = gameId;
        showSharePopup(activity, view, title, shareContent, imageUrl, shareUrl, shareId);
    }

    /**
     * @param activity     界面activity  wx需要
     * @param title        标题
     * @param shareContent 分享内容
     * @param imageUrl     分享image的url
     * @param shareUrl     分享链接的url
     */
    private void showSharePopup(final Activity activity, View view, final String title, final String shareContent, String imageUrl, final String shareUrl, final String type) {
        // A fresh params object for each call, shared by the four click listeners below, each of
        // which sets its own fields just before sharing.
        final Platform.ShareParams shareParams = new Platform.ShareParams();
        // 分享链接
        shareParams.setUrl(shareUrl);
        // imageUrl must be non-null. Any string containing "http" is sent as a remote image URL,
        // and anything else, such as a path returned by saveImage, is sent as a local file path.
        if (imageUrl.contains("http") || imageUrl.contains("https")) {
            shareParams.setImageUrl(imageUrl);

        } else {
            shareParams.setImagePath(imageUrl);
        }

        final Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        final Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        final Platform qq = ShareSDK.getPlatform(QQ.NAME);
        final Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        // Set on every call; it is the same listener object each time.
        wechat.setPlatformActionListener(platformListener);
        wechatMoments.setPlatformActionListener(platformListener);
        qq.setPlatformActionListener(platformListener);
        qzone.setPlatformActionListener(platformListener);
        if (popupView == null) {
            popupView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        }
        TextView tvwechat = popupView.findViewById(R.id.tv_wechat);
        TextView tvmoments = popupView.findViewById(R.id.tv_moments);
        TextView tvQQ = popupView.findViewById(R.id.tv_qq);
        TextView tvzone = popupView.findViewById(R.id.tv_qzone);
        tvwechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores the activity alpha through the dismiss listener before
                // handing off to the platform.
                popupWindow.dismiss();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                // type must be non-null. For "3" or "5", shareContent becomes the headline and
                // title the description; any other value, for example "1", keeps title as the
                // headline.
                if (type.equals("3") || type.equals("5")) {
                    shareParams.setTitle(shareContent);
                    shareParams.setText(title);
                } else {
                    shareParams.setTitle(title);
                    shareParams.setText(shareContent);
                }
                // GameInfoActivity records the channel number: 1 for WeChat friends, then 2, 3 and
                // 4 for Moments, QQ and QZone.
                if (activity instanceof GameInfoActivity) {
                    ((GameInfoActivity) activity).trackShareChannel(1);
                }
                wechat.share(shareParams);
            }
        });

        tvmoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                // Same type rule as the WeChat friends button.
                if (type.equals("3") || type.equals("5")) {
                    shareParams.setTitle(shareContent);
                    shareParams.setText(title);
                } else {
                    shareParams.setTitle(title);
                    shareParams.setText(shareContent);
                }
                if (activity instanceof GameInfoActivity) {
                    ((GameInfoActivity) activity).trackShareChannel(2);
                }
                wechatMoments.share(shareParams);
            }
        });
        tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
                // QQ always uses title as the headline whatever the type, and adds the app name as
                // site plus the link as site URL and title URL.
                shareParams.setTitle(title);
                shareParams.setText(shareContent);
                shareParams.setSite(activity.getString(R.string.app_name));
                shareParams.setSiteUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl); // 标题的超链接
                if (activity instanceof GameInfoActivity) {
                    ((GameInfoActivity) activity).trackShareChannel(3);
                }
                qq.share(shareParams);

            }
        });
        tvzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // QZone fills the same fields as the QQ button.
                shareParams.setTitle(title);
                shareParams.setText(shareContent);
                shareParams.setSite(activity.getString(R.string.app_name));
                shareParams.setSiteUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl);
                if (activity instanceof GameInfoActivity) {
                    ((GameInfoActivity) activity).trackShareChannel(4);
                }
                qzone.share(shareParams);
            }
        });
        // Dim before showing; the dismiss listener set below restores alpha 1.
        PackageUtils.setWindowAlpha(activity, 0.5f);
        // Later calls only show the existing window, which keeps the width measured for the first
        // activity.
        if (popupWindow != null) {
            // The y offset is -40 dp converted to pixels, measured from the bottom edge.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, ScreenTools.dip2px(activity, -40));
        } else {
            // Full window width, focusable, and not dismissed by outside taps; the drawable wraps
            // a null bitmap.
            popupWindow = new PopupWindow(popupView, ScreenTools.getWindowsWidth(activity) * 1, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.Animation);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);

            popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, ScreenTools.dip2px(activity, -40));
        }
        // Set again on every call, so the alpha is restored on the activity of the latest call.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackageUtils.setWindowAlpha(activity, 1f);
            }
        });
    }

    //将图片资源保存到外部存储
    public static String saveImage(Context context, int id,String imagePath) {
        // Decoded first. An id that does not decode gives null, compress then throws, and the
        // catch returns "".
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);

        String storage = getStorageDir();
        // When external storage is not mounted, "" is returned before any file is touched.
        if (storage == null) {
            return "";
        }
        try {
            File dirFile = new File(storage);

            // imagePath is joined under the storage root, for example root + "/" + "share.png". An
            // existing file is overwritten, since the stream truncates it.
            String path = storage + "/" + imagePath;
            File file = new File(path);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality 90 is ignored; the finally block closes the
                // stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            // The returned path can be passed as imageUrl, where it is treated as a local path;
            // any exception returns "" instead.
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getStorageDir() {
        // Gives the external storage root only when its state is MEDIA_MOUNTED, otherwise null,
        // which saveImage turns into "".
        String state = Environment.getExternalStorageState();
        File sdDir = null;
        boolean sdCardExist = state.equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir == null ? null : sdDir.toString();

    }
}
