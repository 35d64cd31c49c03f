/*
 * Holds one shared map from translation keys to translated strings. loadTranslations copies every
 * entry of a JSON object into the map, and translate looks up configJson[key].key in it. translate
 * returns null when the config, the nested object, its "key" field or the map entry is missing,
 * and also when anything throws.
 */
package app.overlay;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/*
* This class is a singleton that has a map with translations keys to translations.
*
* */

public class LanguageTranslator {

    /**
     * Raw map filled by loadTranslations. A later load that has the same key overwrites the
     * earlier string.
     */
    public Map translations = new HashMap<>();

    public String translate(JSONObject configJson, String key){
        try{
            if (configJson != null) {
                // Example: with config {"title":{"key":"t1"}} and the map holding t1 → "Hi",
                // translate(config, "title") returns "Hi".
                JSONObject value = configJson.optJSONObject(key);
                if (value != null) {
                    String finalKey = value.optString("key");
                    String translatedTitle = null;
                    if (!TextUtils.isEmpty(finalKey) && !translations.isEmpty() && translations.containsKey(finalKey)) {
                        translatedTitle = (String) translations.get(finalKey);
                    }

                    return  translatedTitle;
                }
            }
        }
        catch (Exception e){
            Logger.log(Log.ERROR, "failed to translate" + e.getMessage());

        }
        return null;
    }

    public void loadTranslations(JSONObject translations){

        try{
            Iterator<String> keys = translations.keys();

            while( keys.hasNext() ) {
                String key = keys.next();
                // optString turns non-string JSON values into their text form before they are
                // stored.
                String value = translations.optString(key);
                this.translations.put(key, value);
            }

        }
        catch (Exception e){
            Logger.log(Log.ERROR, "Failed to create Language Map" + e.getMessage());
        }
    }

    public static volatile LanguageTranslator instance;

    public static LanguageTranslator getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (instance == null) {
            instance = new LanguageTranslator();
        }
        return instance;
    }
}
