/*
 * Keeps promotion bookkeeping in memory and in SharedPreferences: each promotion's status with a
 * due time, impression counts and per-promotion session counters. It also offers helpers that read
 * and write JSON stored as string entries. Data sits on two levels: a preferences file holds a
 * string entry whose value is a JSON object, and each field of that object is a plain value or
 * another JSON string. getInstance runs the constructor once. On a first run it migrates old
 * preferences files, then settles the user ID, then loads the three maps from the file named by
 * that ID. Later updates change the maps and queue writes through persistMap.
 */
package app.overlay;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

public class PromotionStorage {

    /**
     * Volatile so the unlocked read in getInstance sees a fully built instance.
     */
    public static volatile PromotionStorage instance;

    // sp name
    public static SharedPreferences preferences;
    /**
     * Promotion ID to its saved status; each status is stored as its own JSON string.
     */
    public Map<Long, SavedState> promoStatuses;
    /**
     * Filled only at construction in this class; getImpressionCount answers 0 for IDs not present.
     */
    public Map<Long, Integer> impressions;
    /**
     * Sessions counted per promotion: updatePromoStatus sets one to 0 and incrementSessionCounters
     * adds one to every entry.
     */
    public Map<Long, Integer> sessionCounters;
    public static final Object lock = new Object();
    /**
     * Also the name of the preferences file holding per-user data. It stays null when the default
     * preferences could not be opened, and then every user-scoped read through loadJson returns
     * null.
     */
    public String userId;

