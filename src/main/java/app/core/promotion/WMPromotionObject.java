/*
 * Model of one campaign parsed from server JSON. The constructor reads identity, trigger, cap,
 * frequency, revisions, actions, accessibility, direction and labels, and fills in defaults for
 * missing keys. toJson writes a subset of those fields back under the same keys. fromJson is the
 * factory entry point: it reads "cls" and "version" and returns an instance of the matching
 * subclass. The query methods combine the parsed class with persisted impression counts and the
 * walkthrough's steps to decide whether the campaign can be shown.
 */
package app.core.promotion;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.overlay.CampaignType;
import app.overlay.DraggableDismissibleConfig;
import app.overlay.PromotionAction;
import app.overlay.PromotionStorage;
import app.overlay.Logger;
import app.overlay.StepInfo;
import app.overlay.TourStep;
import app.overlay.TriggerType;
import app.overlay.Walkthrough;
import app.helpers.CommonHelpers;

public class WMPromotionObject {

    /**
     * Holds the campaign id from the JSON "key" and a copy of the trigger in StepInfo's own enum;
     * the JSON constructor fills both.
     */
    public StepInfo stepInfo = new StepInfo();
    public long promotionId;
    public TriggerType trigger;
    public String url;
    public CampaignType promotionClass;
    public int priority;
    /**
     * Maximum number of impressions; -1 in the JSON is stored as Integer.MAX_VALUE.
     */
    public int cap;
    /**
     * Defaults to 1 and is overwritten only by the constructor's frequency parsing.
     */
    public int impressionInterval = 1;
    public boolean dismissable;
    public String name;
    public boolean enabled;
    public long sessionDuration;
    public List<PromotionAction> actions = new ArrayList<>();
    public String uiType;
    /**
     * Null when the JSON has no "accessibility" object, otherwise its requestAccessibilityFocus
     * flag.
     */
    public Boolean accessibilityFocus;
    public int displayOrder;
    public long promotionRevisionId;
    public String title;
    public String direction = "ltr";
    public String revisionId = "-1";
    public String campaignRevisionId = "";
    public ArrayList<Long> campaignLabels = new ArrayList<>();
    /** The last call to action taken on this promotion, and when (set by PromotionPlayer). */
    public String ctaClicked;
    public long ctaClickTime;

    public WMPromotionObject() {
    }

    /**
     * True only for SWT or WALKTHROUGH campaigns with at least one step whose automation is
     * enabled; an empty step list gives false. The class check runs before the cast to
     * Walkthrough.
     */
    public boolean hasDisplayableAction() {
        if (!isSwtOrWalkthrough()) {
            return false;
        }
        for (TourStep step : ((Walkthrough) this).steps) {
            if (step.isAutomationEnabled()) {
                return true;
            }
        }
        return false;
    }

