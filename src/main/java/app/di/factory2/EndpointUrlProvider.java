package app.di.factory2;

import java.util.Objects;

import javax.inject.Provider;

public final class EndpointUrlProvider implements Provider {
    public final Provider<String> schemeProvider;
    public final Provider<String> hostProvider;
    public final Provider<String> pathProvider;
    public final ServiceModule2 module;

    public EndpointUrlProvider(ServiceModule2 serviceModule2, Provider<String> schemeProvider, Provider<String> hostProvider, Provider<String> pathProvider) {
        this.module = serviceModule2;
        this.schemeProvider = schemeProvider;
        this.hostProvider = hostProvider;
        this.pathProvider = pathProvider;
    }

    @Override
    public Object get() {
        ServiceModule2 serviceModule2 = this.module;
        String scheme = this.schemeProvider.get();
        String host = this.hostProvider.get();
        String path = this.pathProvider.get();
        if (serviceModule2 != null) {
            // concat throws NullPointerException on a null host or path, so a null part fails here
            // before the requireNonNull check.
            String endpointUrl = scheme.concat(host).concat(path);
            Objects.requireNonNull(endpointUrl, "Cannot return null from a non-@Nullable @Provides method");
            return endpointUrl;
        }
        throw null;
    }
}
