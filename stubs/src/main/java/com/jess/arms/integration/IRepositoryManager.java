/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. Hands out the app's Retrofit services.
 */
package com.jess.arms.integration;

public interface IRepositoryManager {

    /** The Retrofit service of the given interface, created once and then reused. */
    <T> T a(Class<T> service);

    default <T> T obtainRetrofitService(Class<T> service) {
        return a(service);
    }
}
