/*
 * Implements a raw javax.inject Provider whose get reads the module's application field on each
 * call and returns it as is.
 */
package app.di.factory2;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Gives the application held by the module as the app-wide Context.
 */
public final class ApplicationContextFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationContextFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Context context = this.module.application;
        // A null application throws NullPointerException with this message rather than reaching
        // the caller.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
