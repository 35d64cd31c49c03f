/*
 * Gson model of the SDK configuration JSON that ConfigLoader.load parses, with one nested static
 * class per JSON section. Most getters replace a missing field with a default on first call, store
 * it and return it from then on, so JSON that omits a section still yields usable objects. The
 * PreferencesContent getters and ButtonTheme's three color getters instead return null when the
 * key is missing. VendorsConfig.getCustom rewrites its vendors in place once, and
 * ThemeConfig.getContrastColor computes and caches a text color. Both track that work in transient
 * fields that Gson neither reads nor writes.
 */
package sdk.config;

import sdk.consent.LocalizedItem;
import sdk.consent.Vendor;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// SDK configuration, read from the JSON configuration file.
public class SdkConfig {

    /**
     * Each section field is null while its key is missing from the JSON, until its getter first
     * runs.
     */
    @SerializedName("app")
    private AppConfig app;

    @SerializedName("notice")
    private NoticeConfig notice;

    @SerializedName("preferences")
    private PreferencesConfig preferences;

    @SerializedName("theme")
    private ThemeConfig theme;

    @SerializedName("languages")
    private LanguagesConfig languages;

    /**
     * Nested string maps from the "texts" section, declared as HashMap so Gson creates that type;
     * getTexts returns it as a plain Map.
     */
    @SerializedName("texts")
    private HashMap<String, Map<String, String>> texts;

    public SdkConfig() {
    }

    /**
     * Section getters share one pattern: a missing section becomes a default-constructed instance
     * whose own getters supply field defaults. For JSON without "app", getApp().getName() returns
     * "" and getApp().isGdprAppliesGlobally() returns true.
     */
    public AppConfig getApp() {
        if (this.app == null) {
            this.app = new AppConfig();
        }
        return this.app;
    }

    public LanguagesConfig getLanguages() {
        if (this.languages == null) {
            this.languages = new LanguagesConfig();
        }
        return this.languages;
    }

    public NoticeConfig getNotice() {
        if (this.notice == null) {
            this.notice = new NoticeConfig();
        }
        return this.notice;
    }

    public PreferencesConfig getPreferences() {
        if (this.preferences == null) {
            this.preferences = new PreferencesConfig();
        }
        return this.preferences;
    }

    public Map<String, Map<String, String>> getTexts() {
        if (this.texts == null) {
            this.texts = new HashMap<>();
        }
        return this.texts;
    }

    public ThemeConfig getTheme() {
        if (this.theme == null) {
            this.theme = new ThemeConfig();
        }
        return this.theme;
    }

    /**
     * Settings from the "app" section: name, privacy policy URL, logo URL, vendor selection, GDPR
     * flags and custom purposes.
     */
    public static class AppConfig {

        @SerializedName("name")
        private String name;

        @SerializedName("privacyPolicyURL")
        private String privacyPolicyUrl;

        @SerializedName("vendors")
        private VendorsConfig vendors;

        /**
         * Boolean wrappers let a missing key be told apart from false; both getters turn a missing
         * value into true, while an explicit false is kept.
         */
        @SerializedName("gdprAppliesGlobally")
        private Boolean gdprAppliesGlobally;

        @SerializedName("gdprAppliesWhenUnknown")
        private Boolean gdprAppliesWhenUnknown;

        @SerializedName("customPurposes")
        private List<LocalizedItem> customPurposes;

        @SerializedName("logoUrl")
        private String logoUrl;

        public AppConfig() {
        }

        /**
         * Missing custom purposes become an empty list that is stored, so items a caller adds
         * persist in this config.
         */
        public List<LocalizedItem> getCustomPurposes() {
            if (this.customPurposes == null) {
                this.customPurposes = new ArrayList<>();
            }
            return this.customPurposes;
        }

        /**
         * Stores the default, so later reads of the field also see true.
         */
        public boolean isGdprAppliesGlobally() {
            if (this.gdprAppliesGlobally == null) {
                this.gdprAppliesGlobally = true;
            }
            return this.gdprAppliesGlobally;
        }

        public boolean isGdprAppliesWhenUnknown() {
            if (this.gdprAppliesWhenUnknown == null) {
                this.gdprAppliesWhenUnknown = true;
            }
            return this.gdprAppliesWhenUnknown;
        }

        /**
         * Missing text values resolve to "" rather than null, as in getName and
         * getPrivacyPolicyUrl.
         */
        public String getLogoUrl() {
            if (this.logoUrl == null) {
                this.logoUrl = "";
            }
            return this.logoUrl;
        }

