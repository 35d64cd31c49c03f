/*
 * Keeps three maps of user attributes: public ones loaded at construction from stored JSON,
 * pending ones waiting to be sent, and private ones. getAttribute resolves a dotted id through
 * storage, and otherwise prefers the public map before a fixed storage namespace. attachAttributes
 * returns a copy of a JSON object carrying the pending map, then empties that map.
 */
package app.overlay;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class UserAttributes {

    public final Map<String, Object> publicAttributes =new HashMap<>();
    public final Map<String, Object> pendingAttributes =new HashMap<>();
    public final Map<String, Object> privateAttributes =new HashMap<>();

    public UserAttributes() {
        PromotionStorage db = PromotionStorage.getInstance();
        Map<String, Object> userCachedAttributes = null;
        // Any load or parse failure is logged and leaves publicAttributes empty.
        try {
            Map<String, Object> localCache = new HashMap<>();
            JSONObject storedJson = db.loadJson(db.userId, "SP_PUBLIC_ATTRIBUTE");
            if (storedJson != null) {
                Iterator<String> keys = storedJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    localCache.put(key, storedJson.opt(key));
                }
                userCachedAttributes = localCache;
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        StringBuilder builder;
        // This is null when nothing was stored or loading failed. Otherwise each cached entry is
        // copied into publicAttributes and logged on its own line.
        if (userCachedAttributes != null) {
            builder = CommonHelpers.newBuilderWithString("List of public user attributes:\n");
            for (String key: userCachedAttributes.keySet()) {
                builder.append("Key: ").append(key).append(" ; Value: ").append(userCachedAttributes.get(key)).append("\n");
                publicAttributes.put(key, userCachedAttributes.get(key));
            }
            Logger.log(Log.INFO, builder.toString());
        }

    }

    public Object getAttribute(String id) {
        try {
            // indexOf runs before the empty check, so a null id throws here. The catch logs it and
            // control falls through to the map lookup. An id such as "a.b.c" splits at its first
            // dot into the storage key "a" and the name "b.c".
            int firstDot = id.indexOf(".");
            if (!TextUtils.isEmpty(id) && firstDot!=-1) {
                return PromotionStorage.getInstance()
                        .getRawValue(id.substring(0, firstDot), id.substring(firstDot + 1));
            }
        } catch (Exception e){
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("failed to handle with user's attribute")));
        }
        // Ids without a dot come here. containsKey wins even when the key maps to null, so storage
        // is consulted only for keys absent from the map.
        return publicAttributes.containsKey(id) ? publicAttributes.get(id) :
                PromotionStorage.getInstance().getRawValue("com.walkme.sp", id);
    }

    public JSONObject attachAttributes(JSONObject object) throws JSONException {
        if (!pendingAttributes.isEmpty()) {
            // Parsing the string form builds a new object, so the caller's object is left
            // unchanged.
            JSONObject withAttributes = new JSONObject(object.toString());
            withAttributes.put("__attributes__", new JSONObject(pendingAttributes));
            // The map is cleared after being copied, so the same pending attributes are attached
            // only once.
            pendingAttributes.clear();
            withAttributes.put("type", "users");
            return withAttributes;
        } else {
            // When nothing is pending, the result is null rather than the input object.
            return null;
        }
    }
}
