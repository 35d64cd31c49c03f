/*
 * Builds a campaign configuration from a root JSON object whose "__ctx__" object carries "caps", a
 * nested "app" object and a "user" object. Each app section is parsed in its own try block, so one
 * bad section leaves the earlier values and the field defaults in place; an outer catch logs
 * anything else. Some settings are pushed into global state rather than fields: AppContext's
 * events flag, the default uncaught exception handler, ActivityLifecycleTracker's pending names
 * and Settings2 debug logging. Call order inside the constructor matters, because
 * parseAccountSettings must set multiLanguageEnabled before the multilang block reads it.
 */
package app.overlay;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class CampaignConfig extends JSONObject {

  public final JSONObject appContext;
  public boolean enabled;
  public JSONObject userContext;

  public JSONObject caps = new JSONObject();
  public JSONArray actions = new JSONArray();
  public ArrayList<ElementDescriptor> attributes = new ArrayList<>();
  public ArrayList<WMElementDescription> ignoredViews = new ArrayList<>();
  public JSONObject elements = new JSONObject();
  public ArrayList goals = new ArrayList<>();

  public int tapIntervalMs = 5000;
  public int numTaps = 5;
  public String passwordVersion = "1";

  public int offlineDays;
  public int offlineFiles;
  public int offlineRecords;

  public boolean accessibilityEnabled = false;
  public boolean requestAccessibilityFocus = false;
  public boolean customBalloonEnabled = false;

  public boolean disablePromoCaching = false;

  public String multilangUrl;
  public String multilangName;

  public String maybeFrequencyType;
  public int maybeInterval;

  public String screenshotMode = "off";

  public boolean accountApprovalEnabled = false;
  public boolean multiLanguageEnabled = false;

  public CaptureConfig feFlags = null;
  public long fetchInterval = 1800;

  public CampaignConfig(JSONObject jsonObject) {
    appContext = jsonObject;
    try {
      // userContext is null when the input is null or has no "__ctx__"; in that case only the
      // default caps below are set.
      userContext = appContext != null ? appContext.optJSONObject("__ctx__") : null;
      // App type defaults to 10; only the value 11 turns on debug logging further down.
      int type = 10;
      if (userContext != null) {
        // Replaces the default empty caps with the "caps" object, which is null when the key is
        // absent.
        caps = userContext.optJSONObject("caps");

        JSONObject appContext = userContext.optJSONObject("app");
        if (appContext != null) {
          // actions and elements can also become null here when their keys are missing.
          this.actions = appContext.optJSONArray("actions");
          this.elements = appContext.optJSONObject("elements");
          type = appContext.optInt("type", 10);

          // The list is assigned only after every entry has parsed, so a missing "attributes"
          // array (null length call) or one bad entry keeps the empty default list.
          try {
            ArrayList<ElementDescriptor> arrayList = new ArrayList<>();
            JSONArray jSONArray1 = appContext.optJSONArray("attributes");
            int i = 0;
            while (i < jSONArray1.length()) {
              JSONObject jSONObject = jSONArray1.getJSONObject(i);
              arrayList.add(new ElementDescriptor(jSONObject));
              i++;
            }
            this.attributes = arrayList;
          } catch (Exception exception) {
          }
          // Each ignored view is a string holding JSON that is parsed separately; empty strings
          // are skipped, and a failure stops the loop but keeps the views already added.
          try {
            JSONObject optJSONObject = appContext.optJSONObject("capture_config");
            if (optJSONObject != null) {
              JSONArray optJSONArray = optJSONObject.optJSONArray("ignored_views");
              if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                  String jSONObject = optJSONArray.getString(i);
                  if (!TextUtils.isEmpty(jSONObject)) {
                    this.ignoredViews.add(new WMElementDescription(new JSONObject(jSONObject)));
                  }
                }
              }
            }
          } catch (Exception exception2) {
          }

          JSONObject powerModeObject = appContext.optJSONObject("power_mode");
          if (powerModeObject != null) {
            int i = powerModeObject.optInt("interval", -1);
            // The interval is in seconds: 3 gives 3000 ms, while a missing, zero or negative
            // interval gives 5000 ms.
            this.tapIntervalMs = i > 0 ? i * 1000 : 5000;
            this.numTaps = powerModeObject.optInt("num_of_taps", 5);
            this.passwordVersion = powerModeObject.optString("password_version", "1");
          }
          parseRuntimeConfig(appContext);
          // Defaults of 5 days, 1000 files and 10 records apply only when "offline_mode" is
          // absent; when it is present, any missing key reads as 0. Without "__ctx__" or "app" the
          // offline limits stay 0.
          JSONObject offlineModeObject = appContext.optJSONObject("offline_mode");
          if (offlineModeObject == null) {
            this.offlineDays = 5;
            this.offlineFiles = 1000;
            this.offlineRecords = 10;
          } else {
            this.offlineDays = offlineModeObject.optInt("num_of_days");
            this.offlineFiles = offlineModeObject.optInt("num_of_files");
            this.offlineRecords = offlineModeObject.optInt("num_of_records");
          }
          try {
            JSONObject optJSONObject2 = appContext.optJSONObject("accessibility");
            if (optJSONObject2 != null) {
              this.accessibilityEnabled = optJSONObject2.optBoolean("enabled", false);
              this.requestAccessibilityFocus = optJSONObject2.optBoolean("requestAccessibilityFocus", false);
            }
          } catch (Exception e) {
            Logger.log(Log.ERROR, "parseAccessibility failed");
          }

          try {
            JSONObject optJSONObject3 = appContext.optJSONObject("custom_balloon");
            if (optJSONObject3 != null) {
              this.customBalloonEnabled = optJSONObject3.optBoolean("enabled", false);
            }
          } catch (Exception e) {
            Logger.log(Log.ERROR, "parseCustomBalloon failed");
          }
          // Must run before the multilang block below, which checks the flag that
          // parseAccountSettings sets.
          parseMaybeFrequency(appContext);
          parseAccountSettings(appContext);

          try {
            JSONObject optJSONObject4 = appContext.optJSONObject("fe_flags");
            // CaptureConfig receives whatever optJSONObject returns, including null; if
            // construction throws, feFlags stays null.
            this.feFlags = new CaptureConfig(optJSONObject4);
          } catch (Exception e) {
          }

          appContext.optJSONObject("monitoring");
          appContext.optBoolean("capture_swt");

          this.screenshotMode = appContext.optString("screenshotMode", "off");
          this.disablePromoCaching = appContext.optBoolean("disable_promo_caching", false);
        }
      } else {
        // Without "__ctx__", caps gets 30000 for "imps_delta" and 10 for "max_session_imps".
        caps.put("imps_delta", 30000).put("max_session_imps", 10);
      }

      // The local app object declared above is out of scope here, so "enabled" and "multilang" are
      // read from the root object.
      enabled = appContext != null && appContext.optBoolean("enabled", false);

      try {
        if (appContext != null && multiLanguageEnabled) {
          JSONObject jSONObject = appContext.optJSONObject("multilang");
          if (jSONObject != null) {
            this.multilangUrl = jSONObject.optString("url");
            this.multilangName = jSONObject.optString("name");
          }
        }
      } catch (Exception e) {
        Logger.log(Log.ERROR, "");
      }
      if (type == 11) {
        Settings2.debugLogging = true;
      }

      try {
        if (this.userContext != null) {
          // Goals come from "__ctx__" then "user" then "goals"; getJSONObject and getString throw
          // when a key is missing, which lands in the catch below and keeps goals empty.
          JSONObject jSONObject = this.userContext.getJSONObject("user");
          if (jSONObject != null) {
            String str1 = jSONObject.getString("goals");
            if (str1 != null) {
              // Splits on the pipe character: "a|b|c" gives [a, b, c], and "a||b" gives [a, "",
              // b].
              this.goals = new ArrayList<>(Arrays.asList(str1.split("\\|")));
            }
          }
        }
      } catch (Exception e) {
        Logger.log(Log.ERROR, "=== ERR Failed to get user goals");
      }
    } catch (Exception unused) {
      Logger.log(Log.ERROR, "=== ERR Failed parse app def model");
    }
  }

  /**
   * Leaves every field at its declared default, including an empty caps object.
   */
  public CampaignConfig() {
    appContext = null;
  }

  /**
   * Runs only when "runtime_config" exists; any failure is logged with the exception message.
   */
  public final void parseRuntimeConfig(JSONObject appContext) {
    try {
      JSONObject runtimeConfigObject = appContext.optJSONObject("runtime_config");
      if (runtimeConfigObject != null) {
        // fetch_interval is read from the app object, not from runtime_config, and is taken only
        // when runtime_config is present; the default is 1800.
        fetchInterval = appContext.optLong("fetch_interval", 1800);
        JSONObject eventsObject = runtimeConfigObject.optJSONObject("events");
        if (eventsObject != null) {
          AppContext.getInstance().enabled = eventsObject.optBoolean("enabled", true);
        }
        JSONObject errorHandlingObject = runtimeConfigObject.optJSONObject("error_handling");
        // The crash handler is installed unless error_handling explicitly has "enabled": false; a
        // missing error_handling object counts as enabled.
        if (errorHandlingObject == null || errorHandlingObject.optBoolean("enabled", true)) {
          Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(ActivityLifecycleTracker.getInstance()));
        }
        parseEventsToIgnore(runtimeConfigObject);
      }
    } catch (Exception e) {
      Logger.log(Log.ERROR, e.getMessage());
    }
  }

  /**
   * Collects "filtered_sdk_events" strings and adds them to the tracker's pendingNames without
   * replacing existing entries.
   */
  public final void parseEventsToIgnore(JSONObject jSONObject) {
    ArrayList arrayList = new ArrayList();
    try {
      JSONArray array = jSONObject.optJSONArray("filtered_sdk_events");
      if (array != null && array.length() > 0) {
        for (int i = 0; i < array.length(); i++) {
          arrayList.add(array.getString(i));
        }
        // Names are added only after all of them were read, so a failure part-way through adds
        // none.
        ActivityLifecycleTracker.getInstance().pendingNames.addAll(arrayList);
      }
    } catch (Exception e) {
      Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("parseEventsToIgnore failed ")));
    }
  }

  public final void parseMaybeFrequency(JSONObject appContext) {
    try {
      JSONObject maybeFrequencyObject = appContext.optJSONObject("maybe_frequency");
      if (maybeFrequencyObject != null) {
        this.maybeFrequencyType = maybeFrequencyObject.optString("type");
        // optString yields an empty string for a missing type, so equals cannot hit null; type
        // "random" leaves maybeInterval unchanged, and any other type reads an interval that
        // defaults to 0.
        if (!this.maybeFrequencyType.equals("random")) {
          this.maybeInterval = maybeFrequencyObject.optInt("interval");
        }
      }
    } catch (Exception e) {
      Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("parseMaybeFrequency failed ")));
    }
  }

  public final void parseAccountSettings(JSONObject jSONObject) {
    try {
      JSONObject optJSONObject = jSONObject.optJSONObject("account_settings");
      if (optJSONObject != null) {
        // Both flags default to false when their keys are absent.
        this.accountApprovalEnabled = optJSONObject.optBoolean("account_approval_enabled");
        this.multiLanguageEnabled = optJSONObject.optBoolean("multi_language_enabled");
      }

    } catch (Exception e) {
      Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("parseMaybeFrequency failed ")));
    }
  }
}
