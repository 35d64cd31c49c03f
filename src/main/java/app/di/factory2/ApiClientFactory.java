/*
 * Builds a Retrofit instance on each get call from four injected providers: a base URL string, an
 * OkHttpClient, an RxJava 2 call adapter factory and a Gson converter factory. Every dependency is
 * fetched fresh from its provider per call, so callers share one Retrofit only if the injecting
 * graph scopes this provider.
 */
package app.di.factory2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory implements Provider {
    public final ProvidersModule module;

    public final Provider<String> baseUrlProvider;

    public final Provider<OkHttpClient> okHttpClientBuilderProvider;

    /**
     * Despite its name, this supplies the call adapter factory passed to addCallAdapterFactory,
     * not a converter.
     */
    public final Provider<RxJava2CallAdapterFactory> converterFactoryProvider;

    public final Provider<GsonConverterFactory> gsonConverterProvider;

    public ApiClientFactory(ProvidersModule module, Provider<String> baseUrlProvider,
                            Provider<OkHttpClient> okHttpClientBuilderProvider,
                            Provider<RxJava2CallAdapterFactory> converterFactoryProvider,
                            Provider<GsonConverterFactory> gsonConverterProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.gsonConverterProvider = gsonConverterProvider;
    }

    @Override
    public Object get() {
        String baseUrl = baseUrlProvider.get();
        OkHttpClient client = okHttpClientBuilderProvider.get();
        RxJava2CallAdapterFactory callAdapterFactory = converterFactoryProvider.get();
        GsonConverterFactory gsonConverter = gsonConverterProvider.get();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit's baseUrl throws on a null or unparsable URL, and also when the URL has path
        // segments but does not end in a slash.
        builder.baseUrl(baseUrl);
        builder.client(client);
        // With one converter and one call adapter, responses are parsed by Gson and service
        // methods may return RxJava 2 types.
        builder.addConverterFactory(gsonConverter);
        builder.addCallAdapterFactory(callAdapterFactory);
        return builder.build();
    }
}
