/*
 * Supplies the organisation management endpoint string from the environment attributes, read
 * afresh on each get call.
 */
package app.di.factory2;

import app.config.EnvironmentAttributes;

import java.util.Objects;

import javax.inject.Provider;

public final class IdentifierFactory implements Provider {
    public final DataModule module;

    public final Provider<EnvironmentAttributes> credentialsProvider;

    public IdentifierFactory(DataModule module, Provider<EnvironmentAttributes> credentialsProvider) {
        this.module = module;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public Object get() {
        EnvironmentAttributes credentials = credentialsProvider.get();
        String trackingAppId = credentials.getOrgMgmtEndPoint();
        // A null endpoint fails here with a NullPointerException carrying this message, so
        // consumers never receive null.
        Objects.requireNonNull(trackingAppId, "Cannot return null from a non-@Nullable @Provides method");
        return trackingAppId;
    }
}
