/*
 * Records how to find one on-screen view again. The view constructor captures its id, id resource
 * name, index in its parent and class, and the JSON constructor and toJsonObject/toJsonArray
 * persist the same keys. findView picks a root (the top popup, the fragment view, or the
 * activity's top view). findViewInHierarchy then looks the view up both by numeric id and by the
 * id resolved from idName through resolveViewId, choosing between two different hits by recorded
 * class and then by index. equals and hashCode compare stored mappings, ignoring the child index
 * for special list types or a -1 index.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MappedView {
    /**
     * The listType values 20 and 10 are the special list types; for them equals ignores
     * indexOfChild.
     */
    static final int LIST_TYPE_DENIAL = 20;
    private static final int LIST_TYPE_GREYLIST = 10;

    /**
     * Type of mapping we have for the view: 0 when resolved by id and name, 1 otherwise.
     */
    public int suspectType;

    /**
     * Set only by the JSON constructor, defaulting to -1 there; the view constructor leaves it at
     * 0. It must match in equals and feeds hashCode.
     */
    public int listType;
    /**
     * Index of the view in its parent.
     */
    public int indexOfChild;

    /**
     * Name of the view's id.
     */
    public String idName;

    /**
     * Id of the view in the UI.
     */
    public int viewId;

    /**
     * Class name of the view, used to validate the found view.
     */
    public String className;

    /**
     * Whether to resolve the view from the top popup view.
     */
    public boolean useRootView = false;

    /**
     * Builds a mapping from a live view; inListIndex becomes indexOfChild, and idName is filled
     * only on the id-resolved path, otherwise staying null.
     */
    public MappedView(View view, int inListIndex) {
        viewId = view.getId();

        // idName and className are still null here, so findViewInHierarchy resolves by numeric id
        // alone. The check passes only when the first view with this id under the root is this
        // very view; ids at or below 0x3e8 also fall to suspectType 1.
        if (viewId != View.NO_ID && findViewInHierarchy(view.getRootView()) == view && viewId > 0x3e8) {
            suspectType = 0;
            Context context = view.getContext();
            try {
                // A missing resource name throws Resources.NotFoundException, caught below, which
                // leaves idName as an empty string while suspectType stays 0.
                idName = context.getResources().getResourceEntryName(viewId);
            } catch (Exception e) {
                Logger.log(Log.ERROR, "ERR getResourceName ,Couldn't find id of resource name" + e.getLocalizedMessage());
                idName = "";
            }
        } else {
            suspectType = 1;
        }
        indexOfChild = inListIndex;
        className = view.getClass().getCanonicalName();
    }

    /**
     * Needs to be the same as the ctor that creates the object from the arrays.
     */
    public static JSONArray toJsonArray(List<MappedView> views) {
        // Each element is the output of toJsonObject, so the array reads back as one
        // MappedView(JSONObject) per element.
        JSONArray arrayHolder = new JSONArray();

        for (MappedView view : views) {
            JSONObject dict = view.toJsonObject();
            arrayHolder.put(dict);
        }
        return arrayHolder;
    }

    /**
     * Needs to match the object created in the ctor that creates from the object.
     */
    JSONObject toJsonObject() {
        // A null idName or className leaves its key out, since org.json's put with a null value
        // removes the mapping; the JSON constructor then applies its defaults.
        JSONObject dict = new JSONObject();
        try {
            dict.put("suspectType", suspectType);
            dict.put("listType", listType);
            dict.put("indexOfChild", indexOfChild);
            dict.put("idName", idName);
            dict.put("id", viewId);
            dict.put("viewClassCanonicalName", className);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "failed to create json object " + e.getMessage());
        }

        return dict;
    }

    public MappedView(JSONObject obj) {
        // Missing keys fall back to -1 for listType and id, 0 for indexOfChild, an empty idName
        // and a null className.
        listType = obj.optInt("listType", -1);
        indexOfChild = obj.optInt("indexOfChild", 0);
        idName = obj.optString("idName", "");
        viewId = obj.optInt("id", -1);
        // When suspectType is absent it is derived from the id. For example, a record with "id":
        // 2131 and no suspectType gets 0, while a record with no id gets id -1 and then
        // suspectType 1.
        suspectType = obj.optInt("suspectType", viewId != -1 ? 0 : 1);
        // A null className makes Class.forName throw in findViewInHierarchy, so two differing hits
        // then fall back to the id-name view.
        className = obj.optString("viewClassCanonicalName", null);

        Logger.log(Log.DEBUG, "findViewById() initialized MappedView with data: %s", this.toString());
    }

    /**
     * Lookup order is: the top popup when useRootView is set, then the fragment's view, then the
     * whole activity. A null activity returns null in every case.
     */
    public View findView(Activity activity, Fragment fragment) {
        View nestedView;
        View view;

        if (activity == null) {
            return null;
        }

        if (useRootView) {
            view = Utils.getTopPopupView();
            // Both the popup flag and a non-null top view are required; otherwise the popup path
            // returns null without trying the activity.
            if (Utils.hasPopupView() && view != null) {
                nestedView = findViewInHierarchy(view);
                return nestedView;
            } else {
                return null;
            }
        } else if (fragment != null && fragment.getView() != null) {
            view = fragment.getView();
            // If the fragment's view tree lacks the view, the search widens to the whole activity.
            nestedView = view != null ? this.findViewInHierarchy(view) : null;
            if (nestedView == null) {
                nestedView = this.findViewInActivity(activity);
            }

            return nestedView;
        } else {
            return this.findViewInActivity(activity);
        }
    }

    /**
     * Finds the mapped view under the given root, by id and by id name.
     */
    public View findViewInHierarchy(View root) {
        View foundView;
        View viewFromString;
        View viewFromInt = null;

        try {
            // The numeric id is always tried. idName is tried too when non-null, and a failure
            // there is logged at debug level and counted as no hit.
            viewFromInt = root.findViewById(viewId);
            if (idName != null) {
                try {
                    // resolveViewId returns -1 when resolution fails, so this lookup then searches
                    // for id -1.
                    viewFromString = root.findViewById(resolveViewId(root.getContext(), idName));
                } catch (Exception e) {
                    Logger.log(Log.DEBUG, "ERR findViewById(getResourceInt " + e.getLocalizedMessage());
                    viewFromString = null;
                }
            } else {
                viewFromString = null;
            }

            // When the id is not found under root, it is searched again in the current activity's
            // decor view, so viewFromInt may come from outside root.
            if (viewFromInt == null) {
                Logger.log(Log.DEBUG, "findViewById()  viewFromInt is null try getDecorView");

                final Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (activity != null) {
                    View rootView = activity.getWindow().peekDecorView();

                    if (rootView != null) {
                        viewFromInt = rootView.findViewById(viewId);
                    }
                }
            }

            // One hit alone wins, and the same hit found twice wins. Two different hits are
            // compared by class and then by index, with viewFromString as the default in every
            // tied or failed case.
            if (viewFromInt == null) {
                Logger.log(Log.DEBUG, "findViewById() viewFromInt is null.");
                foundView = viewFromString;
            } else if (viewFromString == null) {
                Logger.log(Log.DEBUG, "findViewById() viewFromInt and viewFromString are null.");
                foundView = viewFromInt;
            } else if (viewFromInt == viewFromString) {
                Logger.log(Log.DEBUG, "findViewById() both view options are the same. found view: %s", viewFromString.toString());
                foundView = viewFromInt;
            } else {
                try {
                    // The recorded class must be assignable from each candidate's class, so a
                    // subclass of the recorded type also counts as a match.
                    Class<?> expectedClass = Class.forName(this.className);
                    boolean throwGoodView = expectedClass.isAssignableFrom(viewFromString.getClass());
                    boolean throwGoodIndex = expectedClass.isAssignableFrom(viewFromInt.getClass());
                    Logger.log(Log.DEBUG, "findViewById() both types of views were found with different view pointers. string-view class: %s, int-view class: %s. recorded view class: %s",
                            viewFromString.getClass().getCanonicalName(), viewFromInt.getClass().getCanonicalName(), this.className);
                    if (throwGoodView) {
                        if (!throwGoodIndex) {
                            Logger.log(Log.DEBUG, "findViewById() view-string has the same class, view-int doesn't.");
                            foundView = viewFromString;
                        } else {
                            Logger.log(Log.DEBUG, "findViewById() both views had the same classes. searching via index");
                            // An index of -1 means no index check, so when both classes match the
                            // id-name view is returned directly.
                            if (indexOfChild == -1) {
                                return viewFromString;
                            }

                            // The id-name view is checked first, so it wins when both sit at
                            // indexOfChild. For example, indexOfChild 2 with the id-name view at 2
                            // and the id view at 0 returns the id-name view.
                            if (viewFromString.getParent() instanceof ViewGroup) {
                                int foundIndex = ((ViewGroup) viewFromString.getParent()).indexOfChild(viewFromString);
                                if (foundIndex == indexOfChild) {
                                    Logger.log(Log.DEBUG, "findViewById() view-string has the right index of %s", indexOfChild);
                                    return viewFromString;
                                }
                            }

                            // Reached only when the id-name view's index differs or its parent is
                            // not a ViewGroup.
                            if (viewFromInt.getParent() instanceof ViewGroup) {
                                int foundIndex = ((ViewGroup) viewFromInt.getParent()).indexOfChild(viewFromInt);
                                if (foundIndex == indexOfChild) {
                                    Logger.log(Log.DEBUG, "findViewById() view-int has the right index of", indexOfChild);
                                    return viewFromInt;
                                }
                            }

                            Logger.log(Log.DEBUG, "findViewById() no view had the right index. returning default view-string.");
                            foundView = viewFromString;
                        }
                    } else {
                        // Only the id view matches the recorded class here, so it wins; when
                        // neither matches, the id-name view is still returned.
                        if (throwGoodIndex) {
                            Logger.log(Log.DEBUG, "findViewById() view-int has the right class.");
                            foundView = viewFromInt;
                        } else {
                            Logger.log(Log.DEBUG, "findViewById() both views have the wrong type of class. returning view-string");
                            foundView = viewFromString;
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, "Failed to get proper view in findViewById#1. error: %s", e.getMessage());
                    foundView = viewFromString;
                }
            }

            return foundView;
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Failed to get proper view in findViewById#2. error: %s", e.getMessage());
        }

        return null;
    }

    /**
     * Looks up an id resource by name, first in the app package and then in the platform's android
     * package. A null name or any exception gives -1, while a name missing from both packages
     * gives 0 from the platform lookup.
     */
    public static int resolveViewId(Context applicationContext, String idName) {
        try {
            if (idName == null) {
                Logger.log(Log.DEBUG, "resource name returned null. stopping.");
                throw new NullPointerException("ID name is null.");
            }

            int i = applicationContext.getResources().getIdentifier(idName, "id", applicationContext.getPackageName());
            if (i == 0) {
                return Resources.getSystem().getIdentifier(idName, "id", "android");
            }

            return i;
        } catch (Exception e) {
            Logger.log(Log.ERROR, "ERR  getResourceInt , Couldn't find id of resource name");
        }
        return -1;
    }

    /**
     * Used to find the view in the activity.
     */
    public View findViewInActivity(Activity activity) {
        // Utils.getTopView supplies the root; a null root returns null directly instead of
        // reaching the outer catch in findViewInHierarchy.
        View topView = Utils.getTopView(activity);
        return topView != null ? findViewInHierarchy(topView) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MappedView)) {
            return false;
        } else {
            MappedView oMappedView = (MappedView) o;
            // indexOfChild is ignored when this mapping has a special list type, or when either
            // index is -1. Because listType must also be equal, checking only this side covers
            // both. A null idName makes the result false.
            return this.viewId == oMappedView.viewId &&
                    this.suspectType == oMappedView.suspectType &&
                    this.listType == oMappedView.listType &&
                    (this.isSpecialListType() || this.indexOfChild == oMappedView.indexOfChild || oMappedView.indexOfChild == -1 || this.indexOfChild == -1) &&
                    idName != null && idName.equals(oMappedView.idName) &&
                    (className == null ? oMappedView.className == null : className.equals(oMappedView.className));
        }
    }

    /**
     * True for suspectType 0, which the view constructor sets only when the id is set, above
     * 0x3e8, and found back as this same view.
     */
    public final boolean resolveViewById() {
        return this.suspectType == 0;
    }

    public final boolean isSpecialListType() {
        return this.listType == LIST_TYPE_DENIAL || this.listType == LIST_TYPE_GREYLIST;
    }

    @Override
    public int hashCode() {
        // indexOfChild is left out because equals can ignore it, so mappings that are equal
        // despite different indexes still share a hash code.
        int h = viewId;
        h = 31 * h + suspectType;
        h = 31 * h + listType;
        h = 31 * h + (idName != null ? idName.hashCode() : 0);
        h = 31 * h + (className != null ? className.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("MappedView{type=");
        str.append(suspectType);
        str.append(", listType=");
        str.append(listType);
        str.append(", indexOfChild=");
        str.append(indexOfChild);
        str.append(", id=");
        str.append(viewId);
        str.append(", idName='");
        str.append(idName);
        str.append('\'');
        str.append(", className='");
        str.append(className);
        str.append('\'');
        str.append('}');

        return str.toString();
    }
}