        public String getName() {
            if (this.name == null) {
                this.name = "";
            }
            return this.name;
        }

        public String getPrivacyPolicyUrl() {
            if (this.privacyPolicyUrl == null) {
                this.privacyPolicyUrl = "";
            }
            return this.privacyPolicyUrl;
        }

        public VendorsConfig getVendors() {
            if (this.vendors == null) {
                this.vendors = new VendorsConfig();
            }
            return this.vendors;
        }

        /**
         * Vendor selection: IAB filter settings, a set of vendor ID strings, and custom Vendor
         * objects.
         */
        public static class VendorsConfig {

            @SerializedName("iab")
            private IabConfig iab;

            @SerializedName("didomi")
            private Set<String> didomi;

            @SerializedName("custom")
            private Set<Vendor> custom;

            /**
             * Records that getCustom has already prefixed the custom vendors; without it, each
             * call would add another "c:", so "abc" would become "c:c:abc" on the second call.
             * Transient, so Gson neither reads nor writes it.
             */
            public transient boolean customsPrepared = false;

            public VendorsConfig() {
            }

            /**
             * Changes the stored Vendor objects themselves, so every holder sees the prefixed IDs
             * and the custom namespace after the first call; for example, ID "abc" becomes
             * "c:abc".
             */
            public Set<Vendor> getCustom() {
                if (!this.customsPrepared) {
                    if (this.custom == null) {
                        this.custom = new HashSet<>();
                    }
                    // Prefix custom vendor IDs with "c:" and mark them as custom.
                    for (Vendor vendor : this.custom) {
                        vendor.setId("c:" + vendor.getId());
                        vendor.setNamespace("custom");
                    }
                    // Set after the loop, and also when the set was missing, so an empty set is
                    // not processed again.
                    this.customsPrepared = true;
                }
                return this.custom;
            }

            public Set<String> getDidomi() {
                if (this.didomi == null) {
                    this.didomi = new HashSet<>();
                }
                return this.didomi;
            }

            /**
             * Defaults to all = true with empty include and exclude sets, the same values
             * IabConfig's getters supply for missing keys.
             */
            public IabConfig getIab() {
                if (this.iab == null) {
                    this.iab = new IabConfig(true, new HashSet<>(), new HashSet<>());
                }
                return this.iab;
            }

            /**
             * IAB vendor filter: an all flag plus include and exclude ID sets; callers decide how
             * they combine.
             */
            public static class IabConfig {

                @SerializedName("all")
                private Boolean all;

                @SerializedName("include")
                private Set<String> include;

                @SerializedName("exclude")
                private Set<String> exclude;

                /**
                 * Used by getIab for the default; Gson builds instances without calling it, so
                 * missing keys stay null until the getters fill in defaults.
                 */
                public IabConfig(Boolean all, Set<String> include, Set<String> exclude) {
                    this.all = all;
                    this.include = include;
                    this.exclude = exclude;
                }

                /**
                 * A missing flag is stored and returned as true.
                 */
                public boolean isAll() {
                    if (this.all == null) {
                        this.all = true;
                    }
                    return this.all;
                }

                public Set<String> getExclude() {
                    if (this.exclude == null) {
                        this.exclude = new HashSet<>();
                    }
                    return this.exclude;
                }

                public Set<String> getInclude() {
                    if (this.include == null) {
                        this.include = new HashSet<>();
                    }
                    return this.include;
                }
            }
        }
    }

    /**
     * Enabled languages and the default language from the "languages" section.
     */
    public static class LanguagesConfig {

        @SerializedName("enabled")
        private Set<String> enabled;

        @SerializedName("default")
        private String defaultLanguage;

        public LanguagesConfig() {
        }

        /**
         * Falls back to "en", the same default that MasterLanguages uses.
         */
        public String getDefaultLanguage() {
            if (this.defaultLanguage == null) {
                this.defaultLanguage = "en";
            }
            return this.defaultLanguage;
        }

        /**
         * When the key is missing, an empty enabled set is stored and returned.
         */
        public Set<String> getEnabled() {
            if (this.enabled == null) {
                this.enabled = new HashSet<>();
            }
            return this.enabled;
        }
    }

    /**
     * Notice settings: days before showing again, content texts and position.
     */
    public static class NoticeConfig {

        @SerializedName("daysBeforeShowingAgain")
        private Integer daysBeforeShowingAgain;

        @SerializedName("enable")
        private Boolean enable;

