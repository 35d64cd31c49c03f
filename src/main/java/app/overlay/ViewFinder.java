/*
 * Finds the on-screen view that a PromotionData's element path describes, starting from an
 * activity it holds only weakly. The constructor runs findView once and keeps the result in
 * foundView. findView may first narrow the search to a fragment of a named class, and checks the
 * activity name unless the flags say to ignore the screen. It then either walks the mapped path
 * down from its last entry, or resolves a list and hands it to getItemAtPosition to pick a row. A
 * closing regex test on the view's text can still reject the match, while fragment, listView,
 * listType and scrollRequested record side results along the way.
 */
package app.overlay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Helper class to find the target view described by PromotionData
 */

public class ViewFinder extends TimingState {

    //region Public Fields
    public final WeakReference<Activity> activityRef;
    public PromotionData searchData;
    /**
     * Set only by the constructor, because findView declares a local of the same name and returns
     * its result instead of storing it.
     */
    public View foundView;
    /**
     * Cleared at the start of every findView call and then set to the first attached fragment that
     * is an instance of the named class, so it stays null when no name is given or no match
     * exists.
     */
    public Fragment fragment;
    /**
     * Written only on the list branch, with the resolved list or null, so a plain path search
     * leaves any earlier value in place.
     */
    public ViewGroup listView;
    /**
     * Copied from the list's mapped view in getItemAtPosition; only 10 (AdapterView) and 20
     * (RecyclerView) pick a row, and any other value yields null.
     */
    public int listType;
    public boolean scrollIfMissing;
    /**
     * Guards the AdapterView scroll: once true, no further scroll task is posted for this finder,
     * and nothing shown here resets it.
     */
    public boolean scrollRequested;
    //endregion

