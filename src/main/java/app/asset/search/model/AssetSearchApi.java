/*
 * Contract for looking up an asset by its code, emitting one SearchRequest asynchronously.
 */
package app.asset.search.model;

import io.reactivex.Single;

public interface AssetSearchApi {
    Single<SearchRequest> search(String assetCode);
}
