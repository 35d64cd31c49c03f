/*
 * Holds the user's consent token, restoring it from shared preferences on construction and writing
 * it back along with derived IAB consent keys. The constructor parses the stored JSON against the
 * catalog. If that fails for any reason, it creates an empty token and persists it at once.
 * persistConsents is also called from outside after a token changes, while hasConsent and
 * isConsentExpired read the current token.
 */
package sdk.consent;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import app.alerts.detail.AssetUtilsKt;
import sdk.config.ConfigLoader;
import sdk.config.VendorList;

/**
 * Store configured user consents.
 */
public class ConsentStore {
    /**
     * Never null once the constructor returns, because every failure path assigns a fresh token.
     */
    public ConsentToken token;

    public ConfigLoader config;
    public DeviceInfo deviceInfo;
    public ConsentCatalog catalog;
    public SharedPreferences preferences;

    /**
     * Restore consent preferences from local storage.
     * @param preferences for access to the local storage
     * @param catalog available vendors and purposes
     * @param config sdk config
     */
    public ConsentStore(SharedPreferences preferences, ConsentCatalog catalog, ConfigLoader config, DeviceInfo deviceInfo) {
        this.preferences = preferences;
        this.catalog = catalog;
        this.config = config;
        this.deviceInfo = deviceInfo;


            try {
                try{
                    String tokenString = preferences.getString("Didomi_Token", null);
                    token = ConsentToken.fromJson(tokenString, catalog);
                }catch (Exception e){
                    // Any parse failure, including a missing or empty stored value, becomes this
                    // exception, so the outer handler falls back to a new token.
                    throw new Exception("Could not load the Didomi token from shared preferences");
                }

            } catch (Exception e) {
                // Fallback token: created and updated are both now, the user id comes from the
                // device, and there are no purposes or vendors, so every status reads as UNKNOWN.
                token = new ConsentToken(
                        new Date(), new Date(),
                        deviceInfo.deviceId, "adid",
                        new ArrayList<>(), new ArrayList<>(),
                        new ArrayList<>(), new ArrayList<>()
                );
                // No valid consent string present locally
                persistConsents(preferences, token);
            }
    }

    /**
     * Saves the provided consent token in the preferences, along with the IAB consent strings.
     */
    public final void persistConsents(SharedPreferences preferences, ConsentToken token) {
        try {
            // Saving the token JSON and writing the IAB keys sit in separate try blocks, so a
            // failure in one does not stop the other.
            JSONObject jsonToken = token.toJson();
            // asynchronous save
            preferences.edit().putString("Didomi_Token", jsonToken.toString()).apply();
        }catch (Exception ignored){ }

        VendorList vendorConfig = config.iabConfig;
        // maxVendorId also sets the width of the vendor bit string below, and both values go into
        // the consent string.
        int consentLanguage1 = vendorConfig.maxVendorId;
        int consentLanguage2 = vendorConfig.getVersion();


        try{
            Set<String> enabledPurposeIds = new HashSet<String>();
            for(Purpose purpose : token.enabledPurposes.values()){
                if(purpose.getIabId() != null){
                    enabledPurposeIds.add(purpose.getIabId());
                }
            }

            Set<String> enabledVendorIds = new HashSet<String>();
            // IAB-type vendors contribute their own id; others contribute only their IAB id when
            // they have one, and otherwise nothing.
            for (Vendor vendor : token.enabledVendors.values()){
                if("iab".equals(vendor.getType())){
                    enabledVendorIds.add(vendor.getId());
                }else if (vendor.getIabId() != null){
                    enabledVendorIds.add(vendor.getIabId());
                }
            }
            Set<Integer> hPurposeIds = new HashSet<>();
            for(String purposeIds : enabledPurposeIds){
                // Ids must be numeric. A non-numeric id throws NumberFormatException, which the
                // catch below swallows, so none of the three IAB keys are written.
                hPurposeIds.add(Integer.parseInt(purposeIds));
            }
            Set<Integer> hashVendorIds = new HashSet<>();
            for(String vendorIds : enabledVendorIds){
                hashVendorIds.add(Integer.parseInt(vendorIds));
            }

            String tcString = AssetUtilsKt.buildConsentString(token.created, token.updated, consentLanguage1, consentLanguage2, hPurposeIds, hashVendorIds);
            // An empty consent string leaves the IAB keys stored earlier untouched.
            if (tcString.length() > 0){

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("IABConsent_ConsentString", tcString);
                // Purpose bits have a fixed width of 20, while vendor bits use the maxVendorId
                // width read above.
                editor.putString("IABConsent_ParsedPurposeConsents", AssetUtilsKt.toBitString(hPurposeIds, 20));
                editor.putString("IABConsent_ParsedVendorConsents", AssetUtilsKt.toBitString(hashVendorIds, consentLanguage1));

                // asynchronous save
                editor.apply();
            }
        }catch (Exception ignored){ }

    }

    /**
     * Whether we possess consent data
     */
    public boolean hasConsent() {
        // True as soon as any of the four status sets holds an id, so the fallback token built in
        // the constructor returns false.
        return token.getDisabledVendorIds().size() > 0 ||
                token.getDisabledPurposeIds().size() > 0 ||
                token.getEnabledPurposeIds().size() > 0 ||
                token.getEnabledVendorIds().size() > 0;
    }

    /**
     * Whether collected consent has expired.
     */
    public boolean isConsentExpired() {
        Integer expirationDays = config.sdkConfig.getNotice().getDaysBeforeShowingAgain();
        Date createDate = token.updated;
        Date now = new Date();
        long diffInMilliseconds = now.getTime() - createDate.getTime();
        // Counts whole days since the last update, truncated: 47 hours gives 1, so with a setting
        // of 2 the consent has not yet expired.
        Integer howLongAgo = (int)(diffInMilliseconds/(24 * 60 * 60 * 1000));
        return howLongAgo >= expirationDays;
    }
}
