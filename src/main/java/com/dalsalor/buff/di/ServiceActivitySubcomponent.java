/*
 * Declares one inject method for ServiceActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.ServiceActivity;

public interface ServiceActivitySubcomponent {
    void inject(ServiceActivity serviceActivity);
}
