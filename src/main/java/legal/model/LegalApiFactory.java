/*
 * Each get creates a LegalApi from the provided Retrofit through retrofit.create. The Provider is
 * typed, so get returns LegalApi without the caller casting.
 */
package legal.model;

import kotlin.jvm.internal.Intrinsics;
import legal.api.LegalApi;
import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;

public final class LegalApiFactory implements Provider<LegalApi> {
    public final PolicyModel module;
    public final Provider<Retrofit> retrofit;

    public LegalApiFactory(PolicyModel module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    @Override
    public LegalApi get() {
        PolicyModel policyModel = this.module;
        // The provider is called before the module check, so it runs even when the module is null.
        Retrofit retrofit = this.retrofit.get();
        Objects.requireNonNull(policyModel);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object legalApi = retrofit.create(LegalApi.class);
        // A null create result throws here, quoting the expression text, before the cast.
        Intrinsics.checkNotNullExpressionValue(legalApi, "retrofit.create(LegalApi::class.java)");
        return (LegalApi)legalApi;
    }
}
