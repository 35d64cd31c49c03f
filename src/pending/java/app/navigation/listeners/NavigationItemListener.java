package app.navigation.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavigationActivity activity;


    /**
     * The activity is fixed at construction; the final field cannot be rebound later.
     */
    public NavigationItemListener(NavigationActivity activity) {
        this.activity = activity;
    }
}
