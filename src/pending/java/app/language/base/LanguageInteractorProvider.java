package app.language.base;

import app.language.domain.LanguageInteractorContract;
import app.language.repository.LanguageRepositoryImpl;

public final class LanguageInteractorProvider implements a0.a.a {

    public final LanguageBase module;
    public final a0.a.a<LanguageInteractorContract> languageInteractorProvider;

    public LanguageInteractorProvider(LanguageBase module, a0.a.a<LanguageInteractorContract> languageInteractorProvider) {

        this.module = module;
        this.languageInteractorProvider = languageInteractorProvider;
    }

    /**
     * Each call builds a new LanguageRepositoryImpl around whatever interactor
     * languageInteractorProvider returns at that moment.
     */
    @Override
    public Object get() {

        return new LanguageRepositoryImpl(languageInteractorProvider.get());
    }
}
