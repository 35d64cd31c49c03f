/*
 * Holds one walkthrough parsed from its JSON header, with its ordered steps, filters, start point,
 * context and animation settings. Steps are kept in a list and, in SWT mode, also in a map keyed
 * by step UUID. In normal mode currentIndex is a list position, but in SWT mode it is a map key,
 * and getCurrentStep applies that rule for every method that reads the current step. Counting and
 * serialising walk the map in SWT mode and the list otherwise, while clearEditedSteps always walks
 * the list.
 */
package app.overlay;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.promotion.WMPromotionObject;

public class Walkthrough extends WMPromotionObject {
    public List<TourStep> steps = new ArrayList<>();
    public JSONObject stepsFilter;
    public JSONObject startPoint;
    public JSONObject contextJson;
    /**
     * In SWT mode this holds a step UUID used as a key into stepsById, not a position in steps.
     */
    public int currentIndex;

    /**
     * Filled only in SWT mode and only for steps that have a UUID; it shares the TourStep objects
     * held in steps.
     */
    public HashMap<Integer, TourStep> stepsById = new HashMap<>();
    public AnimationConfig animation;
    public Integer initialStepId;
    public boolean isInAppBar;
    public boolean isScrollable;
    public int scrollOffset;
    public boolean hasFixedHeight;


    public Class appBarClass;
    public Class navigationMenuViewClass;
    public SpotlightShape highlight;



    /**
     * size is passed unchanged to every TourStep built here.
     */
    public Walkthrough(JSONObject header, int size) {
        super(header);

        JSONArray stepsJson = header.optJSONArray("steps");

        if (stepsJson != null) {
            if (stepsJson.length() != 0) {

                for (int j = 0; j < stepsJson.length(); j++) {

                    try {
                        // A step whose JSON fails to parse is logged and skipped, so later steps
                        // move down one position in the list.
                        TourStep step = new TourStep(stepsJson.getJSONObject(j), size, promotionId);
                        steps.add(step);
                        if (step.stepUuid != null && isSwt()) {
                            stepsById.put(step.stepUuid, step);
                        }
                    } catch (JSONException e) {
                        Logger.log(Log.ERROR, "Can't add step object from JSON - " + e.getMessage());
                    }
                }
            }

        }
        // optInt gives 0 when the key is missing, so initialStepId is never null after this line.
        this.initialStepId = header.optInt("initial_step_id");
        if (isSwt()) {
            // In SWT mode the walkthrough starts at the step whose UUID is initial_step_id.
            this.currentIndex = (int) this.initialStepId;
        }
        if (highlight != null){
            try{

                Class<?> appbar = getAppBarClass();
                Class<?> navmenu = getNavigationMenuViewClass();
                // True only when both classes resolved and the highlighted view has an ancestor of
                // either class; any exception counts as false.
                isInAppBar = (highlight != null && highlight.getView() != null &&  (navmenu != null && appbar != null) &&  Utils.findAncestorOfClass(highlight.getView(), navmenu, appbar) != null);
            }
            catch (Exception e){
                isInAppBar = false;
            }

            // Scrollable when the highlighted view sits inside a ScrollView or NestedScrollView,
            // or is itself a WebView.
            isScrollable = (highlight != null && highlight.getView() != null)  && (  Utils.findAncestorOfClass(highlight.getView(), ScrollView.class, NestedScrollView.class) != null || highlight.getView() instanceof WebView);

            if (getCurrentStep() != null){
            if (getCurrentStep().getCurrentElement() != null){
                if (getCurrentStep().getCurrentElement().content != null){
                    // Copies the owner's position in its list and marks fixed height when its list
                    // index in the path is not -1.
                    scrollOffset = getCurrentStep().getCurrentElement().content.viewPositionInList;
                    hasFixedHeight = getCurrentStep().getCurrentElement().content.indexOfListInPath != -1;
                }
            }
            }

        }

        stepsFilter =   header.optJSONObject("steps_filter");
        // steps_filter and start_point each feed the same elements JSON, so ids referenced by
        // either get registered; a missing object skips its call.
        applyElementFilters(header.optJSONObject("elements"), stepsFilter);
        startPoint =   header.optJSONObject("start_point");
        applyElementFilters(header.optJSONObject("elements"), startPoint);



        try {
            JSONObject animation = header.optJSONObject("animation");
            // A malformed animation block is logged and leaves animation unset.
            this.animation = animation != null ? new AnimationConfig(animation) : null;

        } catch (Exception e) {
            Logger.log(Log.ERROR, "" + e.getMessage());
        }

        this.contextJson =   header.optJSONObject("context");

    }

    /**
     * Resolved by name on first call; if the class cannot be loaded, TextView.class is cached in
     * its place so later calls do not retry.
     */
    public final Class getAppBarClass(){
        if (this.appBarClass == null){
            try{
                this.appBarClass = Class.forName("com.google.android.material.appbar.AppBarLayout");
            }
            catch (Exception e){
                Logger.log(Log.ERROR, "Couldn't find AppBarLayout class. error: " + e.getMessage());
                this.appBarClass = TextView.class;
            }
        }
        return this.appBarClass;
    }
    /**
     * Same lazy lookup and TextView fallback, for the navigation menu view class.
     */
    public final Class getNavigationMenuViewClass(){
        if (this.navigationMenuViewClass == null){
            try{
                this.navigationMenuViewClass = Class.forName("com.google.android.material.internal.NavigationMenuView");
            }
            catch (Exception e){
                Logger.log(Log.ERROR, "Couldn't find AppBarLayout class. error: " + e.getMessage());
                this.navigationMenuViewClass = TextView.class;
            }
        }
        return this.navigationMenuViewClass;
    }
    /**
     * Does nothing when there is no current step or the step has no current element.
     */
    public void setOwner(WMElementDescription owner) {
        if (getCurrentStep() != null) {
            if (getCurrentStep().getCurrentElement() != null) {
                getCurrentStep().getCurrentElement().content = owner;
            }
        }
    }

