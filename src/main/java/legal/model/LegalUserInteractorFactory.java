/*
 * Supplies a StatusSource by building a UserSessionProvider from a UserApi and a
 * UserAuthRepository taken from two providers. The LegalResponse module is only null-checked. Its
 * output type is what LegalStartPresenterFactory takes as input.
 */
package legal.model;

import app.status.contract.StatusSource;
import app.status.contract.UserSessionProvider;
import app.user.domain.UserApi;
import app.user.domain.UserAuthRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class LegalUserInteractorFactory implements Provider<StatusSource> {
    public final LegalResponse module;
    public final Provider<UserApi> userInteractor;
    public final Provider<UserAuthRepository> userAuthInteractor;

    public LegalUserInteractorFactory(LegalResponse module, Provider<UserApi> userInteractor, Provider<UserAuthRepository> userAuthInteractor) {
        this.module = module;
        this.userInteractor = userInteractor;
        this.userAuthInteractor = userAuthInteractor;
    }

    @Override
    public StatusSource get() {
        LegalResponse module = this.module;
        UserApi userInteractor = this.userInteractor.get();
        // Both providers are called before any check, user first and then auth.
        UserAuthRepository userAuthInteractor = this.userAuthInteractor.get();
        Objects.requireNonNull(module);
        // A null module throws first, then a null UserApi, then a null UserAuthRepository, each
        // naming its parameter.
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(userAuthInteractor, "userAuthInteractor");
        // The order is positional: the user API comes before the auth repository.
        return new UserSessionProvider(userInteractor, userAuthInteractor);
    }
}
