/*
 * Each get wraps the ContactUsInfoRepository from the provider in a new
 * ContactUsDataRepositoryImpl.
 */
package app.settings.inject;

import app.contactus.data.repository.ContactUsDataRepositoryImpl;
import contactus.data.ContactUsInfoRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsDataSourceFactory implements Provider {
    public final SettingsModule module;
    public final Provider<ContactUsInfoRepository> apiProvider;

    public SettingsDataSourceFactory(SettingsModule module, Provider<ContactUsInfoRepository> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        SettingsModule settingsModule = this.module;
        // Only the module is null-checked. The fetched repository gets no check of its own and
        // reaches the constructor as it is.
        ContactUsInfoRepository api = this.apiProvider.get();
        Objects.requireNonNull(settingsModule);
        return new ContactUsDataRepositoryImpl(api);
    }
}
