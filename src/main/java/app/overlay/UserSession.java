package app.overlay;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * Maintains user session state.
 */
public class UserSession {
    public Role role = Role.UNKNOWN;

    public String token;
    public String accountId;
    public String captureUrl;
    public String appId;
    public String appUrl;
    public String integrationUrl;
    public String appLabel;
    /** The SDK key the power-mode login was made with (sent again with the MFA code). */
    public String appKey;
    /** The address the MFA code is validated at, from the login answer's "b64". */
    public String linkedPromotion;
    public long loginTime;
    public long sessionStartMillis;

    public String cachedSessionId;
    public boolean sessionFlag = false;

    /**
     * User role.
     */
    public enum Role {
        ADMIN("admin"),
        PUBLISHER("publisher"),
        CONTENT_EDITOR("contentEditor"),
        SUPER_ADMIN("superAdmin"),
        UNKNOWN("unknown");

        private final String label;

        Role(String label) {
            this.label = label;
        }
    }

    /**
     * Parse session JSON.
     */
    public void parseSession(JSONObject sessionJson) {
        try {
            // Retrieve session details.
            token = sessionJson.optString("token");
            Endpoints.authToken = token;
            JSONObject userJson = sessionJson.getJSONObject("user");
            accountId = userJson.optString("account_id");
            // Retrieve role information.
            JSONObject userObject = sessionJson.getJSONObject("user");
            if (userObject != null) {
                switch (userObject.optString("role")) {
                    case "admin":
                        role = Role.ADMIN;
                        break;
                    case "publisher":
                        role = Role.PUBLISHER;
                        break;
                    case "contentEditor":
                        role = Role.CONTENT_EDITOR;
                        break;
                    case "superAdmin":
                        role = Role.SUPER_ADMIN;
                        break;
                    case "":
                        role = Role.UNKNOWN;
                        break;
                    default:
                        role = Role.UNKNOWN;
                        break;
                }
                JSONObject sdk = userObject.optJSONObject("sdk");
                if (sdk != null) {
                    captureUrl = sdk.optString("capture_url");
                    appId = sdk.optString("app_id");
                    appUrl = sdk.optString("app_url", null);
                    integrationUrl = sdk.optString("integration_url", null);
                }
            }
            // Capture login time.
            loginTime = sessionJson.optLong("login_time");
            // Capture session start time.
            sessionStartMillis = System.currentTimeMillis();
            // Save secure token.
            try {
                final String token = sessionJson.toString();
                if (!TextUtils.isEmpty(token)) {
                    SecureStorage.getInstance().saveSecure("POWER_MODE_TOKEN", token);
                }
            } catch (final Exception e) {
                Logger.log(Log.ERROR, e.getLocalizedMessage());
            }
        } catch (Exception e) {
            token = null;
            Endpoints.authToken = null;
            role = Role.UNKNOWN;
            Logger.log(Log.ERROR, e.getLocalizedMessage());
        }
    }

    /**
     * @return JSON object with current user session, or null.
     */
    public JSONObject loadSession() {
        try {
            return SecureStorage.getInstance().readJson("POWER_MODE_TOKEN");
        } catch (final Exception e) {
            Logger.log(Log.ERROR, e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Delete the stored secure session.
     */
    public void clearSession() {
        try {
            SecureStorage.getInstance().deleteSecure("POWER_MODE_TOKEN");
        } catch (final Exception e) {
            Logger.log(Log.ERROR, e.getLocalizedMessage());
        }
    }

    /**
     * Retrieve the session ID, creating it on first use.
     * @return ID for logged in app.
     */
    public String getSessionId() {
        if (cachedSessionId == null) {
            cachedSessionId = PromotionUtils.getEncodedAppInfo();
        }
        return cachedSessionId;
    }

    /**
     * Check if the user role is super admin or content editor.
     */
    public boolean canEditContent() {
        return (role.equals(Role.SUPER_ADMIN) || role.equals(Role.CONTENT_EDITOR));
    }
}
