/*
 * Creates VoucherHisListModel instances from a single repository-manager provider, which is
 * resolved on every get(). No Gson or Application is injected, and each call returns a new model.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class VoucherHisListModelFactory implements Factory<VoucherHisListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public VoucherHisListModelFactory(Provider<IRepositoryManager> managerProvider) {

  	this.managerProvider = managerProvider;
  }

  @Override
  public VoucherHisListModel get() {
      return new VoucherHisListModel(managerProvider.get());
  }

  public static VoucherHisListModelFactory create(Provider<IRepositoryManager> managerProvider) {
      return new VoucherHisListModelFactory(managerProvider);
  }
}
