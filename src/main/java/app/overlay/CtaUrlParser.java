package app.overlay;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

/**
 * Reads a safe-start call to action, "abbi://safestart/" followed by the Base64 of a JSON object
 * (as WalkMeSdk builds it for a triggered campaign with a deep link): the campaign to start
 * ("promotion_id"), the deep link to open first ("url"), the package to open it in
 * ("internal_package") and the step to start at ("step_id"). A bare number after the prefix is
 * the campaign id alone. Anything unreadable leaves the fields null.
 */
public class CtaUrlParser {

    public static final String PREFIX = "abbi://safestart/";

    public String promotionId;
    public String url;
    public String internalPackage;
    public Integer stepId;

    public CtaUrlParser(String cta) {
        if (cta == null || !cta.startsWith(PREFIX)) {
            return;
        }
        String payload = cta.substring(PREFIX.length());
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        if (TextUtils.isDigitsOnly(payload)) {
            promotionId = payload;
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Base64.decode(payload, Base64.DEFAULT), "UTF-8"));
            promotionId = json.has("promotion_id") ? json.optString("promotion_id") : null;
            url = json.has("url") ? json.optString("url") : null;
            internalPackage = json.has("internal_package") ? json.optString("internal_package") : null;
            stepId = json.has("step_id") ? json.optInt("step_id") : null;
        } catch (Exception e) {
            Logger.log(6, "failed to parse safe start link: " + e.getMessage());
        }
    }
}
