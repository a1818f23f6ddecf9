/*
 * Constructs VoucherSelectListModel instances from the repository manager alone. The single
 * provider is resolved inside get(), so each call returns a new model, and nothing else is
 * injected.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class VoucherSelectListModelFactory implements Factory<VoucherSelectListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public VoucherSelectListModelFactory(Provider<IRepositoryManager> managerProvider) {

  	this.managerProvider = managerProvider;
  }

  @Override
  public VoucherSelectListModel get() {
      return new VoucherSelectListModel(managerProvider.get());
  }

  public static VoucherSelectListModelFactory create(Provider<IRepositoryManager> managerProvider) {
      return new VoucherSelectListModelFactory(managerProvider);
  }
}