    public final void applyElementFilters(JSONObject elements, JSONObject filters) {
        if (elements == null || filters == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        try {
            Iterator<String> filterKeys = filters.keys();
            while (filterKeys.hasNext()) {
                // Every filter value is scanned for interaction targets, and all ids go into one
                // list, duplicates included.
                List<String> wmIds = PromotionUtils.extractInteractionTargets(filters.optString(filterKeys.next()));
                ids.addAll(wmIds);
            }

            // One bulk update for all collected ids against the elements JSON; a failure is logged
            // and skipped.
            ElementStateManager.getInstance().updateElementStates(ids, elements, 0);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "" + e.getMessage());
        }

    }


    /**
     * Reads isHybrid of the current element; no step, no element or an exception all give false.
     */
    public boolean isStepFlagged() {
        try {
            if (getCurrentStep() != null) {
                if (getCurrentStep().getCurrentElement() != null) {
                    return getCurrentStep().getCurrentElement().isHybrid;
                }

            }
        } catch (Exception ignored) {

        }
        return false;

    }


    /**
     * A step counts as edited when isVisible() is true; in SWT mode only steps with a UUID are
     * counted, since only they are in the map.
     */
    public int countEditedSteps() {
        int forkIdx = 0;

        if (isSwt() && stepsById != null) {
            for (Map.Entry<Integer, TourStep> entry : stepsById.entrySet()) {
                if (entry.getValue().isVisible()) {
                    Logger.log(Log.DEBUG, "step " + entry.getKey() + " was edited");
                    forkIdx++;

                }
            }
        } else if (steps != null) {
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).isVisible()) {
                    Logger.log(Log.DEBUG, "step " + i + " was edited");
                    forkIdx++;
                }
            }
        }
        return forkIdx;
    }

    public void clearEditedSteps() {

        // Walks the list even in SWT mode; because the map holds the same objects, its entries are
        // cleared too.
        if (steps != null) {
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).isVisible()) {
                    TourStep _s = steps.get(i);
                    _s.captureData = null;
                    // The display mode returns to 0 along with dropping the capture data.
                    _s.displayMode = 0;
                    Logger.log(Log.DEBUG, "step " + i + " clear edit");
                }
            }
        }
    }

    public WMElementDescription getOwnerView() {
        if (getCurrentStep() != null) {
            if (getCurrentStep().getCurrentElement() != null) {
                return  getCurrentStep().getCurrentElement().content;
            }
        }


        return null;
    }

    public final JSONObject toJsonWithSteps() {

        JSONObject json = new JSONObject();

        try {

            // Starts from the base promotion's JSON; if anything throws, whatever was put so far
            // is returned, or an empty object if the base call itself failed.
            json = super.toJson();


            if (isSwt() && stepsById != null) {


                JSONArray  stepsJson = new JSONArray();

                // HashMap iteration has no fixed order, so SWT steps may be written in any order.
                for (Map.Entry<Integer, TourStep> entry : this.stepsById.entrySet()) {
                    // The same empty "style" object is put on every pass; with no steps the key is
                    // not written at all.
                    json.put("style", new JSONObject());
                    JSONObject stepJson = entry.getValue().toJson();
                    stepsJson.put(stepJson);
                }
                json.put("steps", stepsJson);
                // Both branches mark the output as version 1; only SWT mode adds initial_step_id.
                json.put("version", 1);
                if (this.initialStepId != null) {
                    json.put("initial_step_id", this.initialStepId);
                }
            } else if (steps != null) {


                JSONArray  stepsJson = new JSONArray();

                for (int i = 0; i < steps.size(); i++) {
                    json.put("style", new JSONObject());
                    JSONObject stepJson = steps.get(i).toJson();
                    stepsJson.put(stepJson);
                }
                json.put("steps", stepsJson);
                json.put("version", 1);
            }


        } catch (Exception e) {
            Logger.log(Log.ERROR, "JSONException: " + e.getMessage());
        }
        return json;
    }

    public TourStep getStep(int idx) {
        // No bounds check: an index outside steps throws IndexOutOfBoundsException.
        return steps.get(idx);
    }

    public TourStep getStepById(Integer id) {
        // Returns null for an unknown id, and for any id outside SWT mode, since the map is filled
        // only then.
        return stepsById.get(id);
    }

    /**
     * In SWT mode a missing id returns null. Otherwise a currentIndex outside steps returns null.
     */
    public TourStep getCurrentStep() {
        TourStep currentStep = this.isSwt() ? stepsById.get(currentIndex)
                : (currentIndex >= 0 && currentIndex < steps.size() ? steps.get(currentIndex) : null);
        return currentStep;
    }

    public int getStepCount() {
        // Counts list entries, which in SWT mode includes steps without a UUID.
        return steps.size();
    }


}
