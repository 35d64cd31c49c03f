/*
 * Click listener that calls the activity's openMeScreen on every click of the view it is set on,
 * the same action as MenuClickListener.
 */
package app.navigation.listeners;

import android.view.View;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final NavigationActivity activity;

    @Override
    public final void onClick(View view) {
        activity.openMeScreen();
    }

    public ToolbarClickListener(NavigationActivity activity) {
        this.activity = activity;
    }
}
