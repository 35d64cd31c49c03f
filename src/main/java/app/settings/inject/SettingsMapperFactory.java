/*
 * Each get builds a new ContactUsInfoRepositoryImpl from the ContactUsInfoApi supplied by the
 * provider. No mapper object is created here.
 */
package app.settings.inject;

import contactus.data.ContactUsInfoApi;
import contactus.data.ContactUsInfoRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsMapperFactory implements Provider {
    public final SettingsModule module;
    public final Provider<ContactUsInfoApi> apiProvider;

    public SettingsMapperFactory(SettingsModule module, Provider<ContactUsInfoApi> provider) {
        this.module = module;
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        SettingsModule settingsModule = this.module;
        // The api is not null-checked here; a null from the provider reaches the repository
        // constructor unchanged.
        ContactUsInfoApi api = this.apiProvider.get();
        Objects.requireNonNull(settingsModule);
        return new ContactUsInfoRepositoryImpl(api);
    }
}
