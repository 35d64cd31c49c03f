/*
 * Performs a tour step's tap on its anchor. run computes the anchor's center point, picks the top
 * popup or the activity's decor view as the touch root, and simulates a touch there. It then
 * reports the step click and advances the host's walkthrough. With a tap effect, a PulseView is
 * shown at the point first, and the touch, promotion removal and step advance happen 600 ms later
 * on the main thread. Failures in the synchronous part are logged.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ShowTooltipTask implements Runnable {
    public final PromotionPlayer host;
    public final ViewElement anchor;
    public final TourStep step;
    public final Walkthrough data;

    public ShowTooltipTask(PromotionPlayer host, ViewElement anchor, TourStep step, Walkthrough data) {
        this.host = host;
        this.anchor = anchor;
        this.step = step;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            float nodeX = 0;
            float nodeY = 0;
            // An active anchor takes its center from the web element frame; if any link in that
            // chain is null, the point stays at 0,0.
            if (anchor.isActive()) {
                WMElementDescription desc = anchor.element.content;
                if (desc != null) {
                    ElementData eData = desc.webElemDesc;
                    if (eData != null) {
                        RectF rect = eData.frame;
                        if (rect != null) {
                            nodeX = rect.centerX();
                            nodeY = rect.centerY();
                        }
                    }
                }
            } else {
                // For a native anchor the center of its visible rect in screen coordinates is
                // used; with no view, the empty rect gives 0,0.
                Rect r = new Rect();
                View v = anchor.getView();
                if (v != null) {
                    v.getGlobalVisibleRect(r);
                }
                nodeX = r.centerX();
                nodeY = r.centerY();
            }

            // True when the step's current element is recorded as sitting on a dialog, which
            // selects the popup as root and the relative coordinates below.
            boolean foundInMapping = step.getCurrentElement() != null && step.getCurrentElement().content != null &&
                    step.getCurrentElement().content.isOnDialog;

            final View rootView = foundInMapping ? Utils.getTopPopupView() : Utils.getDecorView(ActivityLifecycleTracker.getInstance().getCurrentActivity());

            // With no root nothing happens: no touch, no step click and no advance.
            if (rootView != null) {
                if (step.hasTapEffect()) {
                    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    // If there is no current activity, the tap-effect path does nothing at all,
                    // not even the touch or the advance.
                    if (activity != null) {
                        final PulseView pulseView = new PulseView(activity, (int) nodeX, (int) nodeY);
                        if (foundInMapping && anchor.getView() != null) {
                            ViewGroup popup = (ViewGroup) Utils.getTopPopupView();
                            View rootV = Utils.findRootAncestor(anchor.getView());
                            // we have both root & anchor, nest it
                            final int[] location = new int[2];
                            // Converts the point into the anchor root's own coordinates. For
                            // example, a center at 300,500 with the root at 40,200 in the window
                            // gives 260,300, which the delayed touch also uses.
                            rootV.getLocationInWindow(location);
                            nodeX -= location[0];
                            nodeY -= location[1];

                            pulseView.centerX = (int) nodeX;
                            pulseView.centerY = (int) nodeY;
                            pulseView.setLayoutParams(new RelativeLayout.LayoutParams(rootV.getWidth(), rootV.getHeight()));
                            if (popup != null) {
                                popup.addView(pulseView);
                            }
                        } else {
                            // Outside a dialog the pulse goes on the activity's decor, with the
                            // screen coordinates unchanged.
                            Utils.attachViewToDecor(activity, pulseView, true);
                        }

                        pulseView.startAnimation();

                        Handler handler = new Handler(Looper.getMainLooper());
                        final float finalNodeX1 = nodeX;
                        final float finalNodeY1 = nodeY;
                        // This runnable runs later, outside the surrounding try, so an exception
                        // in it is not caught or logged by this task.
                        handler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        final PromotionCatalog promotionManager = PromotionManager.instance.promotions;
                                        if (promotionManager != null) {
                                            // The promotion is removed from the catalog only while
                                            // its cap is not yet reached.
                                            if (!data.isCapReached()) {
                                                promotionManager.removePromotion(data.promotionId);
                                            }
                                        }

                                        Utils.removeFromParent(pulseView);

                                        //simulate touch
                                        PromotionUtils.simulateTouch(rootView, finalNodeX1, finalNodeY1);

                                        // complete current step
                                        if (host.walkthrough != null) {
                                            // Only a present walkthrough gets the step click and
                                            // advance; the touch is simulated either way.
                                            PromotionUtils.sendStepClick(data, step, host.walkthrough.previousStep, 5);

                                            // only advance if it as a walkthrough
                                            host.walkthrough.advance();
                                        }
                                    }
                                }
                                , 600); // Passing 600ms
                    }
                } else {
                    // simulate touch on root
                    PromotionUtils.simulateTouch(rootView, nodeX, nodeY);

                    // complete current step
                    if (host.walkthrough != null) {
                        PromotionUtils.sendStepClick(data, step, host.walkthrough.previousStep, 5);

                        // only advance if it as a walkthrough
                        host.walkthrough.advance();
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

}
