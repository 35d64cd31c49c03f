/*
 * Provides LanguageRepository instances, building a new LanguageRepositoryImpl on each get around
 * a LanguageInteractorContract taken from the injected provider.
 */
package app.language.base;

import app.language.domain.LanguageInteractorContract;
import app.language.repository.LanguageRepository;
import app.language.repository.LanguageRepositoryImpl;

public final class LanguageInteractorProvider implements javax.inject.Provider<LanguageRepository> {

    public final LanguageBase module;
    public final javax.inject.Provider<LanguageInteractorContract> languageInteractorProvider;

    public LanguageInteractorProvider(LanguageBase module, javax.inject.Provider<LanguageInteractorContract> languageInteractorProvider) {

        this.module = module;
        this.languageInteractorProvider = languageInteractorProvider;
    }

    @Override
    public LanguageRepository get() {

        // A new contract is requested on every call, so any sharing or scoping of that contract
        // comes from the injected provider, not from here.
        return new LanguageRepositoryImpl(languageInteractorProvider.get());
    }
}