    public boolean canDisplayNow() {
        try {
            // Any exception from this cast or from getCurrentStep is logged below, and the method
            // then falls through to false.
            TourStep step = ((Walkthrough) this).getCurrentStep();
            return isSwtOrWalkthrough() && step != null && step.isTooltipOrPromotion();
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilder("")));
        }
        return false;
    }

    /**
     * cls and trigger are omitted when null, and trigger is written as its numeric value in string
     * form. If a put throws, the error is logged and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject promoJson = new JSONObject();
        try {
            if (promotionClass != null) {
                promoJson.put("cls", promotionClass.getValue());
            }
            if (trigger != null) {
                promoJson.put("trigger", Integer.toString(trigger.getValue()));
            }
            promoJson.put("key", stepInfo.campaignId);
            promoJson.put("_id", promotionId);
            promoJson.put("url", url);
            promoJson.put("priority", priority);
            promoJson.put("cap", cap);
            promoJson.put("name", name);
            promoJson.put("enabled", enabled);
            promoJson.put("promotion_revision_id", promotionRevisionId);
            promoJson.put("direction", direction);
            promoJson.put("revision_id", revisionId);
            if (uiType != null) {
                promoJson.put("ui_type", uiType);
            }
            // The "actions" key is written only when the list is non-null; an empty list gives an
            // empty array.
            JSONArray actionsJson = new JSONArray();
            if (actions != null) {
                for (int i = 0; i < actions.size(); i++) {
                    actionsJson.put(i, actions.get(i).toJson());
                }
                promoJson.put("actions", actionsJson);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilder("")));
        }
        return promoJson;
    }

    /**
     * Maps the server class string to a CampaignType, and unmatched strings return null. A null
     * argument throws, because a switch on a String dereferences it.
     */
    public static CampaignType parsePromotionClass(String value) {
        switch (value) {
            case "SWT":
                return CampaignType.SWT;
            case "WALKTHROUGH":
                return CampaignType.WALKTHROUGH;
            case "SWT_PENDING":
                return CampaignType.PENDING;
            case "LAUNCHER":
                return CampaignType.LAUNCHER;
            case "PROMOTION_BUILDER":
                return CampaignType.PROMOTION;
            case "SURVEY":
                return CampaignType.SURVEY;
            case "NATIVE_SURVEY":
                return CampaignType.NATIVE_SURVEY;
            case "SWT_SPLIT":
                return CampaignType.SPLIT;
            case "SWT_CONNECTED":
                return CampaignType.CONNECTED;
            case "WM_DATA":
                return CampaignType.DATA;
            case "WAIT_FOR":
                return CampaignType.WAIT_FOR;
            default:
                return null;
        }
    }

    /**
     * SURVEY and NATIVE_SURVEY build a TourStep, SWT and WALKTHROUGH a Walkthrough, and PROMOTION
     * and LAUNCHER a DraggableDismissibleConfig, each given "version" (0 when absent). Every other
     * or unknown class returns null, so callers must handle null.
     */
    public static WMPromotionObject fromJson(JSONObject json) {
        int v = json.optInt("version");
        CampaignType pc = parsePromotionClass(json.optString("cls"));
        if (pc != null) {
            switch (pc) {
                case SURVEY:
                case NATIVE_SURVEY:
                    return new TourStep(json, v, 0L);
                case SWT:
                case WALKTHROUGH:
                    return new Walkthrough(json, v);
                // PromotionContainerView, the view of a promotion builder campaign, reads it as one.
                case PROMOTION:
                case LAUNCHER:
                    return new DraggableDismissibleConfig(json, v, 0L);
            }
        }
        return null;
    }

    /**
     * Defaults for absent keys: priority 1, cap 1, promotion revision 1, revision "-1", direction
     * "ltr".
     */
    public WMPromotionObject(JSONObject json) {
        this();
        promotionId = json.optLong("_id");
        // A missing trigger reads as 0 and becomes HAPPY_MOMENT. Unknown values leave trigger null
        // and stepInfo.trigger unchanged.
        switch (json.optInt("trigger")) {
            case 0:
                stepInfo.trigger = StepInfo.TriggerType.HAPPY_MOMENT;
                trigger = TriggerType.HAPPY_MOMENT;
                break;
            case 1:
                stepInfo.trigger = StepInfo.TriggerType.STATIC;
                trigger = TriggerType.STATIC;
                break;
            case -1:
                stepInfo.trigger = StepInfo.TriggerType.TRIGGER_API;
                trigger = TriggerType.TRIGGER_API;
                break;
            default:
                trigger = null;
                break;
        }
        url = json.optString("url");
        priority = json.optInt("priority", 1);
        cap = json.optInt("cap", 1);
        // -1 means no limit, so isCapReached can stay a plain >= comparison.
        if (cap == -1) {
            cap = Integer.MAX_VALUE;
        }
        try {
            JSONObject frequency = json.optJSONObject("frequency");
            // Only an inSession block of type "impressions" sets the interval, and -1 maps to
            // Integer.MAX_VALUE as it does for cap. Any other case keeps 1.
            if (frequency != null) {
                JSONObject inSession = frequency.optJSONObject("inSession");
                if (inSession != null && inSession.optString("type").equals("impressions")) {
                    impressionInterval = inSession.optInt("interval", 1);
                    if (impressionInterval == -1) {
                        impressionInterval = Integer.MAX_VALUE;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilder("")));
        }
        name = json.optString("name");
        enabled = json.optBoolean("enabled");
        promotionClass = parsePromotionClass(json.optString("cls"));
        stepInfo.campaignId = json.optString("key", "");
        campaignRevisionId = json.optString("campaign_revision_id");
        promotionRevisionId = json.optLong("promotion_revision_id", 1);
        revisionId = json.optString("revision_id", "-1");
        uiType = json.optString("ui_type");
        actions = new ArrayList<>();
        JSONArray actionsObject = json.optJSONArray("actions");
        // A malformed entry is logged and skipped, and the remaining actions are still added.
        if (actionsObject != null) {
            for (int i = 0; i < actionsObject.length(); i++) {
                try {
                    actions.add(new PromotionAction(actionsObject.getJSONObject(i)));
                } catch (JSONException e) {
                    Logger.log(Log.ERROR, CommonHelpers.newBuilder("Can't add action object from JSON - ").append(e.getMessage()).toString());
                }
            }
        }
        if (name == null) {
            name = json.optString("name");
        }
        // When "_id" is missing or 0, the "promotionID" key is tried instead; it reads as 0 if
        // that is absent too.
        if (promotionId == 0) {
            promotionId = json.optLong("promotionID");
        }

        JSONObject obj = json.optJSONObject("accessibility");
        accessibilityFocus = (obj != null) ? obj.optBoolean("requestAccessibilityFocus") : null;
        direction = json.optString("direction", "ltr");

        try {
            // getLong throws on a non-numeric entry. The catch logs it and keeps the labels added
            // before that entry, so later ones are dropped.
            JSONArray campaignLabelsArray = json.optJSONArray("campaign_labels");
            if (campaignLabelsArray != null) {
                for (int l = 0; l < campaignLabelsArray.length(); l++) {
                    campaignLabels.add(campaignLabelsArray.getLong(l));
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilder("Failed to handle with promotion label ")));
        }
    }

    /**
     * Reads this id's impression count from the shared PromotionStorage singleton; for example,
     * cap 3 with 3 recorded impressions returns true.
     */
    public boolean isCapReached() {
        return PromotionStorage.getInstance().getImpressionCount(promotionId) >= cap;
    }

    public boolean isLauncher() {
        return promotionClass == CampaignType.LAUNCHER;
    }

    public boolean isSwt() {
        return promotionClass == CampaignType.SWT;
    }

    /**
     * Guards the Walkthrough cast in hasDisplayableAction.
     */
    public boolean isSwtOrWalkthrough() {
        return promotionClass == CampaignType.WALKTHROUGH || promotionClass == CampaignType.SWT;
    }


    /**
     * Includes only the id, trigger, url, priority, cap and name.
     */
    @Override
    public String toString() {
        StringBuilder builder = CommonHelpers.newBuilder("WMPromotionObject {mPromotionId=");
        builder.append(promotionId);
        builder.append(", mTrigger='");
        builder.append(trigger);
        builder.append('\'');
        builder.append(", mUrl=");
        CommonHelpers.appendStringCharString(builder, url, '\'', ", mPriority=");
        return CommonHelpers.appendStringAndChar(builder.append(priority).append('\'').append(", mCap=").append(cap).append('\'').append(", mName="),
                name, '}');
    }
}
