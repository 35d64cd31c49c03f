/*
 * Wraps the LegalInteractor from the provider in a new app.legal.presenter.LegalRepository and
 * returns it as LegalRepositoryContract. That class is distinct from the
 * legal.repository.LegalRepository used by LegalRepositoryFactory. Its input type matches what
 * LegalInteractorFactory produces.
 */
package legal.model;

import app.legal.presenter.LegalRepositoryContract;
import app.legal.presenter.LegalRepository;
import app.status.contract.LegalInteractor;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class LegalViewModelFactory implements Provider<LegalRepositoryContract> {
    public final UserAuthModel module;
    public final Provider<LegalInteractor> provider;

    public LegalViewModelFactory(UserAuthModel module, Provider<LegalInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public LegalRepositoryContract get() {
        UserAuthModel module = this.module;
        LegalInteractor legalInteractor = this.provider.get();
        Objects.requireNonNull(module);
        // A null interactor throws here, naming "legalInteractor", before construction.
        Intrinsics.checkNotNullParameter(legalInteractor, "legalInteractor");
        return new LegalRepository(legalInteractor);
    }
}
