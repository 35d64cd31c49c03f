/*
 * Each get produces a new UserSettingsInteractor holding the UserApi from the provider.
 */
package app.settings.inject;

import app.settings.domain.UserSettingsInteractor;
import app.user.domain.UserApi;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsInteractorFactory implements Provider {
    public final SettingsModule module;
    public final Provider<UserApi> userInteractor;

    public SettingsInteractorFactory(SettingsModule module, Provider<UserApi> userInteractor) {
        this.module = module;
        this.userInteractor = userInteractor;
    }

    @Override
    public Object get() {
        SettingsModule settingsModule = this.module;
        // The provider runs before the module check. A null UserApi is not checked here and is
        // stored in the interactor as it is.
        UserApi userApi = this.userInteractor.get();

        Objects.requireNonNull(settingsModule);
        return new UserSettingsInteractor(userApi);
    }
}
