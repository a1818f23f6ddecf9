/*
 * Supplies VoucherListModel objects built only from the repository manager. The constructor stores
 * the provider, and it is queried each time get() constructs a new model.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class VoucherListModelFactory implements Factory<VoucherListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public VoucherListModelFactory(Provider<IRepositoryManager> managerProvider) {

  	this.managerProvider = managerProvider;
  }

  @Override
  public VoucherListModel get() {
      return new VoucherListModel(managerProvider.get());
  }

  public static VoucherListModelFactory create(Provider<IRepositoryManager> managerProvider) {
      return new VoucherListModelFactory(managerProvider);
  }
}
