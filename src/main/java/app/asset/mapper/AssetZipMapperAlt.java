/*
 * Casts the incoming value to AssetDetails and returns a Single that zips the cached stats and
 * cached prices for its id into the repository-built details.
 */
package app.asset.mapper;

import app.asset.datamodel2.AssetDetails;

import io.reactivex.Single;

public final class AssetZipMapperAlt implements io.reactivex.functions.Function {
    public final AssetRepository repository;

    public AssetZipMapperAlt(AssetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object signal) {
        AssetRepository r = repository;
        // The raw Function receives an Object, so any other signal type fails here with
        // ClassCastException.
        AssetDetails asset = (AssetDetails) signal;
        return Single.zip(
                r.loadCachedStats(asset.getAssetId()),
                r.loadCachedPrices(asset.getAssetId()),
                (stats, prices) -> r.buildAssetDetails(asset, stats, prices)
        );
    }
}
