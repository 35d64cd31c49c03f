/*
 * Holds capture settings that are read from JSON and written back to it: a screen-level ignore
 * flag plus optional web and native sections. Native settings keep each field nullable, so an
 * unset value can be told apart from an explicit one, and merge fills the unset fields of one
 * config from another. Web settings use plain booleans with fixed defaults. Each level has a copy
 * constructor, a JSON constructor and toJson, and the outer class hands its sections to the nested
 * classes.
 */
package app.overlay;

import org.json.JSONObject;

// Capture settings for web and native elements.
public class CaptureConfig {

    /**
     * Every field is a nullable wrapper in which null means unset. The getters below turn null
     * into a default: false, an empty string, or 2 for feMethod. Merge and toJson work on the raw
     * fields instead.
     */
    public static class NativeConfig {

        public Boolean ignoreText;
        public String textMatchRegex;
        public Boolean ignoreId;
        public Boolean matchAccessibilityId;
        public Boolean ignoreClassName;
        public Integer feMethod;
        public Boolean enableXpathDiff;

        /**
         * Copies through the getters, so fields left unset in the source become their defaults
         * here. The copy has no null fields, so a later merge onto it takes nothing from the base.
         */
        public NativeConfig(NativeConfig config) {
            this.ignoreText = config.isIgnoreText();
            this.textMatchRegex = config.getTextMatchRegex();
            this.ignoreId = config.isIgnoreId();
            this.matchAccessibilityId = config.isMatchAccessibilityId();
            this.ignoreClassName = config.isIgnoreClassName();
            this.feMethod = config.getFeMethod();
            this.enableXpathDiff = config.isEnableXpathDiff();
        }

        /**
         * An absent key leaves its field null. A present key is read with the opt methods, which
         * give false or 0 when the stored value is not a boolean or a number.
         */
        public NativeConfig(JSONObject jsonObject) {
            final Boolean ignoreText = jsonObject.has("ignore_text") ? jsonObject.optBoolean("ignore_text") : null;
            final String textMatchRegex =  jsonObject.has("text_match_regex") ? jsonObject.optString("text_match_regex") : null;
            final Boolean ignoreId = jsonObject.has("ignore_id") ? jsonObject.optBoolean("ignore_id") : null;
            final Boolean matchAccessibilityId = jsonObject.has("match_accessibility_id") ? jsonObject.optBoolean("match_accessibility_id") : null;
            final Boolean ignoreClassName = jsonObject.has("ignore_class_name") ? jsonObject.optBoolean("ignore_class_name") : null;
            final Boolean enableXpathDiff = jsonObject.has("enable_xpath_diff") ? jsonObject.optBoolean("enable_xpath_diff") : null;
            final Integer feMethod = jsonObject.has("fe_method") ? jsonObject.optInt("fe_method") : null;

            this.ignoreText = ignoreText;
            this.textMatchRegex = textMatchRegex;
            this.ignoreId = ignoreId;
            this.matchAccessibilityId = matchAccessibilityId;
            this.ignoreClassName = ignoreClassName;
            this.feMethod = feMethod;
            this.enableXpathDiff = enableXpathDiff;
        }

        /**
         * Fills only the null fields of current, in place, and returns that same object; base is
         * not changed. Base values are read through its getters, so a field unset in both ends up
         * with its default. Example: base has ignoreId true and no feMethod, and current has only
         * ignoreText false. The result has ignoreText false, ignoreId true and feMethod 2. If
         * either argument is null, the other is returned as it is.
         */
        public static NativeConfig merge(NativeConfig base, NativeConfig current) {
            if (base == null) return current;
            if (current == null) return base;

            if (current.ignoreText == null) current.ignoreText = base.isIgnoreText();
            if (current.textMatchRegex == null) current.textMatchRegex = base.getTextMatchRegex();
            if (current.ignoreId == null) current.ignoreId = base.isIgnoreId();
            if (current.matchAccessibilityId == null) current.matchAccessibilityId = base.isMatchAccessibilityId();
            if (current.ignoreClassName == null) current.ignoreClassName = base.isIgnoreClassName();
            if (current.feMethod == null) current.feMethod = base.getFeMethod();
            if (current.enableXpathDiff == null) current.enableXpathDiff = base.isEnableXpathDiff();

            return current;
        }

