/*
 * Runnable that logs a user attribute and then records it in three places: the cached
 * UserAttributes public map, the pending map, and persistent storage under the storage's current
 * user id. A null value is logged as "null" and still stored.
 */
package app.overlay;

import android.util.Log;

public class SetAttributeTask implements Runnable {
    public final String key;
    public final Object value;

    @Override
    public void run() {
        Logger.log(Log.INFO, "OVERLAY_SDK | User attribute was set\nKey = " + key + "\nValue = " + (value != null ? value.toString() : "null"));
        UserAttributes userAttributes = UserData.getInstance().cache;
        userAttributes.publicAttributes.put(key, value);
        userAttributes.pendingAttributes.put(key, value);
        PromotionStorage storage = PromotionStorage.getInstance();
        storage.putValue(storage.userId, "SP_PUBLIC_ATTRIBUTE", key, value);
    }

    public SetAttributeTask(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
