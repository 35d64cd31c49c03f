/*
 * Loads a configuration text from a download, a file cache or a bundled asset. When the stored
 * timestamp is older than maxAgeSeconds and a network is up, loadConfig downloads the text through
 * HttpRequester. It writes a non-empty body to a fixed file in cacheDirectory and records the time
 * in SharedPreferences. It then returns that file's contents if the file exists, and the asset
 * otherwise. The download blocks: request returns only after CacheResponseHandler has filled
 * config.cachedBody, so the calling thread waits for the network.
 */
package app.network2;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConfigCache {

    public SharedPreferences preferences;
    public AssetManager assets;
    public String cacheDirectory;
    public NetworkReceiver networkReceiver;
    public HttpRequester requester;

    public ConfigCache(
            SharedPreferences sharedPreferences,
            AssetManager assetManager,
            String cacheDir,
            NetworkReceiver networkReceiver,
            HttpRequester requester
    ) {
        this.preferences = sharedPreferences;
        this.assets = assetManager;
        this.cacheDirectory = cacheDir;
        this.networkReceiver = networkReceiver;
        this.requester = requester;
    }

    /**
     * Returns null for a null or empty asset name and for any read error. Lines are joined with no
     * separator, so line breaks are dropped.
     */
    public static String readAssetFile(AssetManager assetManager, CacheConfig config) {
        if (config.assetName == null || config.assetName.length() <= 0) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assetManager.open(config.assetName)));
            String content = "";
            String line;
            while ((line = reader.readLine()) != null) {
                content = content + line;
            }
            return content;
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) { }
            }
        }
    }

    public String loadConfig(CacheConfig config) {
        // Without a URL nothing is downloaded and the cache file is not read, so the asset is the
        // only source.
        if (config.url == null || config.url.length() == 0) {
            return readAssetFile(this.assets, config);
        }

        // The path is fixed, so every config that has a URL reads and writes this one file.
        String cacheFilePath = this.cacheDirectory + File.separator + "didomi_config_cache.json";
        String body = null;
        String fileContent = null;
        NetworkReceiver networkReceiver = this.networkReceiver;
        HttpRequester requester = this.requester;
        SharedPreferences preferences = this.preferences;

        if (config.url != null && config.url.length() > 0 && config.isCacheable()) {
            // A missing timestamp reads as 0, so the first call counts as expired unless
            // maxAgeSeconds is enormous.
            long cacheTimestamp = preferences.getLong(config.cacheKey, 0);
            // Age is counted in whole seconds. With maxAgeSeconds 3600, a timestamp 3,599,999 ms
            // old gives 3599 and keeps the cache, while 3,600,000 ms gives 3600 and triggers a
            // refresh. A null maxAgeSeconds throws NullPointerException on unboxing.
            if ((System.currentTimeMillis() - cacheTimestamp) / 1000 >= config.maxAgeSeconds) {
                if (config.url != null && config.url.length() > 0 && networkReceiver.isNetworkAvailable()) {
                    CacheResponseHandler handler = new CacheResponseHandler(config);
                    // Blocks until the response is handled; on success the handler has already
                    // stored the body in config.cachedBody, which is read right after.
                    requester.request("GET", config.url, null, handler);
                    if (config.cachedBody != null && config.cachedBody.length() > 0) {
                        body = config.cachedBody;
                    }
                }
                // Without a fresh body (offline, HTTP error, or an empty or non-JSON response) the
                // existing file and timestamp stay as they are, so the next call tries again.
                if (body != null && body.length() != 0) {
                    SharedPreferences.Editor edit = preferences.edit();
                    if (config.isCacheable()) {
                        BufferedWriter out = null;
                        try {
                            FileWriter fw = new FileWriter(cacheFilePath);
                            out = new BufferedWriter(fw);
                            out.write(body);
                            out.close();
                            // The timestamp is saved only after the write has succeeded, so a
                            // failed write leaves the cache expired and it is retried on the next
                            // call.
                            edit.putLong(config.cacheKey, System.currentTimeMillis());
                            edit.apply();
                        } catch (IOException ignored) {
                        } finally {
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (IOException ignored) { }
                            }
                        }
                    }
                }
            }
        }

        // The file is read whether or not a download just happened, so a fresh body comes back
        // through the file. If the write failed, an older file is returned instead.
        if (config.isCacheable()) {
            File file = new File(cacheFilePath);
            if (file.exists()) {
                BufferedReader reader = null;
                try {
                    FileReader fileReader = new FileReader(file);
                    reader = new BufferedReader(fileReader);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // Line breaks are dropped here as well.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    fileContent = sb.toString();
                } catch (IOException ignored) {
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) { }
                    }
                }
            }
        }

        // A missing or unreadable file falls back to the bundled asset, which can itself yield
        // null.
        return fileContent != null
                ? fileContent
                : readAssetFile(this.assets, config);
    }
}
