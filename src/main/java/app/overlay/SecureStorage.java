/*
 * Stores strings encrypted in PromotionStorage under fixed namespaces, reads them back decrypted,
 * and offers a JSON reader on top. A lazily created singleton builds its StringCipher from the
 * current activity, or else from the application context. Without either context the cipher stays
 * null, so reads return null and saves write null. When settings disable promotion caching, the
 * keys PROMOTION_CONTENT, PROMOTION_DATA and TRANSLATION_DATA are neither saved nor read as JSON.
 */
package app.overlay;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class SecureStorage
{
  public static SecureStorage instance;

  public StringCipher chiper;
  
  public final Context getContext()
  {
    // The current activity is preferred, then the application context, and the result is null when
    // neither exists.
    Context context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
    if (context == null)
    {
      Application application = WalkMeSdk.getApplication();
      if (application != null) {
        context = application.getApplicationContext();
      } else {
        context = null;
      }
    }
    return context;
  }
  
  public final String getSecure(String key)
  {
    try
    {
      String value = (String)PromotionStorage.getInstance().getJsonValue("io.abbi.abbisdk.default", "io.abbi.abbisdk", key);
      // A decryption failure is caught below, logged with the key, and turned into null.
      return this.chiper != null ? this.chiper.decrypt(value) : null;
    }
    catch (Exception localException)
    {
      Logger.log(6, CommonHelpers.appendExceptionLocalized(localException, new StringBuilder().append("get secured string ").append(key).append(" ")));
      return null;
    }
  }
  
  /**
   * Being synchronized, concurrent first calls create a single instance. The cipher is fixed at
   * creation, so an instance made before any context existed never gets one.
   */
  public static synchronized SecureStorage getInstance()
  {
    if (instance == null) {
      instance = new SecureStorage();
    }
    return instance;
  }
  
  public void deleteSecure(String key)
  {
    try
    {
      // Deletion passes only the inner namespace, while reads and writes pass both namespaces.
      PromotionStorage.getInstance().removeValue("io.abbi.abbisdk", key);
    }
    catch (Exception localException)
    {
      Logger.log(6, CommonHelpers.appendExceptionLocalized(localException, new StringBuilder().append("delete secured string ").append(key)));
    }
  }
  
  public JSONObject readJson(String key)
  {
    JSONObject localJSONObject = null;
    try
    {
      CampaignConfig localCampaignConfig = ActivityLifecycleTracker.getInstance().settings;
      // This returns null without touching storage, so callers can't tell a skipped key from a
      // missing one.
      if ((localCampaignConfig != null) && (localCampaignConfig.disablePromoCaching) && ((key.equals("PROMOTION_CONTENT")) || (key.equals("PROMOTION_DATA")) || (key.equals("TRANSLATION_DATA")))) {
        return null;
      }
      String value = getSecure(key);
      if (value != null) {
        // Text that isn't valid JSON throws, and the exception is logged below, so the method
        // returns null.
        localJSONObject = new JSONObject(value);
      }
    }
    catch (Exception localException)
    {
      Logger.log(6, CommonHelpers.appendExceptionMessage(localException, new StringBuilder().append("getJsonFromFile ")));
    }
    return localJSONObject;
  }
  
  public void saveSecure(String key, String value)
  {
    try
    {
      CampaignConfig localCampaignConfig = ActivityLifecycleTracker.getInstance().settings;
      if ((localCampaignConfig != null) && (localCampaignConfig.disablePromoCaching) && ((key.equals("PROMOTION_CONTENT")) || (key.equals("PROMOTION_DATA")) || (key.equals("TRANSLATION_DATA")))) {
        return;
      }
      PromotionStorage localPromotionStorage = PromotionStorage.getInstance();
      String str = null;
      if (this.chiper != null) {
        str = this.chiper.encrypt(value);
      }
      // With no cipher, str stays null and null is written under the key.
      localPromotionStorage.putValue("io.abbi.abbisdk.default", "io.abbi.abbisdk", key, str);
    }
    catch (Exception localException)
    {
      Logger.log(6, CommonHelpers.appendExceptionLocalized(localException, new StringBuilder().append("save secured string ").append(key)));
    }
  }
  
  public SecureStorage()
  {
    if (getContext() != null) {
      this.chiper = new StringCipher(getContext());
    }
  }
}