        @SerializedName("content")
        private NoticeContent content;

        @SerializedName("position")
        private String position;

        public NoticeConfig() {
        }

        public NoticeContent getContent() {
            if (this.content == null) {
                this.content = new NoticeContent();
            }
            return this.content;
        }

        /**
         * A missing value becomes 0 and is returned boxed.
         */
        public Integer getDaysBeforeShowingAgain() {
            if (this.daysBeforeShowingAgain == null) {
                this.daysBeforeShowingAgain = 0;
            }
            return this.daysBeforeShowingAgain;
        }

        /**
         * Texts for the notice and its dismiss and learn-more labels, one string map each; missing
         * maps become empty.
         */
        public static class NoticeContent {

            @SerializedName("notice")
            private Map<String, String> notice;

            @SerializedName("dismiss")
            private Map<String, String> dismiss;

            @SerializedName("learnMore")
            private Map<String, String> learnMore;

            public NoticeContent() {
            }

            public Map<String, String> getDismiss() {
                if (this.dismiss == null) {
                    this.dismiss = new HashMap<>();
                }
                return this.dismiss;
            }

            public Map<String, String> getLearnMore() {
                if (this.learnMore == null) {
                    this.learnMore = new HashMap<>();
                }
                return this.learnMore;
            }

            public Map<String, String> getNotice() {
                if (this.notice == null) {
                    this.notice = new HashMap<>();
                }
                return this.notice;
            }
        }
    }

    /**
     * Preferences settings: categories, content texts, and flags for button and close behaviour.
     */
    public static class PreferencesConfig {

        /**
         * With element type Object, Gson fills this with its generic forms: maps, lists, strings,
         * doubles and booleans.
         */
        @SerializedName("categories")
        private List<Object> categories;

        @SerializedName("content")
        private PreferencesContent content;

        @SerializedName("disableButtonsUntilScroll")
        private Boolean disableButtonsUntilScroll;

        @SerializedName("canCloseWhenConsentIsMissing")
        private Boolean canCloseWhenConsentIsMissing;

        @SerializedName("showWhenConsentIsMissing")
        private Boolean showWhenConsentIsMissing;

        public PreferencesConfig() {
        }

        /**
         * The defaults differ: closing without consent defaults to true, while showing when
         * consent is missing defaults to false.
         */
        public boolean getCanCloseWhenConsentIsMissing() {
            if (this.canCloseWhenConsentIsMissing == null) {
                this.canCloseWhenConsentIsMissing = true;
            }
            return this.canCloseWhenConsentIsMissing;
        }

        public PreferencesContent getContent() {
            if (this.content == null) {
                this.content = new PreferencesContent();
            }
            return this.content;
        }

        public boolean isShowWhenConsentIsMissing() {
            if (this.showWhenConsentIsMissing == null) {
                this.showWhenConsentIsMissing = false;
            }
            return this.showWhenConsentIsMissing;
        }

        /**
         * Unlike the other content classes, these getters return null for a missing key, so
         * callers must check before using a map.
         */
        public static class PreferencesContent {

            @SerializedName("agreeToAll")
            private Map<String, String> agreeToAll;

            @SerializedName("disagreeToAll")
            private Map<String, String> disagreeToAll;

            @SerializedName("save")
            private Map<String, String> save;

            @SerializedName("text")
            private Map<String, String> text;

            @SerializedName("title")
            private Map<String, String> title;

            @SerializedName("textVendors")
            private Map<String, String> textVendors;

            @SerializedName("subTextVendors")
            private Map<String, String> subTextVendors;

            public PreferencesContent() {
            }

            public Map<String, String> getAgreeToAll() {
                return this.agreeToAll;
            }

            public Map<String, String> getDisagreeToAll() {
                return this.disagreeToAll;
            }

            public Map<String, String> getSave() {
                return this.save;
            }

            public Map<String, String> getSubTextVendors() {
                return this.subTextVendors;
            }

            public Map<String, String> getText() {
                return this.text;
            }

            public Map<String, String> getTextVendors() {
                return this.textVendors;
            }

            public Map<String, String> getTitle() {
                return this.title;
            }
        }
    }

    /**
     * Theme colors and button styles, plus a cached contrast text color.
     */
    public static class ThemeConfig {

        @SerializedName("color")
        private String color;

        @SerializedName("linkColor")
        private String linkColor;

        @SerializedName("buttons")
        private ThemeButtons buttons;

        /**
         * Transient cache for getContrastColor; Gson skips it, so it starts null after parsing and
         * is computed on first use.
         */
        public transient String contrastColor;

