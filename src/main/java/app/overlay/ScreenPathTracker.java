/*
 * Builds a text path naming the current screen from the activity's simple class name and its
 * visible fragment. updateCurrentScreenPath, setTabbedScreenPath and setListScreenPath each
 * overwrite currentPath. buildPath, also used by toString, appends the web path when one is set
 * and includeWeb is on. An empty fragment name leaves the path with the activity name alone.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.helpers.CommonHelpers;

import java.util.List;

public final class ScreenPathTracker {
    /**
     * Keeps "AB_START" until a setter succeeds; a failed update leaves the previous value in
     * place.
     */
    public String currentPath = "AB_START";
    public String webPath = null;
    public boolean includeWeb = false;

    @SuppressLint("RestrictedApi")
    public final String getVisibleFragmentName(Activity act) {
        List<Fragment> fragList;
        String fragTrackPath = "";

        try {

            if (act instanceof androidx.fragment.app.FragmentActivity) {
                androidx.fragment.app.FragmentActivity fAct2 = (androidx.fragment.app.FragmentActivity) act;
                fragList = fAct2.getSupportFragmentManager().getFragments();
                if (fragList != null) {
                    if (fragList.size() > 0) {
                        for (Fragment frag : fragList) {
                            if ((frag != null) && (frag.getUserVisibleHint())) {

                                if (frag.isVisible()) {
                                    fragTrackPath = frag.getClass().getSimpleName();
                                }
                            }
                        }
                    }
                }
            } else {
                FragmentManager xmgr = act.getFragmentManager();
                if (xmgr.getBackStackEntryCount() > 0) {
                    FragmentManager.BackStackEntry bent = xmgr.getBackStackEntryAt(0);
                    if (!bent.getName().contentEquals("ABCaptureViewFragment") && !bent.getName().contentEquals("ABPromotionFragment")) {
                        fragTrackPath = xmgr.getBackStackEntryAt(0).getClass().getSimpleName();
                    }
                }

            }
        } catch (Error ex) {
            Logger.log(6, CommonHelpers.newBuilderWithString("===ERR getVisibleFragmentName ").append(ex.getLocalizedMessage()).toString());
        }
        return fragTrackPath;

    }

    public void updateCurrentScreenPath() {
        String currScreen = null;
        try {
            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                String actPath = currentActivity.getClass().getSimpleName();
                String fragPath = getVisibleFragmentName(currentActivity);
                StringBuilder currScreenFullPath = new StringBuilder();
                currScreenFullPath.append(actPath);
                // Example: MainActivity with HomeFragment visible gives
                // "MainActivity#HomeFragment", and with no fragment just "MainActivity".
                if (!fragPath.contentEquals("")) {
                    currScreenFullPath.append("#").append(fragPath);
                }
                currScreen = currScreenFullPath.toString();
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("===ERR getCurrentScreenFullPath ")));
        }
        if (currScreen != null) {
            currentPath = currScreen;
        }
    }

    /**
     * Example: tab 2 of MainActivity with HomeFragment gives
     * "MainActivity/TabLayout#2/HomeFragment"; a null activity changes nothing.
     */
    public void setTabbedScreenPath(int tabIndex, Activity activity) {
        if (activity != null) {
            try {
                String actName = activity.getClass().getSimpleName();
                String libItem = getVisibleFragmentName(activity);
                StringBuilder path = new StringBuilder();
                path.append(actName).append("/TabLayout");
                path.append("#");
                path.append(tabIndex);
                if (!libItem.contentEquals(""))
                    path.append("/").append(libItem);
                currentPath = path.toString();
            } catch (Exception e) {
                Logger.log(6, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("===ERR setCurrViewPathTabbedActivity ")));
            }
        }
    }

    /**
     * Same shape with ListLayout. Example: index 5 with no fragment gives
     * "MainActivity/ListLayout#5".
     */
    public void setListScreenPath(int currentIndex, Activity activity) {
        if (activity != null) {
            try {
                String actName = activity.getClass().getSimpleName();
                String libItem = getVisibleFragmentName(activity);
                StringBuilder path = new StringBuilder();
                path.append(actName).append("/ListLayout");
                path.append("#");
                path.append(currentIndex);
                if (!libItem.contentEquals("")) {
                    path.append("/").append(libItem);
                }
                currentPath = path.toString();
            } catch (Exception e) {
                Logger.log(6, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("===ERR setCurrViewPathListRecyclerActivity ")));
            }
        }
    }

    public String buildPath() {
        if (TextUtils.isEmpty(null)) {

            // Example: currentPath "MainActivity", webPath "/cart" and includeWeb true give
            // "MainActivity|www|/cart"; with includeWeb false, or webPath empty or null, only
            // currentPath is returned.
            return currentPath + (!TextUtils.isEmpty(webPath) && includeWeb ? (CommonHelpers.newBuilderWithString("|www|").append(webPath).toString()) : "");
        }

        return null;
    }

    @Override
    public String toString() {
        return buildPath();
    }
}