        public boolean isIgnoreText() {return this.ignoreText != null ? this.ignoreText : false; }

        public String getTextMatchRegex() { return this.textMatchRegex != null ? textMatchRegex : ""; }

        public boolean isIgnoreId() { return this.ignoreId != null ? this.ignoreId : false;  }

        public boolean isMatchAccessibilityId() {
            return this.matchAccessibilityId != null ? this.matchAccessibilityId : false;
        }

        public boolean isIgnoreClassName() { return this.ignoreClassName != null ? this.ignoreClassName : false; }

        public boolean isEnableXpathDiff() {
            return this.enableXpathDiff != null ? this.enableXpathDiff : false;
        }

        public int getFeMethod() { return this.feMethod != null ? this.feMethod : 2; }

        /**
         * Null fields are passed to put, which removes the key instead of storing null. Unset
         * values are therefore left out, and the JSON constructor reads them back as null.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ignore_text", this.ignoreText);
                jsonObject.put("text_match_regex", this.textMatchRegex);
                jsonObject.put("ignore_id", this.ignoreId);
                jsonObject.put("match_accessibility_id", this.matchAccessibilityId);
                jsonObject.put("ignore_class_name", this.ignoreClassName);
                jsonObject.put("enable_xpath_diff", this.enableXpathDiff);
                jsonObject.put("fe_method", this.feMethod);
            }
            catch (Exception e) {
                Logger.log(6, "JSONException: " + e.getMessage());
            }
            return jsonObject;
        }
    }

    /**
     * Uses plain booleans, so unlike NativeConfig it has no unset state and cannot be merged.
     * Missing keys take fixed defaults in the JSON constructor.
     */
    public static class WebConfig {
        public boolean ignoreText;
        public boolean identifyByText;
        public boolean ignoreId;

        public WebConfig(WebConfig webConfig) {
            this.ignoreText = webConfig.ignoreText;
            this.identifyByText = webConfig.identifyByText;
            this.ignoreId = webConfig.ignoreId;
        }

        public WebConfig(JSONObject jsonObject) {
            this.ignoreText = jsonObject.optBoolean("IsIgnoreText");
            this.identifyByText = jsonObject.optBoolean("IsIdentifyByText");
            this.ignoreId = jsonObject.optBoolean("IsIgnoreId", true); // defaults to true
        }

        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("IsIgnoreText", this.ignoreText);
                jsonObject.put("IsIdentifyByText", this.identifyByText);
                jsonObject.put("IsIgnoreId", this.ignoreId);
            }
            catch (Exception e) {
                Logger.log(6, "JSONException: " + e.getMessage());
            }
            return jsonObject;
        }
    }

    public WebConfig webConfig;
    public NativeConfig nativeConfig;
    public boolean ignoreScreen;

    /**
     * Builds new nested config objects instead of sharing the source's, so editing a section of
     * the copy leaves the source alone; a null section stays null. The native section goes through
     * NativeConfig's copy constructor, so its unset markers become defaults.
     */
    public CaptureConfig(CaptureConfig captureConfig) {
        this.ignoreScreen = captureConfig.ignoreScreen;
        this.webConfig = captureConfig.webConfig != null ? new WebConfig(captureConfig.webConfig) : null;
        this.nativeConfig = captureConfig.nativeConfig != null ? new NativeConfig(captureConfig.nativeConfig) : null;
    }

    /**
     * ignore_screen reads false when missing. A web or native entry that is missing or is not a
     * JSON object leaves that section null.
     */
    public CaptureConfig(JSONObject jsonObject) {
        this.ignoreScreen = jsonObject.optBoolean("ignore_screen");
        this.webConfig = jsonObject.optJSONObject("web") != null ? new WebConfig(jsonObject.optJSONObject("web")) : null;
        this.nativeConfig = jsonObject.optJSONObject("native") != null ? new NativeConfig(jsonObject.optJSONObject("native")) : null;
    }

    /**
     * Null sections are skipped, so parsing the result again gives null for them.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ignore_screen", this.ignoreScreen);
            if (this.webConfig != null) jsonObject.put("web", this.webConfig.toJson());
            if (this.nativeConfig != null) jsonObject.put("native", this.nativeConfig.toJson());
        }
        catch (Exception e) {
            Logger.log(6, "JSONException: " + e.getMessage());
        }
        return jsonObject;
    }
}
