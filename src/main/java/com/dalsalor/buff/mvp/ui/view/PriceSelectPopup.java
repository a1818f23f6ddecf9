/*
 * Offers a three-column grid of amounts from a PriceListResult and remembers which cell was
 * tapped. The adapter is given this popup as its BaseView callback. onPriceSelected stores the
 * position, restyles the confirm button and redraws the grid. The caller's confirm listener can
 * then read getSelectedNum or getSelectedPosition.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.BaseView;
import com.dalsalor.buff.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.ui.adapter.SelectPricePopAdapter;

public class PriceSelectPopup extends PopupWindow implements BaseView {

    private View contentView;

    private RecyclerView recyclerView;
    Button confirmButton;
    SelectPricePopAdapter adapter;
    PriceListResult priceList;

    /**
     * -1 means nothing has been picked yet; getSelectedNum turns it into 0.
     */
    int selectedPosition = -1;

    public PriceSelectPopup(Context context, PriceListResult priceList, View.OnClickListener onClickListener) {
        super();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_select_num, null);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        this.priceList = priceList;

        adapter = new SelectPricePopAdapter(context, priceList, this);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        confirmButton.setOnClickListener(onClickListener);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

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
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.Animation);

    }

    /**
     * Returns 0 before any pick, otherwise the list value at the stored position. For example,
     * with dataList [6, 30, 68] and position 1, it returns 30.
     */
    public int getSelectedNum() {
        if (selectedPosition == -1) {
            return 0;
        }
        return priceList.getDataList().get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onPriceSelected(View view, int position) {
        selectedPosition = position;
        // The confirm button gets opaque background and text colors on the first pick. Nothing
        // resets them, so later picks leave them as they are.
        confirmButton.setBackgroundColor(0xFFFFD43B);
        confirmButton.setTextColor(0xFF35280B);
        // Rebinds every cell, so both the previously and the newly selected cells are refreshed.
        adapter.notifyDataSetChanged();
    }
}
