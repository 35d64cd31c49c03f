/*
 * Applies a new user id when no simulated device id is set and the id is non-empty and differs
 * from the current one. It updates the in-memory user data and records the id in shared
 * preferences. On the first switch it copies the previous user's string preferences to the new id;
 * on later switches it drops the storage instance and resets the session. Finally it marks the
 * user as new and stores the installation id and a creation timestamp under the storage's current
 * user id.
 */
package app.overlay;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.helpers.CommonHelpers;

import java.util.Map;

public class SetUserIdTask implements Runnable {
    public final String userId;

    public SetUserIdTask(String userId) {
        this.userId = userId;
    }

    @Override
    public void run() {
        Logger.log(Log.INFO, CommonHelpers.newStringBuilder("GUIDE_SDK | User ID was set to: ").append(userId).toString());
        final UserData userData = UserData.getInstance();
        final String id = this.userId;

        // A simulated device id blocks the whole switch, including the in-memory update.
        if (TextUtils.isEmpty(userData.getSimulatedDeviceId())) {
            if (!TextUtils.isEmpty(id) && !id.equals(userData.userId)) {
                userData.userId = id;
                userData.uid = id;
                // Migrate data only when not in simulated mode and preferences exist
                final PromotionStorage promotionStorage = PromotionStorage.getInstance();
                try {
                    // Without loaded preferences the migration is skipped, but the user data
                    // fields set above have already changed.
                    if (PromotionStorage.preferences != null) {
                        //If there is no simulated device id and user id actually different
                        //we have to migrate data to the new user id
                        //only in case when it's the first user switch
                        final String simulatedDeviceId = promotionStorage.getStringValue("io.abbi.abbisdk.default",
                                "WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID");
                        if (TextUtils.isEmpty(simulatedDeviceId) && !TextUtils.isEmpty(id)) {
                            if (!id.equals(promotionStorage.userId)) {
                                Logger.log(Log.DEBUG, "set new user id " + id);
                                final SharedPreferences.Editor editor = PromotionStorage.preferences.edit();
                                String currentUserId = PromotionStorage.preferences.getString("userId", "");
                                editor.putString("userId", id);
                                editor.apply();
                                // An empty stored userId marks the first user switch. The stored
                                // value is read before the new id is written, so this check still
                                // sees the old value.
                                if (TextUtils.isEmpty(currentUserId)) {
                                    // Copy stored string preferences from the previous user id to the new one
                                    Application app = WalkMeSdk.getApplication();
                                    if (app != null) {
                                        SharedPreferences currentPref = app.getSharedPreferences(promotionStorage.userId, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor defEditor = app.getSharedPreferences(id,
                                                Context.MODE_PRIVATE).edit();
                                        Map<String, ?> keys = currentPref.getAll();
                                        for(Map.Entry<String, ?> entry : keys.entrySet()) {
                                            Object value = entry.getValue();
                                            // Only string values are copied; values of other types
                                            // stay in the old preferences file.
                                            if (value instanceof String) {
                                                defEditor.putString(entry.getKey(), (String) value);
                                            }
                                        }
                                        defEditor.apply();
                                    }
                                    promotionStorage.userId = id;
                                } else {
                                    // Changing user ID in runtime: reset storage and session
                                    PromotionStorage.instance = null;
                                    WalkMeSdk.resetSession(false);
                                }
                            }
                        }
                    }
                } catch (final Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                userData.isNewUser = "true";
                // Storage is fetched again instead of reusing the instance above, because the
                // singleton may have been cleared.
                final PromotionStorage installStorage = PromotionStorage.getInstance();
                installStorage.putValue(installStorage.userId, // Apply changes to current user
                        "WalkMeUser",
                        "installation_id", userData.installationId);
                // The same time value serves as both the session start and the stored user
                // creation timestamp.
                userData.sessionStartTime = System.currentTimeMillis();
                final PromotionStorage creationStorage = PromotionStorage.getInstance();
                creationStorage.putValue(creationStorage.userId, "WalkMeUser",
                        "user_creation_ts", userData.sessionStartTime);
            }
        }
    }
}
