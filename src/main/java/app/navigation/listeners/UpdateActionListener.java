package app.navigation.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import ui.design.dialog.listener.DialogCallback;

/**
 * The update dialog's action: opens this app's page in the Play Store app, or in the browser
 * when no store app handles the market link.
 */
public final class UpdateActionListener implements DialogCallback {
    public final NavigationActivity activity;

    public UpdateActionListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
