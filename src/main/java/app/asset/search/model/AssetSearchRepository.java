/*
 * Implements asset search by handing the code straight to the asset-details API and returning that
 * Single unchanged, with no mapping, caching or error handling added here.
 */
package app.asset.search.model;

import app.template.data.AssetDetailsApi;

import io.reactivex.Single;

public class AssetSearchRepository implements AssetSearchApi {

    public final AssetDetailsApi assetDetailsApi;

    public AssetSearchRepository(AssetDetailsApi assetDetailsApi) {
        this.assetDetailsApi = assetDetailsApi;
    }

    @Override
    public Single<SearchRequest> search(String assetCode) {
        return assetDetailsApi.getAssetDetails(assetCode);
    }
}
