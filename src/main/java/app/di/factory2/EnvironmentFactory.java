/*
 * Extracts the EnvironmentAttributes object from the injected EnvironmentSettings on each get
 * call. Its output type matches the attributes provider taken by the string factories in this
 * package.
 */
package app.di.factory2;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentSettings;

import java.util.Objects;

import javax.inject.Provider;

public final class EnvironmentFactory implements Provider {
    public final DataModule module;

    public final Provider<EnvironmentSettings> settingsProvider;

    public EnvironmentFactory(DataModule module, Provider<EnvironmentSettings> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        EnvironmentSettings settings = settingsProvider.get();
        EnvironmentAttributes attributes = settings.getEnvironmentAttributes();
        // Null attributes throw NullPointerException here, with this message, rather than reaching
        // a later method call on them.
        Objects.requireNonNull(attributes, "Cannot return null from a non-@Nullable @Provides method");
        return attributes;
    }
}
