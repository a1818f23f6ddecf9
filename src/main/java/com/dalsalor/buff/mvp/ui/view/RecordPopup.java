package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.WelfareRecordBean;
import com.dalsalor.buff.mvp.ui.adapter.WelfareRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利申请记录下拉框：列出之前申请用过的账号、区服和角色，可选中或删除。
 * Drops down under the account row. Its height follows its rows, up to the space given to
 * create (the room between the anchor and the bottom of the page).
 */
public class RecordPopup extends PopupWindow {

    /**
     * What the page does with a record. The rows report a tap as onRecordClick and the delete
     * button as onDeleteRecord, which by default hand on to onSelect and onDelete.
     */
    public interface RecordPopupListener {
        /** The user asked to delete the record. */
        void onDelete(WelfareRecordBean welfareRecordBean);

        /** The user picked the record. */
        void onSelect(WelfareRecordBean welfareRecordBean);

        default void onDeleteRecord(WelfareRecordBean welfareRecordBean) {
            onDelete(welfareRecordBean);
        }

        default void onRecordClick(WelfareRecordBean welfareRecordBean) {
            onSelect(welfareRecordBean);
        }
    }

    /** This popup's own copy, so removing a row leaves the caller's list alone. */
    private final List<WelfareRecordBean> records;
    private final RecyclerView.Adapter adapter;
    private final View contentView;
    private final int maxHeight;

    private RecordPopup(Context context, List<WelfareRecordBean> records, RecordPopupListener listener, int maxHeight) {
        super(context);
        this.records = new ArrayList<>(records);
        this.maxHeight = maxHeight;

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_welfare_record, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WelfareRecordAdapter(this.records, listener);
        recyclerView.setAdapter(adapter);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fitHeight();
    }

    /**
     * @param records   the records to list; copied
     * @param listener  told when a record is picked or to be deleted
     * @param maxHeight the most height the popup may take, in pixels; 0 or less for no limit
     */
    public static RecordPopup create(Context context, List<WelfareRecordBean> records, RecordPopupListener listener, int maxHeight) {
        return new RecordPopup(context, records, listener, maxHeight);
    }

    /**
     * Takes the record with the same id off the list (after it was deleted). The popup closes when
     * none is left.
     */
    public void removeRecord(WelfareRecordBean bean) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getId() == bean.getId()) {
                records.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        if (records.isEmpty()) {
            dismiss();
            return;
        }
        fitHeight();
        if (isShowing()) {
            update(getWidth(), getHeight());
        }
    }

    /**
     * Measures the rows at the screen's width and keeps the height within maxHeight.
     */
    private void fitHeight() {
        int width = contentView.getResources().getDisplayMetrics().widthPixels;
        int heightSpec = maxHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        int height = contentView.getMeasuredHeight();
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
        }
        setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
