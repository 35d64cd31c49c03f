/*
 * Runs one promotion's slides. start registers for the back-button and stop-campaign broadcasts
 * and builds the slide overlays on the main thread, with this object as their listener. CTA
 * callbacks go through dispatchCta to the host cast to PromotionPlayer, while click and dismiss
 * callbacks are forwarded to PromotionPlayer tracking. destroy hides and drops the slides on the
 * main thread, unregisters, and broadcasts that the promotion was destroyed.
 */
package app.overlay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import java.util.List;

public class SlideController implements BroadcastHub.EventListener, CtaProvider.CtaListener, Marker {

    public WMPromotionObject promotion;
    public Host host;

    /**
     * Null until the runnable posted by start runs, and null again after destroy's runnable has
     * run.
     */
    public List<SpotlightOverlay> slides;

    @Override
    public void onCtaUpdated(CtaProvider item) {
        dispatchCta(item.getCtaId(), item.getCta());
    }

    @Override
    public void onCtaEvent(long startTime, String cta, long dwellTime) {
        // The event's start time is passed in the CTA id position, and the dwell time is not used.
        dispatchCta(startTime, cta);
    }

    @Override
    public void onCtaClicked(int totalSlides, Integer countTillNow, int totalLength) {
        // Tracking failures are only logged and never reach the caller.
        try {
            PromotionPlayer.getInstance().trackStepImpression(promotion, totalSlides, countTillNow, totalLength);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "failed to send transfer slide"  + e);
        }
    }

    @Override
    public void onCtaDismissed(int index, Integer totalSlides, int totalLength) {
        try {
            PromotionPlayer.getInstance().trackSlideChanged(promotion, index, totalSlides, totalLength);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "failed to send slide clicked " + e);
        }
    }

    public void start() {
        BroadcastHub.instance.register(this, "walkme.sdk.BACK_BUTTON_PRESSED",
                "walkme.sdk.BUS_KEY_STOP_CAMPAIGN");
        // Posted so the views are created on the main looper whatever thread calls start; if
        // creation fails the error is logged and slides stays null.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    slides = Utils.createPromotionViews(promotion, SlideController.this, SlideController.this);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        });
    }

    public void destroy() {
        // The hiding runs later on the main thread, while the unregister and broadcast below run
        // at once, so the destroyed broadcast can go out before the slides are hidden.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (slides != null) {
                    for (SpotlightOverlay chain : slides) {
                        try {
                            CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
                            // Runs only when accessibility is on in both the campaign settings and
                            // the user data. The first child of the slide's parent becomes
                            // important for accessibility again and gets a focus event 300 ms
                            // later.
                            if (settings != null && settings.accessibilityEnabled && UserData.getInstance().getAccessibility().equals("enabled")) {
                                View visibleView = ((ViewGroup) chain.getParent()).getChildAt(0);
                                visibleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            visibleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                        } catch (Exception e) {
                                            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to sendAccessibilityEvent ")));
                                        }
                                    }
                                }, 300L);
                            }
                        } catch (Exception e) {
                            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to setImportantForAccessibility ")));
                        }
                        // Runs even when the accessibility step threw, because that exception is
                        // caught inside the loop.
                        chain.hideStep();
                    }
                    slides.clear();
                    slides = null;
                }
            }
        });
        // Clearing host turns later dispatchCta and detach calls into no-ops.
        host = null;
        BroadcastHub.instance.unregister(this);
        Bundle payload = new Bundle();
        payload.putLong("promotion_id", promotion.promotionId);
        BroadcastHub.instance.send("walkme.sdk.PROMOTION_DESTROYED", payload);
    }

    /**
     * host must be a PromotionPlayer, or the cast throws. This destroys the manager's active
     * controller, which need not be this instance, and then dismisses the presenter's current
     * step.
     */
    public void detach() {
        if (host != null) {
            PromotionPlayer manager = (PromotionPlayer) host;
            SlideController controller = manager.currentRunner;
            if (controller != null) {
                controller.destroy();
                manager.currentRunner = null;
            }
            WalkthroughPlayer presenter = manager.walkthrough;
            if (presenter != null) {
                TourStep step = presenter.currentStep;
                if (step != null) {
                    presenter.reset();
                }
            }
        }
    }

    public final void dispatchCta(long ctaId, String cta) {
        try {
            // A missing host or CTA drops the click, and any exception from the player is
            // swallowed.
            if (host == null || cta == null) {
                return;
            }
            ((PromotionPlayer) host).onPromotionClick(promotion, cta, ctaId);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onEvent(String key, Bundle data) {
        try {
            Logger.log(Log.DEBUG, "onBroadcastEvent() called with key: %s", key);
            // Either broadcast cancels a non-launcher promotion by dispatching the cancel CTA with
            // id -1; launcher promotions ignore both.
            if (key.equals("walkme.sdk.BUS_KEY_STOP_CAMPAIGN") || key.equals("walkme.sdk.BACK_BUTTON_PRESSED")) {
                // stop promotions
                if (!promotion.isLauncher()) {
                    dispatchCta(-1L, "abbi://cancel");
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public SlideController(WMPromotionObject promotion, Host host) {
        this.promotion = promotion;
        this.host = host;
    }

    /**
     * Has no members. detach and dispatchCta both cast it to PromotionPlayer.
     */
    public interface Host {
    }
}
