package legal.model;

import app.legal.presenter.LegalViewModel;
import app.status.contract.LegalInteractor;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a LegalViewModel around the LegalInteractor. GoalEvent contributes nothing beyond its
 * null check.
 */
public final class LegalViewModelFactory implements Provider {
    public final GoalEvent module;
    public final Provider<LegalInteractor> provider;

    public LegalViewModelFactory(GoalEvent module, Provider<LegalInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GoalEvent module = this.module;
        LegalInteractor legalInteractor = this.provider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(legalInteractor, "legalInteractor");
        return new LegalViewModel(legalInteractor);
    }
}
