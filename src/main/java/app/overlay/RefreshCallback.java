/*
 * Receives the result of refreshCampaign. On success it removes the loader, puts the downloaded
 * copy with the same id into the registry and the screen, and posts RefreshSuccessRunnable; if no
 * id matches, the old promotion is replayed. On error it removes the loader and posts
 * RefreshFailureRunnable, which replays what is already loaded.
 */
package app.overlay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.core.promotion.WMPromotionObject;

import java.util.ArrayList;

public class RefreshCallback implements PromotionClient.PromotionsListener {
    public final PromotionsScreen screen;
    public final boolean reopen;

    @Override
    public void onPromotions(ArrayList<WMPromotionObject> movieList) {
        screen.removeLoaderFragment();
        for (WMPromotionObject newMovie : movieList) {
            WMPromotionObject current = screen.promotion;
            if (current != null && newMovie.promotionId == current.promotionId) {
                TourRegistry.getInstance().replaceById(newMovie);
                screen.promotion = newMovie;
                break;
            }
        }
        new Handler(Looper.getMainLooper()).post(new RefreshSuccessRunnable(this));
    }

    public RefreshCallback(PromotionsScreen screen, boolean flag) {
        this.screen = screen;
        this.reopen = flag;
    }

    @Override
    public void onError(Error err) {
        screen.removeLoaderFragment();
        // A message that parses as 403 ends the refresh with nothing replayed; any other error, or
        // a null one, shows a toast and posts the failure runnable.
        if (err == null || err.getMessage() == null || Integer.parseInt(err.getMessage()) != 403) {
            Activity act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (act != null) {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WalkMeSdk.getApplication(), "Failed to refresh campaign", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            new Handler(Looper.getMainLooper()).post(new RefreshFailureRunnable(this));
        }
    }
}