        public ThemeConfig() {
        }

        public ThemeButtons getButtons() {
            if (this.buttons == null) {
                this.buttons = new ThemeButtons();
            }
            return this.buttons;
        }

        /**
         * A missing color becomes "#05687b"; getLinkColor and getContrastColor use the same
         * default.
         */
        public String getColor() {
            if (this.color == null) {
                this.color = "#05687b";
            }
            return this.color;
        }

        public String getLinkColor() {
            if (this.linkColor == null) {
                this.linkColor = "#05687b";
            }
            return this.linkColor;
        }

        /**
         * Picks white or black text for the theme color. For "#05687b": (5*299 + 104*587 +
         * 123*114) / 1000 = 76565 / 1000 = 76, which is below 133, so the result is "#ffffff". For
         * "#ffffff" the value is 255, so the result is "#000000".
         */
        public String getContrastColor() {
            // Computed on the first call only; later calls return the cached string.
            if (this.contrastColor == null) {
                // Repeats getColor's default, so the contrast of an unset color matches the
                // default theme color.
                if (this.color == null) {
                    this.color = "#05687b";
                }
                // The contrast color check must always receive a 7 digit hexcode color string.
                String contrastCheckColor = this.color;
                if (contrastCheckColor.length() == 4) {
                    // For example, "#0af" becomes "#00aaff".
                    contrastCheckColor = "#" + contrastCheckColor.charAt(1) + contrastCheckColor.charAt(1)
                            + contrastCheckColor.charAt(2) + contrastCheckColor.charAt(2)
                            + contrastCheckColor.charAt(3) + contrastCheckColor.charAt(3);
                }
                // "#rgb" is expanded to "#rrggbb" above. Any other string shorter than "#rrggbb"
                // throws StringIndexOutOfBoundsException, and a non-hex pair throws
                // NumberFormatException. Characters after the seventh are ignored.
                int c0 = Integer.valueOf(contrastCheckColor.substring(1, 3), 16);
                int c1 = Integer.valueOf(contrastCheckColor.substring(3, 5), 16);
                int c2 = Integer.valueOf(contrastCheckColor.substring(5, 7), 16);
                // The weighted sum goes through integer division before the float comparison: a
                // sum of 132999 gives 132 and white text, while 133000 gives 133 and black text.
                this.contrastColor = (c0 * 299 + c1 * 587 + c2 * 114) / 1000 < 133.0f ? "#ffffff" : "#000000";
            }
            return this.contrastColor;
        }

        /**
         * Styles for regular and highlighted buttons; a missing style becomes an empty
         * ButtonTheme.
         */
        public static class ThemeButtons {

            @SerializedName("regularButtons")
            private ButtonTheme regularButtons;

            @SerializedName("highlightButtons")
            private ButtonTheme highlightButtons;

            public ThemeButtons() {
            }

            /**
             * Both button getters store a new empty ButtonTheme on the first call, so its null
             * colors then pass straight through to callers.
             */
            public ButtonTheme getHighlightButtons() {
                if (this.highlightButtons == null) {
                    this.highlightButtons = new ButtonTheme();
                }
                return this.highlightButtons;
            }

            public ButtonTheme getRegularButtons() {
                if (this.regularButtons == null) {
                    this.regularButtons = new ButtonTheme();
                }
                return this.regularButtons;
            }

            /**
             * Button style strings: the background, text and border colors return null when
             * missing, while border width and radius default to "0".
             */
            public static class ButtonTheme {

                @SerializedName("backgroundColor")
                private String backgroundColor;

                @SerializedName("textColor")
                private String textColor;

                @SerializedName("borderColor")
                private String borderColor;

                @SerializedName("borderWidth")
                private String borderWidth;

                @SerializedName("borderRadius")
                private String borderRadius;

                public ButtonTheme() {
                }

                public String getBackgroundColor() {
                    return this.backgroundColor;
                }

                public String getBorderColor() {
                    return this.borderColor;
                }

                public String getBorderRadius() {
                    if (this.borderRadius == null) {
                        // Kept as the string "0", not a number, like getBorderWidth.
                        this.borderRadius = "0";
                    }
                    return this.borderRadius;
                }

                public String getBorderWidth() {
                    if (this.borderWidth == null) {
                        this.borderWidth = "0";
                    }
                    return this.borderWidth;
                }

                public String getTextColor() {
                    return this.textColor;
                }
            }
        }
    }
}
