/*
 * Creates a NetworkConnectionInterceptor from a ConnectivityProvider and an Android Context, both
 * pulled from injected providers on every get() call. Both providers run before the module null
 * check, so a null module still triggers their work before get() throws NullPointerException.
 */
package app.di.factory2;

import android.content.Context;

import network.connectivity.ConnectivityProvider;
import app.network.interceptor2.NetworkConnectionInterceptor;

import javax.inject.Provider;

public final class DataStoreProvider implements Provider {
    /**
     * Supplies the ConnectivityProvider, which becomes the first argument to the interceptor
     * constructor.
     */
    public final Provider<ConnectivityProvider> storageProvider;
    public final Provider<Context> contextProvider;
    public final RepositoryModule module;

    public DataStoreProvider(RepositoryModule repositoryModule, Provider<ConnectivityProvider> storageProvider, Provider<Context> contextProvider) {
        this.module = repositoryModule;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.module;
        ConnectivityProvider connectivityProvider = this.storageProvider.get();
        Context context = this.contextProvider.get();
        if (repositoryModule == null) {
            throw null;
        } else {
            return new NetworkConnectionInterceptor(connectivityProvider, context);
        }
    }
}
