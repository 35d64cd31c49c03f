/*
 * A widget group carrying a mandatory flag read from JSON; the constructor copies that flag onto
 * each FormInputWidget in the group, and toJson adds it to the parent's output.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONObject;

public class MandatoryElementRule extends WidgetGroup {
    public boolean mandatory;

    public MandatoryElementRule(JSONObject messageItem, long promotionId) {
        super(messageItem, promotionId);
        // A missing key reads as false, and the loop below still sets that value on each form
        // input, replacing whatever value it held.
        mandatory = messageItem.optBoolean("mandatory");
        if (widgets != null) {
            for (PromoData widget : widgets) {
                if (widget instanceof FormInputWidget)
                    ((FormInputWidget) widget).mandatory = mandatory;
            }
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        try {
            jsonObject.put("mandatory", mandatory);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        return jsonObject;
    }
}
