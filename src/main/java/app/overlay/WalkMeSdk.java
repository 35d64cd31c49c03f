/*
 * Starts and runs the in-app campaign runtime. The constructor hooks activity lifecycle tracking
 * into the application. handleInitData parses the fetched configuration and starts a session.
 * startSession sets up power mode, the asset and font caches, variable fetchers and either fresh
 * or cached promotion data. A trigger that arrives before promotions exist is parked in static
 * fields, and onEvent replays it when the data-fetched broadcast arrives. resetSession and
 * triggerCampaign queue their work as Runnables through ExecutorHelper.executeSerial instead of
 * acting inline. All fields are static, and the rest of the state lives in shared singletons.
 */
package app.overlay;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalkMeSdk implements BroadcastHub.EventListener {

  /**
   * Set by the constructor or by the reflection fallback in getApplication; volatile so the
   * unlocked read there sees a value assigned under the lock.
   */
  public static volatile Application application;

  /**
   * Serializes the reflection fallback in getApplication.
   */
  public static final Object applicationLock = new Object();

  /**
   * resetSession does nothing while this is null.
   */
  public static WalkMeSdk instance;

  /**
   * While true, handleDebugFlag and resetSession return without acting.
   */
  public static boolean isShutdown;

  /**
   * A trigger requested before the promotion catalog exists; triggerCampaign stores the key and
   * deep link here, and onEvent replays and clears them.
   */
  public static String pendingTriggerKey;
  public static String pendingTriggerDeepLink;

  /**
   * Registers the lifecycle callbacks, a receiver for configuration changes and the data-fetched
   * subscription, and stores the promotion and campaign ids in Settings2.
   */
  public WalkMeSdk(
      String promotionId,
      String campaignId,
      Application app) {
    application = app;
    UserData.getInstance();
    UserData.getInstance();
    UserData.getInstance();
    ActivityLifecycleTracker sessionTracker = ActivityLifecycleTracker.getInstance();
    Logger.log(4, "App Inspector Started");
    sessionTracker.activityTracker = new ActivityTracker();
    app.registerActivityLifecycleCallbacks(sessionTracker);
    sessionTracker.lifecycleRegistered = true;
    Settings2.lastPromotionId = promotionId;
    Settings2.lastCampaignId = campaignId;
    app.registerReceiver(sessionTracker.deepLinkReceiver,
        new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
    // Registering callbacks does not report an activity that is already running, so if the tracker
    // holds one, its start and resume are replayed by hand.
    if (sessionTracker.currentActivityRef.get() != null) {
      sessionTracker.onActivityStarted(sessionTracker.currentActivityRef.get());
      sessionTracker.onActivityResumed(sessionTracker.currentActivityRef.get());
    }

    // onEvent depends on this subscription to replay a trigger parked by triggerCampaign.
    BroadcastHub.instance.register(this, "walkme.sdk.DATA_FETCHED");
  }

  /**
   * Callers must handle null: a failed reflection lookup is logged and yields null, and a later
   * call tries again.
   */
  public static Application getApplication() {
    if (application != null) {
      return application;
    }
    // Fall back to ActivityThread.currentApplication() when no application was set
    try {
      synchronized (applicationLock) {
        // Checked again under the lock so a thread that waited reuses the value another thread
        // just found.
        if (application != null) {
          return application;
        }
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Method method = activityThread.getMethod("currentApplication");
        application = (Application) method.invoke(null, (Object[]) null);
      }
      return application;
    } catch (Exception e) {
      Logger.log(6, "Failed get APP from Reflection..");
    }
    return null;
  }

  // Numeric codes select the backend environment or enable debug behaviour
  public static void handleDebugFlag(int flag) {
    if (isShutdown) {
      return;
    }
    // Starts empty so the 1111 case can tell whether case 0 fell into it.
    String environment = "";
    // Example: flag 0 sets QA and falls into case 1111, whose length check keeps QA, so Endpoints
    // gets QA; flag 1111 alone arrives with an empty string and gets STAGING. Unmatched flags do
    // nothing.
    switch (flag) {
      case 0: {
        environment = "QA";
        // no break
      }

      case 1111: {
        if (environment.length() == 0) {
          environment = "STAGING";
        }

        Endpoints.setEnvironment(environment);
        break;
      }
      case 1578: {
        Settings2.debugLogging = true;
        break;
      }

      case 9999: {
        Logger.log(4, "ABBI_SDK | Happy moment flag enabled");
        PromotionSampler.instance.sampling = true;
        Logger.log(4, "bypassRealtimeAlgo TRUE");
        break;
      }

      case 8888: {
        // With no activity tracker this case has no break and falls into default, which only
        // exits; default standing before case 1739 does not change how 1739 is matched.
        ActivityLifecycleTracker sessionTracker = ActivityLifecycleTracker.getInstance();
        ActivityTracker tracker = sessionTracker.activityTracker;
        if (tracker != null) {
          tracker.stopTracking2();
          break;
        }
      }

      default: {
        break;
      }

      case 1739: {
        Logger.enabled = true;
        Logger.log(4, "ABBI_SDK | Logs enabled");
        break;
      }
    }
  }

  /**
   * Applies a parsed configuration. It stores the config on the tracker, logs its caps, sets up
   * power mode, prunes the asset cache, starts variable fetchers and creates the session tracker.
   * It then either fetches fresh promotions or restores cached ones. resources must not be null,
   * since its text is saved at the end.
   */
  public static void startSession(CampaignConfig config, boolean useCache, JSONObject resources) {
    final ActivityLifecycleTracker sessionTracker = ActivityLifecycleTracker.getInstance();
    sessionTracker.settings = config;

    if (config != null) {
      // optString falls back to the literal Unknown, so a missing cap is logged instead of
      // failing.
      StringBuilder s1 = CommonHelpers.newBuilderWithString(
          "App data loaded successfully:\n" + "Max impressions in a session: ");
      String maxSessionImps = sessionTracker.settings.caps.optString("max_session_imps",
          "Unknown");
      s1.append(maxSessionImps);
      s1.append("\n");

      s1.append("Max impressions of trigger API in a session: ");
      s1.append(
          sessionTracker.settings.caps.optString("max_session_api_imps", "Unknown"));
      s1.append("\n");

      s1.append("Max impressions of static campaigns in a session: ");
      s1.append(
          sessionTracker.settings.caps.optString("max_session_static_imps", "Unknown"));
      s1.append("\n");

      s1.append("Max impressions of happy moment campaigns in a session: ");
      s1.append(sessionTracker.settings.caps.optString("max_session_happy_moment_imps",
          "Unknown"));
      s1.append("\n");

      s1.append("Power mode number of taps: ");
      s1.append(sessionTracker.settings.numTaps);
      s1.append("\n");

      s1.append("Power mode duration of tap: ");
      s1.append(sessionTracker.settings.tapIntervalMs);
      s1.append("\n");

      Logger.log(4, s1.toString());
    }

    // The power-mode screen is built only while no adapter exists; the second check inside
    // StateManager.lock stops two callers from both building and registering one.
    if (sessionTracker.trackingEnabled) {
      final StateManager stateManager = StateManager.getInstance();
      if (stateManager.adapter == null) {
        synchronized (StateManager.lock) {
          if (stateManager.adapter == null) {
            PowerModeContext controllerCallBack = new PowerModeContext(stateManager);
            PowerModeScreen screen = new PowerModeScreen(controllerCallBack);
            stateManager.adapter = screen;
            screen.register();
          }
        }
      }
    }

    ImageCache imageCache = ImageCache.getInstance();

    try {
      // The stored value is parsed as a JSON object whose values are read as millisecond
      // timestamps, one per cached asset key.
      Object userValue = PromotionStorage.getInstance().getUserValue(imageCache.cacheDirectory, "assets.key");
      if (userValue != null) {
        JSONObject object = new JSONObject(userValue.toString());
        Logger.log(4, "initAssetsCache - assets found " + object.toString());
        Iterator<String> keys = object.keys();

        // Remove cached assets older than 14 days
        while (keys.hasNext()) {
          String key = keys.next();
          // Errors are swallowed per key, so one bad entry does not stop pruning of the rest.
          try {
            String fileName = imageCache.fileName(key);
            // Example: an entry stamped 1,000 is deleted once the clock passes 1,209,601,000; a
            // value optLong cannot read falls back to 0, so that file is always deleted.
            if (object.optLong(key, 0) + 1209600000 < System.currentTimeMillis()) {
              imageCache.deleteImage(fileName);
            }
          } catch (Exception ignored) {
          }
        }
      }
    } catch (Exception e) {
      StringBuilder s2 = CommonHelpers.newBuilderWithString("===== ERR initAssetsCache  , err ");
      Logger.log(6, CommonHelpers.appendExceptionLocalized(e, s2));
    }

    FontManager.getInstance().initCache();

    JSONArray executeActionsArray = sessionTracker.settings.actions;

    if (executeActionsArray != null) {
      // The tracker from an earlier session is stopped before being replaced, so its sampling does
      // not run alongside the new one.
      RuleBasedGoalTracker previousTracker = sessionTracker.promotionFlow;
      if (previousTracker != null) {
        previousTracker.stopSampling();
        sessionTracker.promotionFlow = null;
      }

      sessionTracker.promotionFlow = new RuleBasedGoalTracker(sessionTracker.settings);

      ElementListFilter fetchFilter = new ElementListFilter();

      CampaignConfig settings = sessionTracker.settings;
      JSONArray actions = settings.actions;
      ArrayList<ElementDescriptor> attributes = settings.attributes;

      // Fetchers start only when both attributes and actions are non-empty, and below only if the
      // filter yields at least one API name.
      if (attributes != null &&
          attributes.size() > 0 &&
          actions != null &&
          actions.length() > 0) {
        fetchFilter.elements = attributes;

        try {
          String[] apiNames = fetchFilter.getAppApiNames(attributes);
          if (apiNames != null && apiNames.length != 0) {
            for (int i = 0; i < actions.length(); ++i) {
              String actionName = actions.getJSONObject(i).optString("name");
              if (actionName != null) {
                // Each action gets its own ListenerWrapper, but all of them wrap the same
                // fetchFilter.
                ListenerWrapper callback = new ListenerWrapper(fetchFilter);
                RetryingFetcher endpoint = null;

                // The hashCode preselects a case and equals confirms it, so only wd_vars and
                // sf_vars create a fetcher; other names leave endpoint null and are skipped.
                switch (actionName.hashCode()) {
                  case 1193017438: {
                    if (actionName.equals("wd_vars")) {
                      endpoint = new SessionInfoLoader(apiNames, callback);
                    }
                    break;
                  }
                  case 1995228312: {
                    if (actionName.equals("sf_vars")) {
                      endpoint = new SalesforceQuery(apiNames, callback);
                    }
                  }
                }

                if (endpoint != null) {
                  endpoint.attemptFetch();
                }
              }
            }
          }
        } catch (Exception e) {
          String message = e.getMessage();
          Logger.log(6, message);
        }
      }
    }

    // Built after promotionFlow is set, so it receives the new tracker, or whatever tracker was
    // there before when actions is null.
    sessionTracker.session = new SessionTracker(
        sessionTracker,
        1800L,
        sessionTracker.settings.fetchInterval,
        sessionTracker.promotionFlow);
    String errorMessage;
    // Fresh data is fetched when the cache is not wanted or the offline adapter is active; the
    // other branch starts no fetch and restores from secure storage.
    if (!useCache || StateManager.getInstance().isOfflineAdapter()) {
      if (sessionTracker.settings != null && sessionTracker.settings.multiLanguageEnabled
          && sessionTracker.settings.multilangUrl != null) {
        Logger.log(4, "Fetching multi language map");

        // With a translation map URL configured, the map is requested first and
        // TranslationLoadCallback takes over; fetchPromotions is not called here in that case.
        AppContext.getInstance().fetchConfig(
            sessionTracker.settings.multilangUrl,
            new TranslationLoadCallback(sessionTracker));
      } else {
        sessionTracker.fetchPromotions();
      }
      AppContext eventManager = AppContext.getInstance();
      eventManager.viewsCount = 0;
      eventManager.sendEvent(AppContext.EventType.SESSION_STARTED, null);
    } else {
      try {
        JSONObject promotions = SecureStorage.getInstance().readJson("PROMOTION_DATA");
        if (promotions != null) {
          // Stored translations are loaded before the promotion data is handed to the player; when
          // PROMOTION_DATA is absent nothing is restored.
          sessionTracker.promotionsPlayer = PromotionManager.instance;

          errorMessage = "TRANSLATION_DATA";
          JSONObject translationData = SecureStorage.getInstance().readJson(errorMessage);
          if (translationData != null) {
            LanguageTranslator instance = LanguageTranslator.getInstance();
            instance.loadTranslations(translationData);
          }
          sessionTracker.promotionsPlayer.setPromoData2(promotions, true);
        }
      } catch (Exception e2) {
        errorMessage = e2.getLocalizedMessage();
        Logger.log(6, errorMessage);
      }
    }
    // Saved on both paths, whatever happened in the cache restore above.
    SecureStorage.getInstance().saveSecure("APP_DEF", resources.toString());
  }

  /**
   * Parses the fetched resources into a CampaignConfig and then either starts a session or stops
   * tracking; exceptions thrown in this method are caught and logged, so the caller sees none.
   */
  public static void handleInitData(JSONObject resources, Map<String, List<String>> debugMap,
      boolean useCache) {
    try {
      CampaignConfig config = new CampaignConfig(resources);

      UserData ud = UserData.getInstance();
      ud.launchTime = System.currentTimeMillis();
      ud.activityCallbacks = config;
      // A missing or malformed __ctx__ only skips the content-cache update; the inner catch keeps
      // initialization going.
      try {
        Application app = getApplication();
        if (app != null) {
          JSONObject ctx = resources.getJSONObject("__ctx__");
          JSONObject resourceUrls = ctx.optJSONObject("resources");
          PromotionUtils.updateContentCache(app, resourceUrls);
        }
      } catch (JSONException e) {
        Logger.logException(e);
        Logger.log(6, "Failed to parse resources: %s", e.getMessage());
      }
      try {
        // Example: any x-abbi-debug header turns on flags 9999 and 1739, while a stored
        // debug_from_pm value of true enables only 1739.
        String hasDebug = PromotionUtils.getFirstHeader(debugMap, "x-abbi-debug");
        String userClass = PromotionUtils.getFirstHeader(debugMap, "x-abbi-ucls");
        if (userClass != null) {
          UserData.getInstance().userClass = userClass;
        }
        if (hasDebug != null) {
          handleDebugFlag(9999);
          handleDebugFlag(1739);
        }

        // The cast expects a Boolean or null; any other stored type throws and is logged by the
        // catch below.
        Boolean debugEnabled = (Boolean) PromotionStorage.getInstance().getJsonValue(
            "io.abbi.abbisdk.default",
            "WalkMeUser",
            "debug_from_pm");
        if (debugEnabled != null && debugEnabled) {
          handleDebugFlag(1739);
        }
      } catch (Exception e) {
        Logger.logException(e);
        Logger.log(6, "Failed to parse resources: %s", e.getMessage());
      }
      final boolean cache = useCache;
      if (config.enabled) {
        Logger.log(4, "SDK is enabled. Start gathering data..");
        // When private user attributes exist and no users request is pending, users are fetched
        // first; startSession runs from both callback methods, so the session starts whether the
        // fetch succeeds or fails.
        if (!UserData.getInstance().cache.privateAttributes.isEmpty() &&
            !ActivityLifecycleTracker.getInstance().pendingNames.contains("users")) {
          ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject resp, Map<String, List<String>> headers) {
              startSession(config, cache, resources);
            }

            @Override
            public void onFailure(JSONObject resp, Error e) {
              startSession(config, cache, resources);
            }
          };
          AppContext.getInstance().fetchUsers(callback);
        } else {
          startSession(config, cache, resources);
        }
      } else {
        // A disabled configuration stops the session and detaches lifecycle callbacks; if __ctx__
        // is missing, getJSONObject throws and the outer catch logs that instead of the disabled
        // message.
        ActivityLifecycleTracker.getInstance().stopSession();
        if (application != null) {
          application.unregisterActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        }
        JSONObject ctx = resources.getJSONObject("__ctx__");
        if (ctx != null) {
          Logger.log(6, "ABBI_SDK | Error | Can't get data because SDK is disabled");
        }
      }
    } catch (Exception e) {
      Logger.log(6, "Failed. error: %s", e.getMessage());
    }
  }

  /**
   * Requests the app's languages with a ConfigLoader; resetSession calls this after clearing
   * promotion state.
   */
  public static void refreshPromotions() {
    try {
      AppContext.getInstance().fetchAppLanguages(new ConfigLoader());
    } catch (Exception e) {
      Logger.log(6, "Failed. error: %s", e.getMessage());
    }
  }

  /**
   * Replays a parked trigger. The fields are cleared right after queuing because the queued task
   * has already captured the key and deep link; if the catalog is still missing when that task
   * runs, it parks them again.
   */
  @Override
  public void onEvent(String type, Bundle payload) {
    try {
      if (type.equals("walkme.sdk.DATA_FETCHED") && pendingTriggerKey != null) {
        triggerCampaign(pendingTriggerKey, pendingTriggerDeepLink);
        pendingTriggerKey = null;
        pendingTriggerDeepLink = null;
      }
    } catch (Exception e) {
      Logger.log(6, "error handle broadcast Event " + e);
    }
  }

  /**
   * Clears per-user state and reloads promotions through the serial executor. Example: with force
   * true and launchTime 30 seconds ago, the duration is 30.0 and nothing happens; with launchTime
   * 0 the duration is 0, so a forced reset is skipped before any launch is recorded.
   */
  public static void resetSession(boolean force) {
    ExecutorHelper.executeSerial(new Runnable() {
      @Override
      public void run() {
        if (isShutdown || instance == null) {
          return;
        }
        UserData ud = UserData.getInstance();
        double sessionDuration = ud.launchTime > 0
            ? (System.currentTimeMillis() - ud.launchTime) / 1e3
            : 0d;
        if (sessionDuration < 60 && force) {
          return;
        }

        StateManager stateManager = StateManager.getInstance();
        // An authenticated session that is not on the offline adapter is left untouched.
        if (stateManager.isAuthenticated() && !stateManager.isOfflineAdapter()) {
          return;
        }
        PromotionSampler.instance.stopSampling2();

        RuleBasedGoalTracker rbt = ActivityLifecycleTracker.getInstance().promotionFlow;
        if (rbt != null) {
          rbt.stopSampling();
        }
        // Each singleton is nulled and recreated at once, so later callers get a fresh instance
        // instead of the previous state.
        UserData.sInstance = null;
        UserData.getInstance();
        AppContext.instance = null;
        AppContext.getInstance();
        GoalsManager.instance = null;
        GoalsManager.getInstance();
        // PromotionManager is cleared in place rather than replaced.
        PromotionManager promotionManager = PromotionManager.instance;
        promotionManager.promoData = new JSONObject();
        promotionManager.promotions = null;
        promotionManager.config = null;
        StateManager stateManager1 = StateManager.getInstance();
        PowerModeController adapter = stateManager1.adapter;
        // Dropping the adapter lets the next startSession with tracking enabled build a new
        // power-mode screen.
        if (adapter != null) {
          adapter.unregister();
          stateManager1.adapter = null;
        }

        ElementStateManager.reset();
        refreshPromotions();
        // Sampling was stopped above; the impression counters are replaced with a new instance as
        // the last step.
        PromotionSampler.instance.counters = new PromotionSampler.ImpressionCounters();
      }
    });
  }

  /**
   * Queues a campaign launch for a key. While promotions are not loaded, the request is parked for
   * onEvent. Otherwise the key must be non-empty, the session must not be authenticated outside
   * the offline adapter, and the key must map to a non-empty list; the first promotion in that
   * list is launched.
   */
  public static void triggerCampaign(String key, String deepLink) {
    ExecutorHelper.executeSerial(new Runnable() {
      @Override
      public void run() {
        Logger.log(4, CommonHelpers.newBuilderWithString("ABBI_SDK | Triggered campaign with key: ").append(key).toString());

        try {
          PromotionCatalog tc = PromotionManager.instance.promotions;
          if (tc == null) {
            // Promotions are not loaded yet; remember the trigger until data is fetched
            Logger.log(3, "Downloading Promotions, Can't show promotion yet");
            pendingTriggerKey = key;
            pendingTriggerDeepLink = deepLink;
            return;
          }
          // Because the catalog check comes first, an empty key is parked rather than rejected
          // while promotions are still loading.
          if (TextUtils.isEmpty(key) || (StateManager.getInstance().isAuthenticated() && !StateManager.getInstance().isOfflineAdapter())) {
            Logger.log(6, "ABBI_SDK | Error | Can't show campaign with empty trigger");
            return;
          }

          if (tc == null
              || !tc.keyedPromotions.containsKey(key)) {
            Logger.log(6, "ABBI_SDK | Error | Can't show campaign with key " + key +
                " because key does not exist");
            return;
          }

          List<WMPromotionObject> p = tc.keyedPromotions.get(key);
          if (p == null || p.isEmpty()) {
            return;
          }

          // With a deep link, the promotion id and URL are packed into JSON, encoded by
          // PromotionUtils.base64Encode and handed on as a pending action; without one, the player
          // receives the trigger parameters directly.
          if (!TextUtils.isEmpty(deepLink)) {
            Logger.log(
                4,
                "Campaign %s triggered with key %s with deep link %s",
                p.get(0).promotionId,
                key,
                deepLink);

            String encodedDeepLink = PromotionUtils.base64Encode(
                new JSONObject()
                    .put("promotion_id", p.get(0).promotionId)
                    .put("url", deepLink)
                    .toString());

            String params = "abbi://safestart/" + encodedDeepLink;

            PromotionUtils.handlePendingPromotionAction(
                params,
                StepInfo.TriggerType.TRIGGER_API,
                0,
                "");

          } else {
            Logger.log(4, "Campaign %s triggered with key %s", p.get(0).promotionId, key);

            PromotionPlayer.getInstance().setTriggerParams(
                p.get(0).promotionId,
                StepInfo.TriggerType.TRIGGER_API,
                0,
                "",
                null);
          }
        } catch (Exception e) {
          // Failures are logged at level 4, the same level used for the trigger messages above.
          StringBuilder s1 = CommonHelpers.newBuilderWithString("ABBI_SDK | Error | Failed to launch trigger API campaign with key ");
          s1.append(key);
          Logger.log(4, s1.toString());
        }
      }
    });
  }


}
