/*
 * Builds each consent component on the manager in dependency order and marks it ready. It then
 * publishes IAB flags, notifies waiting listeners and records one page view. Each component is
 * stored on the shared manager before the next one is built from it, so reordering these steps
 * would pass null dependencies along.
 */
package sdk.consent;

import android.app.Application;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import sdk.events.EventTracker;
import sdk.events.EventType;
import sdk.config.ConfigLoader;
import app.events.PurposesEvent;
import app.network2.ConfigCache;
import app.network2.HttpRequester;
import app.network2.NetworkReceiver;

public final class SdkInitializer implements Runnable {
  public final Boolean debugEnabled;
  public final String noticeId;
  public final String apiKey;
  public final Application application;
  public final ConsentManager manager;
  public final String localeCode;
  public final String organizationId;

  public SdkInitializer(ConsentManager manager, Application application, String apiKey, String noticeId,
      String organizationId, String localeCode, Boolean debugEnabled) {
    this.manager = manager;
    this.application = application;
    this.apiKey = apiKey;
    this.noticeId = noticeId;
    this.organizationId = organizationId;
    this.localeCode = localeCode;
    this.debugEnabled = debugEnabled;
  }

  /**
   * Any exception is logged, ends the run and skips every later step; if it happens before ready is
   * set, later ensureReady calls throw.
   */
  @Override public final void run() {
    ConsentManager consentManager = manager;
    Application application = this.application;
    String apiKey = this.apiKey;
    String noticeId = this.noticeId;
    String organizationId = this.organizationId;
    String localeCode = this.localeCode;
    Boolean debugEnabled = this.debugEnabled;
    try {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);


      // Mark a consent management platform as present.
      if (!preferences.getBoolean("IABConsent_CMPPresent", false)) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("IABConsent_CMPPresent", true);
        edit.apply();
      }

      consentManager.connectivityReceiver = new NetworkReceiver(application.getApplicationContext());
      consentManager.deviceInfo = new DeviceInfo(application.getApplicationContext(), preferences);
      // deviceInfo must exist first because the HTTP client is built from it, and the cache below
      // needs both the receiver and the client.
      consentManager.apiClient = new HttpRequester(consentManager.deviceInfo);
      consentManager.localStorage = new ConfigCache(
          PreferenceManager.getDefaultSharedPreferences(application),
          application.getAssets(),
          application.getFilesDir().getAbsolutePath(),
          consentManager.connectivityReceiver, consentManager.apiClient);
      consentManager.config = new ConfigLoader(consentManager.localStorage, consentManager.deviceInfo, apiKey,
          noticeId, organizationId, localeCode, debugEnabled);

      // The config is loaded here, before the service, locator, catalog and store read it.
      consentManager.config.load(application);

      consentManager.consentService = new ConsentService(consentManager.config);
      consentManager.locationResolver = new CountryLocator(consentManager.config,
          application.getApplicationContext(),
          consentManager.connectivityReceiver, consentManager.apiClient);

      consentManager.consentCatalog = new ConsentCatalog(consentManager.config,
          consentManager.consentService);
      // The store comes after the catalog because restoring the saved token resolves ids against
      // it.
      consentManager.consentStore = new ConsentStore(preferences, consentManager.consentCatalog,
          consentManager.config, consentManager.deviceInfo);


      ConfigLoader config = consentManager.config;
      DeviceInfo deviceInfo = consentManager.deviceInfo;
      CountryLocator locationResolver = consentManager.locationResolver;
      // Registers for connectivity changes; the receiver's listener is pointed at the event
      // tracker once that tracker exists.
      application.getApplicationContext().registerReceiver(consentManager.connectivityReceiver,
          new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
      consentManager.eventManager = new EventTracker(deviceInfo, locationResolver,
          consentManager.connectivityReceiver,
          consentManager.apiClient, config, consentManager.consentStore);
      consentManager.connectivityReceiver.listener = consentManager.eventManager;
      // ready must be set before isConsentRequired, which calls ensureReady and would otherwise
      // throw.
      consentManager.ready = true;
      String managerConsent = consentManager.isConsentRequired() ? "1" : "0";

      // The GDPR flag is "1" or "0" and is rewritten only when it is missing or differs from the
      // stored value.
      if (!preferences.contains("IABConsent_SubjectToGDPR")
          || !preferences.getString("IABConsent_SubjectToGDPR", "").equals(managerConsent)) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("IABConsent_SubjectToGDPR", managerConsent);
        edit.apply();
      }

      // Fires the listeners that runWhenReady queued while the SDK was not ready; each removes
      // itself before running its action.
      consentManager.callbacks.dispatch(new PurposesEvent());


      EventTracker eventTracker = consentManager.eventManager;
      // eventTypes guards the page view, so it is tracked at most once per tracker instance.
      if (!eventTracker.eventTypes.contains(EventType.PAGE_VIEW)) {
        eventTracker.track(EventFactory.create(EventType.PAGE_VIEW, null, eventTracker.sdkInfo,
            eventTracker.appInfo, eventTracker.configLoader, eventTracker.storage));
        // Single page view event
        eventTracker.eventTypes.add(EventType.PAGE_VIEW);
      }


      // The logo URL setting is used as a drawable name, and if no drawable matches, logoResId
      // becomes 0.
      String gdpr = config.sdkConfig.getApp().getLogoUrl();
      consentManager.logoResId = consentManager.deviceInfo.getDrawableResId(application.getApplicationContext(), gdpr);

    }catch (Exception e) {
      Log.e("SdkInitializer", "Consent SDK initialization failed", e);
    }
  }
}
