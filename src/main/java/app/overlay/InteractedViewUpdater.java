/*
 * Holds the touched view weakly and, when run, looks up each filtered state's profile in the
 * current activity; each state whose element resolves to that very view is reported to the manager
 * as clicked. Nothing happens when the view is collected or no activity is current, and a failure
 * during the search is logged, not thrown.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Runs off the main thread after a touch: when the touched view is one of the tracked elements of
 * the current screen, that element is marked as clicked (ElementStateManager.onScreenElementClicked2).
 */
public class InteractedViewUpdater implements Runnable {

    public final ElementStateManager manager;
    public final WeakReference<View> viewRef;
    public final int x;
    public final int y;

    public InteractedViewUpdater(ElementStateManager manager, WeakReference<View> viewRef, int x, int y) {
        this.manager = manager;
        this.viewRef = viewRef;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        View touched = viewRef.get();
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (touched == null || activity == null) {
            return;
        }
        try {
            for (Map.Entry<String, ProfileState> entry : manager.filteredStates.entrySet()) {
                ProfileState state = entry.getValue();
                if (state == null || state.profile == null) {
                    continue;
                }
                // Compared by identity, so only the touched view itself counts. Several states
                // matching it are each reported.
                ViewElement element = ElementFinder.findElementInActivity(new WeakReference<>(activity), state.profile, false, true);
                if (element != null && element.getView() == touched) {
                    manager.onScreenElementClicked2(entry.getKey());
                }
            }
        } catch (Exception e) {
            Logger.log(6, "failed to update the interacted element: " + e.getMessage());
        }
    }
}
