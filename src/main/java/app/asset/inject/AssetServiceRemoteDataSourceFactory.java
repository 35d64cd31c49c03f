/*
 * Each get takes the AssetServiceApi from the provider and wraps it in a new
 * AssetServiceRemoteDataSource. The module takes no part beyond a null check.
 */
package app.asset.inject;

import app.asset.service.remote.AssetServiceApi;
import app.asset.service.remote.AssetServiceRemoteDataSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class AssetServiceRemoteDataSourceFactory implements Provider {
    public final AssetModule module;
    public final Provider<AssetServiceApi> provider;

    public AssetServiceRemoteDataSourceFactory(AssetModule module, Provider<AssetServiceApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AssetModule module = this.module;
        AssetServiceApi assetServiceApi = this.provider.get();
        Objects.requireNonNull(module);
        // A null api throws here, with "assetServiceApi" in the message, before any data source is
        // built.
        Intrinsics.checkNotNullParameter(assetServiceApi, "assetServiceApi");
        return new AssetServiceRemoteDataSource(assetServiceApi);
    }
}
