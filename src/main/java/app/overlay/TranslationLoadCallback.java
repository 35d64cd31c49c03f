/*
 * Handles the response for the multi-language translation map, then moves on to fetch promotions
 * after a failure as well as after a success.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TranslationLoadCallback implements ResponseCallback {
    public final ActivityLifecycleTracker owner;

    public TranslationLoadCallback(ActivityLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(JSONObject resultObject, Error err) {
        Logger.log(Log.ERROR, "Fetching multi language map - httpCallCompletedWithError");
        owner.fetchPromotions();
    }

    @Override
    public void onSuccess(JSONObject json, Map<String, List<String>> headers) {
        Logger.log(Log.DEBUG, "Fetching multi language map - httpCallCompletedWithOk");
        if (json != null) {
            // A non-null body installs the promotion manager and loads the translations; only
            // while the user is not authenticated is the JSON cached in secure storage under
            // TRANSLATION_DATA.
            owner.promotionsPlayer = PromotionManager.instance;
            LanguageTranslator.getInstance().loadTranslations(json);
            if (!StateManager.getInstance().isAuthenticated()) {
                SecureStorage.getInstance().saveSecure("TRANSLATION_DATA", json.toString());
            }
        }
        owner.fetchPromotions();
    }
}
