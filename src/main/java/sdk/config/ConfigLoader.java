/*
 * Builds the SDK's three configuration objects. Both bundled vendor lists are read from app assets
 * and parsed with Gson, and the IAB list's purpose IDs are translated through the master list.
 * ConfigCache.loadConfig then returns the SDK configuration from a CacheConfig whose source is a
 * local path, a remote address or none. The constructor only stores its inputs, so the results
 * stay null until load runs.
 */
package sdk.config;

import android.app.Application;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.network2.CacheConfig;
import app.network2.ConfigCache;
import sdk.consent.DeviceInfo;

// Loading the SDK's configuration.
public class ConfigLoader {
    /**
     * Supplies the configuration JSON text for the CacheConfig that load chooses.
     */
    public ConfigCache fileLoader;
    public DeviceInfo sdkInfo;
    public String apiKey;
    public String configFileName;
    public String localConfigPath;
    public String remoteConfigUrl;
    /**
     * Read only when localConfigPath is null, and it must then be non-null, because comparing it
     * with false unboxes it.
     */
    public Boolean offline;

    /**
     * Load assigns these in declaration order, so a failure part way leaves the later fields
     * unchanged.
     */
    public MasterVendorList masterConfig;
    public VendorList iabConfig;
    public SdkConfig sdkConfig;

    public ConfigLoader(ConfigCache fileLoader, DeviceInfo sdkInfo, String apiKey, String configFileName, String localConfigPath, String remoteConfigUrl, Boolean offline) {
        this.fileLoader = fileLoader;
        this.sdkInfo = sdkInfo;
        this.apiKey = apiKey;
        // A null name falls back to a default, which every CacheConfig built in load receives as
        // its last argument.
        this.configFileName = (configFileName != null ? configFileName : "didomi_config.json");
        this.localConfigPath = localConfigPath;
        this.remoteConfigUrl = remoteConfigUrl;
        this.offline = offline;
    }

    /**
     * Joins the lines with no separator, which drops the line breaks; an empty asset yields an
     * empty string.
     */
    public static String readAssetFile(Application application, String str) throws Exception {
        String str2 = "";
        BufferedReader bufferedReader = null;
        try {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(application.getAssets().open(str)));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    str2 = str2 + readLine;
                }
            } catch (IOException e) {
                throw new Exception("Unable to read the configuration file");
            }
        } finally {
            // The reader is null when opening failed; errors on close are ignored so they cannot
            // replace the text or the exception.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException unused) {
                }
            }
        }
        return str2;
    }

    public void load(Application application) throws Exception {
        try {
            Gson gson = new Gson();

            // The master list is parsed first because applyMasterList below reads its purposes to
            // rename each IAB vendor's purpose IDs.
            this.masterConfig = gson.fromJson(readAssetFile(application, "didomi_master_config.json"), MasterVendorList.class);
            this.iabConfig = gson.fromJson(readAssetFile(application, "didomi_iab_config.json"), VendorList.class);
            this.iabConfig.applyMasterList(this.masterConfig);

            CacheConfig cacheConfig;
            // A local path wins over both the remote address and the offline flag.
            if (this.localConfigPath != null) {
                cacheConfig = new CacheConfig(
                        this.localConfigPath, true,
                        "didomi_config_cache.json", 3600,
                        this.configFileName);
            } else if (this.offline == false) {
                // A supplied remote URL is used as is; otherwise the default address with a fixed
                // file name. configFileName goes to CacheConfig separately.
                cacheConfig = new CacheConfig(
                        this.remoteConfigUrl != null ? this.remoteConfigUrl
                                : "https://sdk.privacy-center.org/" + this.apiKey + "/" + "didomi_config.json" + "?platform=app&target=" + this.sdkInfo.packageName, true,
                        "didomi_config_cache.json", 3600,
                        this.configFileName);
            } else {
                cacheConfig = new CacheConfig(
                        null, false,
                        "didomi_config_cache.json", 3600, this.configFileName);
            }

            this.sdkConfig = (SdkConfig) gson.fromJson(fileLoader.loadConfig(cacheConfig), SdkConfig.class);
        } catch (Exception e) {
            // This message replaces any failure, including Gson parse errors and null values, and
            // does not keep the cause.
            throw new Exception("Unable to load the configuration for the Didomi SDK");
        }
    }
}
