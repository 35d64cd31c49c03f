/*
 * Applies a loaded FeatureToggle to the bottom navigation only when it differs from the activity's
 * current featureToggle. It stores the new value, rebuilds the menu from one of two menu resources
 * and restores the item that was selected. The selection listener is detached while the menu is
 * cleared and reinflated and reattached before setSelectedItemId. Because of that order, only the
 * final reselection reaches activity.navigationListener. lastSyncTime is reset to 0 on every
 * rebuild.
 */
package app.navigation.listeners;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import featuretoggles.model.FeatureToggle;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class NavigationMenuObserver implements SingleObserver<FeatureToggle>
{

    public final NavigationActivity activity;
    public NavigationMenuObserver(NavigationActivity activity) {
    this.activity = activity;
    }

    @Override
    public void onSuccess(FeatureToggle value) {
        if (activity.featureToggle != value) {
            activity.featureToggle = value;
            // The selected id must be read before clear, since clearing the menu discards the
            // current selection.
            int id = activity.bottomNavigationView.getSelectedItemId();
            activity.bottomNavigationView.setOnNavigationItemSelectedListener(null);
            activity.bottomNavigationView.getMenu().clear();
            activity.lastSyncTime = 0L;
            // The transfer tab is only part of the menu when the toggle includes it
            if (activity.featureToggle == FeatureToggle.INCLUDE) {
                activity.bottomNavigationView.inflateMenu(R.menu.bottom_navigation_items);
            } else {
                activity.bottomNavigationView.inflateMenu(R.menu.bottom_navigation_items_without_transfer);
            }
            // Passing null removes the tint list, so the icons keep their own colours.
            activity.bottomNavigationView.setItemIconTintList(null);
            activity.bottomNavigationView.setOnNavigationItemSelectedListener(activity.navigationListener);
            // Runs after the listener is reattached, so this reselection is delivered to
            // navigationListener.
            activity.bottomNavigationView.setSelectedItemId(id);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors leave the current menu and featureToggle untouched.
        activity.handleError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }
}
