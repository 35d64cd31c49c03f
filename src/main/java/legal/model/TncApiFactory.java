/*
 * Each get creates a TncApi from the provided Retrofit through retrofit.create. Like
 * LegalApiFactory it is typed, so no cast is needed by callers.
 */
package legal.model;

import kotlin.jvm.internal.Intrinsics;
import legal.api.TncApi;
import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;

public final class TncApiFactory implements Provider<TncApi> {
    public final PolicyModel module;
    public final Provider<Retrofit> retrofit;

    public TncApiFactory(PolicyModel module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    @Override
    public TncApi get() {
        PolicyModel policyModel = this.module;
        // The provider is called before the module check, so it runs even when the module is null.
        Retrofit retrofit = this.retrofit.get();
        Objects.requireNonNull(policyModel);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object tncApi = retrofit.create(TncApi.class);
        // A null create result throws here with the quoted expression text, before the cast.
        Intrinsics.checkNotNullExpressionValue(tncApi, "retrofit.create(TncApi::class.java)");
        return (TncApi)tncApi;
    }
}
