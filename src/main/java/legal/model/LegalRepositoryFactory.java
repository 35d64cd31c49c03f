/*
 * Each get builds a legal.repository.LegalRepository around the LegalService from the provider and
 * returns it as LegalGateway. The LegalService type here is what TncRepositoryFactory produces.
 */
package legal.model;

import legal.repository.LegalGateway;
import kotlin.jvm.internal.Intrinsics;
import legal.api.LegalService;
import legal.repository.LegalRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class LegalRepositoryFactory implements Provider<LegalGateway> {
    public final PolicyModel module;
    public final Provider<LegalService> legalService;

    public LegalRepositoryFactory(PolicyModel module, Provider<LegalService> legalService) {
        this.module = module;
        this.legalService = legalService;
    }

    @Override
    public LegalGateway get() {
        PolicyModel policyModel = this.module;
        LegalService legalService = this.legalService.get();
        Objects.requireNonNull(policyModel);
        // A null service throws here, naming "legalService", before the repository is built.
        Intrinsics.checkNotNullParameter(legalService, "legalService");
        return new LegalRepository(legalService);
    }
}
