/*
 * Each get asks the provider for an AssetServiceDataSource and wraps it in a new
 * AssetServiceRepositoryImpl, so the repository reads from whatever data source that provider
 * hands out.
 */
package app.asset.inject;

import app.asset.service.remote.AssetServiceDataSource;
import app.asset.service.repository.AssetServiceRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class AssetServiceContractFactory implements Provider {
    public final AssetModule module;
    public final Provider<AssetServiceDataSource> provider;

    public AssetServiceContractFactory(AssetModule module, Provider<AssetServiceDataSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AssetModule module = this.module;
        AssetServiceDataSource remoteDataSource = this.provider.get();
        Objects.requireNonNull(module);
        // The label passed is "assetServiceContract", so a null here is reported under that name
        // rather than the local variable's.
        Intrinsics.checkNotNullParameter(remoteDataSource, "assetServiceContract");
        return new AssetServiceRepositoryImpl(remoteDataSource);
    }
}
