/*
 * Holds a saved state string and a time, and converts them to and from JSON under the keys "state"
 * and "time"; errors are logged, never thrown.
 */
package app.overlay;

import android.util.Log;

import app.helpers.CommonHelpers;

import java.io.Serializable;

import org.json.JSONObject;

public class SavedState implements Serializable {
        public String state;
        public Long time;
    public void fromJson(JSONObject o) {
        try {
            state = o.optString("state");
            // optString and optLong return defaults instead of throwing for missing keys, so a
            // missing time becomes 0 and a missing state an empty string.
            time = o.optLong("time");
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("")));
        }
    }

    public JSONObject toJson() {
        JSONObject saved = new JSONObject();
        try {
            saved.put("state", state);
            saved.put("time", time);
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("")));
        }
        return saved;
    }
}
