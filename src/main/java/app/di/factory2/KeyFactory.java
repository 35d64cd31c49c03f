/*
 * Supplies the active tracking endpoint string from the environment attributes, read afresh on
 * each get call.
 */
package app.di.factory2;

import app.config.EnvironmentAttributes;

import java.util.Objects;

import javax.inject.Provider;

public final class KeyFactory implements Provider {
    public final DataModule module;

    public final Provider<EnvironmentAttributes> credentialsProvider;

    public KeyFactory(DataModule module, Provider<EnvironmentAttributes> credentialsProvider) {
        this.module = module;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public Object get() {
        EnvironmentAttributes credentials = credentialsProvider.get();
        String trackingAppKey = credentials.getActiveTrackingEndPoint();
        // A null endpoint fails here with a NullPointerException carrying this message, so
        // consumers never receive null.
        Objects.requireNonNull(trackingAppKey, "Cannot return null from a non-@Nullable @Provides method");
        return trackingAppKey;
    }
}
