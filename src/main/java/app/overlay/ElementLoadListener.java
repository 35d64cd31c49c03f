/*
 * Receives the result of a screens request for an ElementHighlighter. On success it rebuilds the
 * registry's named steps and looks up the owner's element again by its target's name. It then
 * either refreshes the target and schedules a retry, or shows an error dialog.
 */
package app.overlay;

import java.net.HttpURLConnection;
import java.util.List;

public class ElementLoadListener implements PromotionClient.ScreensListener{

    public final ElementHighlighter owner;

    public ElementLoadListener(ElementHighlighter owner) {
        this.owner = owner;
    }

    @Override
    public void onScreens(List<PromotionData> screens,
                          List<NamedValues> complete) {
        List<CapturedElement> activeSteps = ScreenElement.fromScreenElements(screens);
        TourRegistry.getInstance().namedSteps = activeSteps;
        if (owner.target != null) {
            // With no target, element keeps its earlier value, and the check below uses that
            // value.
            owner.element = TourRegistry.getInstance().findByName(owner.target.name);
        }
        if (owner.element != null) {
            // The target is replaced by the found element's step config before the retry is
            // scheduled.
            owner.target = owner.element.stepConfig;
            owner.scheduleRetry();
        } else {
            ElementHighlighter.showErrorDialog(owner, "Element no longer available");
        }
    }

    @Override
    public void onError(Error e) {
        if (e!=null && e.getMessage()!=null) {
            // The message may be a decimal status code or other text. A
            // 403 suppresses the dialog.
            if (String.valueOf(HttpURLConnection.HTTP_FORBIDDEN /* 403 */).equals(e.getMessage().trim())) {
                return;
            }
        }
        // Every other error, including a null error or one with no message, shows the dialog.
        ElementHighlighter.showErrorDialog(owner, "Element no longer available");
    }
    
}
