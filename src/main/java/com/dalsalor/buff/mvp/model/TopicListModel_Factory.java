/*
 * Dagger Factory whose get() asks the repository manager provider once and wraps the result in a
 * new TopicListModel. Since no instance is kept, two calls give two models. create() builds the
 * factory from that one provider.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TopicListModel on each get() from the repository manager.
 */
public final class TopicListModel_Factory implements Factory<TopicListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TopicListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TopicListModel get() {
        return new TopicListModel(repositoryManagerProvider.get());
    }

    public static TopicListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TopicListModel_Factory(repositoryManagerProvider);
    }
}
