/*
 * Returns a new AppForegroundTracker on every get call; the module argument is only stored.
 */
package app.di.factory2;

import app.monitor.AppForegroundTracker;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final ApplicationModule module;

    public RepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new AppForegroundTracker();
    }
}