    //region Constructor
    /**
     * Starts the view search for the given data
     */
    public ViewFinder(Activity activity, PromotionData searchData, boolean scrollIfMissing) {
        // Holding the activity through a WeakReference lets it be collected while this finder
        // lives, so findView checks for null before it searches.
        this.activityRef = new WeakReference<>(activity);
        this.scrollRequested = false;
        this.searchData = searchData;
        this.scrollIfMissing = scrollIfMissing;
        // searchData must be non-null, since it is dereferenced here before any check.
        Logger.log(Log.VERBOSE, "JsonToView() starting search for: %s", this.searchData.content != null ? this.searchData.content.toString() : "");

        try {
            // The search runs synchronously inside the constructor; any exception, such as a
            // failed ViewGroup cast while walking the path, is logged and leaves foundView null.
            this.foundView = this.findView();
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "JsonToView() error: %s", ex.getMessage());
        }
    }
    //endregion

    //region Public Methods
    public final View findView() {

        Activity activity = activityRef.get();
        View foundView;

        // check activity
        if (activity == null) {
            // Stop the process, it will not find search data
            Logger.log(Log.DEBUG, "calcFindView() stopped. activity reference returned null. data: %s", this.searchData.content != null ? this.searchData.content.toString() : "");

            return null;
        }

        // check if flags are set
        WMElementDescription wrapper = searchData.content;
        // An empty path leaves nothing to walk, and the later path.get(size - 1) would fail, so
        // the search stops here.
        if (wrapper == null || wrapper.path == null || wrapper.path.isEmpty()) {
            // Stop the process, it will not find search flags
            Logger.log(Log.DEBUG, "calcFindView() stopped. wrapper is empty or null. data: %s", wrapper != null ? wrapper.toString() : "");

            return null;
        }

        // Get the target fragment
        this.fragment = null;
        if (searchData.content != null && searchData.content.fragmentName != null && !searchData.content.fragmentName.isEmpty()) {

            // Fragments are only looked up on activities that can hold them
            if (this.activityRef.get() instanceof androidx.fragment.app.FragmentActivity) {
                // If the class name cannot be resolved, clazz stays null, no fragment is chosen,
                // and the activity-name check below applies instead.
                Class clazz = null;
                try {
                    clazz = Class.forName(this.searchData.content.fragmentName);
                } catch (ClassNotFoundException ex) {
                    Logger.log(Log.ERROR, "calcFindView() failed to find fragment named %s. error: %s", this.searchData.content.fragmentName, ex.getMessage());
                }

                if (clazz != null) {
                    List<Fragment> fragments = ((androidx.fragment.app.FragmentActivity) this.activityRef.get()).getSupportFragmentManager().getFragments();
                    if (fragments != null && !fragments.isEmpty()) {
                        for (Fragment tmpFragmentRef : fragments) {
                            // isInstance also accepts subclasses, and the loop keeps the first
                            // match in the manager's list order.
                            if (clazz.isInstance(tmpFragmentRef)) {
                                this.fragment = tmpFragmentRef;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Without a fragment, the activity must match unless the flags are enabled
        if (this.fragment == null) {
            // With no fragment, the activity's canonical class name must equal
            // wrapper.activityName exactly, unless flags.ignoreScreen is true, which skips the
            // comparison.
            if (!((searchData.flags != null) && searchData.flags.ignoreScreen) && !this.activityRef.get().getClass().getCanonicalName().equals(wrapper.activityName)) {
                Logger.log(Log.WARN, "calcFindView() View had no fragment/activity. data: %s", wrapper.toString());
                return null;
            }
        }


        // Check for list item search request
        if (searchData.content != null && searchData.content.indexOfListInPath != -1) {
            ViewGroup list = null;
            if (searchData.content.path != null) {
                // indexOfListInPath points into the path, whose last entry is where each search
                // starts, so a higher index sits nearer the root of the hierarchy.
                MappedView elementListParent = searchData.content.path.get(searchData.content.indexOfListInPath);

                // Check if the list is found by id.
                if (elementListParent.resolveViewById()) {
                    // The mapped view takes the content's isOnDialog value before it is searched,
                    // the same way as in the other branches.
                    elementListParent.useRootView = searchData.content.isOnDialog;
                    View viewInActivity = elementListParent.findView(activity, fragment);
                    if (viewInActivity instanceof ViewGroup) {
                        list = (ViewGroup) viewInActivity;
                    }
                }

                // If we couldn't find the list (or don't have an id) and it's of type DropDownListView
                if (list == null && elementListParent.className.endsWith("DropDownListView")) {
                    try {
                        elementListParent.useRootView = true;

                        View view = null;
                        if (this.activityRef.get() != null) {
                            view = elementListParent.findView(this.activityRef.get(), this.fragment);
                        }

                        // Assign it if found. If not (null), we will continue checking for a popup window.
                        if (view != null) {
                            list = (ViewGroup) view;
                        } else {
                            // Let's check if there is popup and search in it
                            if (Utils.isPopupShown()) {

                                // get the top popup
                                ViewGroup topPopupView = (ViewGroup) Utils.getTopPopupView();
                                if (topPopupView != null) {
                                    // Start from root
                                    ViewGroup currentView = (ViewGroup) topPopupView.getChildAt(0);
                                    if (currentView != null) {
                                        if (searchData.content != null && searchData.content.path != null) {
                                            int snapshotPathIndex = 0;

                                            // this case indexOfListInPath is last element, which is the listItemParent, and that is our root element
                                            if (searchData.content.indexOfListInPath == searchData.content.path.size() - 1) {
                                                // When the list is the last path entry it is the
                                                // root itself, so the walk begins at child 0 of the
                                                // popup's first child.
                                                snapshotPathIndex = 0;
                                            } else {
                                                snapshotPathIndex = searchData.content.path.get(searchData.content.indexOfListInPath + 1).indexOfChild;
                                            }

                                            // find view in snapshot hierarchy
                                            for (int i = searchData.content.path.size() - 1; i >= searchData.content.indexOfListInPath; --i) {
                                                currentView = (ViewGroup) currentView.getChildAt(snapshotPathIndex);
                                                snapshotPathIndex = searchData.content.path.get(i).indexOfChild;
                                            }
                                        }

                                        if (currentView != null) {

                                            // Finally check if we got a listview
                                            if (currentView.getClass().toString().endsWith("DropDownListView")) {
                                                list = currentView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Logger.log(Log.ERROR, ex.getMessage());
                    }
                }

                // List still not found, go over search path and find the list
                if (list == null) {
                    // Start from last index
                    int pathItr = searchData.content.path.size() - 1;

                    View parentOfList = null;
                    MappedView listParentElement = null;
                    // This loop descends from the root toward the list: entries with an id
                    // re-anchor the search by lookup, and other entries step to the child index
                    // recorded on the entry one level above.
                    while (pathItr > searchData.content.indexOfListInPath) {
                        listParentElement = searchData.content.path.get(pathItr);

                        if (listParentElement.resolveViewById()) {
                            // Set the searching root to current mapped view before finding it
                            listParentElement.useRootView = searchData.content.isOnDialog;
                            if (this.activityRef.get() != null) {
                                parentOfList = listParentElement.findViewInActivity(this.activityRef.get());
                            }
                        } else if (parentOfList != null) {
                            // Continue down the chain by the child index the element above recorded
                            parentOfList = ((ViewGroup) parentOfList).getChildAt(searchData.content.path.get(pathItr + 1).indexOfChild);
                        }

                        pathItr--;
                    }

                    // verify that we have found list listParentElement and parent
                    if (listParentElement == null || parentOfList == null) {
                        list = null;
                    } else {
                        // After the loop listParentElement is path[indexOfListInPath + 1]; for a
                        // path of 4 with the list at 1, the loop visits 3 and 2 and the list is
                        // the child of parentOfList at path[2].indexOfChild. If the list is the
                        // last entry the loop never runs and list stays null.
                        list = (ViewGroup) ((ViewGroup) parentOfList).getChildAt(listParentElement.indexOfChild);
                    }
                }
            }

            this.listView = list;
            if (list == null) {
                Logger.log(Log.DEBUG, "findViewOfList() couldn't find list instance. data: %s", (searchData.content != null ? searchData.content.toString() : ""));
                foundView = null;
            } else {
                Logger.log(Log.DEBUG, "findViewOfList() found list. diving in.");
                foundView = getItemAtPosition(list);
            }
        } else {
            // normal search without list
            if (this.activityRef.get() != null && searchData.content != null && searchData.content.path != null) {

                // Start from last index
                int pathItr = searchData.content.path.size() - 1;

                // Set the searching root to current mapped view before finding it (pathItr = 0 case)
                MappedView mappedView = searchData.content.path.get(pathItr);
                mappedView.useRootView = searchData.content.isOnDialog;
                // The last path entry is resolved directly, and then each step moves one child
                // down.
                foundView = mappedView.findView(this.activityRef.get(), this.fragment);

                // Drill down the hierarchy and get the view
                if (pathItr != 0) {
                    // do-While
                    do {
                        // For a path of three entries, the root comes from path[2], then the
                        // children at path[2].indexOfChild and path[1].indexOfChild are taken, and
                        // the loop ends once pathItr reaches 0.
                        MappedView viewFinderElement = searchData.content.path.get(pathItr);

                        if (foundView != null && foundView instanceof ViewGroup) {
                            foundView = ((ViewGroup) foundView).getChildAt(viewFinderElement.indexOfChild);
                        } else {
                            // A non-ViewGroup or null view ends the descent, and whatever was
                            // reached so far is kept as the result.
                            break;
                        }

                        --pathItr;
                    } while (pathItr > 0);
                }
            } else {
                foundView = null;
            }
        }

        if (foundView == null) {
            // we're stopping since foundView is null
            return null;
        }

        // matches() needs the whole text to fit the regex, so the pattern "Sav" rejects a view
        // whose text is "Save".
        if (searchData.flags != null && searchData.flags.nativeConfig != null && !TextUtils.isEmpty(searchData.flags.nativeConfig.getTextMatchRegex())) {
            String targetText = Utils.getViewText(new WeakReference<>(foundView));
            return Pattern.compile(searchData.flags.nativeConfig.getTextMatchRegex()).matcher(targetText).matches() ? foundView : null;

        } else {
            // Reached here, means all conditions were passed
            return foundView;
        }
    }
    //endregion

    private View getItemAtPosition(ViewGroup listInstance) {

        // getting data from cached promotion
        WMElementDescription wrapper = this.searchData.content;
        // The list type is stored on the path entry that marks the list, not on the description
        // itself.
        listType = searchData.content.path.get(searchData.content.indexOfListInPath).listType;
        int position = wrapper.viewPositionInList;
        View targetView = null;
        switch (listType) {
            case 10:
                // AdapterView based list
                AdapterView listView = (AdapterView) listInstance;

                // Now the position is mapped to the list - it's not the relative position
                targetView = Utils.getChildAtPosition(position, listView);

                CaptureConfig captureConfig = searchData.flags;
                boolean ignoreTextCheck = captureConfig != null &&
                        captureConfig.nativeConfig != null &&
                        captureConfig.nativeConfig.isIgnoreText();

                // Unless text checks are switched off, a row whose text does not contain the
                // recorded text is replaced by a row found by that text, if one exists.
                if (!ignoreTextCheck && wrapper != null && !TextUtils.isEmpty(wrapper.text) &&
                        !Utils.containsText(targetView, searchData.content.text)) {
                    View rightView = Utils.findViewByText(searchData.content.text, listView);
                    if (rightView != null) {
                        targetView = rightView;
                    }
                }

                if (targetView == null) {
                    //check if it is selected
                    if (listView.getSelectedItemPosition() == position) {
                        // A row that is off-screen but currently selected can still be reached
                        // through getSelectedView.
                        targetView = listView.getSelectedView();
                    } else {
                        // Request a single scroll to the position on the UI thread
                        if (!scrollRequested && scrollIfMissing && this.activityRef.get() != null) {
                            scrollRequested = true;
                            // The scroll is posted to the UI thread and is not awaited, so this
                            // call still returns null; a later search can then find the row once
                            // it is laid out.
                            this.activityRef.get().runOnUiThread(new ViewFinderScrollTask(this, listView, position));
                        }
                    }
                }
                break;

            case 20:
                try {
                    // RecyclerView is accessed through reflection
                    Class recyclerViewClass = listInstance.getClass();
                    // RecyclerView is reached only through reflection, so no RecyclerView type is
                    // referenced here; a missing method throws and lands in the catch below.
                    java.lang.reflect.Method findViewHolderForAdapterPosition = recyclerViewClass.getMethod("findViewHolderForAdapterPosition", int.class);
                    findViewHolderForAdapterPosition.setAccessible(true);

                    Object findViewHolderRetVal = findViewHolderForAdapterPosition.invoke(listInstance, position);
                    // findViewHolderForAdapterPosition gives null when the position has no
                    // laid-out holder, which leaves targetView null.
                    if (findViewHolderRetVal == null) {
                        targetView = null;
                    } else {
                        Class viewHolderClass = findViewHolderRetVal.getClass();
                        // getField finds only public fields, including inherited ones, and throws
                        // rather than returning null when itemView is absent.
                        java.lang.reflect.Field viewHolderItemViewField = viewHolderClass.getField("itemView");
                        if (viewHolderItemViewField == null) {
                            targetView = null;
                        } else {
                            targetView = (View) viewHolderItemViewField.get(findViewHolderRetVal);
                        }
                    }

                    PromotionData searchData = this.searchData;
                    WMElementDescription wrapper1 = searchData.content;

                    captureConfig = searchData.flags;
                    ignoreTextCheck = captureConfig != null &&
                            captureConfig.nativeConfig != null &&
                            captureConfig.nativeConfig.isIgnoreText();

                    if (!ignoreTextCheck && wrapper1 != null && !TextUtils.isEmpty(wrapper1.text) &&
                            !Utils.containsText(targetView, wrapper1.text)) {
                        View rightView = Utils.findViewByText(wrapper1.text, listInstance);
                        if (rightView != null) {
                            targetView = rightView;
                        }
                    }

                    if (targetView == null) {
                        // Unlike the AdapterView case, scrollRequested is not consulted here, so
                        // each search that misses requests a smooth scroll while scrollIfMissing
                        // is true.
                        if (scrollIfMissing) {
                            java.lang.reflect.Method method = recyclerViewClass.getMethod("smoothScrollToPosition", int.class);
                            method.setAccessible(true);
                            method.invoke(listInstance, position);
                        }
                    }
                } catch (Exception ex) {
                    Logger.log(Log.ERROR, "Error while trying to access RecyclerView via Reflection. error: %s", ex.getMessage());
                    // Any reflection failure is logged and treated as not found.
                    targetView = null;
                }

                break;
            default:
                Logger.log(Log.ERROR, "getItemAtPosition: not handled listType received: " + listType);
                break;

        }

        if (targetView == null) {
            if (wrapper != null) {
                Logger.log(Log.WARN, "Couldn't find item at position %s inside of list. data: %s", wrapper.viewPositionInList, wrapper.toString());
            } else {
                Logger.log(Log.WARN, "Couldn't find item at position inside of list. elementDescription is null");
            }
            return null;
        }

        // The row found is only a starting point: the final view is picked from inside it by
        // PromotionUtils.findViewByTree, using the same description.
        return PromotionUtils.findViewByTree(targetView, wrapper);
    }
}
