package app.overlay;

import android.text.TextUtils;

import org.json.JSONObject;

public class StepElement extends PromotionData {
    public String label;
    public String type;
    public String action;
    public int swipeSensitivity;
    public String swipeDirection;
    public String uuid;
    public String cta;
    public String capturePosition;
    public int ctaId;
    public boolean isHybrid;
    public boolean inputAutoFocus;
    public boolean skippable;
    public boolean dismissOnAnyTap;
    public boolean ignoreScreen;
    public boolean triggerOnKeyboardClosed;
    public boolean triggerOnFocusLost;
    public boolean triggerOnEnterClicked;

    /**
     * Every field of this class is copied, overwriting the defaults above, even with nulls. The
     * exception is cta, which falls back to the default when the copy's cta is empty.
     */
    public StepElement(StepElement copy) {
        super(copy);
        swipeDirection = "any_side";
        triggerOnKeyboardClosed = true;
        triggerOnFocusLost = true;
        triggerOnEnterClicked = true;
        dismissOnAnyTap = false;
        label = copy.label;
        type = copy.type;
        action = copy.action;
        cta = copy.cta;
        if (TextUtils.isEmpty(cta)) {
            cta = "nova://wt/step";
        }
        capturePosition = copy.capturePosition;
        ctaId = copy.ctaId;
        isHybrid = copy.isHybrid;
        inputAutoFocus = copy.inputAutoFocus;
        skippable = copy.skippable;
        ignoreScreen = copy.ignoreScreen;
        dismissOnAnyTap = copy.dismissOnAnyTap;
        swipeSensitivity = copy.swipeSensitivity;
        swipeDirection = copy.swipeDirection;
        uuid = copy.uuid;
        triggerOnKeyboardClosed = copy.triggerOnKeyboardClosed;
        triggerOnFocusLost = copy.triggerOnFocusLost;
        triggerOnEnterClicked = copy.triggerOnEnterClicked;
    }

    public StepElement(JSONObject stepElement, String elementId) {
        super(stepElement);
        swipeDirection = "any_side";
        triggerOnKeyboardClosed = true;
        triggerOnFocusLost = true;
        triggerOnEnterClicked = true;
        dismissOnAnyTap = false;
        try {
            // Missing keys fall back to an empty string for strings, 0 for ints and false for
            // booleans, except input_auto_focus, which defaults to true.
            label = stepElement.optString("label");
            type = stepElement.optString("type");
            action = stepElement.optString("action");
            cta = stepElement.optString("cta");
            if (TextUtils.isEmpty(cta)) {
                cta = "nova://wt/step";
            }
            capturePosition = stepElement.optString("capture_position");
            ctaId = stepElement.optInt("cta_id");
            isHybrid = stepElement.optBoolean("is_hybrid");
            inputAutoFocus = stepElement.optBoolean("input_auto_focus", true);
            skippable = stepElement.optBoolean("skippable", false);
            dismissOnAnyTap = stepElement.optBoolean("dismiss_on_any_tap", false);
            ignoreScreen = stepElement.optBoolean("ignore_screen", false);
            // Stored inverted: a JSON value of 30 becomes 70, and a missing value gives 100 - 50 =
            // 50.
            swipeSensitivity = 100 - stepElement.optInt("swipe_sensitivity", 50);
            swipeDirection = stepElement.optString("swipe_direction", "any_side");
            uuid = stepElement.optString("uuid");
            // Triggers are read only from a non-empty next_step_trigger object, and each key
            // missing inside it stays true; when the object is absent or empty, the defaults above
            // remain.
            JSONObject triggers = stepElement.optJSONObject("next_step_trigger");
            if (triggers != null) {
                if (triggers.length() != 0) {
                    triggerOnKeyboardClosed = triggers.optBoolean("keyboard_closed", true);
                    triggerOnFocusLost = triggers.optBoolean("focus_lost", true);
                    triggerOnEnterClicked = triggers.optBoolean("keyboard_enter_clicked", true);
                }
            }
        } catch (Exception ex) {
            app.overlay.Logger.log(6, "Couldn't parse element object: " + ex.toString());
        }

        // The id comes from elementId, not from the JSON, and is assigned even after a caught
        // exception; toJson writes it back as elementid.
        id =  elementId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject response;
        // Starts as an empty object, so a throw from super.toJson still returns an object; a later
        // throw returns the parent's object partly filled.
        response = new JSONObject();
        try {
            response = super.toJson();
            // content is written as a JSON string, not as a nested object; with no content the put
            // of null leaves the data key absent.
            response.put("data", this.content != null ? this.content.toJson().toString() : null);
            response.put("label", this.label);
            response.put("type", this.type);
            response.put("action", this.action);
            // Swipe fields are written only for swipe actions. The sensitivity is converted back
            // to the JSON scale as a string, so a stored 70 is written as "30".
            if (isSwipe()) {
                response.put("swipe_direction", this.swipeDirection);
                response.put("swipe_sensitivity", Integer.toString(100 - this.swipeSensitivity));
            }

            // A uuid missing from the JSON is an empty string, not null, so it is still written.
            if (uuid != null) {
                response.put("uuid", this.uuid);
            }

            response.put("cta", this.cta);
            response.put("capture_position", this.capturePosition);
            response.put("cta_id", this.ctaId);
            response.put("elementid", this.id);
            response.put("is_hybrid", this.isHybrid);
            response.put("input_auto_focus", this.inputAutoFocus);
            response.put("skippable", this.skippable);
            response.put("dismiss_on_any_tap", this.dismissOnAnyTap);
        } catch (Exception ex) {
            app.overlay.Logger.log(6, ex.getMessage());
        }

        return response;
    }

    /**
     * Exact, case-sensitive match on "swipe".
     */
    public boolean isSwipe() {
        return this.action != null && this.action.equals("swipe");
    }
}
