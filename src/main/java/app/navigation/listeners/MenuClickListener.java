/*
 * Click listener that calls the activity's openMeScreen on every click of the view it is set on;
 * it holds no state beyond the activity.
 */
package app.navigation.listeners;

import android.view.View;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final NavigationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.openMeScreen();
    }

    public MenuClickListener(NavigationActivity activity) {
        this.activity = activity;
    }
}
