/*
 * Each get builds an EnvironmentLabelProvider around the StartRepositoryContract from the
 * provider, which is the type LegalStartPresenterFactory produces. The LegalRequest module is only
 * null-checked.
 */
package legal.model;

import app.legal.presenter.StartRepositoryContract;
import kotlin.jvm.internal.Intrinsics;
import start.view.EnvironmentLabelProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class StartViewFactory implements Provider<EnvironmentLabelProvider> {
    public final LegalRequest module;
    public final Provider<StartRepositoryContract> provider;

    public StartViewFactory(LegalRequest module, Provider<StartRepositoryContract> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public EnvironmentLabelProvider get() {
        LegalRequest module = this.module;
        StartRepositoryContract startViewModel = this.provider.get();
        Objects.requireNonNull(module);
        // The label here is "startViewModel", so a null is reported under that name rather than
        // the repository type's.
        Intrinsics.checkNotNullParameter(startViewModel, "startViewModel");
        return new EnvironmentLabelProvider(startViewModel);
    }
}
