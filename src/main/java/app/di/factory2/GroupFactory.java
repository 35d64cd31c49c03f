/*
 * Supplies the user management endpoint string from the environment attributes, read afresh on
 * each get call.
 */
package app.di.factory2;

import app.config.EnvironmentAttributes;

import java.util.Objects;

import javax.inject.Provider;

public final class GroupFactory implements Provider {
    public final DataModule module;

    public final Provider<EnvironmentAttributes> credentialsProvider;

    public GroupFactory(DataModule module, Provider<EnvironmentAttributes> credentialsProvider) {
        this.module = module;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public Object get() {
        EnvironmentAttributes credentials = credentialsProvider.get();
        // The local name says secret, but the value is the user management endpoint. A null value
        // throws NullPointerException on the next line.
        String trackingAppSecret = credentials.getUserMgmtEndPoint();
        Objects.requireNonNull(trackingAppSecret, "Cannot return null from a non-@Nullable @Provides method");
        return trackingAppSecret;
    }
}
