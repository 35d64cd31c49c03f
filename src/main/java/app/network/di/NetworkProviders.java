/*
 * Static factories that turn module state into shared network objects: a cache setting and a Gson
 * parser.
 */
package app.network.di;

import network.config.CacheAttr;

import network.config.NetworkConfig;

import com.google.gson.Gson;

import java.util.Objects;

public final class NetworkProviders {

    /**
     * Throws NullPointerException if the module or its networkConfig is null; only the
     * cache-enabled flag comes from the config.
     */
    public static CacheAttr providesCacheAttr(OkHttpClientModule okHttpClientModule) {
        Objects.requireNonNull(okHttpClientModule);
        NetworkConfig networkConfig = okHttpClientModule.networkConfig;
        Objects.requireNonNull(networkConfig);
        // The cache size is CacheAttr's default, 1 MB.
        return new CacheAttr(networkConfig.getEnableCache(), 1024L * 1024L);
    }

    public static Gson providesGson(MSNetworkModule mSNetworkModule) {
        // A null module throws before any Gson is built.
        Objects.requireNonNull(mSNetworkModule);
        // Lenient Gson instance
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        // Lenient mode lets Gson accept malformed JSON, such as unquoted names or single-quoted
        // strings.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        return gson;
    }
}
