/*
 * Shows a centered popup with a title, a prefilled text field and a confirm button, dimming the
 * activity behind it. A confirm with non-empty text goes to onConfirm and then dismisses the
 * window. Any dismissal, including outside taps, restores the alpha and calls onDismissed, so a
 * confirm reports onConfirm followed by onDismissed.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;

public class InputPopup {

	/**
	 * Holds the window from the latest call; the confirm listener reads it when clicked.
	 */
	static PopupWindow popupWindow;


	public static void showInputPopup(final Activity activity, int layoutRes, View parent, String title, final String hint, String content, String confirm , final InputCallback callback) {

		// An empty or null title only logs and returns, so nothing is shown and no callback fires.
		if (TextUtils.isEmpty(title)) {
			LogUtils.e("ShowNoYesPopUtils", "title不能为空");
			return;
		}

		View popupView = LayoutInflater.from(activity).inflate(layoutRes, null);
		TextView tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
		tvTitle.setText(title);

		final LastInputEditText input = (LastInputEditText) popupView.findViewById(R.id.et_hint);
		final TextView tvConfirm = (TextView) popupView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);
		input.setHint(hint);
		input.setText(content);

		tvConfirm.setText(confirm);

		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty text keeps the popup open and toasts the hint string as the prompt.
				if(TextUtils.isEmpty(input.getText().toString())){
					ToastUtil.showShort(activity,hint);
					return;
				}
				callback.onConfirm(input.getText().toString());
				popupWindow.dismiss();
			}
		});

		// Width is integer 8/9 of the window width, for example 1080 px gives 8640 / 9 = 960 px.
		// Focusable true lets the field take keyboard input.
		popupWindow = new PopupWindow(popupView,ScreenTools.getWindowsWidth(activity)*8/9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				try {
					PackageUtils.setWindowAlpha(activity, 1);
					callback.onDismissed();
				} catch (Exception e) {
					LogUtils.e("", "e:" + e.getMessage());
				}
			}
		});
		// Dim before showing; the dismiss listener above restores alpha 1.
		PackageUtils.setWindowAlpha(activity, 0.5f);
		popupWindow.showAtLocation(parent, Gravity.CENTER,0,0);
	}

}
