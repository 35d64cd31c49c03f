/*
 * Creates a new NetworkConnectivityProvider from the injected Android Context on every get() call.
 * The context is fetched before the module null check, and a null module makes get() throw
 * NullPointerException.
 */
package app.di.factory2;

import android.content.Context;

import network.connectivity.NetworkConnectivityProvider;

import javax.inject.Provider;

public final class StorageProvider implements Provider {
    public final RepositoryModule module;
    public final Provider<Context> contextProvider;

    public StorageProvider(RepositoryModule repositoryModule, Provider<Context> contextProvider) {
        this.module = repositoryModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.module;
        Context context = this.contextProvider.get();
        if (repositoryModule == null) {
            throw null;
        } else {
            return new NetworkConnectivityProvider(context);
        }
    }
}
