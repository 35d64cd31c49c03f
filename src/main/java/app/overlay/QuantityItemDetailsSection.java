/*
 * Captures one target on the current screen, either a native view or an element inside a WebView,
 * and turns it into a JSON step payload. Each constructor fills the element description, screen
 * id, action and label, then calls computePosition and resolveViewName in that order.
 * resolveViewName must run after currentScreen is set, because it derives the fallback view name
 * from it. toJson serializes the element hierarchy, hashes it into an id, fills in a missing label
 * from the hierarchy path and adds the swipe settings only for swipe actions.
 */
package app.overlay;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuantityItemDetailsSection {
    public WMElementDescription elementJson;
    public String elementLabel;
    public String currentScreen = "";
    public String action;
    public String position = "";
    public boolean skippable;
    public boolean dismissOnAnyTap;
    public String swipeDirection;
    public int swipeSensitivity;
    public String webElementDescription;
    public String viewName = "";

    /**
     * The whole body sits in one try block, so if an early call throws, the later fields keep
     * their defaults (currentScreen and position stay ""). An EditText records action "input"; any
     * other view records "click".
     */
    public QuantityItemDetailsSection(View view, Activity currentActivity) {
        try {
            elementJson = Utils.createElementData(view, true);
            currentScreen = AppContext.getInstance().getCurrentView();
            action = view instanceof EditText ? "input" : "click";
            elementLabel = Utils.getViewDescription(view);

            computePosition(view, currentActivity);
            // Runs last so that currentScreen, set above, is available for the fallback name.
            resolveViewName(currentActivity);
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, "failed to create WalkthroughElement " + e.getMessage());
        }
    }

    /**
     * Unlike the view constructor, nothing here is caught, so exceptions reach the caller.
     * webElemDesc must be non-null because its desc is read at once; action and label are taken as
     * given.
     */
    public QuantityItemDetailsSection(WebView webView, Activity currentActivity, ElementData webElemDesc, String action,
                                      String label) {
        elementJson = Utils.createElementData(webView, true);
        webElementDescription = webElemDesc.desc;
        // If no element data could be built, the web description survives only as the
        // webElementDescription string.
        if (elementJson != null) elementJson.webElemDesc = webElemDesc;
        currentScreen = AppContext.getInstance().getCurrentView();
        this.action = action;
        elementLabel = label;

        computePosition(webView, currentActivity);
        resolveViewName(currentActivity);
    }

    /**
     * Builds a fresh object on each call. It can change elementLabel as a side effect when the
     * label is empty, so later calls see the derived label.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (elementJson != null) {
                JSONObject hierarchyJson = elementJson.toJson();
                // The web description is put into the hierarchy before it is turned into a string,
                // so the CRC32 id below also covers it.
                hierarchyJson.put("web_element_description", webElementDescription);
                String artifactData = hierarchyJson.toString();
                json.put("artifact_data", artifactData);
                // The id is a CRC32 of the exact serialized string, so any change in a hierarchy
                // value or key order gives a different artifact_id.
                json.put("artifact_id", PromotionUtils.crc32(artifactData));

                // Fallback label: the first path entry with a non-empty idName. For example, path
                // [{idName:""},{idName:"btn_ok"}] gives "btn_ok". If no entry has one, the label
                // ends as "".
                if (elementLabel == null || elementLabel.equals("")) {
                    JSONArray pathArray = hierarchyJson.optJSONArray("path");
                    if (pathArray != null && pathArray.length() > 0) {
                        for (int i = 0; i < pathArray.length(); i++) {
                            JSONObject item = pathArray.getJSONObject(i);
                            String idName = item.optString("idName");
                            if (idName == null || idName.isEmpty()) elementLabel = "";
                            else {
                                elementLabel = idName;
                                break;
                            }
                        }
                    }
                }

                json.put("artifact_label", elementLabel);
            }
            json.put("view_id", currentScreen);
            json.put("view_name", viewName);
            json.put("action", action);
            json.put("position", position);
            json.put("type", "element");
            // is_hybrid, like the artifact fields, is written only when element data exists.
            if (elementJson != null) json.put("is_hybrid", elementJson.hasWebElemDesc());
            json.put("skippable", skippable);
            json.put("dismiss_on_any_tap", dismissOnAnyTap);
            // Swipe fields are emitted only for action "swipe". Neither constructor sets that
            // action, so it must be assigned through the public field.
            if ("swipe".equals(action)) {
                json.put("swipe_direction", swipeDirection);
                // Sensitivity is inverted and sent as a string: a stored 30 is emitted as "70".
                int sensitivity = 100 - swipeSensitivity;
                json.put("swipe_sensitivity", Integer.toString(sensitivity));
            }
        } catch (Exception e) {
            // On failure the partly filled object is still returned, not null.
            Logger.log(android.util.Log.ERROR, "failed to create json object " + e.getMessage());
        }
        return json;
    }

    /**
     * Prefers the action bar title. It uses the support action bar for AppCompat activities and
     * the platform action bar otherwise, and falls back to a name derived from currentScreen.
     */
    public final void resolveViewName(Activity currentActivity) {
        String label = "";
        try {
            if (currentActivity instanceof AppCompatActivity) {
                androidx.appcompat.app.ActionBar ab = ((AppCompatActivity) currentActivity).getSupportActionBar();
                if (ab != null && ab.getTitle() != null)
                    label = ab.getTitle().toString();
            } else {
                ActionBar ab = currentActivity.getActionBar();
                if (ab != null)
                    label = ab.getTitle().toString();
            }
        } catch (Throwable t) {
            // Catches Throwable, so any failure while reading the title, including a null
            // activity, leaves label empty and the fallback is used.
            Logger.log(android.util.Log.ERROR, t.toString());
        }
        // Example: "MainSettingsActivity" loses "Activity" and becomes "Main Settings". replace
        // removes every occurrence, not only a suffix.
        try {
            // we'll change camelcase to user readable and add spaces
            viewName = label.isEmpty() ? currentScreen.replace("Activity", "").replace("Fragment", "")
                    .replaceAll("(\\p{Ll})(\\p{Lu})", "$1 $2") : label;
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, e.toString());
        }
    }

    /**
     * Measures the view against the screen through SpotlightShape and stores six values as a JSON
     * string. On failure position keeps its previous value ("" by default).
     */
    public final void computePosition(View view, Activity currentActivity) {
        try {
            SpotlightShape screen = new SpotlightShape(currentActivity, view);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("screenWidth", screen.screenWidth);
            jsonObject.put("screenHeight", screen.screenHeight);
            jsonObject.put("elementWidth", screen.width);
            jsonObject.put("elementHeight", screen.height);
            jsonObject.put("x", screen.viewX);
            jsonObject.put("y", screen.viewY);
            position = jsonObject.toString();
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, e.getMessage());
        }
    }

    /**
     * Only the five core fields are printed; the swipe, skip and tap flags are left out.
     */
    @Override
    public String toString() {
        return "WalkthroughElement{" +
                "mElementJson=" + elementJson +
                ", mElementLabel='" + elementLabel + '\'' +
                ", mCurrentScreen='" + currentScreen + '\'' +
                ", mAction='" + action + '\'' +
                ", mPosition='" + position + '\'' +
                '}';
    }
}
