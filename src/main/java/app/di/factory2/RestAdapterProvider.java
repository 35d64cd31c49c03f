/*
 * Supplies a Picasso OkHttp3Downloader that sends image downloads through the OkHttp client taken
 * from the injected provider.
 */
package app.di.factory2;

import javax.inject.Provider;

public final class RestAdapterProvider implements Provider {
    public final Provider<okhttp3.OkHttpClient> clientProvider;
    public final RepositoryModule module;

    public RestAdapterProvider(RepositoryModule repositoryModule, Provider<okhttp3.OkHttpClient> clientProvider) {
        this.module = repositoryModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.module;
        // The client provider is invoked before the module check, so a null module still fetches a
        // client before get() throws.
        okhttp3.OkHttpClient client = this.clientProvider.get();
        // Wraps the supplied client in a new com.squareup.picasso.OkHttp3Downloader on each call. A null module throws
        // NullPointerException.
        if (repositoryModule != null) {
            return new com.squareup.picasso.OkHttp3Downloader(client);
        }
        throw null;
    }
}
