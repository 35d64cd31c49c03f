package legal.model;

import b0.q.b.j;
import legal.api.LegalService;
import legal.repository.LegalRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Wraps the LegalService in a new LegalRepository on each get(). PolicyModel is only checked for
 * null.
 */
public final class LegalRepositoryFactory implements Provider {
    public final PolicyModel module;
    public final Provider<LegalService> legalService;

    public LegalRepositoryFactory(PolicyModel module, Provider<LegalService> legalService) {
        this.module = module;
        this.legalService = legalService;
    }

    @Override
    public Object get() {
        PolicyModel policyModel = this.module;
        LegalService legalService = this.legalService.get();
        Objects.requireNonNull(policyModel);
        j.e(legalService, "legalService");
        return new LegalRepository(legalService);
    }
}
