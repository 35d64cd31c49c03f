/*
 * Returns the AppStartHandler held in its INSTANCE field, so every get() call yields that same
 * object. requireNonNull fails only if the field is null when read, and a null module throws
 * NullPointerException.
 */
package app.di.factory2;

import app.startup.AppStartHandler;

import java.util.Objects;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    public final ApplicationModule module;

    public SingletonProvider(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        if (applicationModule != null) {
            AppStartHandler appStartHandler = AppStartHandler.INSTANCE;
            Objects.requireNonNull(appStartHandler, "Cannot return null from a non-@Nullable @Provides method");
            return appStartHandler;
        }
        throw null;
    }
}
