/*
 * Tracks a promotion profile's enabled flag and a numeric state, and merges server updates into
 * them through update.
 */
package app.overlay;

import android.text.TextUtils;

import org.json.JSONObject;

public class ProfileState {
    public boolean enabled = false;
    public boolean dismissed = false;
    public boolean pending = false;
    public boolean shown = false;
    public boolean sent = false;
    public boolean failed = false;
    public long lastTimestamp = -1;
    public PromotionData profile;
    public int state;

    public ProfileState(PromotionData promotionData, boolean bEnabled, int i) {
        try {
            profile = promotionData;
            enabled = bEnabled;
            state = i;
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    public void update(int i, JSONObject jSONObject, boolean z) {
        // A mismatched 0/1 pair moves state to 2: state 0 updated with i = 1 gives 2, and update
        // never changes a state of 2.
        if ((i == 0 && state == 1) || (i == 1 && state == 0)) {
            state = 2;
        }
        if (i != 1) {
            enabled = z;
        }
        // id and name are filled from the JSON only while still empty, so earlier values win.
        if (TextUtils.isEmpty(profile.id)) {
            profile.id = jSONObject.optString("id");
        }
        if (TextUtils.isEmpty(profile.name)) {
            profile.name = jSONObject.optString("name");
        }
    }
}
