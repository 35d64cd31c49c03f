/*
 * Decides whether a stored promotion's filter passes, and rewrites filter condition tokens to
 * "true". A lazily created shared instance loads the promotion context JSON from PromotionStorage
 * on first use and caches it. getPromotionJson finds one promotion by id in that context, and
 * evalPromotionFilter2 evaluates that promotion's filter expression through Utils and
 * PromotionUtils. Failures are logged and turned into an empty object or a false result instead of
 * propagating.
 */
package app.overlay;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionEvaluator {
    public static PromotionEvaluator instance;
    public static final Object lock = new Object();
    /**
     * Parsed promotion context. It is filled lazily by getPromotionJson and stays null until the
     * first successful load.
     */
    public ConfigData promotionContext;

    // Replaces every supported condition token in a filter expression with "true".
    public static String resolveFilterTokens(String str) {
        // The app and view tokens are searched for in the expression as it was passed in.
        String expression = str;
        // Each token kind is handled the same way: count its matches, then call replaceFirst once
        // per match on the working string, so every occurrence becomes "true". Extra calls after
        // the last occurrence is gone change nothing. Example: "APP(os) == 'android' &&
        // VISITED_VIEW(home)" becomes "true && true".
        try {
            // APP_PUBLIC is handled before APP. The APP pattern needs "(" right after APP, so it
            // never matches inside an APP_PUBLIC token.
            if (expression.contains("APP_PUBLIC")) {
                Matcher matcher = Pattern.compile("APP_PUBLIC\\(([^\\s]+)\\)\\s+(!=|==)\\s+'(.*?)'").matcher(expression);
                while (matcher.find()) {
                    str = str.replaceFirst("APP_PUBLIC\\(([^\\s]+)\\)\\s+(!=|==)\\s+'(.*?)'", "true");
                }
            }
            if (expression.contains("APP")) {
                Matcher matcher = Pattern.compile("APP\\(([^\\s]+)\\)\\s+(!=|==)\\s+'(.*?)'").matcher(expression);
                while (matcher.find()) {
                    str = str.replaceFirst("APP\\(([^\\s]+)\\)\\s+(!=|==)\\s+'(.*?)'", "true");
                }
            }
            // The negated form is replaced first so that its leading "!" is removed along with it.
            // The later VISITED_VIEW pass also counts the occurrences inside negated tokens, but
            // by then those are gone from the working string.
            if (expression.contains("!VISITED_VIEW")) {
                Matcher matcher = Pattern.compile("!VISITED_VIEW\\((.*?)\\)").matcher(expression);
                while (matcher.find()) {
                    str = str.replaceFirst("!VISITED_VIEW\\((.*?)\\)", "true");
                }
            }
            if (expression.contains("VISITED_VIEW")) {
                Matcher matcher = Pattern.compile("VISITED_VIEW\\((.*?)\\)").matcher(expression);
                while (matcher.find()) {
                    str = str.replaceFirst("VISITED_VIEW\\((.*?)\\)", "true");
                }
            }
            // From here on, the presence check and the match count use the working string as
            // already rewritten by the passes above. The trimmed copy is used only for counting.
            if (str.contains("ELEMENT_WAS_INTERACTED")) {
                Matcher matcher = Pattern.compile("ELEMENT_WAS_INTERACTED\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("ELEMENT_WAS_INTERACTED\\((.*?)\\)", "true");
                }
            }
            if (str.contains("ELEMENT_WAS_NOT_INTERACTED")) {
                Matcher matcher = Pattern.compile("ELEMENT_WAS_NOT_INTERACTED\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("ELEMENT_WAS_NOT_INTERACTED\\((.*?)\\)", "true");
                }
            }
            if (str.contains("ELEMENT_WAS_SHOWN")) {
                Matcher matcher = Pattern.compile("ELEMENT_WAS_SHOWN\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("ELEMENT_WAS_SHOWN\\((.*?)\\)", "true");
                }
            }
            if (str.contains("ELEMENT_WAS_NOT_SHOWN")) {
                Matcher matcher = Pattern.compile("ELEMENT_WAS_NOT_SHOWN\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("ELEMENT_WAS_NOT_SHOWN\\((.*?)\\)", "true");
                }
            }
            // The in-session and previous-session tokens differ right after "IN_", so neither
            // pattern matches the other's tokens and their order does not matter.
            if (str.contains("CAMPAIGN_WAS_SHOWN_IN_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_SHOWN_IN_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_SHOWN_IN_SESSION\\((.*?)\\)", "true");
                }
            }
            if (str.contains("CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION\\((.*?)\\)", "true");
                }
            }
            if (str.contains("CAMPAIGN_WAS_INTERACTED_IN_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_INTERACTED_IN_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_INTERACTED_IN_SESSION\\((.*?)\\)", "true");
                }
            }
            if (str.contains("CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION\\((.*?)\\)", "true");
                }
            }
            if (str.contains("CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION\\((.*?)\\)", "true");
                }
            }
            if (str.contains("CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION\\((.*?)\\)", "true");
                }
            }
            if (str.contains("CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION\\((.*?)\\)", "true");
                }
            }
            if (str.contains("CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION")) {
                Matcher matcher = Pattern.compile("CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION\\((.*?)\\)").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION\\((.*?)\\)", "true");
                }
            }
            // The number operand ends at the last digit before whitespace or a closing
            // parenthesis, so "GOAL_COUNT(g) > 3" becomes "true".
            if (str.contains("GOAL_COUNT")) {
                Matcher matcher = Pattern.compile("GOAL_COUNT\\((.*?)\\)\\s+(>|<|==)\\s+([^\\s)]*[0-9])").matcher(str.trim());
                while (matcher.find()) {
                    str = str.replaceFirst("GOAL_COUNT\\((.*?)\\)\\s+(>|<|==)\\s+([^\\s)]*[0-9])", "true");
                }
            }
        } catch (Exception e) {
            // Any exception is logged, and the string as rewritten so far is returned. This
            // includes a null input failing at the first contains call, in which case null is
            // returned.
            Logger.log(6, e.getMessage());
        }
        return str;
    }

    /**
     * Returns true when the promotion's filter has no expression, or when the expression evaluates
     * to the text "true" in any letter case. Every other outcome gives false.
     */
    public boolean evalPromotionFilter2(long promotionId) {
        boolean result = false;
        try {
            Logger.log(2, String.format("Eval promotion expression: %s", Long.valueOf(promotionId)));
            JSONObject promotionJson = getPromotionJson(promotionId);
            if (promotionJson != null) {
                // optJSONObject returns null when "filter" is absent. The chained call then throws
                // into the catch below, so the result stays false.
                String expression = promotionJson.optJSONObject("filter").optString("expression", null);
                if (TextUtils.isEmpty(expression)) {
                    result = true;
                } else {
                    // The raw expression goes through Utils.evaluateExpression first, and its
                    // output through PromotionUtils.evalExpression. The final string is then
                    // parsed as a boolean.
                    result = Boolean.parseBoolean(PromotionUtils.evalExpression(Utils.evaluateExpression(expression)));
                }
            } else {
                Logger.log(6, "failed to eval promotion: promoId is empty");
            }
        } catch (Exception e) {
            Logger.log(6, "evalPromotionFilter() error: %s", e.getMessage());
        }
        return result;
    }

    /**
     * The context is read from storage only on a call that finds promotionContext null, and later
     * calls reuse it. If loading fails, the field stays null and the next call tries again.
     */
    public final JSONObject getPromotionJson(long promotionId) {
        try {
            if (promotionContext == null) {
                PromotionStorage storage = PromotionStorage.getInstance();
                String storedContext = storage.getStringValue(storage.userId, "io.abbi.abbisdk", "abbi.io.local_notifications.ctx");
                promotionContext = new ConfigData(new JSONObject(storedContext));
            }
            JSONObject promotionJson;
            try {
                // Promotions are keyed by the decimal id string, so id 42 looks up
                // promotions["42"]. A missing key or a missing promotions object gives an empty
                // object.
                promotionJson = promotionContext.data.getJSONObject("promotions").getJSONObject(String.valueOf(promotionId));
            } catch (JSONException e) {
                Logger.log(6, "getPromotionDataById() JSONException error: %s", e.getMessage());
                promotionJson = new JSONObject();
            }
            return promotionJson;
        } catch (Exception e) {
            // Other errors, such as stored context that cannot be parsed, also return an empty
            // object, so this method never returns null.
            Logger.log(6, "getPromotionContextJsonObject() error: %s", e.getMessage());
            return new JSONObject();
        }
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once an instance exists, and
     * the second read inside the lock stops two threads from both creating one.
     */
    public static PromotionEvaluator getInstance() {
        PromotionEvaluator promotionEvaluator = instance;
        if (promotionEvaluator == null) {
            synchronized (lock) {
                promotionEvaluator = instance;
                if (promotionEvaluator == null) {
                    promotionEvaluator = new PromotionEvaluator();
                    instance = promotionEvaluator;
                }
            }
        }
        return promotionEvaluator;
    }
}
