/*
 * Shows the game's icon above a list of recharge platforms in a full-screen popup. Selection
 * handling lives in SelectPlatformPopAdapter, which receives both the platform listener and the
 * game-search listener; this class never calls either. An ACTION_UP above the pop_layout panel
 * dismisses the popup.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.buff.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.buff.mvp.ui.adapter.SelectPlatformPopAdapter;
import com.dalsalor.common.utils.StringUtil;

public class PlatformSelectPopup extends PopupWindow {

    private View contentView;

    private RecyclerView recyclerView;
    private ImageView gameIcon;
        SelectPlatformPopAdapter adapter;

    /**
     * The same listener that the constructor hands to the adapter.
     */
    RechargeGameSearchAdapter.OnGameSearchSelectListener gameSearchListener;

    public PlatformSelectPopup(Context context, RechargePlatformListResult rechargePlatformList, final OnPlatformSelectListener listener, String iconUrl, RechargeGameSearchAdapter.OnGameSearchSelectListener gameSearchListener) {
        super();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_select_platform, null);
        this.gameSearchListener = gameSearchListener;

        gameIcon = (ImageView) contentView.findViewById(R.id.riv_game_icon);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        adapter = new SelectPlatformPopAdapter(context, rechargePlatformList, listener, gameSearchListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        try {
            // The icon load runs only for a non-empty URL. Any exception thrown while starting it
            // is caught and printed, so the popup still opens and gameIcon keeps whatever image
            // the layout gives it.
            if (!StringUtil.isEmpty(iconUrl)) {
                ((com.jess.arms.base.App) context.getApplicationContext()).d().e().a(context, com.jess.arms.http.imageloader.glide.ImageConfigImpl.o().a(iconUrl)
                        .a(R.drawable.ic_game_loading)
                        .b(R.drawable.classify_list_default)
                        .c(0)
                        .a(gameIcon)
                        .a());
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }


        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // An ACTION_UP above this panel's top dismisses the popup; returning true consumes
                // every touch on contentView.
                int top = contentView.findViewById(R.id.pop_layout).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A translucent black backdrop fills the screen behind the panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.Animation);

    }

    /**
     * Passed to the adapter. The popup itself neither calls it nor dismisses when a platform is
     * chosen.
     */
    public interface OnPlatformSelectListener {
        void onPlatformSelected(RechargePlatformListResult.DataListBean dataListBean);
    }

}
