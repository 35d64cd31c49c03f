/*
 * Runnable that logs the given attribute map and, when it is non-null, merges it into both the
 * public and pending maps of UserData's cached attributes. It also stores each entry as an
 * SP_PUBLIC_ATTRIBUTE under PromotionStorage's current userId. Existing keys are overwritten.
 */
package app.overlay;

import java.util.Map;
import java.util.Set;

import app.helpers.CommonHelpers;

public class SetAttributesTask implements Runnable {

    public final Map attributes;

    public SetAttributesTask(Map sourceAttributes) {
        attributes = sourceAttributes;
    }

    @Override
    public void run() {
        Logger.log(
                4,
                CommonHelpers.newBuilderWithString("NOVA_SDK | User attributes were set\nAttributes = ")
                        .append(attributes != null ? attributes.toString() : "null").toString()
        );
        if (attributes != null) {
            UserAttributes cache = UserData.getInstance().cache;
            cache.publicAttributes.putAll(attributes);
            cache.pendingAttributes.putAll(attributes);
            //noinspection unchecked
            for (String key : (Set<String>) attributes.keySet()) {
                PromotionStorage storage = PromotionStorage.getInstance();
                Object value = attributes.get(key);
                storage.putValue(storage.userId, "SP_PUBLIC_ATTRIBUTE", key, value);
            }
        }
    }
}