    /**
     * Each load step has its own try, so a failure while reading one map leaves the other maps
     * loaded.
     */
    public PromotionStorage() {
        Application context = WalkMeSdk.getApplication();
        if (context != null) {
            preferences = context.getSharedPreferences("io.abbi.abbisdk.default", Context.MODE_PRIVATE);
        }
        promoStatuses = new HashMap<>();
        impressions = new HashMap<>();
        sessionCounters = new HashMap<>();
        try {
            // Migration runs only while the default file is empty; the uuid entry written below
            // keeps it from running on later starts.
            if (preferences != null && preferences.getAll().isEmpty()) {
                Application application = WalkMeSdk.getApplication();
                if (application != null) {
                    // An existing app user ID wins; otherwise an ID is made from the default_
                    // prefix and a random 36-character UUID.
                    userId = application.getSharedPreferences("WalkMeUser", Context.MODE_PRIVATE).getString("APP_USER_ID", "default_" + UUID.randomUUID().toString());
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("uuid", userId);
                editor.apply();
                // Every entry of each old file found is copied. A file's entries end up as fields
                // of one JSON string stored under the old file's name.
                final List<String> spToMigrate = new ArrayList<>(Arrays.asList("io.abbi.abbisdk", "WalkMeUser", "SP_PUBLIC_ATTRIBUTE", "io.abbi.app", "APP_URL_REDIRECT_GDPR", "ABBI_SDK_PROMOS_SEEN_TIMESTAMP", "CTA_MANAGER", "OFFLINE_MODE_SP_NAME", "io.abbi.app.fonts.cache", "io.abbi.app.assets.cache", "GOALS_MANAGER"));
                final List<String> powerModeUserIdsToSave = new ArrayList<>(Arrays.asList("POWER_MODE_SIMULATE_PROMOTIONS", "POWER_MODE_SIMULATE_GOALS_IDS", "POWER_MODE_SIMULATE_GOALS_NAMES", "POWER_MODE_SIMULATE_DEVICE_ID", "debug_from_pm", "POWER_MODE_USERNAME"));
                final List<String> abbiUserIdsToSave = new ArrayList<>(Arrays.asList("APP_DEF", "PROMOTION_DATA", "PROMOTION_CONTENT", "POWER_MODE_TOKEN"));
                for (String toCopyFrom : spToMigrate) {
                    Map<String, ?> toMigrate = null;
                    try {
                        Application app = WalkMeSdk.getApplication();
                        if (app != null) {
                            SharedPreferences prefs = app.getSharedPreferences(toCopyFrom, Context.MODE_PRIVATE);
                            if (prefs != null) {
                                toMigrate = prefs.getAll();
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.getMessage());
                    }
                    if (toMigrate == null || toMigrate.isEmpty()) {
                        continue;
                    }
                    for (String key : toMigrate.keySet()) {
                        // power mode and app keys go to the default shared preferences, the rest to the user's
                        if (toCopyFrom.equals("WalkMeUser") && powerModeUserIdsToSave.contains(key)
                                || toCopyFrom.equals("io.abbi.abbisdk") && abbiUserIdsToSave.contains(key)) {
                            // Stored in the default file under the old file's name as the entry
                            // key, so getStringValue(default file, old file name, key) finds it
                            // later, as ensureUserId does for the simulated device ID.
                            putValue("io.abbi.abbisdk.default", toCopyFrom, key, toMigrate.get(key));
                        } else {
                            Object value = toMigrate.get(key);
                            // Goes to the file named by the user ID, the same file the load steps
                            // and persistMap use.
                            putValue(userId, toCopyFrom, key, value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, new StringBuilder().append("failed to copy old sp to new sp ").append(e.getMessage()).toString());
        }

        // try to find the deviceId in old sp
        ensureUserId();

        // load promotion statuses from shared prefences
        try {
            JSONObject jsonObject = loadJsonFromPrefs("ABBI_SDK_PROMOS");
            if (jsonObject != null) {
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Statuses are stored as JSON strings, so values of any other type are
                    // skipped.
                    if (jsonObject.opt(key) instanceof String) {
                        String jsonString = jsonObject.opt(key).toString();
                        JSONObject json = new JSONObject(jsonString);
                        SavedState status = new SavedState();
                        status.fromJson(json);
                        // Long.valueOf throws on a non-numeric key, and the catch below then ends
                        // loading of this map, keeping the entries already read.
                        promoStatuses.put(Long.valueOf(key), status);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to load data from shared preferences : %s", e.getMessage()));
        }

        // load promotion impressions from shared prefences
        try {
            JSONObject jsonObject = loadJsonFromPrefs("ABBI_SDK_PROMOTIONS_IMPRESSION");
            if (jsonObject != null) {
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Only Integer values are kept; values parsed as another number type, such as
                    // a count beyond int range, are skipped.
                    if (jsonObject.opt(key) instanceof Integer) {
                        impressions.put(Long.valueOf(key), (Integer) jsonObject.opt(key));
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to load data from shared preferences : %s", e.getMessage()));
        }

        // load promotion sessionCounters from shared prefences
        try {
            JSONObject jsonObject = loadJsonFromPrefs("ABBI_SDK_PROMOTIONS_SESSIONS_COUNTER");
            if (jsonObject != null) {
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (jsonObject.opt(key) instanceof Integer) {
                        sessionCounters.put(Long.valueOf(key), (Integer) jsonObject.opt(key));
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to load data from shared preferences : %s", e.getMessage()));
        }

    }

    /**
     * update promotion's status in shared prefrences
     *
     * @param promoId    id
     * @param promoState status
     */
    public void updatePromoStatus(Long promoId, String promoState) {
        SavedState status = new SavedState();
        status.state = promoState;
        Long dueDate;
        if (promoState.equals("abbi://maybe")) {
            // check if settings frequency exist and use it
            int maybeInterval;
            CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
            if (settings != null && settings.maybeFrequencyType != null && settings.maybeFrequencyType.equals("days")) {
                maybeInterval = settings.maybeInterval;
            } else {
                // nextInt(5) yields 0 to 4, so the fallback interval is 1 to 5 days.
                maybeInterval = new Random().nextInt(5) + 1;
            }
            Date currentDate = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, maybeInterval);
            dueDate = calendar.getTime().getTime();
        } else {
            dueDate = new Date().getTime();
        }
        status.time = dueDate;
        sessionCounters.put(promoId, 0);
        persistMap(userId, "io.abbi.abbisdk", "ABBI_SDK_PROMOTIONS_SESSIONS_COUNTER", sessionCounters);
        promoStatuses.put(promoId, status);
        Logger.log(Log.DEBUG, "Shared Preferences key updated promotionId: " + promoId + " promoStatus : " + status);
        persistMap(userId, "io.abbi.abbisdk", "ABBI_SDK_PROMOS", promoStatuses);
    }

    /**
     * put value in shared prefrences
     *
     * @param spName spName
     * @param spKey  key
     * @param key    key
     * @param value  value
     */
    public final void putValue(String spName, String spKey, String key, Object value) {
        try {
            JSONObject toPersist;
            if (loadJson(spName, spKey) != null) {
                toPersist = loadJson(spName, spKey);
            } else {
                toPersist = new JSONObject();
            }
            Application application = WalkMeSdk.getApplication();
            if (application != null) {
                SharedPreferences sp = application.getSharedPreferences(spName, Context.MODE_PRIVATE);
                if (toPersist != null) {
                    toPersist.put(key, value);
                    sp.edit().putString(spKey, toPersist.toString()).apply();
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "something went wrong. spName: %s. key: %s. value: %s error: %s", spKey, key, value, e.getMessage());
        }
    }

    /**
     * get value in shared prefrences
     *
     * @param spName spName
     * @param spKey  spKey
     * @param key    key
     * @return value
     */
    public final String getStringValue(String spName, String spKey, String key) {
        try {
            JSONObject jsonObject = loadJson(spName, spKey);
            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.optString(key))) {
                return jsonObject.optString(key);
            }
            return null;
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to get String : %s : %s , %s ", spName, key, e.getMessage()));
            return null;
        }
    }

    /**
     * get value in shared prefrences
     *
     * @param spName spName
     * @param spKey  spKey
     * @param key    key
     * @return value
     */
    public final Object getJsonValue(String spName, String spKey, String key) {
        try {
            JSONObject jsonObject = loadJson(spName, spKey);
            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.optString(key))) {
                return jsonObject.opt(key);
            }
            return null;
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to get object : %s : %s , %s ", spKey, key, e.getMessage()));
            return null;
        }
    }

    /**
     * raw value of a key in sharedPreferences
     *
     * @param spPrefrenceName name
     * @param key             key
     * @return value
     */
    public Object getRawValue(String spPrefrenceName, String key) {
        try {
            Application application = WalkMeSdk.getApplication();
            if (application != null) {
                SharedPreferences sp = application.getSharedPreferences(spPrefrenceName, Context.MODE_PRIVATE);
                if (!sp.contains(key)) {
                    return null;
                }
                Map<String, ?> toReturn = sp.getAll();
                return toReturn.get(key);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to get object : %s : %s , %s ", spPrefrenceName, key, e.getMessage()));
        }
        return null;
    }

    /**
     * @return goals map
     */
    public HashMap<Long, String> getPowerModeGoalNames() {
        try {
            HashMap<Long, String> goals = new HashMap<>();
            JSONObject jsonObject = loadJson("io.abbi.abbisdk.default", "io.abbi.abbisdk");
            JSONObject toLoad = null;
            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.optString("POWER_MODE_SIMULATE_GOALS_NAMES", ""))) {
                String jsonString = jsonObject.optString("POWER_MODE_SIMULATE_GOALS_NAMES", "");
                toLoad = new JSONObject(jsonString);
            }
            if (toLoad != null) {
                for (Iterator<String> it = toLoad.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (toLoad.opt(key) instanceof String) {
                        goals.put(Long.valueOf(key), (String) toLoad.opt(key));
                    }
                }
            }
            return goals;
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return null;
    }

    /**
     * Clears the goal names in both places: a top-level entry of that name in the default file,
     * and the field inside the migrated JSON entry that getPowerModeGoalNames reads.
     */
    public void clearSimulateGoals() {
        try {
            Application application = WalkMeSdk.getApplication();
            if (application != null) {
                SharedPreferences sharedPreferences = application.getSharedPreferences("io.abbi.abbisdk.default", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("POWER_MODE_SIMULATE_GOALS_NAMES");
                editor.apply();
                removeValue("io.abbi.abbisdk", "POWER_MODE_SIMULATE_GOALS_NAMES");
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * remove a key from the json stored under spPrefrenceName in the default shared preferences
     *
     * @param spPrefrenceName name
     * @param key             key
     */
    public void removeValue(String spPrefrenceName, String key) {
        try {
            putValue("io.abbi.abbisdk.default", spPrefrenceName, key, null);
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to remove String : %s : %s , %s ", spPrefrenceName, key, e.getMessage()));
        }
    }

    /**
     * load the json stored under spKey in the given shared preferences
     *
     * @return value
     */
    public final JSONObject loadJson(String spPrefrenceName, String spKey) {
        if (spPrefrenceName == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            Application application = WalkMeSdk.getApplication();
            if (application != null) {
                SharedPreferences sp = application.getSharedPreferences(spPrefrenceName, Context.MODE_PRIVATE);
                if (!sp.contains(spKey)) {
                    return null;
                }
                Map<String, ?> toReturn = sp.getAll();
                Object o = toReturn.get(spKey);
                if (o instanceof String) {
                    jsonObject = new JSONObject((String) o);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return jsonObject;
    }

    /**
     * @param promoId promoId
     * @return count
     */
    public int getImpressionCount(Long promoId) {
        if (impressions.containsKey(promoId)) {
            return impressions.get(promoId);
        }
        return 0;
    }

    /**
     * Adds one to every counter, counting a null value as 0, and queues the map for writing.
     * Replacing values of existing keys leaves the key set unchanged, so putting while iterating
     * is allowed. Example: {7: 0, 9: 2} becomes {7: 1, 9: 3}.
     */
    public void incrementSessionCounters() {
        for (Long key : sessionCounters.keySet()) {
            Integer value = sessionCounters.get(key);
            if (value == null) {
                value = 0;
            }
            sessionCounters.put(key, value + 1);
        }
        persistMap(userId, "io.abbi.abbisdk", "ABBI_SDK_PROMOTIONS_SESSIONS_COUNTER", sessionCounters);
    }

    /**
     * Picks the user ID in priority order. First comes a simulated device ID from the migrated
     * user data in the default file, then a userId entry, then the uuid entry. Failing all of
     * these, a new default_ ID is made and saved as uuid so the next start finds it. Does nothing
     * if the default file was never opened, leaving userId unchanged.
     */
    public final void ensureUserId() {
        if (preferences != null) {
            // set device Id for new users
            if (!TextUtils.isEmpty(getStringValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID"))) {
                userId = getStringValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID");
            } else if (preferences.contains("userId")) {
                userId = preferences.getString("userId", "");
            } else if (preferences.contains("uuid")) {
                userId = preferences.getString("uuid", "");
            } else {
                userId = new StringBuilder().append("default_").append(UUID.randomUUID().toString()).toString();
                SharedPreferences.Editor toPersist = preferences.edit();
                toPersist.putString("uuid", userId);
                toPersist.apply();
            }
        }
    }

    /**
     * PromotionStorage singleton
     *
     * @return promotion object
     */
    public static PromotionStorage getInstance() {
        PromotionStorage promotionStorage = instance;
        if (promotionStorage == null) {
            synchronized (lock) {
                promotionStorage = instance;
                if (promotionStorage == null) {
                    instance = promotionStorage = new PromotionStorage();
                }
            }
        }
        return promotionStorage;
    }

    /**
     * Runs on the serial executor, so writes happen in call order. The map is copied when the task
     * is queued, and the copy is written when the task runs.
     */
    public void persistMap(final String spName, final String spKey, final String key, final Map objectToWrite) {
        final Map snapshot = objectToWrite == null ? null : new HashMap(objectToWrite);
        ExecutorHelper.executeSerial(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                try {
                    JSONObject jsonObject;
                    if (loadJson(spName, spKey) != null) {
                        jsonObject = loadJson(spName, spKey);
                    } else {
                        jsonObject = new JSONObject();
                    }
                    JSONObject objectJson;
                    if (jsonObject != null && jsonObject.opt(key) != null) {
                        objectJson = new JSONObject(jsonObject.opt(key).toString());
                    } else {
                        objectJson = new JSONObject();
                    }
                    Application application = WalkMeSdk.getApplication();
                    if (application != null) {
                        SharedPreferences sp = application.getSharedPreferences(spName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        if (objectToWrite != null) {
                            if (key.equals("ABBI_SDK_PROMOS")) {
                                for (Object k : snapshot.keySet()) {
                                    if (snapshot.get(k) instanceof SavedState) {
                                        objectJson.put(k.toString(), ((SavedState) snapshot.get(k)).toJson().toString());
                                    }
                                }

                            } else {
                                for (Object k : snapshot.keySet()) {
                                    objectJson.put(k.toString(), snapshot.get(k));
                                }
                            }
                            if (jsonObject != null) {
                                jsonObject.put(key, objectJson.toString());
                                editor.putString(spKey, jsonObject.toString());
                            }
                        } else {
                            if (jsonObject != null) {
                                jsonObject.put(key, null);
                                editor.putString(spKey, jsonObject.toString());
                            }
                        }
                        editor.apply();
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, new StringBuilder(" key: ").append(key).append(" spKey: ").append(spKey).append(" objectToWrite: ").append(objectToWrite).append(e.getMessage()).toString());
                }
            }
        });
    }

    /**
     * get value in shared prefrences
     *
     * @param key key
     * @return value
     */
    public Object getUserValue(String key, String jsonKey) {
        return getJsonValue(userId, key, jsonKey);
    }


    public String getUserString(String key, String jsonKey) {
        return getStringValue(userId, key, jsonKey);
    }

    /**
     * Reads the field named jsonName from the user's file, where persistMap writes it, and parses
     * its string. Returns null when the field is missing, empty or unparsable.
     */
    public final JSONObject loadJsonFromPrefs(String jsonName) {
        try {
            JSONObject fullJsonData = loadJson(userId, "io.abbi.abbisdk");
            if (fullJsonData != null) {
                String jsonString = fullJsonData.optString(jsonName, "");
                if (!TextUtils.isEmpty(jsonString)) {
                    return new JSONObject(jsonString);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, String.format("Failed to load data from shared preferences : %s", e.getMessage()));
        }
        return null;
    }

}
