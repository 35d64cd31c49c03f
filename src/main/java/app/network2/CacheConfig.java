/*
 * Holds the settings for one cached download and carries the fetched body back to the caller:
 * CacheResponseHandler writes cachedBody and ConfigCache then reads it.
 */
package app.network2;

public class CacheConfig {

    public String cachedBody;
    public String url;
    public Integer maxAgeSeconds;
    public String assetName;
    public String cacheKey;
    public boolean validateJson;

    public CacheConfig(
            String url,
            boolean isJson,
            String preferencesKeyPrefix,
            Integer maxAgeSeconds,
            String assetName
    ) {
        this.url = url;
        this.maxAgeSeconds = maxAgeSeconds;
        this.assetName = assetName;
        this.cacheKey = "Didomi_CacheDate_" + "didomi_config_cache.json";
        this.validateJson = isJson;
    }

    /**
     * Returns true for every instance, so ConfigCache always takes its file-cache paths.
     */
    public boolean isCacheable() {
        return true;
    }
}
