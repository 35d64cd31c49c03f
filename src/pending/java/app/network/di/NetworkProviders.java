package app.network.di;

import network.config.CacheAttr;

import network.config.NetworkConfig;

import com.google.gson.Gson;

import java.util.Objects;

public final class NetworkProviders {

    public static CacheAttr providesCacheAttr(OkHttpClientModule okHttpClientModule) {
        Objects.requireNonNull(okHttpClientModule);
        NetworkConfig networkConfig = okHttpClientModule.networkConfig;
        // Only the cache-enabled flag comes from config; a null module or networkConfig throws
        // NullPointerException.
        Objects.requireNonNull(networkConfig);
        return new CacheAttr(networkConfig.cacheEnabled, 0L, 2);
    }

    /**
     * Builds a fresh Gson per call; the module is only null-checked.
     */
    public static Gson providesGson(MSNetworkModule mSNetworkModule) {
        Objects.requireNonNull(mSNetworkModule);
        // Lenient Gson instance
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        return gson;
    }
}
