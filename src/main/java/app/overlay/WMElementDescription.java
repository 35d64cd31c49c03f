/*
 * Describes a UI element so it can be located again, using screen, activity and fragment names, a
 * view path or xpath, ids, class name, text, list position and an optional web element
 * description. Descriptions are built from a captured view, from JSON, or by copying, and are
 * written back with toJson. Capture-time descriptions get version 1, the id/class/xpath form gets
 * version 2, and JSON supplies the stored value with a default of 1. equals matches loosely on
 * optional attributes, and hashCode uses only the two fields that equals always compares, so equal
 * objects hash alike.
 */
package app.overlay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WMElementDescription {

    public String screen;
    public String activityName;
    public boolean isInput = false;
    public String fragmentName;
    /**
     * Shared by reference rather than copied when the copy constructor runs.
     */
    public List<MappedView> path;
    public int indexOfListInPath;
    public int viewPositionInList;
    public String text;
    /**
     * When set, it decides isInputElement and is serialized as a JSON string under webElemDesc.
     */
    public ElementData webElemDesc;
    public boolean isOnDialog;
    public int version;
    public String idName;
    /**
     * Reads as -1 from JSON without an id; the capture-time constructor leaves it 0.
     */
    public int elementId;
    public String accessibilityId;
    public String className;
    public int indexOnParent;

    public NodePath xpath;


    /**
     * Describes the enclosing list; it is copied recursively, serialized under list_desc and
     * compared by equals only when both sides have one.
     */
    public WMElementDescription listDescription;


    // copies every attribute except the xpath
    public WMElementDescription(WMElementDescription other) {
        if (other != null) {
            screen = other.screen;
            activityName = other.activityName;
            isInput = other.isInputElement();
            fragmentName = other.fragmentName;
            path = other.path;
            indexOfListInPath = other.indexOfListInPath;
            viewPositionInList = other.viewPositionInList;
            if (other.listDescription != null) {
                listDescription = new WMElementDescription(other.listDescription);
            }
            text = other.text;
            webElemDesc = other.webElemDesc;
            isOnDialog = other.isOnDialog;
            version = other.version;
            idName = other.idName;
            elementId = other.elementId;
            accessibilityId = other.accessibilityId;
            className = other.className;
            indexOnParent = other.indexOnParent;
        }
    }

    /**
     * Writes keys that differ from the field names: activity, fragment, id, id_name, class_name,
     * index_on_parent and list_desc. fragment and id_name are written only when non-empty, and
     * path, webElemDesc, xpath and list_desc only when non-null. An exception stops adding keys
     * but still returns what was built so far.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("screen", screen);
            jsonObject.put("activity", activityName);
            jsonObject.put("isInput", isInput);
            if (!TextUtils.isEmpty(fragmentName)) {
                jsonObject.put("fragment", fragmentName);
            }
            if (path != null)
                jsonObject.put("path", MappedView.toJsonArray(path));
            jsonObject.put("indexOfListInPath", indexOfListInPath);
            jsonObject.put("viewPositionInList", viewPositionInList);
            // JSONObject.put with a null value removes the key, so a null text, accessibilityId or
            // className is simply absent from the output.
            jsonObject.put("text", text);
            if (webElemDesc != null)
                jsonObject.put("webElemDesc", webElemDesc.toJson().toString());
            jsonObject.put("isOnDialog", isOnDialog);
            // sdk_ver comes from the current UserData and is not read back by the JSON
            // constructor.
            jsonObject.put("sdk_ver", UserData.getInstance().sdkVersion);
            jsonObject.put("version", version);
            jsonObject.put("id", elementId);
            if (!TextUtils.isEmpty(idName))
                jsonObject.put("id_name", idName);
            jsonObject.put("accessibilityId", accessibilityId);
            jsonObject.put("class_name", className);
            jsonObject.put("index_on_parent", indexOnParent);
            if (xpath != null)
                jsonObject.put("xpath", xpath.toJson());

            if (listDescription != null) {
                jsonObject.put("list_desc", listDescription.toJson());
            }

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }

        return jsonObject;
    }

    // Text, xpath and list attributes missing on either side are not compared.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WMElementDescription)) {
            return false;
        }

        WMElementDescription elem = (WMElementDescription) o;
        // className, idName, activityName and fragmentName follow the same rule as text: they are
        // compared only when both are non-empty. indexOnParent and isOnDialog must match exactly,
        // and elementId, accessibilityId, screen, path and version are never compared. Example:
        // className "Button" against an empty className, with equal index and dialog flag, counts
        // as equal.
        if (!TextUtils.isEmpty(className) && !TextUtils.isEmpty(elem.className) && !className.equals(elem.className)) return false;
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(elem.text) && !text.equals(elem.text)) return false;
        if (!TextUtils.isEmpty(idName) && !TextUtils.isEmpty(elem.idName) && !idName.equals(elem.idName)) return false;
        if (xpath != null && elem.xpath != null && !xpath.equals(elem.xpath)) return false;
        if (listDescription != null && elem.listDescription != null && !listDescription.equals(elem.listDescription)) return false;

        if (!TextUtils.isEmpty(activityName) && !TextUtils.isEmpty(elem.activityName) && !activityName.equals(elem.activityName)) return false;
        if (!TextUtils.isEmpty(fragmentName) && !TextUtils.isEmpty(elem.fragmentName) && !fragmentName.equals(elem.fragmentName)) return false;
        if (indexOnParent != elem.indexOnParent) return false;
        if (isOnDialog != elem.isOnDialog) return false;

        return true;
    }

    public WMElementDescription(JSONObject json) {
        try {
            // optString returns "" for missing keys, so absent names and text become empty
            // strings; accessibilityId alone keeps null as its fallback.
            screen = json.optString("screen");
            activityName = json.optString("activity");
            isInput = json.optBoolean("isInput");
            fragmentName = json.optString("fragment");
            JSONArray jsonArray = json.optJSONArray("path");
            if (jsonArray != null) {
                List<MappedView> path = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A path entry that is not an object throws here. The catch below then leaves
                    // path null, and every field assigned later keeps its Java default, including
                    // version 0 and elementId 0.
                    JSONObject pathNodeJson = jsonArray.getJSONObject(i);
                    MappedView pathNode = new MappedView(pathNodeJson);
                    path.add(pathNode);
                }
                this.path = path;
            }
            indexOfListInPath = json.optInt("indexOfListInPath");
            viewPositionInList = json.optInt("viewPositionInList");
            text = json.optString("text");
            isOnDialog = json.optBoolean("isOnDialog");
            // Stored descriptions without a version are treated as version 1, and a missing id
            // becomes -1.
            version = json.optInt("version", 1);
            elementId = json.optInt("id", -1);
            accessibilityId = json.optString("accessibilityId", null);
            idName = json.optString("id_name");
            className = json.optString("class_name");
            indexOnParent = json.optInt("index_on_parent");

            // Read as a string to match toJson, which writes the web description as serialized
            // JSON text.
            String webElemDescJson = json.optString("webElemDesc");
            if (!TextUtils.isEmpty(webElemDescJson))
                webElemDesc = new ElementData(webElemDescJson, null);

            JSONObject xpathJsonObj = json.optJSONObject("xpath");
            //Not needed for all the elements
            xpath = xpathJsonObj != null ? new NodePath(xpathJsonObj) : null;

            JSONObject listDescriptionJson = json.optJSONObject("list_desc");
            // Nested list descriptions are parsed recursively to any depth present in the JSON.
            listDescription = listDescriptionJson != null ? new WMElementDescription(listDescriptionJson) : null;

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }

    }

    public WMElementDescription() {
        // Only version is set; every other field stays at its Java default.
        version = 1;
    }

    public WMElementDescription(Activity activity, Fragment fragment, List<MappedView> path, int indexOfListInPath, int viewPositionInList, String text, boolean isOnDialog) {
        // Names are canonical class names; the fragment name is null when no fragment is given,
        // and ids, class name and xpath are left unset.
        this.activityName = activity.getClass().getCanonicalName();
        this.fragmentName = fragment != null ? fragment.getClass().getCanonicalName() : null;
        this.path = path;
        this.indexOfListInPath = indexOfListInPath;
        this.viewPositionInList = viewPositionInList;
        this.text = text;
        this.isOnDialog = isOnDialog;

        version = 1;
    }

    /**
     * The version-2 form locates the element by ids, class, index and xpath; path stays null, so
     * toJson omits it, and indexOfListInPath stays 0.
     */
    public WMElementDescription(final String activityName, final String fragmentName, final String text, final int elementId, final String accessibilityId, final String idName, final String className, final int indexOnParent, final boolean isOnDialog, NodePath xpath, WMElementDescription listDescribtion, int viewPositionInList) {
        this.elementId = elementId;
        this.accessibilityId = accessibilityId;
        this.idName = idName;
        this.className = className;
        this.text = text;
        this.isOnDialog = isOnDialog;
        this.activityName = activityName;
        this.fragmentName = fragmentName;
        this.indexOnParent = indexOnParent;
        version = 2;
        this.xpath = xpath;
        this.listDescription = listDescribtion;
        this.viewPositionInList = viewPositionInList;
    }

    public boolean isInputElement() {
        // A web description, when present, overrides the stored isInput flag.
        if (webElemDesc != null)
            return webElemDesc.isInput();
        return isInput;
    }

    public boolean hasWebElemDesc() {
        return webElemDesc != null;
    }

    @Override
    public int hashCode() {
        // Built from the only fields equals compares strictly; for example, indexOnParent 3 on a
        // dialog gives 31 * 3 + 1 = 94.
        return 31 * indexOnParent + (isOnDialog ? 1 : 0);
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        // path, xpath, webElemDesc and listDescription are left out of the text.
        final StringBuilder sb = new StringBuilder("WMElementDescription {");
        sb.append("mScreen=").append(screen);
        sb.append(", mActivityCanonicalName=").append(activityName).append('\'');
        sb.append(", mIsInput='").append(isInput).append('\'');
        sb.append(", mFragmentCanonicalName='").append(fragmentName).append('\'');
        sb.append(", mIndexOfListInPath='").append(indexOfListInPath).append('\'');
        sb.append(", mViewPositionInList='").append(viewPositionInList).append('\'');
        sb.append(", mText='").append(text).append('\'');
        sb.append(", mId='").append(elementId).append('\'');
        sb.append(", mAccessibilityId='").append(accessibilityId).append('\'');
        sb.append(", mIdName='").append(idName).append('\'');
        sb.append(", mClassName='").append(className).append('\'');
        sb.append(", mVersion='").append(version).append('\'');
        sb.append(", mViewIndexOnParent='").append(indexOnParent).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
