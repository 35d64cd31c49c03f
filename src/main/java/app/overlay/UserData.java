/*
 * Collects device, app, session and permission details into one shared object and serializes them
 * as a JSON payload. getInstance creates the single instance lazily. Its constructor registers
 * with BroadcastHub for configuration changes and runs refreshState, which starts a session and
 * samples network, biometric, push, permission, orientation and accessibility state. It then fills
 * user, install and app identity from PromotionStorage and the package manager. getAccessibility,
 * updateOrientation and refreshState can be called again to resample, and toJson writes whatever
 * the last refresh stored plus the live session duration.
 */
package app.overlay;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Defaults such as "-1", "NA" and "false" are the values toJson sends when a lookup fails or never
 * runs, because it writes the fields as they stand.
 */
public class UserData implements BroadcastHub.EventListener {
    public String appName;
    public String uid;
    public String appVersion = "NO VERSION";
    public String osVersion = "-1";
    public String deviceModel;
    public String orientation;
    public String locale;
    public String sdkVersion = "-1";
    public String sessionId;
    public String appSessionId;
    public int sessionIndex;
    /**
     * Volatile so that the unsynchronized read in getInstance sees a fully constructed object
     * published by another thread.
     */
    public static volatile UserData sInstance;
    public static final Object LOCK = new Object();
    public String userClass = "-1";
    public String isNewUser = "false";
    public String isPushEnabled = "false";
    public long sessionStartTime;
    public String timezone = "-1";
    public String network = "NA";
    /**
     * Starts as the CRC32 of "NA", so the field has the same hashed form as a real network name
     * written by refreshState.
     */
    public String ssid = PromotionUtils.crc32("NA");
    public String networkDetail = "NA";
    public String locationLat = "-1";
    public String locationLong = "-1";
    public long launchTime;
    public double elapsedSeconds;
    public CampaignConfig activityCallbacks = new CampaignConfig();
    public String bundleId;
    public String isCameraEnabled = "false";
    public String isContactsEnabled = "false";
    public String isLocationEnabled = "false";
    public String userId;
    public String language;
    public String installationId = "-1";
    public String wmSdkOrg = "";
    public String powerModeParams;
    public String accessibility = "unknown";
    /**
     * Stays "not_supported" unless refreshState finds fingerprint hardware and holds the needed
     * permission.
     */
    public String biometricState = "not_supported";
    public final UserAttributes cache = new UserAttributes();
    public long userCreationTs;

