/*
 * Power-mode controller that finds a captured element on screen and spotlights it with a dimming
 * overlay. Each constructor takes a target, either directly or by label through TourRegistry, and
 * starts a retry loop. Every 500 ms the loop tries ElementFinder.locateElement for web
 * descriptors, or tryShowElement for native views. After six failures it gives up and switches the
 * main bubble binder. On success, showOverlay fades a SpotlightView in over the activity's top
 * view. The hide override shows an element action menu.
 */
package app.overlay;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class ElementHighlighter extends PowerModeController {
    public ViewGroup overlayContainer;
    public RelativeLayout overlayView;
    /**
     * True while adding an overlay is posted but not yet run, so a second showOverlay call in that
     * window does not post another add.
     */
    public boolean pendingShow = false;
    public CapturedElement element;
    public PromotionData target;
    /**
     * Attempts left; scheduleRetry sets it to 6 and onRetryFailed counts it down.
     */
    public int retries;
    public Handler handler;
    /**
     * Kept so that cancelRetry can remove the pending attempt and onRetryFailed can repost the
     * same runnable.
     */
    public Runnable retryRunnable;

    public ElementHighlighter(PowerModeContext host, PromotionData event) {
        super(host);
        this.target = event;
        // Starts searching unless an overlay is already attached.
        if (this.overlayView == null || this.overlayView.getParent() == null) {
            this.scheduleRetry();
        }

    }

    public ElementHighlighter(PowerModeContext host, String label) {
        super(host);
        // If no element is registered under the label, target stays null and no search starts.
        this.element = TourRegistry.getInstance().findByName(label);
        if (this.element != null) {
            this.target = this.element.stepConfig;
            if (this.overlayView == null || this.overlayView.getParent() == null) {
                this.scheduleRetry();
            }
        }

    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public void register() {
        super.register();
        // Only with a presenter does this become the scan screen's current element view and get
        // its bubble binder.
        if (this.getPresenter() != null) {
            ScanFragment scanFragment = ScanFragment.getInstance();
            scanFragment.currentElementView = this;
            this.setDisplayCallback(new MainBubbleBinder(true, false));
        }

    }

    @Override
    public void hide() {
        try {
            try {
                JSONObject props = new JSONObject();
                props.put("action", "open_element_view_menu");
                Analytics.getInstance().track("pm_action", this.host, props);
            } catch (Exception e) {
                Logger.log(6, e.getMessage());
            }

            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
            // This same list goes to the click listener along with the dialog entries.
            // "Re-Capture" appears only when a capture URL exists, which shifts the positions of
            // the entries after it by one.
            final ArrayList items = new ArrayList();
            items.add("Back to Items List");
            if (this.host.renderer.captureUrl != null) {
                items.add("Re-Capture");
            }

            items.add("Refresh Element");
            items.add("Stop Element View");
            builder.setItems((CharSequence[])items.toArray(new CharSequence[0]), new ElementDialogClickListener(this, items));
            builder.setNegativeButton("Cancel", new DismissClickListener(this));
            String name = this.target != null ? this.target.name : "";
            // -16777216 is opaque black. The dialog is titled "Element", with the target's name or
            // an empty string.
            this.showStyledDialog(builder, "Element", name, -16777216);
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }

    }

    /**
     * Builds a full-screen, tagged layout holding a SpotlightView cut around the bounds. It then
     * posts a main-thread task that adds the layout to the top view and fades the spotlight's back
     * cover from 0 to its alpha over 500 ms. It returns quietly with no activity or top view, and
     * any exception is swallowed.
     */
    public final void showOverlay(RectF bounds) {
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }

            this.overlayContainer = (ViewGroup)Utils.getTopView(activity);
            if (this.overlayContainer == null) {
                return;
            }

            this.overlayView = new RelativeLayout(activity);
            this.overlayView.setTag("WALKME_VIEW");
            this.overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Rect pixels = new Rect();
            // Rounds each float edge to whole pixels for the spotlight cut-out.
            bounds.round(pixels);
            final SpotlightView overlay = new SpotlightView(activity, pixels, this.overlayContainer.getWidth(), this.overlayContainer.getHeight(), null, true);
            this.overlayView.addView(overlay);
            this.overlayView.setClickable(true);
            // overlayView was just created, so it has no parent yet; pendingShow is what blocks a
            // duplicate post.
            if (this.overlayView.getParent() == null && !this.pendingShow) {
                this.pendingShow = true;
                (new Handler(Looper.getMainLooper())).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ElementHighlighter.this.overlayContainer != null) {
                            ElementHighlighter.this.overlayContainer.addView(ElementHighlighter.this.overlayView);
                            ValueAnimator va = ObjectAnimator.ofFloat(new float[]{0.0F, overlay.backCoverAlpha});
                            va.setDuration(500L);
                            AnimatedViewUpdater listener = new AnimatedViewUpdater(overlay);
                            va.addUpdateListener(listener);
                            va.start();
                            ElementHighlighter.this.pendingShow = false;
                        }

                    }
                });
            }
        } catch (Exception e) {
        }

    }

    /**
     * Resets the counter to 6 and posts the first attempt on the main thread after 500 ms. Each
     * failed attempt ends in onRetryFailed, which reposts the same runnable.
     */
    public final synchronized void scheduleRetry() {
        this.handler = new Handler(Looper.getMainLooper());
        this.retries = 6;
        this.handler.postDelayed(this.retryRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Targets with a web element descriptor are searched asynchronously, with
                    // ResultHandler receiving the result; all others use the native view search.
                    if (ElementHighlighter.this.target != null && ElementHighlighter.this.target.content != null && ElementHighlighter.this.target.content.hasWebElemDesc()) {
                        PromotionData event = ElementHighlighter.this.target;
                        if (event == null) {
                            ElementHighlighter.this.onRetryFailed();
                            return;
                        }

                        ElementFinder.locateElement(event, false, new ResultHandler(ElementHighlighter.this));
                    } else {
                        ElementHighlighter.tryShowElement(ElementHighlighter.this);
                    }
                } catch (Exception e) {
                    Logger.log(6, e.toString());
                }

            }
        }, 500L);
    }

    public final void cancelRetry() {
        if (this.retryRunnable != null) {
            if (this.handler != null) {
                this.handler.removeCallbacks(this.retryRunnable);
            }

            this.retryRunnable = null;
        }
    }

    public final void onRetryFailed() {
        // Pre-decrement: starting from 6, failures one to five repost after 500 ms each. The sixth
        // reaches 0, posts the bubble switch to the failure binder, and cancels the loop, so the
        // search lasts about three seconds.
        if (--this.retries == 0) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    ElementHighlighter.this.setDisplayCallback(new MainBubbleBinder(false, true));
                }
            });
            this.cancelRetry();
        } else if (this.handler != null) {
            this.handler.postDelayed(this.retryRunnable, 500L);
        }

    }

    /**
     * Builds an OK-only dialog titled with the error text and posts its display to the main thread
     * through DialogShowTask.
     */
    public static void showErrorDialog(ElementHighlighter datasource, String error) {
        Objects.requireNonNull(datasource);
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
        builder.setTitle(error);
        builder.setNegativeButton("OK", new DismissListener(datasource));
        (new Handler(Looper.getMainLooper())).post(new DialogShowTask(datasource, builder));
    }

    /**
     * Searches the current activity for the target. A missing match, one with no view, or a
     * disabled one counts as a failed attempt. On success it measures the view, shows the overlay,
     * posts PostponedCallRunnable and stops retrying; any other exception is logged and also stops
     * retrying.
     */
    public static void tryShowElement(ElementHighlighter datasource) {
        Objects.requireNonNull(datasource);
        try {
            ViewElement popup = null;
            if (datasource.target != null) {
                popup = ElementFinder.findElementInActivity(new WeakReference(ActivityLifecycleTracker.getInstance().getCurrentActivity()), datasource.target, false, true);
            }

            if (popup == null || popup.getView() == null || !popup.enabled) {
                datasource.onRetryFailed();
                return;
            }

            View elementView = popup.getView();

            // Overlay errors are swallowed here so that the posted call and the retry cancel below
            // still run.
            try {
                RectF sourceRect = new RectF();
                int[] location = new int[2];
                elementView.getLocationInWindow(location);
                // Example: a 200×80 view at window position (40, 300) gives bounds from (40, 300)
                // to (240, 380).
                sourceRect.set((float)location[0], (float)location[1], (float)location[0] + elementView.getWidth(), (float)location[1] + elementView.getHeight());
                datasource.showOverlay(sourceRect);
            } catch (Exception e) {
            }

            (new Handler(Looper.getMainLooper())).post(new PostponedCallRunnable(datasource));
            datasource.cancelRetry();
        } catch (Exception e) {
            Logger.log(6, e.toString());
            datasource.cancelRetry();
        }

    }
}
