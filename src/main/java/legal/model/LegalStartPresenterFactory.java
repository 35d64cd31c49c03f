/*
 * Produces a StartRepository, exposed as StartRepositoryContract, from a StatusSource, an
 * EnvironmentSettings and a LanguageInteractorContract supplied by three providers. The
 * LegalRequest module is only null-checked. Its StatusSource input matches what
 * LegalUserInteractorFactory returns, and its output is what StartViewFactory consumes, which is
 * also built on a LegalRequest module.
 */
package legal.model;

import app.legal.presenter.StartRepositoryContract;
import app.config.EnvironmentSettings;
import app.legal.presenter.StartRepository;
import app.language.domain.LanguageInteractorContract;
import app.status.contract.StatusSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class LegalStartPresenterFactory implements Provider<StartRepositoryContract> {
    public final LegalRequest module;
    public final Provider<StatusSource> startInteractor;
    public final Provider<EnvironmentSettings> environmentConfig;
    public final Provider<LanguageInteractorContract> languageInteractor;

    public LegalStartPresenterFactory(LegalRequest module, Provider<StatusSource> startInteractor, Provider<EnvironmentSettings> environmentConfig, Provider<LanguageInteractorContract> languageInteractor) {
        this.module = module;
        this.startInteractor = startInteractor;
        this.environmentConfig = environmentConfig;
        this.languageInteractor = languageInteractor;
    }

    @Override
    public StartRepositoryContract get() {
        LegalRequest module = this.module;
        // All three providers run first, in this order, before any null check, so their side
        // effects happen even if a check then fails.
        StatusSource startInteractorContract = this.startInteractor.get();
        EnvironmentSettings environmentConfig = this.environmentConfig.get();
        LanguageInteractorContract languageInteractor = this.languageInteractor.get();
        Objects.requireNonNull(module);
        // The labels passed name the constructor parameters, so a null is reported as
        // "startInteractorContract" rather than as the provider field's name.
        Intrinsics.checkNotNullParameter(startInteractorContract, "startInteractorContract");
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        Intrinsics.checkNotNullParameter(languageInteractor, "languageInteractor");
        // The arguments are positional; swapping them would change which collaborator the
        // StartRepository receives.
        return new StartRepository(startInteractorContract, environmentConfig, languageInteractor);
    }
}
