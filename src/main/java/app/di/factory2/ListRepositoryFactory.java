/*
 * Returns a new TokenFailureInterceptor on each get call; the stored module is not passed to it.
 */
package app.di.factory2;

import app.network.interceptor.TokenFailureInterceptor;

import javax.inject.Provider;

public final class ListRepositoryFactory implements Provider {
    public final RepositoryModule module;

    public ListRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new TokenFailureInterceptor();
    }
}
