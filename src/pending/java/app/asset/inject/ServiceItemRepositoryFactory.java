package app.asset.inject;

import app.asset.service.repository.AssetServiceRepository;
import asset.service.mapper.ServiceItemRepositoryImpl;
import b0.q.b.j;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a ServiceItemRepositoryImpl on top of the AssetServiceRepository. The result is typed
 * Object, so callers must cast it to the type they expect.
 */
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
        j.e(assetServiceRepositoryContract, "assetServiceRepositoryContract");
        return new ServiceItemRepositoryImpl(assetServiceRepositoryContract);
    }
}
