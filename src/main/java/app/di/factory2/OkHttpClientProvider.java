/*
 * Builds an OkHttp client from a UserProviderApi, a NetworkConnectionInterceptor, a
 * TokenFailureInterceptor and EnvironmentSettings. get() pulls all four and checks the module. It
 * then registers application interceptors, wraps the UserProviderApi in an
 * AuthorizationInterceptor used as a network interceptor, and sets 30-second timeouts. When the
 * environment attributes turn SSL pinning on, it installs a CertificatePinner with one pin per
 * configured key hash. The built client is then copied into a new builder, the connectivity
 * interceptor is appended again, and that second client is returned.
 */
package app.di.factory2;

import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.TokenFailureInterceptor;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentSettings;
import h.b.c.a0.provider.UserProviderApi;
import app.network.interceptor2.NetworkConnectionInterceptor;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider {
    public final RepositoryModule module;
    /**
     * Supplies the UserProviderApi that the AuthorizationInterceptor wraps.
     */
    public final Provider<UserProviderApi> settingsProvider;
    /**
     * Supplies the NetworkConnectionInterceptor, which is registered on both the first client and
     * the returned one.
     */
    public final Provider<NetworkConnectionInterceptor> cacheProvider;
    /**
     * Supplies the TokenFailureInterceptor, the second application interceptor.
     */
    public final Provider<TokenFailureInterceptor> authInterceptorProvider;
    public final Provider<EnvironmentSettings> preferencesProvider;

    public OkHttpClientProvider(RepositoryModule repositoryModule, Provider<UserProviderApi> settingsProvider, Provider<NetworkConnectionInterceptor> cacheProvider, Provider<TokenFailureInterceptor> authInterceptorProvider, Provider<EnvironmentSettings> preferencesProvider) {
        this.module = repositoryModule;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.module;
        UserProviderApi userProviderApi = this.settingsProvider.get();
        NetworkConnectionInterceptor networkConnectionInterceptor = this.cacheProvider.get();
        TokenFailureInterceptor tokenFailureInterceptor = this.authInterceptorProvider.get();
        EnvironmentSettings environmentSettings = this.preferencesProvider.get();
        if (repositoryModule == null) {
            throw null;
        }
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so the connectivity
        // interceptor sees each call before the token failure and logging interceptors.
        builder.addInterceptor(networkConnectionInterceptor);
        builder.addInterceptor(tokenFailureInterceptor);
        AuthorizationInterceptor authorizationInterceptor = new AuthorizationInterceptor(userProviderApi);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationInterceptor, "interceptor");
        // The authorization interceptor goes straight into the builder's network interceptor list, not through
        // addInterceptor(), so it sits in a different list from the other interceptors.
        builder.addNetworkInterceptor(authorizationInterceptor);
        // The same 30-second value is used for the connect, write and read timeouts. Each is a
        // separate limit, not a total for the whole call.
        long timeout = (long) 30;
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // At level NONE the logging interceptor passes requests and responses through without
        // logging anything.
        loggingInterceptor.level(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        EnvironmentAttributes environmentAttributes = environmentSettings.getEnvironmentAttributes();
        Objects.requireNonNull(environmentAttributes);
        // coverage probe flags of EnvironmentAttributes
        boolean[] probes = EnvironmentAttributes.coverageProbes();
        boolean sslPinningActive = environmentAttributes.getSslPinningActive();
        probes[43] = true;
        // A pinner is installed only when pinning is on. Otherwise the builder keeps OkHttp's
        // default pinner, which pins nothing.
        if (sslPinningActive) {
            ArrayList pinList = new ArrayList<>();
            // The attributes are fetched again here to read the hash chain and domain.
            EnvironmentAttributes pinningAttributes = environmentSettings.getEnvironmentAttributes();
            Objects.requireNonNull(pinningAttributes);
            boolean[] chainProbes = EnvironmentAttributes.coverageProbes();
            String[] publicKeyHashChain = pinningAttributes.getPublicKeyHashChain();
            chainProbes[41] = true;
            // Each trimmed entry of the hash chain becomes one Pin for the same domain, and a
            // connection passes if any one pin matches. For example, a chain of two hashes for
            // domain d yields two pins for d. The Pin constructor rejects a hash without a sha256/
            // or sha1/ prefix.
            for (String keyHash : publicKeyHashChain) {
                boolean[] domainProbes = EnvironmentAttributes.coverageProbes();
                String domain = pinningAttributes.getDomain();
                domainProbes[39] = true;
                String[] hashes = {keyHash.trim()};
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "pattern");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashes, "pins");
                // The array holds one element, so this loop runs exactly once.
                for (int i = 0; i < 1; i++) {
                    String hash = hashes[i];
                    pinList.add(new okhttp3.CertificatePinner.Pin(domain, hash));
                }
            }
            // toSet drops equal pins, so a hash repeated in the chain is pinned once, and an empty
            // chain gives an empty set that pins nothing. The null argument means no certificate
            // chain cleaner is supplied.
            builder.certificatePinner(new okhttp3.CertificatePinner(kotlin.collections.CollectionsKt.toSet(pinList), null));
        }
        builder.addInterceptor(loggingInterceptor);
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(builder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "okHttpClient");
        // copy the built client's configuration into a fresh builder, then add the connectivity interceptor again
        okhttp3.OkHttpClient.Builder clientBuilder = client.newBuilder();
        // newBuilder() keeps the interceptors already added. The returned client's application
        // interceptors are therefore connectivity, token failure, logging and connectivity again,
        // in that order.
        clientBuilder.addInterceptor(networkConnectionInterceptor);
        return new okhttp3.OkHttpClient(clientBuilder);
    }
}
