package com.dalsalor.buff.mvp.ui.view;

import android.widget.PopupWindow;

/**
 * The customer-service panel that opens from the floating service icon (FloatManager). A click
 * on the icon while the panel's popup is showing closes it.
 */
public class CustomerServiceFloatViewNew {

    /** The panel's popup while it exists, else null. */
    public PopupWindow popup;
}
