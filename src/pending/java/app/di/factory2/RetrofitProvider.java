package app.di.factory2;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class RetrofitProvider implements Provider {
    public final Provider<String> baseUrlProvider;
    public final Provider<c0.f0_2> clientProvider;
    public final Provider<g0.g0.a.h_2> callAdapterFactoryProvider;
    public final Provider<g0.h0.a.a> converterFactoryProvider;
    public final ApiModule module;

    public RetrofitProvider(ApiModule apiModule, Provider<String> baseUrlProvider, Provider<c0.f0_2> clientProvider, Provider<g0.g0.a.h_2> callAdapterFactoryProvider, Provider<g0.h0.a.a> converterFactoryProvider) {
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
        c0.f0_2 client = this.clientProvider.get();
        g0.g0.a.h_2 callAdapterFactory = this.callAdapterFactoryProvider.get();
        g0.h0.a.a converterFactory = this.converterFactoryProvider.get();
        // All four dependencies are fetched first, and only then does a null module throw
        // NullPointerException.
        if (apiModule != null) {
            // Each call produces a new built object. The converter factory is added before the
            // call adapter factory, each as one entry in its own builder list.
            g0.b0_2.b builder = new g0.b0_2.b();
            builder.a(baseUrl);
            builder.c(client);
            List<g0.h_2.a> converterFactories = builder.d;
            // A null converter factory fails here with "factory == null", after the base URL and
            // client were already passed to the builder.
            Objects.requireNonNull(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            List<g0.e.a> callAdapterFactories = builder.e;
            Objects.requireNonNull(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            return builder.b();
        }
        throw null;
    }
}
