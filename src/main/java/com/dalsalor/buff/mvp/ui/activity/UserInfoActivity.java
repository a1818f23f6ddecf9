/*
 * Shows the profile and edits the avatar, the nickname and the WeChat authorization. b first shows
 * the stored user, then asks the presenter for fresh user info and for the account bound last. The
 * avatar path runs popup, gallery or camera, onActivityResult, encodeAvatar and uploadAvatar. A
 * new nickname is held in pendingNickname until a successful check result lets showBindResultAt
 * submit it. WeChat authorization answers arrive through the "wechat_login" event and are bound a
 * second later only if the page is resumed; a code 1028 answer offers to move the WeChat over.
 * Each success reloads the user info, which showBindUserInfo saves and redraws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.UserSession;
import com.dalsalor.buff.di.DaggerUserInfoComponent;
import com.dalsalor.buff.di2.UserInfoModule;
import com.dalsalor.buff.mvp.contract.BindAccountContract;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserUploadResult;
import com.dalsalor.buff.mvp.presenter.UserInfoPresenter;
import com.dalsalor.buff.mvp.ui.view.AvatarPopup;
import com.dalsalor.buff.mvp.ui.view.NicknamePopup;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/**
 * 个人资料: avatar, nickname, phone, invitation code, the account bound last and WeChat
 * authorization.
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements BindAccountContract.View2, View.OnClickListener {

    /**
     * The two request codes tell gallery and camera results apart in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 101;
    private static final int REQUEST_PHOTO = 102;
    /** Longest side of the uploaded avatar, in pixels. */
    private static final int AVATAR_SIZE = 400;

    private View rootView;
    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvPhone;
    private TextView tvInviteCode;
    private TextView tvLatestBind;
    private TextView tvWechatStatus;

    /**
     * The last non-null user passed to showUser; the nickname popup, the large avatar and the
     * WeChat button read it, and it is null until then.
     */
    private UserDataBean userData;
    private AvatarPopup avatarPopup;
    private NicknamePopup nicknamePopup;
    /** The nickname waiting for the server's check. */
    private String pendingNickname;
    /**
     * Target file of the camera capture, set just before the camera starts and read back in
     * onActivityResult.
     */
    private File photoFile;
    /**
     * True only between onResume and onPause; the delayed WeChat bind reads it.
     */
    private boolean isResumed = false;
    /**
     * Runs the delayed WeChat bind; its pending callbacks are cleared in onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a UserInfoModule bound to this activity and injects
        // this activity's fields.
        DaggerUserInfoComponent.builder()
                .userInfoModule(new UserInfoModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        rootView = findViewById(R.id.ll_user_info);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        tvInviteCode = findViewById(R.id.tv_invite_code);
        tvLatestBind = findViewById(R.id.tv_latest_bind);
        tvWechatStatus = findViewById(R.id.tv_wechat_status);
        findViewById(R.id.rl_avatar).setOnClickListener(this);
        findViewById(R.id.rl_nickname).setOnClickListener(this);
        findViewById(R.id.rl_wechat).setOnClickListener(this);
        // The stored user is shown at once, so the page is filled and userData is set while
        // loadUserInfo runs.
        showUser(AppParamsUtils.getUserData());
        mPresenter.loadUserInfo();
        mPresenter.loadLatestBind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_avatar) {
            // A new popup is built on each click and kept in the field so onAvatarOption can
            // dismiss it.
            avatarPopup = new AvatarPopup(this, this::onAvatarOption);
            avatarPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.rl_nickname) {
            // The popup is prefilled with the current nickname, or with "" when no user has been
            // shown yet.
            String current = userData == null ? "" : userData.getNickname();
            nicknamePopup = new NicknamePopup(this, this::onNicknameButton, current);
            nicknamePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } else if (id == R.id.rl_wechat) {
            onWechatClicked();
        }
    }

    private void onAvatarOption(View view) {
        // Dismissed first, so every option, including an unmatched id, closes the popup.
        avatarPopup.dismiss();
        int id = view.getId();
        if (id == R.id.tv_picture) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICTURE);
        } else if (id == R.id.tv_photo) {
            // Uses the external cache dir when there is one, else the internal cache; the fixed
            // name means each capture overwrites the last.
            photoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "avatar.jpg");
            // The authority must match a FileProvider declared for this package, otherwise
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The grants let the camera app write the photo through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_PHOTO);
        } else if (id == R.id.tv_look_img) {
            showLargeAvatar();
        }
    }

    private void onNicknameButton(View view) {
        // Only the confirm button submits; any other button falls through to dismiss.
        if (view.getId() == R.id.btn_confirm) {
            String nickname = nicknamePopup.getNickname().trim();
            // An empty name returns before dismiss, so the popup stays open for correction.
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.showShort(this, "昵称不能为空");
                return;
            }
            // Kept because showBindResultAt receives no name; it submits this value after a
            // successful check.
            pendingNickname = nickname;
            mPresenter.checkNickname(nickname);
        }
        nicknamePopup.dismiss();
    }

    private void showLargeAvatar() {
        // The large view needs a non-empty icon URL.
        if (userData == null || TextUtils.isEmpty(userData.getIcon())) {
            ToastUtil.showShort(this, "暂无头像");
            return;
        }
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        // Tapping the image closes the dialog.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        Glide.with(this).load(userData.getIcon()).into(imageView);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        // A gallery pick returns its URI in the intent, while the camera wrote to photoFile, so
        // that file is read instead.
        if (requestCode == REQUEST_PICTURE && data != null) {
            uri = data.getData();
        } else if (requestCode == REQUEST_PHOTO && photoFile != null) {
            uri = Uri.fromFile(photoFile);
        }
        // A missing URI and a failed decode both end in the same toast.
        String icon = uri == null ? null : encodeAvatar(uri);
        if (icon == null) {
            ToastUtil.showShort(this, "图片读取失败");
            return;
        }
        mPresenter.uploadAvatar(icon);
    }

    /**
     * Reads the picture, shrinks it to AVATAR_SIZE on its longest side and returns it as Base64
     * JPEG; null when it cannot be read.
     */
    private String encodeAvatar(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // The scale is capped at 1, so small pictures are never enlarged; 1200×800 gives
            // 400/1200 ≈ 0.333 and becomes 400×267.
            float scale = Math.min(1f, (float) AVATAR_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 80 JPEG, encoded with NO_WRAP so the Base64 text has no line breaks.
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private void onWechatClicked() {
        // Ignores the click until a user has been shown.
        if (userData == null) {
            return;
        }
        // Status 0 means not authorized, so WeChat authorization starts; any other status offers
        // de-authorization instead.
        if (userData.getWechatOAuthStatus() == 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            // The answer comes back through the "wechat_login" event.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("解除微信授权后您将:")
                    .setMessage("1、无法使用微信登录当前账号\n2、无法接收公众号消息推送（若已关注）")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("解除授权", (dialog, which) -> mPresenter.unbindWechat("", ""))
                    .show();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void onWechatAuth(SendAuth.Resp resp) {
        // Handled a second later so this page is resumed again after WeChat; a page left in the
        // background does not bind.
        handler.postDelayed(() -> {
            // isResumed is read when the delayed task runs, not when the event arrives, so a page
            // still in the background after the delay does not bind.
            if (isResumed && mPresenter != null) {
                mPresenter.bindWechat(resp.code, "");
            }
        }, 1000);
    }

    @Override
    public void showBindUserInfo(UserInfoResult result) {
        // Saved to the session before display, so the stored user matches the screen.
        UserSession.Companion.saveUserInfo(result);
        showUser(result.getData());
    }

    private void showUser(UserDataBean user) {
        if (user == null) {
            return;
        }
        // Updated only for a non-null user, so a null result keeps the previous userData.
        userData = user;
        tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "未设置" : user.getNickname());
        tvPhone.setText(AppParamsUtils.getPhone());
        tvInviteCode.setText(TextUtils.isEmpty(user.getInviteCode()) ? "无" : user.getInviteCode());
        // The label follows the same status test as onWechatClicked, so the text matches what a
        // tap will do.
        tvWechatStatus.setText(user.getWechatOAuthStatus() == 0 ? "去授权" : "解除授权");
        if (!TextUtils.isEmpty(user.getIcon())) {
            Glide.with(this).load(user.getIcon()).into(ivAvatar);
        }
    }

    @Override
    public void showBindUpload(UserUploadResult result) {
        // On success the user info is reloaded to show the new avatar.
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "头像修改成功");
            mPresenter.loadUserInfo();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showLatestBind(AppLatestBindResult result) {
        // A non-zero code and an empty message both show "暂无".
        boolean has = result.getCode() == 0 && !TextUtils.isEmpty(result.getMessage());
        tvLatestBind.setText(has ? result.getMessage() : "暂无");
    }

    @Override
    public void showBindResult(BaseResult result) {
        // On success the user info is reloaded so the new nickname appears.
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "昵称修改成功");
            mPresenter.loadUserInfo();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showBindResultAt(BaseResult result, int resultType) {
        // A failed check or move shows the message and stops; pendingNickname is not submitted.
        if (result.getCode() != 0) {
            ToastUtil.showShort(this, result.getMessage());
            return;
        }
        // A passed nickname check submits pendingNickname, and a passed WeChat move reloads the
        // user; other result types do nothing after success.
        if (resultType == UserInfoPresenter.RESULT_NICKNAME_CHECK) {
            mPresenter.modifyNickname(pendingNickname);
        } else if (resultType == UserInfoPresenter.RESULT_WECHAT_MOVE) {
            ToastUtil.showShort(this, "微信授权成功");
            mPresenter.loadUserInfo();
        }
    }

    /**
     * The answer to a de-authorization; code and openid are the ones it was asked with.
     */
    @Override
    public void showBindResultDetail(BaseResult result, String code, String openid) {
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "微信解除授权成功");
            mPresenter.loadUserInfo();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showWechatBind(BindWechatRsult result, String code) {
        // Code 0 reloads the user, so the status label turns to "解除授权".
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "微信授权成功");
            mPresenter.loadUserInfo();
        } else if (result.getCode() == 1028) {
            // This WeChat already belongs to another account: moving it needs the user's consent.
            new AlertDialog.Builder(this)
                    .setMessage("该微信已关联账号：" + result.getPhone() + "\n继续授权后，微信将只能用于登录当前账号")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("继续授权", (dialog, which) -> mPresenter.moveWechat(result.getWechatOAuthOpenid()))
                    .show();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showBindError(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending WeChat bind so it cannot run after the page is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
