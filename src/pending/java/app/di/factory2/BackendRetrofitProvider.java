package app.di.factory2;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Follows the same build steps as RetrofitProvider but is keyed to ServiceModule2 instead of
 * ApiModule. All four dependencies are fetched before the module null check.
 */
public final class BackendRetrofitProvider implements Provider {
    public final Provider<String> baseUrlProvider;
    public final Provider<c0.f0_2> clientProvider;
    public final Provider<g0.g0.a.h_2> callAdapterFactoryProvider;
    public final Provider<g0.h0.a.a> converterFactoryProvider;
    public final ServiceModule2 module;

    public BackendRetrofitProvider(ServiceModule2 serviceModule2, Provider<String> baseUrlProvider, Provider<c0.f0_2> clientProvider, Provider<g0.g0.a.h_2> callAdapterFactoryProvider, Provider<g0.h0.a.a> converterFactoryProvider) {
        this.module = serviceModule2;
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Object get() {
        ServiceModule2 serviceModule2 = this.module;
        String baseUrl = this.baseUrlProvider.get();
        c0.f0_2 client = this.clientProvider.get();
        g0.g0.a.h_2 callAdapterFactory = this.callAdapterFactoryProvider.get();
        g0.h0.a.a converterFactory = this.converterFactoryProvider.get();
        if (serviceModule2 != null) {
            // Each call produces a new built object. The converter factory is added before the
            // call adapter factory, one entry each in its own list.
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
