/*
 * Returns a new AppStateHelper on every get call. The stored module is not passed to it.
 */
package app.di.factory2;

import app.monitor.AppStateHelper;

import javax.inject.Provider;

public final class DefaultServiceFactory implements Provider {
    public final ApplicationModule module;

    public DefaultServiceFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new AppStateHelper();
    }
}
