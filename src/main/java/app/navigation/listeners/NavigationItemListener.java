package app.navigation.listeners;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.landalia.mobile.ontrack3.R;

import app.addasset.view.DashboardFragment;
import app.alerts.detail.AlertListFragment;
import app.fenmevel.view.TransferCartFragment;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavigationActivity activity;


    /**
     * The activity is fixed at construction; the final field cannot be rebound later.
     */
    public NavigationItemListener(NavigationActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the tab's screen in the activity's container: home is the dashboard, the transfer
     * list is the transfer cart and notifications are the alert list. The tab is kept in
     * navigationKey so that it can be selected again after a scan; a tab whose screen is already
     * shown is not built again.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        Fragment fragment;
        if (itemId == R.id.action_home) {
            if (activity.currentFragment instanceof DashboardFragment) {
                return true;
            }
            fragment = new DashboardFragment();
        } else if (itemId == R.id.action_transfer_list) {
            if (activity.currentFragment instanceof TransferCartFragment) {
                return true;
            }
            fragment = new TransferCartFragment();
        } else if (itemId == R.id.action_notification) {
            if (activity.currentFragment instanceof AlertListFragment) {
                return true;
            }
            fragment = new AlertListFragment();
        } else {
            return false;
        }
        activity.navigationKey = itemId;
        activity.currentFragment = fragment;
        activity.replaceFragment(fragment);
        return true;
    }
}
