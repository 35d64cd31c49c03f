/*
 * Pairs an asset's code and link data with its descriptive record in one search result.
 */
package app.asset.search.model;

public class SearchRequest {
    public SearchRequest(AssetCode reference, AssetRecord filter) {
        this.reference = reference;
        this.filter = filter;
    }

    public AssetCode reference;
    public AssetRecord filter;
}
