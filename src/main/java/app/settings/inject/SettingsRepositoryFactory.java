/*
 * Each get wraps the ContactUsDataRepository from the provider in a new
 * ContactUsDomainRepositoryImpl. The provider types in this package line up as ContactUsInfoApi,
 * then ContactUsInfoRepository, then ContactUsDataRepository, then ContactUsDomainRepository, each
 * factory consuming the previous one's product.
 */
package app.settings.inject;

import app.contactus.data.repository.ContactUsDataRepository;
import app.contactus.domain.ContactUsDomainRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Provider {
    public final SettingsModule module;
    public final Provider<ContactUsDataRepository> dataRepositoryProvider;

    public SettingsRepositoryFactory(SettingsModule module, Provider<ContactUsDataRepository> dataRepositoryProvider) {
        this.module = module;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public Object get() {
        SettingsModule settingsModule = this.module;
        ContactUsDataRepository dataRepository = dataRepositoryProvider.get();
        Objects.requireNonNull(settingsModule);
        return new ContactUsDomainRepositoryImpl(dataRepository);
    }
}
