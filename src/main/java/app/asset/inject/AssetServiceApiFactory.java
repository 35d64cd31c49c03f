/*
 * Turns the Retrofit instance from the injected provider into an AssetServiceApi through
 * retrofit.create on each get. The module is only null-checked here.
 */
package app.asset.inject;

import app.asset.service.remote.AssetServiceApi;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;

public final class AssetServiceApiFactory implements Provider {
    public final AssetModule module;
    public final Provider<Retrofit> provider;

    public AssetServiceApiFactory(AssetModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AssetModule module = this.module;
        // The provider is called before either check, so any work it does runs even when the
        // module turns out to be null.
        Retrofit retrofit = this.provider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object assetServiceApi = retrofit.create(AssetServiceApi.class);
        // If create returned null, this throws with the quoted expression text in its message
        // before the cast is reached.
        Intrinsics.checkNotNullExpressionValue(assetServiceApi, "retrofit.create(AssetServiceApi::class.java)");
        return (AssetServiceApi)assetServiceApi;
    }
}
