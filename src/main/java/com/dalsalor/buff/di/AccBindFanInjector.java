package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;

/**
 * What {@link AccBindFanComponent} offers once built: injection of {@link AccBindFanActivity}.
 */
public interface AccBindFanInjector {
    void inject(AccBindFanActivity activity);
}
