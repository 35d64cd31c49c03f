/*
 * Stores the fetched campaign list in the shared TourRegistry singleton. Then, on the main thread,
 * it opens the campaigns activity and replaces the owner's controller with a fresh
 * PromotionsScreen. On error it posts a "Failed to get campaigns" dialog to the main thread,
 * unless the error message reads as 403.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.core.promotion.WMPromotionObject;

public class CampaignsCallback implements PromotionClient.PromotionsListener {
    public final PromotionsScreen owner;

    public CampaignsCallback(PromotionsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onPromotions(ArrayList<WMPromotionObject> result) {
        TourRegistry registry = TourRegistry.getInstance();
        // The list is stored before the post, so the activity started below can read it from the
        // registry.
        registry.elements = result;

        // open campaigns screen when received data from server
        final Handler handler = new Handler(Looper.getMainLooper());
        // Launching the activity and swapping the controller run on the main looper, whichever
        // thread delivered the result.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Context context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                // Edit permission is read when the runnable runs and is passed as
                // "is_allow_to_edit"; "activity_state" is always 1 here.
                boolean isEditMode = owner.host.renderer.canEditContent();
                final Intent intent = new Intent(context, WMPromotionsActivity.class);
                intent.putExtra("activity_state", 1);
                intent.putExtra("is_allow_to_edit", isEditMode);
                // With no current activity nothing is launched, but the controller below is still
                // replaced.
                if (context != null) context.startActivity(intent);
                owner.replaceController(new PromotionsScreen(owner.host));
            }
        });
    }

    @Override
    public void onError(Error error) {
        // no message is shown for status '403'
        if (error == null || error.getMessage() == null || Integer.parseInt(error.getMessage()) != 403) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PromotionsScreen.showMessageDialog(owner, "Failed to get campaigns");
                }
            });
        }
    }
}
