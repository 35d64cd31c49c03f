package app.asset.search.model;

import z.b.t;

/**
 * Looks up a search request by asset code.
 */
public interface AssetSearchApi {
    t<SearchRequest> search(String assetCode);
}
