/*
 * Form input element read from a promotion's JSON. The constructor lets MandatoryElementRule read
 * the shared fields first, then reads the input type, placeholder, option bounds and rating type.
 * toJson adds the same five keys to the superclass's output, so the two stay symmetric.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONObject;

public class FormInputWidget extends MandatoryElementRule {
    public String inputType;
    public String placeholder;
    public int minOptions;
    public int maxOptions;
    public String ratingType;
    public Object value;

    @Override
    public JSONObject toJson() {
        final JSONObject result = super.toJson();
        try {
            result.put("inputType", inputType);
            result.put("placeholder", placeholder);
            result.put("minOptions", minOptions);
            result.put("maxOptions", maxOptions);
            result.put("ratingType", ratingType);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return result;
    }

    public FormInputWidget(JSONObject jsonObject, long promotionId) {
        super(jsonObject, promotionId);

        // optString gives an empty string and optInt gives 0 when a key is missing, so absent
        // fields end up as "" or 0, not null.
        this.inputType = jsonObject.optString("inputType");
        this.placeholder = jsonObject.optString("placeholder");
        this.minOptions = jsonObject.optInt("minOptions");
        this.maxOptions = jsonObject.optInt("maxOptions");
        this.ratingType = jsonObject.optString("ratingType");
    }
}
