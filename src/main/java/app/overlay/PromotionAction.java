/*
 * Holds a promotion action's "action", "type" and "cta" strings parsed from JSON, and writes them
 * back under the same keys.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class PromotionAction {

  public String action;
  public String type;
  public String cta;

  public PromotionAction(JSONObject jSONObject) {
    try {
      // optString turns a missing key into an empty string; a null argument throws, is logged, and
      // leaves the fields null.
      this.action = jSONObject.optString("action");
      this.type = jSONObject.optString("type");
      this.cta = jSONObject.optString("cta");
    } catch (Exception exception) {
      Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilderWithString("WMPromotionsActionsObject ")));
    }
  }

  /**
   * Returns a new object on every call; a JSONException is logged and the partly filled object is
   * still returned.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("action", this.action);
      json.put("type", this.type);
      json.put("cta", this.cta);
    } catch (JSONException exception) {
      Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("JSONException: ").append(exception.getMessage()).toString());
    }
    return json;
  }
}
