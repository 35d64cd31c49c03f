/*
 * Combines a LegalApi and a TncApi, the types produced by LegalApiFactory and TncApiFactory, into
 * a LegalServiceImpl returned as LegalService. That is the type LegalRepositoryFactory takes.
 */
package legal.model;

import legal.api.LegalService;
import kotlin.jvm.internal.Intrinsics;
import legal.api.LegalApi;
import legal.api.LegalServiceImpl;
import legal.api.TncApi;

import java.util.Objects;

import javax.inject.Provider;

public final class TncRepositoryFactory implements Provider<LegalService> {
    public final PolicyModel module;
    public final Provider<LegalApi> legalApi;
    public final Provider<TncApi> tncApi;

    public TncRepositoryFactory(PolicyModel module, Provider<LegalApi> legalApi, Provider<TncApi> tncApi) {
        this.module = module;
        this.legalApi = legalApi;
        this.tncApi = tncApi;
    }

    @Override
    public LegalService get() {
        PolicyModel policyModel = this.module;
        LegalApi legalApi = this.legalApi.get();
        // Both providers run before the checks, LegalApi first and then TncApi.
        TncApi tncApi = this.tncApi.get();
        Objects.requireNonNull(policyModel);
        Intrinsics.checkNotNullParameter(legalApi, "legalApi");
        Intrinsics.checkNotNullParameter(tncApi, "tncApi");
        // The arguments are positional: the legal api comes first, then the tnc api.
        return new LegalServiceImpl(legalApi, tncApi);
    }
}
