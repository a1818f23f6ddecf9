/*
 * Builds a fixed-height title bar from an inflated layout holding a back icon, a title and one
 * optional right button, and routes their clicks. The title attribute is read before the children
 * exist and applied after inflation. A back tap goes to the TitleListener when one is set and
 * otherwise finishes the hosting Activity, while the right button reaches only the listener.
 */
package com.dalsalor.buff.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * 页面标题栏：左侧返回按钮，中间标题，右侧一个可选的文字/图标按钮。
 * <p>
 * Without a {@link TitleListener} the back button finishes the activity that hosts the bar. The
 * title can also be given in XML with {@code app:tl_title}. A wrap_content height is 44dp.
 */
public class TitleLayout extends FrameLayout {

    private static final int COLOR_TEXT = 0xFF141C20;

    private ImageView backView;
    private TextView titleView;
    private TextView right1View;

    private TitleListener titleListener;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        CharSequence title = a.getText(R.styleable.TitleLayout_tl_title);
        a.recycle();
        // The super constructor has already applied any background from XML or a style, so white
        // is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        initViews(context);
        // A missing tl_title reads as null, which setTitleText shows as empty text.
        setTitleText(title);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_title_layout, this, true);
        backView = findViewById(R.id.title_layout_back);
        titleView = findViewById(R.id.title_layout_title);
        right1View = findViewById(R.id.title_layout_right1);

        // mutate() gives this arrow its own state, so tinting it does not recolour the same
        // drawable used elsewhere. If the resource cannot be loaded, the back view keeps whatever
        // image the layout gives it.
        Drawable arrow = AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material);
        if (arrow != null) {
            arrow = DrawableCompat.wrap(arrow.mutate());
            DrawableCompat.setTint(arrow, COLOR_TEXT);
            backView.setImageDrawable(arrow);
        }
        backView.setOnClickListener(v -> onBackClick());
        // Without a listener, a tap on the right button does nothing.
        right1View.setOnClickListener(v -> {
            if (titleListener != null) {
                titleListener.onClickRight1();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content (AT_MOST) and UNSPECIFIED heights both become exactly 44dp; only an exact
        // height from the parent is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置标题文字。
     */
    public void setTitleText(CharSequence title) {
        titleView.setText(title == null ? "" : title);
    }

    /**
     * 显示右侧按钮。
     *
     * @param iconRes 按钮图标的 drawable 资源，0 表示不要图标
     * @param text    按钮文字，空则只显示图标
     */
    public void setRight1Style(int iconRes, String text) {
        // The icon goes in the left compound slot at its own size, and passing 0 clears any icon
        // set earlier.
        Drawable icon = iconRes != 0 ? AppCompatResources.getDrawable(getContext(), iconRes) : null;
        right1View.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        right1View.setText(text == null ? "" : text);
        // Hidden only when there is neither icon nor text, e.g. setRight1Style(0, null). A text
        // alone or an icon alone keeps the button visible.
        boolean empty = icon == null && TextUtils.isEmpty(text);
        right1View.setVisibility(empty ? GONE : VISIBLE);
    }

    public void setOnTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    private void onBackClick() {
        // A set listener replaces the default entirely, so the activity is not finished.
        if (titleListener != null) {
            titleListener.onClickBack();
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity is found. An
     * application or other non-activity context yields null, and the back tap then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The cast truncates, so a fractional pixel size rounds down.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 标题栏点击回调。设置后返回按钮不再自动关闭页面，由 {@link #onClickBack()} 处理。
     */
    public interface TitleListener {

        void onClickBack();

        /** 右侧按钮（{@link #setRight1Style(int, String)}） */
        void onClickRight1();

        /**
         * 第二个右侧按钮。This bar only shows the one right button, so it never calls this.
         */
        void onClickRight2();
    }
}
