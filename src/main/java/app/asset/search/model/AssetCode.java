package app.asset.search.model;

/**
 * The fields take the first, second and fifth constructor arguments in that order.
 */
public class AssetCode {
    // The third and fourth arguments are accepted but not stored.
    public AssetCode(String id, String label, String extra, String details, String assetUrl) {
        this.assetId = id;
        this.label = label;
        // url comes from the fifth argument, assetUrl, not the third.
        this.url = assetUrl;
    }

    public String assetId;
    public String label;
    public String url;
}
