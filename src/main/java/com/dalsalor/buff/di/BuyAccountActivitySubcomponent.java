/*
 * Declares one inject method for BuyAccountActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;

public interface BuyAccountActivitySubcomponent {
    void inject(BuyAccountActivity buyAccountActivity);
}