    /**
     * All of the setup runs inside one try. An exception at any step skips every later step,
     * leaves those fields at their declared defaults, and is only logged at debug level.
     */
    public UserData() {
        Context context;

        try {
            // Registered first so that configuration changes reach onEvent from now on.
            // refreshState then sets sessionStartTime, which the new-user branch below stores as
            // the creation time.
            BroadcastHub.instance.register(this, "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED");
            refreshState();

            PromotionStorage.getInstance();
            SharedPreferences preferences = PromotionStorage.preferences;
            // Missing preferences give null, and an unset key gives an empty string; both count as
            // empty in the uid choice below.
            userId = preferences != null ? preferences.getString("userId", "") : null;
            Application application = WalkMeSdk.getApplication();
            // Uses the application context if there is one, otherwise the current activity, which
            // may be null. With no context, bundleId, appName and appVersion stay unset or at
            // their defaults.
            if (application != null) {
                context = application.getApplicationContext();
            }
            else {
                context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            }
            // uid
            uid = TextUtils.isEmpty(userId) && context != null
                    ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : userId;
            // uid is the app-supplied userId when present and otherwise ANDROID_ID. With neither a
            // userId nor a context, it keeps the empty or null userId. A stored simulated device
            // id, when present, overrides all of these.
            String simulatedDeviceId = getSimulatedDeviceId();
            if (simulatedDeviceId != null) {
                uid = simulatedDeviceId;
            }

            // Generated once per instance, unlike sessionId, which refreshState replaces on every
            // call. Through getInstance it therefore stays fixed for the process.
            appSessionId = UUID.randomUUID().toString();
            PromotionStorage.getInstance().incrementSessionCounters();
            // A first run is detected by a missing installation_id. The user is flagged new, and a
            // random id plus the current sessionStartTime are stored. Both are read back below, so
            // the stored and in-memory values match. If refreshState returned early,
            // sessionStartTime is still 0 and 0 is what gets stored.
            if (PromotionStorage.getInstance().getJsonValue(PromotionStorage.getInstance().userId, "WalkMeUser", "installation_id") == null) {
                isNewUser = "true";
                PromotionStorage.getInstance().putValue(PromotionStorage.getInstance().userId, "WalkMeUser", "installation_id", UUID.randomUUID().toString());
                PromotionStorage.getInstance().putValue(PromotionStorage.getInstance().userId, "WalkMeUser", "user_creation_ts", sessionStartTime);
            }
            String currentInstallationId = (String) PromotionStorage.getInstance().getJsonValue(PromotionStorage.getInstance().userId, "WalkMeUser", "installation_id");
            installationId = currentInstallationId != null ? currentInstallationId : this.installationId;
            Object creationTs = PromotionStorage.getInstance().getJsonValue(PromotionStorage.getInstance().userId, "WalkMeUser", "user_creation_ts");
            // Only a stored Long is used; null or a value of any other type gives 0.
            userCreationTs = creationTs instanceof Long ? (Long)creationTs : 0;

            sdkVersion = "2.8.4";
            deviceModel = android.os.Build.MODEL;
            osVersion = android.os.Build.VERSION.RELEASE;
            if (context != null) {
                try {
                    appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    appVersion = "NO VERSION";
                }
            }

            // Built once here, so later changes to the stored simulate values are not seen by this
            // instance.
            powerModeParams = buildPowerModeParams();
            if (context != null) {
                bundleId = context.getPackageName();

                String appName = null;
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // A labelRes of 0 means the label is not a resource, so the literal
                    // nonLocalizedLabel is used. If that is null, the exception is swallowed and
                    // appName stays null.
                    int stringId = applicationInfo.labelRes;
                    appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
                } catch (Exception ignored) { }
                this.appName = appName;
            }
            // Read directly as a String. A missing value leaves language null, and toJson then
            // omits it.
            language = (String)PromotionStorage.getInstance().getJsonValue(PromotionStorage.getInstance().userId, "WalkMeUser", "language");
        } catch (Exception e) {
            Logger.log(Log.DEBUG, "ABUserData error. message: %s", e.getMessage());
        }
    }

    /**
     * Returns true as soon as one action object has the name "track_activity_callback". A null or
     * empty actions array gives false, and so does an element that is not a JSON object appearing
     * before any match, because getJSONObject throws.
     */
    public boolean hasTrackActivityCallback() {
        boolean hasCallback = false;
        try {
            if (activityCallbacks.actions != null && activityCallbacks.actions.length() > 0) {
                for (int i = 0; i < activityCallbacks.actions.length(); i++) {
                    JSONObject action = activityCallbacks.actions.getJSONObject(i);
                    String name = action.optString("name");
                    if (!TextUtils.isEmpty(name) && name.equals("track_activity_callback")) {
                        hasCallback = true;
                        break;
                    }
                }

            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
        return hasCallback;
    }

    /**
     * Double-checked locking: the outer null test avoids taking LOCK on every call, and the second
     * test inside the lock stops two threads that both saw null from each building an instance.
     */
    public static UserData getInstance() {
        if (sInstance == null) {
            synchronized(LOCK) {
                if (sInstance == null) {
                    sInstance = new UserData();
                }
            }
        }
        return sInstance;
    }

    /**
     * Re-runs checkAccessibility when the application context is reachable, so the result is
     * current. Without that context it returns the last stored value, which starts as "unknown".
     */
    public String getAccessibility() {
        Application application = WalkMeSdk.getApplication();
        if (application != null) {
            Context context = application.getApplicationContext();
            if (context != null) {
                checkAccessibility(context);
            }
        }

        return accessibility;
    }

    /**
     * Reads two comma-separated ID lists stored under a fixed storage key and returns null when
     * both are absent. Otherwise it builds an object with action_ids from the goals, promotion_ids
     * from the promotions and mode "simulate", then Base64-encodes it without line breaks. For
     * example, promotions "12,34" and no goals give promotion_ids [12,34] and action_ids [].
     */
    public final String buildPowerModeParams() {
        Object promotions = null;
        Object goals = null;

        promotions = PromotionStorage.getInstance().getJsonValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_PROMOTIONS");
        goals = PromotionStorage.getInstance().getJsonValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_GOALS_IDS");

        String simulatePromotions = "";
        String simulateGoals = "";
        if (promotions == null && goals == null) {
            return null;
        }

        String paramsString = null;
        if (promotions != null) {
            simulatePromotions = promotions.toString();
        }
        if (goals != null) {
            simulateGoals = goals.toString();
        }

        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray;
            String[] intArr;
            Long[] iArr;
            jsonArray = new JSONArray();
            // Each piece must parse as a Long with no spaces; "12, 34" fails on " 34". Any such
            // failure lands in the outer catch and makes the whole result null. An empty stored
            // string skips the loop and leaves an empty array.
            if (!TextUtils.isEmpty(simulatePromotions)) {
                intArr = simulatePromotions.split(",");
                iArr = new Long[intArr.length];
                for (int i = 0; i < intArr.length; i++) {
                    iArr[i] = Long.valueOf(intArr[i]);
                    jsonArray.put(iArr[i]);
                }
            }
            JSONArray goalsArray = new JSONArray();
            if (!TextUtils.isEmpty(simulateGoals)) {
                intArr = simulateGoals.split(",");
                iArr = new Long[intArr.length];
                for (int i = 0; i < intArr.length; i++) {
                    iArr[i] = Long.valueOf(intArr[i]);
                    goalsArray.put(iArr[i]);
                }
            }
            jsonObject.put("action_ids", goalsArray);
            jsonObject.put("promotion_ids", jsonArray);
            jsonObject.put("mode", "simulate");
            paramsString = jsonObject.toString();

            // This catch leaves the unencoded JSON in paramsString, although every Java platform
            // must support UTF-8.
            try {
                paramsString = Base64.encodeToString(paramsString.getBytes("UTF-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                Logger.logException(e);
            }
        } catch (Exception e) {
            Logger.log(Log.DEBUG, "parsing error. message: %s", e.getMessage());
            paramsString = null;
        }
        // The side effects happen only when params were produced. A null result, whether from
        // nothing stored or a parse failure, logs nothing and leaves the debug flags untouched.
        if (paramsString != null) {
            Logger.log(Log.INFO, "====================== SIMULATE  MODE power mode ====================");
            WalkMeSdk.handleDebugFlag(9999);
            WalkMeSdk.handleDebugFlag(1739);
        }

        return paramsString;
    }

    /**
     * Returns null when no simulated id is stored or the lookup throws. The constructor treats any
     * non-null value as an override for uid.
     */
    public final String getSimulatedDeviceId() {
        String simulatedDeviceId = null;
        try {
            simulatedDeviceId = PromotionStorage.getInstance().getStringValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID");
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return simulatedDeviceId;
    }

    /**
     * Maps the result of checkSelfPermission: 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
     * Any other code, or an exception, gives "unknown".
     */
    public final String permissionState(Context context, String permission) {
        String permissionState = "unknown";
        try {
            int checkPermissionResult = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
            if (checkPermissionResult == 0) {
                permissionState = "approved";
            }
            else if (checkPermissionResult == -1) {
                permissionState = "not_approved";
            }
        }
        catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
            permissionState = "unknown";
        }
        return permissionState;
    }

    /**
     * Copies the current fields into a new JSONObject on each call, computing session_duration and
     * client_ts at that moment. In org.json, putting a null value removes the key, so null fields
     * such as uid or appName are simply absent. An exception stops any further keys and returns
     * what was added so far.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("uid", uid);
            result.put("device_model", deviceModel);
            result.put("system_name", "Android");
            result.put("osid", this.osVersion);
            // did carries the device model, the same value as device_model.
            result.put("did", deviceModel);
            result.put("appvid", appVersion);
            result.put("appn", appName);
            result.put("dorien", orientation);
            result.put("locale", locale);
            result.put("sdk_ver", sdkVersion);
            result.put("user_cls", userClass);
            result.put("session_id", sessionId);
            result.put("app_session_id", appSessionId);
            result.put("is_new_user", isNewUser);
            result.put("is_push_enabled", isPushEnabled);
            result.put("user_creation_ts", ""+userCreationTs);
            int spacingSmall = ThemeValues.spacingSmall;
            result.put("api_ver", "1.3.0");
            result.put("session_duration", String.valueOf(getSessionDuration()));
            result.put("network", network);
            result.put("ssid", ssid);
            result.put("timezone", timezone);
            result.put("user_pdr", "STATIC");
            result.put("location_lat", locationLat);
            result.put("location_long", locationLong);
            result.put("bundle_id", bundleId);
            // Epoch milliseconds. The UTC calendar does not change this value, which is the same
            // in any time zone.
            result.put("client_ts", Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
            result.put("is_camera_enabled", isCameraEnabled);
            result.put("is_contacts_enabled", isContactsEnabled);
            result.put("is_location_enabled", isLocationEnabled);
            result.put("installation_id", installationId);
            result.put("wmSDKOrg", wmSdkOrg);
            result.put("accessibility", accessibility);
            result.put("is_biometric_enabled", biometricState);
            // These optional keys are added only when set. An empty language or userId, or absent
            // power-mode params, leaves the key out entirely.
            if (!TextUtils.isEmpty(language)) result.put("language", language);
            if (!TextUtils.isEmpty(userId)) result.put("app_user_id", userId);
            if (powerModeParams != null) result.put("x-abbi-pmode", powerModeParams);
        } catch (Exception e) {
            Logger.log(Log.DEBUG, "parsing error. message: %s", e.getMessage());
        }
        return result;
    }

    /**
     * Sets "enabled" only when an enabled service id contains TalkBackService or
     * SelectToSpeakService; other enabled services still yield "disabled". A missing
     * AccessibilityManager, or any other thrown error, gives "unknown".
     */
    public final void checkAccessibility(Context context) {
        // Find if Accessibility is on
        try {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            List<AccessibilityServiceInfo> runningServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            for (AccessibilityServiceInfo service : runningServices) {
                if (service.getId().contains("TalkBackService") || service.getId().contains("SelectToSpeakService")) {
                    accessibility = "enabled";
                    return;
                }
            }
            accessibility = "disabled";
        } catch (Exception e) {
            Logger.log(Log.ERROR, "failed to check if accessibility is on");
            accessibility = "unknown";
        }
    }

    /**
     * Any non-portrait configuration, including landscape and undefined, is reported as "LSL".
     * With no application or context, the previous value, initially null, is kept.
     */
    public void updateOrientation() {
        Application application = WalkMeSdk.getApplication();
        if (application == null)
            return;
        Context context = application.getApplicationContext();
        if (context != null) {
            Configuration config = context.getResources().getConfiguration();
            orientation = config.orientation == Configuration.ORIENTATION_PORTRAIT ? "PRT_REG" :
                    "LSL";
        }
    }

    /**
     * Reacts only to the configuration-changed key registered in the constructor. Other keys are
     * logged and ignored, and a null key throws inside the try and is only logged.
     */
    @Override
    public void onEvent(String key, Bundle params) {
        try {
            Logger.log(Log.DEBUG, "onBroadcastEvent() called with key: %s", key);
            if (key.equals("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED")) {
                updateOrientation();
            }
        }
        catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Starts a new session and resamples device state, returning before any change when no
     * application context exists. The session id and start time are renewed and sessionIndex
     * resets to 0. Network and biometric fields keep their earlier values when the matching
     * permission is missing.
     */
    public void refreshState() {
        Application application = WalkMeSdk.getApplication();
        if (application == null)
            return;
        Context context = application.getApplicationContext();
        if (context == null)
            return;

        sessionStartTime = System.currentTimeMillis();

        CtaTriggerTracker ctaTriggerTracker = CtaTriggerTracker.getInstance();
        // Rolls over the CTA triggers: this session's list is appended to the previous-session
        // list and then emptied. Both lists are persisted, so the new session starts with no
        // current triggers.
        if (ctaTriggerTracker.currentSessionTriggers != null) {
            ctaTriggerTracker.previousSessionTriggers.addAll(ctaTriggerTracker.currentSessionTriggers);
            ctaTriggerTracker.currentSessionTriggers.clear();
        }
        PromotionStorage.getInstance().putValue(PromotionStorage.getInstance().userId, "CTA_MANAGER", "CTA_TRIGGERED_CURRENT_SESSION", ctaTriggerTracker.currentSessionTriggers);
        PromotionStorage.getInstance().putValue(PromotionStorage.getInstance().userId, "CTA_MANAGER", "CTA_TRIGGERED_PREVIOUS_SESSION", ctaTriggerTracker.previousSessionTriggers);

        sessionId = UUID.randomUUID().toString();
        sessionIndex = 0;
        locale = Locale.getDefault().toString();
        if (PromotionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        // On Wi-Fi, the SSID is stored with its quotes removed, as a CRC32 hash,
                        // and a null name keeps the prior ssid. Active network types other than
                        // Wi-Fi and mobile leave network unchanged, and no active network gives
                        // "OFFLINE".
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            network = "WIFI";
                            String ssidName = networkInfo.getExtraInfo();
                            if (ssidName != null) {
                                ssid = ssidName.replaceAll("\"", "");
                                if (!TextUtils.isEmpty(ssid)) {
                                    ssid = PromotionUtils.crc32(ssid);
                                }
                            }
                        }
                        else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            network = "3G";
                        }
                    }
                    else {
                        network = "OFFLINE";
                    }
                }
            }
            catch (Exception e) {
                network = "NA";
                Logger.log(Log.ERROR, "Failed to Update Network State");
            }
        }

        // Find the fingerprint state
        if (PromotionUtils.hasPermission(context, Manifest.permission.USE_FINGERPRINT) ||
                PromotionUtils.hasPermission(context, Manifest.permission.USE_BIOMETRIC)) {
            try {
                // FingerprintManager exists from API 23 on. Enrolled fingerprints give "enabled",
                // hardware without enrollment gives "disabled", and no hardware leaves the prior
                // value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                    if (fingerprintManager != null) {
                        if (fingerprintManager.hasEnrolledFingerprints()) {
                            biometricState = "enabled";
                        }
                        else if (fingerprintManager.isHardwareDetected()) {
                            biometricState = "disabled";
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, "Failed to check fingerprint state " + e.getMessage());
            }
        }

        String pushState;
        try {
            Context appContext = context.getApplicationContext();
            // Any failure while reading the notification setting reports "unknown" rather than
            // "true" or "false".
            pushState = androidx.core.app.NotificationManagerCompat.from(appContext).areNotificationsEnabled() ?
                    "true": "false";
        } catch (Exception e) {
            pushState = "unknown";
            Logger.log(Log.ERROR, "failed to check if notifications enabled or disabled " + e.getMessage());
        }
        isPushEnabled = pushState;

        timezone = TimeZone.getDefault().getID();
        updateOrientation();

        // Each permission is rechecked on every refresh, so revoking one in settings shows up at
        // the next refreshState call.
        isCameraEnabled = permissionState(context, Manifest.permission.CAMERA);
        isContactsEnabled = permissionState(context, Manifest.permission.READ_CONTACTS);
        isLocationEnabled = permissionState(context, Manifest.permission.ACCESS_FINE_LOCATION);
        checkAccessibility(context);
    }

    /**
     * Returns the seconds since sessionStartTime as a fraction. For example, a start at 1,000,000
     * ms and a current time of 1,012,500 ms give 12.5. A start time of 0, meaning refreshState
     * never reached a context, returns 0.
     */
    public double getSessionDuration() {
        long time = sessionStartTime;
        if (time > 0) {
            time = System.currentTimeMillis() - sessionStartTime;
            return (double)time / 1000;
        }

        return 0;
    }
}
