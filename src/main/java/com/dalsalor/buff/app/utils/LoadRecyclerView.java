/*
 * RecyclerView that asks its listener to load more when scrolling stops at the end of the list,
 * but only after a rightward swipe. It installs a LinearLayoutManager, waits for the first global
 * layout, and then attaches a scroll listener through a Handler message. onTouchEvent records
 * horizontal direction in fields that the scroll listener reads. A loading flag blocks repeat
 * requests until finishLoading is called.
 */
package com.dalsalor.buff.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

public class LoadRecyclerView extends RecyclerView{
    /**
     * Set to true when a load is requested and cleared only by finishLoading; while it is true, no
     * further load is requested.
     */
    private boolean loading;
    private OnLoadListener loadListener;

    /**
     * X position of the last ACTION_DOWN, used as the origin for swipedRight.
     */
    private float downX;

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Installed here because setupLoadMore throws IllegalStateException for any other manager
        // type present at the first layout.
        setLayoutManager(new LinearLayoutManager(context));
        // Field initializers run after super() and before the rest of this body, so layoutListener
        // is already non-null here.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Posting a message runs setupLoadMore on a later turn of the main looper rather than
            // inside the layout pass; the listener then removes itself, so the scroll listener is
            // attached only once.
            handler.sendEmptyMessage(0);
            removeLayoutListener(LoadRecyclerView.this, layoutListener);
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                setupLoadMore();
            }
        }
    };

    private void setupLoadMore() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager");
        }
        final LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            /**
             * 数据加载的时候是不会有滑动的，
             * 所以如果我们每次滑动停止后，
             * 根据最后可见的item position判断用户是否滑动到了最底部去判断是否需要加载更多的数据
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int itemCount = linearManager.getItemCount();
                        //判断数据是否加载到最底部
                        int bottomPosition = linearManager.findLastVisibleItemPosition() + 1;
                        // findLastVisibleItemPosition is 0-based, so the +1 makes it a count; for
                        // example, 20 items with last visible position 19 gives bottomPosition 20
                        // and isBottom true.
                        boolean isBottom = itemCount <= bottomPosition;
                        //加载数据，请求接口

                        boolean itemsFull = itemCount >= 2;

                        // Requires that no load is in progress, the end is reached, there are at
                        // least 2 items, and the last move step and the whole swipe both went
                        // right. The loading flag is set even with no listener registered, so
                        // finishLoading is still needed to re-arm.
                        if (!loading && isBottom && itemsFull && movingRight && swipedRight) {
                            loading = true;
                            if (null != loadListener) {
                                loadListener.onLoadListener();
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * A value of 0 means no earlier move sample, so a pointer exactly at x = 0 is also treated as
     * having none.
     */
    float lastX = 0;
    /**
     * Direction of the latest move step relative to the previous sample; it keeps its old value
     * when the step is zero.
     */
    boolean movingRight = false;
    /**
     * Whether the pointer is right of the down point; it keeps its old value when exactly equal.
     */
    boolean swipedRight =  false;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch ( action ) {
            // lastX is not reset here, so the first move of a new gesture is compared with the
            // last sample of the previous gesture.
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a down at 100 and a move to 130 give x3 = 30, which sets
                // swipedRight to true.
                float x3 = e.getX() - downX;

                if (x3 < 0) {
                    swipedRight = false;
                }

                if (x3 > 0) {
                    swipedRight = true;
                }

                if (lastX != 0) {
                    float x =  e.getX() - lastX;


                    if (x > 0) {
                        movingRight = true;
                    }

                    if (x < 0) {
                        movingRight = false;
                    }
                }

                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
                break;
                default:
                    break;
        }

        Log.e("LoadRecyclerView", "onTouchEvent: " );
        // The tracking above only observes the event; scrolling itself is still handled by the
        // superclass.
        return super.onTouchEvent(e);
    }

    /**
     * 加载完成后重置加载状态
     */
    public void finishLoading() {
        // Must be called after each load completes; until then, no further load is requested.
        loading = false;
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public interface OnLoadListener {
        void onLoadListener();
    }

    private void removeLayoutListener(View target, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver vto = target.getViewTreeObserver();
        // A dead observer can no longer be changed, so removal is skipped.
        if (!vto.isAlive()) return;//当view的层次结构存在改变时，该树上的所有观察对象已经不再存活
        // removeOnGlobalLayoutListener exists from API 16; older versions only offer the older
        // name removeGlobalOnLayoutListener.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            vto.removeOnGlobalLayoutListener(listener);
        } else {
            vto.removeGlobalOnLayoutListener(listener);
        }
    }
}
