/*
 * Locates the on-screen element for a tour step and reports the outcome through a weakly held
 * StepCallback. Elements without a web description are searched in the current activity, and
 * onElementFound or onElementNotFound is called before render returns. Steps whose content has a
 * web element description go to ElementFinder.locateElement with a CaptureResultHandler instead.
 * getStartIndex and getEndIndex return the constants 40 and 500.
 */
package app.overlay;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class CampaignPresenter implements StepRenderer {
  public WeakReference<MessageRouter.StepCallback> presenterRef;

  @Override
  public int getStartIndex() {
    return 40;
  }

  @Override
  public int getEndIndex() {
    return 500;
  }

  @Override
  public void render(TourStep step, MessageRouter.StepCallback callback) {
    // Held weakly so this renderer does not keep the callback alive; each use below checks that it
    // has not been collected.
    presenterRef = new WeakReference<>(callback);
    PromotionData promotionData = step.getCurrentElement();
    if (promotionData == null) {
      return;
    }
    // Null content, or content without a web description, takes the activity search path.
    if (promotionData.content == null ||
        !promotionData.content.hasWebElemDesc()){
      try {
        final StepElement currentElement = step.getCurrentElement();
        if (currentElement != null) {
          WeakReference<Activity> activityRef =
              new WeakReference<>(ActivityLifecycleTracker.getInstance().getCurrentActivity());
          ViewElement viewElement =
              ElementFinder.findElementInActivity(
                  activityRef,
                  currentElement,
                  !step.hasScroll,
                  true);
          // A disabled element is reported exactly like a missing one.
          if (viewElement == null || !viewElement.enabled) {
            if (presenterRef != null && presenterRef.get() != null) {
              presenterRef.get().onElementNotFound();
            }
          } else if (this.presenterRef != null && this.presenterRef.get() != null) {
            this.presenterRef.get().onElementFound(viewElement);
          }
        }
      } catch (Exception e) {
        // Lookup errors are logged and no callback is made.
        Logger.log(6, e.toString());
      }
    } else {
      // Web elements are located asynchronously
      final StepElement currentElement = step.getCurrentElement();
      if (currentElement != null){
        ElementFinder.locateElement(
            currentElement,
            !step.hasScroll,
            new CaptureResultHandler(this, currentElement, step));
      }
    }
  }
}
