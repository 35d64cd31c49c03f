/*
 * Supplies the asset management endpoint string from the environment attributes, read afresh from
 * the provider on each get call.
 */
package app.di.factory2;

import app.config.EnvironmentAttributes;

import java.util.Objects;

import javax.inject.Provider;

public final class HostFactory implements Provider {
    public final DataModule module;

    public final Provider<EnvironmentAttributes> credentialsProvider;

    public HostFactory(DataModule module, Provider<EnvironmentAttributes> credentialsProvider) {
        this.module = module;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public Object get() {
        EnvironmentAttributes credentials = credentialsProvider.get();
        String trackingAppHost = credentials.getAssetMgmtEndpoint();
        // A null endpoint fails here with a NullPointerException carrying this message, so
        // consumers never receive null.
        Objects.requireNonNull(trackingAppHost, "Cannot return null from a non-@Nullable @Provides method");
        return trackingAppHost;
    }
}
