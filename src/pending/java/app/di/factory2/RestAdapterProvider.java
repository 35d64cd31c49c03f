package app.di.factory2;

import javax.inject.Provider;

public final class RestAdapterProvider implements Provider {
    public final Provider<c0.f0_2> clientProvider;
    public final RepositoryModule module;

    public RestAdapterProvider(RepositoryModule repositoryModule, Provider<c0.f0_2> clientProvider) {
        this.module = repositoryModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.module;
        c0.f0_2 client = this.clientProvider.get();
        // Wraps the supplied client in a new h.o.a.t on each call. A null module throws
        // NullPointerException.
        if (repositoryModule != null) {
            return new h.o.a.t(client);
        }
        throw null;
    }
}
