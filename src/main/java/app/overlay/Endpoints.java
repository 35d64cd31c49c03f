/*
 * Holds the service base URLs and sends HTTP requests to them. The URLs start from a properties
 * asset loaded once when the class initializes. setEnvironment can switch them to staging or QA
 * forms, and applyServers can override them host by host. All of these fields are static, so every
 * instance and caller sees the same values. post, put and get each hand an HttpRequestTask to
 * ExecutorHelper.executeAsyncTask, forward its result to the caller's ResponseCallback and attach
 * the current static authToken.
 */
package app.overlay;

import android.text.TextUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class Endpoints {

    /**
     * Starts as "PRODUCTION"; only setEnvironment changes it.
     */
    public static String environment = "PRODUCTION";

    /** The service's addresses, from the app's settings file assets/guidance_env_config.properties. */
    public static final Properties servers = new Properties();
    static {
        // If the asset is missing or unreadable, the error is only logged, servers stays empty,
        // and every URL field below starts as null.
        try (InputStream in = WalkMeSdk.getApplication().getAssets().open("guidance_env_config.properties")) {
            servers.load(in);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * These initializers run after the static block because Java initializes static members in
     * textual order; moving them above it would make them read an empty Properties.
     */
    public static String statsUrl = servers.getProperty("stats_url");

    public static String apiUrl = servers.getProperty("api_url");
    public static String appUrl = servers.getProperty("app_url");
    public static String assetsUrl = servers.getProperty("assets_url");
    public static String sdkUrl = servers.getProperty("sdk_url");
    /**
     * Static and unset here; each request reads its value when post, put or get is called, so a
     * later change affects only later requests.
     */
    public static String authToken;

    public void post(final Object object, final String str, final boolean z,
                        final ResponseCallback responseCallback) {
        try {
            // new URL throws for a malformed str, which lands in the catch below; then no task is
            // started and the callback is never called.
            ExecutorHelper.executeAsyncTask(new HttpRequestTask(new URL(str), null, object,
                    HttpRequestTask.HttpMethod.POST, z, authToken, new ResponseCallback(){
                @Override
                public void onFailure(JSONObject jSONObject, java.lang.Error error) {
                    responseCallback.onFailure(jSONObject, error);
                }

                @Override
                public void onSuccess(JSONObject jSONObject,
                                      Map<String, List<String>> map) {
                    responseCallback.onSuccess(jSONObject, map);
                }
            }));
        } catch (Exception e) {
            Logger.logException(e);
            Logger.log(6, CommonHelpers.appendExceptionLocalized(e,
                    new StringBuilder().append("==ERR Failed do post http")));
        }
    }

    public void put(final JSONObject jSONObject, final String str,
                       final ResponseCallback responseCallback) {
        try {
            // Unlike post and get, PUT always passes false for the boolean flag of
            // HttpRequestTask.
            ExecutorHelper.executeAsyncTask(new HttpRequestTask(new URL(str), null, jSONObject,
                    HttpRequestTask.HttpMethod.PUT, false, authToken, new ResponseCallback(){
                @Override
                public void onFailure(JSONObject jSONObject, java.lang.Error error) {
                    responseCallback.onFailure(jSONObject, error);
                }

                @Override
                public void onSuccess(JSONObject jSONObject,
                                      Map<String, List<String>> map) {
                    responseCallback.onSuccess(jSONObject, map);
                }
            }));
        } catch (Exception e) {
            Logger.logException(e);
            Logger.log(3, CommonHelpers.appendExceptionLocalized(e,
                    new StringBuilder().append("==ERR Failed do post http")));
        }
    }

    public void get(final JSONObject jSONObject, final String str, final boolean z,
                       final ResponseCallback responseCallback) {
        try {
            ExecutorHelper.executeAsyncTask(new HttpRequestTask(new URL(str), null, jSONObject,
                    HttpRequestTask.HttpMethod.GET, z, authToken, new ResponseCallback(){
                @Override
                public void onFailure(JSONObject jSONObject, java.lang.Error error) {
                    responseCallback.onFailure(jSONObject, error);
                }

                @Override
                public void onSuccess(JSONObject jSONObject,
                                      Map<String, List<String>> map) {
                    responseCallback.onSuccess(jSONObject, map);
                }
            }));
        } catch (Exception e) {
            Logger.logException(e);
            Logger.log(6, CommonHelpers.appendExceptionLocalized(e,
                    new StringBuilder().append("==ERR Failed do get http")));
        }
    }

    public String addDeviceParams(String str) {
        try {
            // Appends the device model and OS version as query parameters, so a value u gives u +
            // "?did=" + model + "&osid=" + version; on any exception str is returned unchanged.
            return str + "?did=" +
                    UserData.getInstance().deviceModel + "&osid=" +
                    UserData.getInstance().osVersion;
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e,
                     CommonHelpers.newBuilderWithString("failed to add data ")));
            return str;
        }
    }

    /**
     * The image proxy that images are fetched through (the original address then goes in the
     * WM-Origin-Url header); none is configured here, so images load from their own address.
     */
    public String getImageElementId() {
        return null;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    /**
     * Only "STAGING" and "QA", matched case-sensitively, rewrite the URLs, from the settings'
     * env_ forms with ENV replaced by the lowercased name such as "qa". Any other value only
     * updates environment and leaves the URLs as they were. newEnv must be non-null.
     */
    public static void setEnvironment(String newEnv) {
        environment = newEnv;
        if (environment.equals("STAGING") || environment.equals("QA")) {
            statsUrl = servers.getProperty("env_stats_url").replace("ENV", environment.toLowerCase());
            apiUrl = servers.getProperty("env_api_url").replace("ENV", environment.toLowerCase());
            appUrl = servers.getProperty("env_app_url").replace("ENV", environment.toLowerCase());
            assetsUrl = servers.getProperty("env_assets_url").replace("ENV", environment.toLowerCase());
            sdkUrl = servers.getProperty("env_sdk_url").replace("ENV", environment.toLowerCase());
        }
    }

    public static void applyServers(JSONObject jSONObject) {
        String statsServer = jSONObject.optString("stats_server");
        if (!TextUtils.isEmpty(statsServer)) {
            statsUrl = CommonHelpers.concatThreeStrings("https://", statsServer, "/api/");
        }
        String apiServer = jSONObject.optString("api_server");
        if (!TextUtils.isEmpty(apiServer)) {
            apiUrl = CommonHelpers.concatThreeStrings("https://", apiServer, "/api/");
        }
        String appServer = jSONObject.optString("app_server");
        if (!TextUtils.isEmpty(appServer)) {
            appUrl = CommonHelpers.concatThreeStrings("https://", appServer, "/api/");
        }

        String assets = jSONObject.optString("assets");
        if (!TextUtils.isEmpty(assets)) {
            // The assets host sets both assetsUrl and sdkUrl to the same /sdk/ URL.
            assetsUrl = CommonHelpers.concatThreeStrings("https://", assets, "/sdk/");
            sdkUrl = CommonHelpers.concatThreeStrings("https://", assets, "/sdk/");
        }
    }

}
