package app.di.factory2;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseUrlProvider implements Provider {
    public final Provider<String> schemeProvider;
    public final Provider<String> hostProvider;
    public final Provider<String> pathProvider;
    public final ApiModule module;

    public BaseUrlProvider(ApiModule apiModule, Provider<String> schemeProvider, Provider<String> hostProvider, Provider<String> pathProvider) {
        this.module = apiModule;
        this.schemeProvider = schemeProvider;
        this.hostProvider = hostProvider;
        this.pathProvider = pathProvider;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.module;
        String scheme = this.schemeProvider.get();
        String host = this.hostProvider.get();
        String path = this.pathProvider.get();
        if (apiModule != null) {
            // String.concat throws NullPointerException if host or path is null, and a null scheme
            // fails on the call itself, so a missing part fails here.
            String baseUrl = scheme.concat(host).concat(path);
            Objects.requireNonNull(baseUrl, "Cannot return null from a non-@Nullable @Provides method");
            return baseUrl;
        }
        throw null;
    }
}
