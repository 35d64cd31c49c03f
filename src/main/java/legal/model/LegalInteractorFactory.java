/*
 * Assembles a LegalInteractorImpl from three provided collaborators, a LegalGateway, a
 * UserAuthRepository and a UserApi, and returns it as LegalInteractor. The TermsModel module is
 * only null-checked. Its LegalGateway input matches what LegalRepositoryFactory supplies, and its
 * output type is what LegalViewModelFactory consumes.
 */
package legal.model;

import app.status.contract.LegalInteractor;
import app.status.contract.LegalInteractorImpl;
import app.user.domain.UserApi;
import app.user.domain.UserAuthRepository;
import kotlin.jvm.internal.Intrinsics;
import legal.repository.LegalGateway;

import java.util.Objects;

import javax.inject.Provider;

public final class LegalInteractorFactory implements Provider<LegalInteractor> {
    public final TermsModel module;
    public final Provider<LegalGateway> legalRepositoryProvider;
    public final Provider<UserAuthRepository> userAuthInteractorProvider;
    public final Provider<UserApi> userInteractorProvider;

    public LegalInteractorFactory(TermsModel module, Provider<LegalGateway> legalRepositoryProvider, Provider<UserAuthRepository> userAuthInteractorProvider, Provider<UserApi> userInteractorProvider) {
        this.module = module;
        this.legalRepositoryProvider = legalRepositoryProvider;
        this.userAuthInteractorProvider = userAuthInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public LegalInteractor get() {
        TermsModel termsModel = this.module;
        // All three providers are called, in this order, before any check, so each one runs even
        // if a later check then fails.
        LegalGateway legalRepository = this.legalRepositoryProvider.get();
        UserAuthRepository userAuthInteractor = this.userAuthInteractorProvider.get();
        UserApi userInteractor = this.userInteractorProvider.get();
        Objects.requireNonNull(termsModel);
        // The checks follow constructor-argument order. The first null found throws, with that
        // parameter's label in the message.
        Intrinsics.checkNotNullParameter(legalRepository, "legalRepository");
        Intrinsics.checkNotNullParameter(userAuthInteractor, "userAuthInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        // The arguments are passed positionally, in the order they were fetched: repository, auth,
        // then user.
        return new LegalInteractorImpl(legalRepository, userAuthInteractor, userInteractor);
    }
}
