/*
 * Assigns the application straight into RechargePresenter's package-visible field, replacing any
 * earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

public final class RechargePresenterMembersInjector {
  public static void injectApplication(RechargePresenter instance, Application application) {
    instance.application = application;
  }
}
