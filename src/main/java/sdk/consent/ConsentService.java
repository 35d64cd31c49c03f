// Stand-in for the consent SDK's translation service (sdk.consent.ConsentService of the renamed
// consent SDK, missing from the first commit; not served by any registry). Texts come from the
// master list's translations and the app config's texts (key -> language -> text), in the device language when the list
// offers it, else in the list's default language; a key without a text stays as it is.
package sdk.consent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import sdk.config.ConfigLoader;
import sdk.config.MasterVendorList;

public class ConsentService {

    public final ConfigLoader config;

    public ConsentService(ConfigLoader config) {
        this.config = config;
    }

    public String getLanguage() {
        MasterVendorList.MasterLanguages languages = config.masterConfig.getLanguages();
        String device = Locale.getDefault().getLanguage();
        return languages.getAvailable().contains(device) ? device : languages.getDefaultLanguage();
    }

    /** Texts by key and language: the master list's translations, overridden by the app config's texts. */
    public Map<String, Map<String, String>> getTranslations() {
        Map<String, Map<String, String>> all = new HashMap<>(config.masterConfig.getLanguages().getTranslations());
        if (config.sdkConfig != null) {
            all.putAll(config.sdkConfig.getTexts());
        }
        return all;
    }

    public String getTranslation(String key) {
        if (key == null) {
            return null;
        }
        Map<String, String> texts = getTranslations().get(key);
        if (texts == null) {
            return key;
        }
        String text = texts.get(getLanguage());
        if (text == null) {
            text = texts.get(config.masterConfig.getLanguages().getDefaultLanguage());
        }
        return text != null ? text : key;
    }

    public String translate(String key) {
        return getTranslation(key);
    }

    /** A text of the app's config (language -> text) in the current language, else the key's translation. */
    public String getTranslation(Map<String, String> texts, String key) {
        String text = texts != null ? texts.get(getLanguage()) : null;
        return text != null ? text : getTranslation(key);
    }
}
