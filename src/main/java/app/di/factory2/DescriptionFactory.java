/*
 * Supplies the gateway URL string from the environment attributes, read afresh from the provider
 * on each get call.
 */
package app.di.factory2;

import app.config.EnvironmentAttributes;

import java.util.Objects;

import javax.inject.Provider;

public final class DescriptionFactory implements Provider {
    public final DataModule module;

    public final Provider<EnvironmentAttributes> credentialsProvider;

    public DescriptionFactory(DataModule module, Provider<EnvironmentAttributes> credentialsProvider) {
        this.module = module;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public Object get() {
        EnvironmentAttributes credentials = credentialsProvider.get();
        String trackingAppUrl = credentials.getGateWayUrl();
        // A null gateway URL fails here with a NullPointerException carrying this message, so
        // consumers of this provider never receive null.
        Objects.requireNonNull(trackingAppUrl, "Cannot return null from a non-@Nullable @Provides method");
        return trackingAppUrl;
    }
}
