/*
 * Builds a Retrofit instance around a base URL, an OkHttp client, an RxJava2 call adapter factory
 * and a Gson converter factory. It uses the same steps as BackendRetrofitProvider but is tied to
 * ApiModule. Each get() call pulls one value from every provider and then checks the module, so a
 * null module throws NullPointerException only after all four providers have run.
 */
package app.di.factory2;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class RetrofitProvider implements Provider {
    public final Provider<String> baseUrlProvider;
    public final Provider<okhttp3.OkHttpClient> clientProvider;
    public final Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> callAdapterFactoryProvider;
    public final Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;
    public final ApiModule module;

    public RetrofitProvider(ApiModule apiModule, Provider<String> baseUrlProvider, Provider<okhttp3.OkHttpClient> clientProvider, Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> callAdapterFactoryProvider, Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider) {
        this.module = apiModule;
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.module;
        String baseUrl = this.baseUrlProvider.get();
        okhttp3.OkHttpClient client = this.clientProvider.get();
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = this.callAdapterFactoryProvider.get();
        retrofit2.converter.gson.GsonConverterFactory converterFactory = this.converterFactoryProvider.get();
        if (apiModule != null) {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(client);
            Objects.requireNonNull(converterFactory, "factory == null");
            builder.addConverterFactory(converterFactory);
            Objects.requireNonNull(callAdapterFactory, "factory == null");
            builder.addCallAdapterFactory(callAdapterFactory);
            // Because a client was set, build() uses it as the call factory instead of creating
            // its own OkHttpClient.
            return builder.build();
        }
        throw null;
    }
}
