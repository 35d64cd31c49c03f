/*
 * Handles the result of an element search for a tour step and reports it to the presenter that
 * CampaignPresenter holds weakly. A null element (a canceled search), a disabled element or a
 * thrown exception leads to onElementNotFound. Otherwise the found element's web description is
 * copied into the promotion content, and the step's current element is searched for again in the
 * current activity; that result goes to onElementFound.
 */
package app.overlay;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class CaptureResultHandler implements ElementFinder.Callback {
    public final CampaignPresenter callbackHolder;
    public final PromotionData session;
    public final TourStep settings;

    public CaptureResultHandler(CampaignPresenter p, PromotionData content, TourStep settings)
    {
        callbackHolder = p;
        session = content;
        this.settings = settings;
    }

    @Override
    public void onResult(ViewElement element) {
        try {
            if (element != null) {
                if (!element.enabled) {
                    // Every report checks the weak reference first, so a presenter that has been
                    // collected is simply not notified.
                    if (callbackHolder.presenterRef != null && callbackHolder.presenterRef.get() != null) {
                        callbackHolder.presenterRef.get().onElementNotFound();
                    }
                    return;
                }
                WMElementDescription content = session.content;
                WMElementDescription elementContent = element.element.content;
                if (content != null && elementContent != null) {
                    content.webElemDesc = elementContent.webElemDesc;
                }
                // If the step has no current element, neither callback fires.
                StepElement st = settings.getCurrentElement();
                if (st != null) {
                    WeakReference<Activity> activityRef = new WeakReference<>(ActivityLifecycleTracker.getInstance().getCurrentActivity());
                    // The second search uses the tour step's own element rather than the one
                    // received, with the scroll flag inverted from hasScroll, and its result is
                    // passed on without a null check.
                    ViewElement eTarget = ElementFinder.findElementInActivity(activityRef, st, !settings.hasScroll, true);

                    if (callbackHolder.presenterRef != null && callbackHolder.presenterRef.get() != null) {
                        callbackHolder.presenterRef.get().onElementFound(eTarget);
                    }
                }

            } else {
                // canceled
                if (callbackHolder.presenterRef != null && callbackHolder.presenterRef.get() != null) {
                    callbackHolder.presenterRef.get().onElementNotFound();
                }
            }
        } catch (Exception e) {
            if (callbackHolder.presenterRef != null && callbackHolder.presenterRef.get() != null) {
                callbackHolder.presenterRef.get().onElementNotFound();
            }
        }
    }
}
