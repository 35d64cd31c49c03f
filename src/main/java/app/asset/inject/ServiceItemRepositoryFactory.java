/*
 * Each get asks the provider for an AssetServiceRepository and builds a ServiceItemRepositoryImpl
 * on top of it. The module is only null-checked, after the provider has already run.
 */
package app.asset.inject;

import app.asset.service.repository.AssetServiceRepository;
import asset.service.mapper.ServiceItemRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceItemRepositoryFactory implements Provider {
    public final AssetModule module;
    public final Provider<AssetServiceRepository> provider;

    public ServiceItemRepositoryFactory(AssetModule module, Provider<AssetServiceRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AssetModule module = this.module;
        AssetServiceRepository assetServiceRepositoryContract = this.provider.get();
        Objects.requireNonNull(module);
        // The order matters for failures: a null module throws first, and a null repository throws
        // next, naming "assetServiceRepositoryContract", before the constructor runs.
        Intrinsics.checkNotNullParameter(assetServiceRepositoryContract, "assetServiceRepositoryContract");
        return new ServiceItemRepositoryImpl(assetServiceRepositoryContract);
    }
}
