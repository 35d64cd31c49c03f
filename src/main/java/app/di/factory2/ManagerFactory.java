/*
 * Returns a new LocationSettingsChecker on every get call; nothing from the module is passed to
 * it.
 */
package app.di.factory2;

import app.location.LocationSettingsChecker;

import javax.inject.Provider;

public final class ManagerFactory implements Provider {
    public final ApplicationModule module;

    public ManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new LocationSettingsChecker();
    }
}
