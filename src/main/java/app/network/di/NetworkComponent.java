/*
 * Holds the three network modules passed in at construction and derives environment attributes
 * from the network configuration held by the interceptor module.
 */
package app.network.di;

import app.config.EnvironmentAttributes;

import app.config.EnvironmentConfig;

import java.util.Objects;

public final class NetworkComponent {
    public final MSNetworkModule networkModule;
    public final InterceptorModule interceptorModule;
    public final OkHttpClientModule okHttpClientModule;

    /**
     * All three fields are public and mutable, and the constructor sets none of them, so they
     * start as null.
     */
    public static final class Builder {
        public MSNetworkModule networkModule;
        public InterceptorModule interceptorModule;
        public OkHttpClientModule okHttpClientModule;

        public Builder(NetworkComponentAccess access) {
        }
    }

    /**
     * Modules are stored as given, with no null checks, so a null shows up only when a provider
     * method uses it.
     */
    public NetworkComponent(MSNetworkModule networkModule, InterceptorModule interceptorModule, OkHttpClientModule okHttpClientModule, NetworkComponentAccess access) {
        this.okHttpClientModule = okHttpClientModule;
        this.interceptorModule = interceptorModule;
        this.networkModule = networkModule;
    }

    public final EnvironmentAttributes provideEnvironmentAttributes() {
        InterceptorModule interceptorModule = this.interceptorModule;
        Objects.requireNonNull(interceptorModule);
        // A new EnvironmentConfig is built from the config's context on every call, so results are
        // not cached between calls.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(interceptorModule.networkConfig.getContext());
        Objects.requireNonNull(interceptorModule);
        return environmentConfig.getEnvironmentAttributes();
    }
}
