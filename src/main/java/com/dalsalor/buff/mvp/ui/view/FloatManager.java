/*
 * Shows a draggable floating icon in the Activity's own window, snaps it to the nearer side edge
 * after a drag, and tucks it toward that edge after a second of idling. Touch events move the
 * window through layoutParams and windowManager, while timed work goes through the handler:
 * RESET_ANIMATION starts the one-second TimeCount, whose finish posts MOBILE_QUERY to play the
 * tuck animation, and CLEAR_ANIMATION cancels both. rawX and touchOffsetX are shared by the drag
 * code, the edge snap and both animation choosers, which pick left or right by comparing rawX
 * minus touchOffsetX with half the screen width. A tap posts message 0, which runs the supplied
 * listener or opens customer service, asking for login first.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.DensityUtils;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class FloatManager {

    /**
     * Set by getInstance; each call hides the float of the instance it replaces.
     */
    private static FloatManager instance = null;
    private Activity activity;
    private WindowManager windowManager;

    /**
     * One-second idle timer whose finish posts MOBILE_QUERY.
     */
    private TimeCount countDownTimer;
    private int iconResource = 0;


    /**
     * Touch point inside the view at ACTION_DOWN, subtracted from raw coordinates so the view
     * keeps its place under the finger; animateToEdge resets the X part to 0.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Last raw touch position, with Y measured from the visible frame top; after a snap rawX holds
     * the edge coordinate, 0 or the screen width.
     */
    private float rawX;
    private float rawY;

    private CustomerServiceFloatViewNew serviceView;

    private ValueAnimator moveAnimator;
    private WindowManager.LayoutParams layoutParams;

    private View.OnClickListener clickListener;

    /**
     * When true, the idle timer is restarted 700 ms after a drag and after openService, so the
     * icon tucks itself again.
     */
    private boolean resetAfterTouch = true;

    private RelativeLayout clickLayout;
    private ImageView floatIcon;
    private LinearLayout floatLayout;

    private AnimationSet showAnimation;
    private AnimationSet hideAnimation;

    private boolean touching;
    /**
     * ACTION_DOWN position, compared with the ACTION_UP position to tell a tap from a drag.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Set when a tap starts opening service and cleared by openService; while set, taps only
     * dismiss the service popup and MOBILE_QUERY skips the tuck animation.
     */
    private boolean clicked = false;


    /**
     * Always builds a new manager, which adds a new float view to the window, so the previous
     * instance's float is taken off the window first.
     */
    public static synchronized FloatManager getInstance(Activity mActivity) {
        if (null != instance) {
            instance.hide();
        }
        LogUtils.e("-----FloatManager-----", "FloatManager============");
        instance = new FloatManager(mActivity);
        return instance;
    }


    public FloatManager(Activity mActivity) {
        init(mActivity);
    }

    /**
     * A non-null listener replaces the default tap handling, bypassing clicked, the tracking and
     * openService; null restores onIconClick. Before the views are bound only the field is stored.
     */
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        if (clickLayout == null) {
            return;
        }
        if (clickListener != null) {
            clickLayout.setOnClickListener(clickListener);
        } else {
            clickLayout.setOnClickListener(v -> {
                onIconClick(v);
            });
        }
    }

    View.OnClickListener defaultClickListener = null;

    private void onIconClick(View v) {
        LogUtils.e("-----FloatManager-----", "ll_fuck onClick");
        //联系客服浮动窗-点击数统计
        GrowingIO growingIO = GrowingIO.getInstance();
        // buff_ball_click_condition is 1 when the stored discount_not_satisfied preference is
        // true, otherwise 2, including when the preference is missing.
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("buff_ball_click_condition", PreferencesUtils.getBoolean(activity, "discount_not_satisfied", false) ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackParamsUtils.fillTrackParams(activity, paramsJson);
        growingIO.track("contract_customer_service_pop_click", paramsJson);
        LogUtils.d("GrowIO", "联系客服悬浮窗-点击数");
        // A click posts message 0 while clicked is clear. Otherwise it only dismisses the popup.
        // openService clears clicked again in both of its branches.
        if (!clicked) {
            clicked = true;
            handler.sendEmptyMessage(0);
        } else if (serviceView != null && serviceView.popup != null && serviceView.popup.isShowing()) {
            serviceView.popup.dismiss();
        }
        // Posted on every tap, whether it started service or dismissed the popup.
        EventBus.getDefault().post("", "recharge_float_report");
    }

    public void setResetAfterTouch(boolean resetAfterTouch) {
        this.resetAfterTouch = resetAfterTouch;
    }

    private void init(Activity mActivity) {
        this.activity = mActivity;
        // Total time and tick interval are both 1000 ms, so the icon tucks one second after the
        // timer is started or restarted.
        countDownTimer = new TimeCount(1 * 1000, 1 * 1000);
        createView();
    }

    /**
     * Creates the floating view and adds it to the window.
     */
    private void createView() {
        layoutParams = new WindowManager.LayoutParams();
        LogUtils.e("-----FloatManager-----", "mActivity = " + activity);
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        LogUtils.e("-----FloatManager-----", "mWindowManager = " + windowManager);


        // TYPE_APPLICATION with the Activity's WindowManager adds the float as an application
        // window of that Activity rather than a system overlay.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        LogUtils.e("-----FloatManager-----", "浮标type = " + layoutParams.type);
        layoutParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves key input with the Activity, and NOT_TOUCH_MODAL lets touches
        // outside the float reach the windows behind it.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner, which
        // updateViewPosition and animateToEdge rely on.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        // Integer division comes first: with a 1920 px screen and a 60 px status bar, (1920 - 60)
        // / 3 * 2 = 620 * 2 = 1240, about two thirds down.
        layoutParams.y = (DensityUtils.getScreenHeight(activity) - DensityUtils.getStatusBarHeight(activity)) / 3 * 2;


        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        floatLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.float_layout, null);
        LogUtils.e("-----FloatManager-----", "mLayoutParams.width = " + layoutParams.width);
        LogUtils.e("-----FloatManager-----", "mLayoutParams.height = " + layoutParams.height);
        // addToWindow skips a finishing Activity, leaving the view detached until show adds it.
        addToWindow();
        bindViews();

    }


    @SuppressLint("ClickableViewAccessibility")
    private void bindViews() {
        floatIcon = (ImageView) floatLayout.findViewById(R.id.iv_float);
        clickLayout = (RelativeLayout) floatLayout.findViewById(R.id.ll_fuck);

        // Measuring with UNSPECIFIED specs sizes the layout to its content before any layout pass.
        floatLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // If any view is missing, no listener is attached and the float ignores touches.
        if (null == floatIcon || null == floatLayout || null == windowManager || null == clickLayout) {
            return;
        }
        // Returning true consumes every event, so the click listener runs only through the
        // explicit performClick on ACTION_UP.
        clickLayout.setOnTouchListener((v, event) -> {
            LogUtils.e("-----FloatManager-----", "onTouch");
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtils.e("-----FloatManager-----", "onTouch-----ACTION_DOWN");
                    // Stops the idle timer and clears the tuck animation so the icon shows in full
                    // while held.
                    handler.sendEmptyMessage(CLEAR_ANIMATION);
                    touching = true;
                    touchOffsetX = event.getX();
                    touchOffsetY = event.getY();
                    downRawX = event.getRawX();
                    // Raw Y is measured from the top of the visible display frame instead of the
                    // screen top.
                    downRawY = event.getRawY() - getStatusBarHeight();

                    rawX = event.getRawX();
                    rawY = event.getRawY() - getStatusBarHeight();
                    break;

                case MotionEvent.ACTION_UP:
                    LogUtils.e("-----FloatManager-----", "onTouch-----ACTION_UP");
                    touching = false;
                    // Snapping starts before the tap test, so even a tap resettles the float on
                    // its nearer edge.
                    animateToEdge(200);
                    // A small movement counts as a click
                    if (Math.abs(downRawX - event.getRawX()) < 20
                            && Math.abs(downRawY - (event.getRawY() - getStatusBarHeight())) < 20) {
                        // Each axis must move under 20 px: down at (100, 500) and up at (110, 515)
                        // gives 10 and 15, a tap; up at (130, 505) gives 30 on X, so it is handled
                        // as a drag.
                        clickLayout.performClick();
                    } else {
                        // RESET_FLOAT_ALL waits out the 200 ms snap before the edge animation, and
                        // the idle timer restarts 500 ms after that.
                        handler.sendEmptyMessageDelayed(RESET_FLOAT_ALL, 200);
                        if (resetAfterTouch) {
                            handler.sendEmptyMessageDelayed(RESET_ANIMATION, 500 + 200);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    LogUtils.e("-----FloatManager-----", "onTouch-----ACTION_MOVE");
                    handler.sendEmptyMessage(CLEAR_ANIMATION);

                    // Sets the icon to 54 dp wide while dragging, with adjustViewBounds keeping
                    // its aspect ratio under the wrap-content height.
                    ViewGroup.LayoutParams params = floatIcon.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = DensityUtils.dpToPxInt(activity,54);
                    floatIcon.setAdjustViewBounds(true);
                    floatIcon.setLayoutParams(params);

                    rawX = event.getRawX();
                    rawY = event.getRawY() - getStatusBarHeight();
                    updateViewPosition();
                    break;
                default:
                    break;
            }
            LogUtils.e("Y:", rawY);
            return true;
        });
        // clickListener is still null during construction, so this branch runs then; it repeats
        // onIconClick's logic without the EventBus post.
        if (clickListener == null) {
            clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("-----FloatManager-----", "ll_fuck onClick");
                    //联系客服浮动窗-点击数统计
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject paramsJson = new JSONObject();
                    try {
                        paramsJson.put("buff_ball_click_condition", PreferencesUtils.getBoolean(activity, "discount_not_satisfied", false) ? 1 : 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TrackParamsUtils.fillTrackParams(activity, paramsJson);
                    growingIO.track("contract_customer_service_pop_click", paramsJson);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-点击数");
                    if (clicked == false) {
                        clicked = true;
                        handler.sendEmptyMessage(0);
                    } else {
                        if (serviceView != null && serviceView.popup != null && serviceView.popup.isShowing()) {
                            serviceView.popup.dismiss();
                        }
                    }
                }
            });
        } else {
            clickLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Sets the icon resource.
     *
     * @param resourceId The resource ID of the icon.
     */
    public void setIconResource(int resourceId) {
        iconResource = resourceId;
        if (floatIcon != null) {
            floatIcon.setImageResource(iconResource);
        }
    }


    /**
     * Keeps the grabbed point under the finger: touched 30 px inside the view with rawX at 400
     * gives x = 370.
     */
    private void updateViewPosition() {
        LogUtils.e("-----FloatManager-----", "updateViewPosition");
        layoutParams.x = (int) (rawX - touchOffsetX);
        layoutParams.y = (int) (rawY - touchOffsetY);
        windowManager.updateViewLayout(floatLayout, layoutParams);
    }


    /**
     * The parameter governs only this call; the resetAfterTouch field used by the touch and
     * service flows is left unchanged. A detached view is re-added, an attached one just gets the
     * current layout, and RESET_ANIMATION starts the countdown to the tuck.
     */
    public FloatManager show(boolean resetAfterTouch) {
        LogUtils.e("-----FloatManager-----", "显示浮标");
        LogUtils.e("-----FloatManager-----", "mView = " + floatLayout);
        if (floatLayout != null) {
            if (floatLayout.getParent() == null) {
                LogUtils.e("-----FloatManager-----", "mWindowManager = " + windowManager);
                addToWindow();
            } else {
                windowManager.updateViewLayout(floatLayout, layoutParams);
            }
            clickLayout.setVisibility(View.VISIBLE);
            if (resetAfterTouch) {
                handler.sendEmptyMessage(RESET_ANIMATION);
            }
        }

        return this;
    }


    /**
     * CLEAR_ANIMATION is posted, not run, so timer and animations are cleared on a later handler
     * turn, after the view is removed; a detached view is left alone.
     */
    public void hide() {
        LogUtils.e("-----FloatManager-----", "移出浮标");
        if (floatLayout != null && floatLayout.getParent() != null && windowManager != null) {
            handler.sendEmptyMessage(CLEAR_ANIMATION);
            windowManager.removeView(floatLayout);
        }
    }

    /**
     * Top of the visible display frame of the float's window, used as the status bar height.
     */
    private float getStatusBarHeight() {
        Rect rect = new Rect();
        floatLayout.getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so a FloatManager must be
     * built on a Looper thread; as a field initializer it exists before init runs. Message 0 is a
     * tap, 6 only clears.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESET_ANIMATION:
                    LogUtils.e("-----FloatManager-----", "Handler-----RESET_ANIMATION");
                    LogUtils.e("-----FloatManager-----", "isStart = " + countDownTimer.running);
                    // Restarting cancels any pending countdown first, so the tuck comes a full
                    // second after the latest restart.
                    if (countDownTimer.running) {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    } else {
                        countDownTimer.start();
                    }
                    break;
                case CLEAR_ANIMATION:

                    LogUtils.e("-----FloatManager-----", "Handler-----CLEAR_ANIMATION");
                    LogUtils.e("-----FloatManager-----", "isStart = " + countDownTimer.running);

                    // running turns true on the first tick and false on finish; cancel leaves it
                    // as it was.
                    if (countDownTimer.running) {
                        countDownTimer.cancel();
                    }
                    // Clearing the fill-after tuck animation returns the icon to its untucked
                    // look.
                    clickLayout.clearAnimation();
                    floatIcon.clearAnimation();
                    break;
                case RESET_FLOAT_ALL:
                    reset();
                    break;
                case MOBILE_QUERY:
                    LogUtils.e("-----FloatManager-----", "Handler-----MOBILE_QUERY");
                    if (floatLayout.getParent() != null) {
                        showAnimation = new AnimationSet(true);
                        hideAnimation = new AnimationSet(true);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.6f);
                        AlphaAnimation darkAlphaAnimation = new AlphaAnimation(1.0f, 1.0f);

                        // Side comes from the snapped x: at most half the screen width, such as 0
                        // on a 1080 px screen, means left; more, such as 1080, means right.
                        if ((rawX - touchOffsetX) <= DensityUtils.getScreenWidth(activity) / 2) {

                            // Left side: rotates 90 degrees about the centre, fades to 60 % and
                            // slides 34 dp left, held at the end by fillAfter so the icon stays
                            // tucked.
                            RotateAnimation rotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            TranslateAnimation translateAnimation = new TranslateAnimation(
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, -34),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0));
                            showAnimation.addAnimation(rotateAnimation);
                            showAnimation.addAnimation(alphaAnimation);
                            showAnimation.addAnimation(translateAnimation);
                            showAnimation.setDuration(500);
                            showAnimation.setFillAfter(true);

                            hideAnimation.addAnimation(darkAlphaAnimation);
                            hideAnimation.addAnimation(translateAnimation);
                            hideAnimation.setDuration(500);
                            hideAnimation.setFillAfter(true);
                        } else if ((rawX - touchOffsetX) > DensityUtils.getScreenWidth(activity) / 2) {

                            // Right side mirrors it: rotates -90 degrees and slides 34 dp right.
                            RotateAnimation rotateAnimation = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            TranslateAnimation translateAnimation1 = new TranslateAnimation(
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 34),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0));

                            TranslateAnimation translateAnimation2 = new TranslateAnimation(
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, -3),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0),
                                    Animation.ABSOLUTE, DensityUtils.dpToPx(activity, 0));

                            showAnimation.addAnimation(rotateAnimation);
                            showAnimation.addAnimation(alphaAnimation);
                            showAnimation.addAnimation(translateAnimation1);
                            showAnimation.setDuration(500);
                            showAnimation.setFillAfter(true);

                            hideAnimation.addAnimation(darkAlphaAnimation);
                            hideAnimation.addAnimation(translateAnimation2);
                            hideAnimation.setDuration(500);
                            hideAnimation.setFillAfter(true);
                        }
                        // No tuck while a tap is opening service.
                        if (!clicked) {
                            floatIcon.startAnimation(showAnimation);
                        }
                    }
                    break;
                case 0:
                    LogUtils.e("-----FloatManager-----", "-----点击浮标-----");
                    // Clears any tuck first so the icon is shown in full while service or the
                    // listener runs.
                    handler.sendEmptyMessage(CLEAR_ANIMATION);
                    if (clickListener == null) {
                        openService();
                    } else {
                        clickListener.onClick(clickLayout);
                    }
                    break;
                case 6:
                    handler.sendEmptyMessage(CLEAR_ANIMATION);
                    break;
            }
        }
    };

    /**
     * Plays the edge animation resource matching the side animateToEdge chose; nothing happens
     * when the view is detached.
     */
    private void reset() {
        LogUtils.e("-----FloatManager-----", "floatReset======");
        if (floatLayout.getParent() != null) {
            Animation loadAnimation = null;
            if ((rawX - touchOffsetX) <= DensityUtils.getScreenWidth(activity) / 2) {
                loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.float_anim_left);
            } else {
                loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.float_anim_right);
            }
            if (loadAnimation != null) {
                clickLayout.startAnimation(loadAnimation);
            }
        }
    }

    /**
     * Snaps the float to the nearer side edge over time milliseconds, overwriting rawX and
     * touchOffsetX with edge values so later side checks see the snapped place; on a 1080 px
     * screen x = 600 is past 540 and animates to 1080, while x = 300 animates to 0.
     */
    private void animateToEdge(int time) {
        // Cancelling a running snap keeps two animators from writing layoutParams.x at once.
        if (moveAnimator != null && moveAnimator.isRunning()) {
            moveAnimator.cancel();
        }

        if ((rawX - touchOffsetX) <= DensityUtils.getScreenWidth(activity) / 2) {
            rawX = 0;
            touchOffsetX = 0;
            moveAnimator = ValueAnimator.ofInt(layoutParams.x, (int) (rawX - touchOffsetX));
        } else {
            rawX = DensityUtils.getScreenWidth(activity);
            touchOffsetX = 0;
            moveAnimator = ValueAnimator.ofInt(layoutParams.x, (int) (rawX - touchOffsetX));
        }
        // y comes from the last touch but reaches the window only with the first animation update.
        layoutParams.y = (int) (rawY - touchOffsetY);
        moveAnimator.setDuration(time);

        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.x = (Integer) animation.getAnimatedValue();
                // updateViewLayout throws if the view has been removed while the animation runs,
                // so errors are caught and printed.
                try {
                    windowManager.updateViewLayout(floatLayout, layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        moveAnimator.start();
    }

    /**
     * Both branches reschedule the idle timer when resetAfterTouch is set and clear clicked, so
     * the next tap can open service again.
     */
    public void openService() {
        // Without a login, the login screen opens instead of service.
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            if (resetAfterTouch) {
                handler.sendEmptyMessageDelayed(RESET_ANIMATION, 500 + 200);
            }
            clicked = false;
            return;
        }
        //联系客服浮动窗——Buff问题&游戏fan问题-点击数统计
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject paramsJson = new JSONObject();
        TrackParamsUtils.fillTrackParams(activity, paramsJson);
        growingIO.track("contract_customer_service_buff_fan_clicks", paramsJson);
        LogUtils.d("GrowIO", "联系客服悬浮窗-BUFF问题&游戏fan问题-点击数");
        CustomerServiceHelper.openFloatingBallService(activity, "悬浮球", false, null);
        if (resetAfterTouch) {
            handler.sendEmptyMessageDelayed(RESET_ANIMATION, 500 + 200);
        }
        clicked = false;
    }

    /**
     * Single-interval countdown used as the idle delay; running shows whether a tick has been seen
     * since the last finish.
     */
    private class TimeCount extends CountDownTimer {

        boolean running = false;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The message is queued, so a RESET_ANIMATION handled afterwards sees running already
            // false and simply starts the timer.
            handler.sendEmptyMessage(MOBILE_QUERY);
            running = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            LogUtils.e("-----FloatManager-----", "FloatWindowView--------------TimeCount-------倒计时：" + millisUntilFinished / 1000 + "秒");
            running = true;
        }
    }

    /**
     * Handler message codes; 0 and 6 are used as bare literals in the switch.
     */
    private static final int MOBILE_QUERY = 1;
    private static final int RESET_ANIMATION = 3;
    private static final int CLEAR_ANIMATION = 2;
    private static final int RESET_FLOAT_ALL = 4;


    /**
     * Leaves the view detached when the Activity is finishing; show adds it later if it still has
     * no parent.
     */
    private void addToWindow() {
        if (!activity.isFinishing()) {
            windowManager.addView(floatLayout, layoutParams);
        }
    }


}
